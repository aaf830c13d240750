/*
 * Fills the userDao and gson fields of a WearAppMessageListener from two providers under Dagger's
 * MembersInjector contract. create or the constructor stores the providers, and injectMembers
 * calls get() on each and writes the result through the static inject methods.
 */
package com.oracle.singularity.service;

import com.google.gson.Gson;
import com.oracle.common.db.UserDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WearAppMessageListener_MembersInjector implements MembersInjector<WearAppMessageListener> {
  private final Provider<UserDao> userDaoProvider;

  private final Provider<Gson> gsonProvider;

  public WearAppMessageListener_MembersInjector(Provider<UserDao> userDaoProvider,
      Provider<Gson> gsonProvider) {
    this.userDaoProvider = userDaoProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<WearAppMessageListener> create(Provider<UserDao> userDaoProvider,
      Provider<Gson> gsonProvider) {
    return new WearAppMessageListener_MembersInjector(userDaoProvider, gsonProvider);
  }

  /**
   * Gets a value from each provider on every call, setting userDao before gson; a throwing get()
   * leaves the later field unset.
   */
  @Override
  public void injectMembers(WearAppMessageListener instance) {
    injectUserDao(instance, userDaoProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectUserDao(WearAppMessageListener instance, UserDao userDao) {
    instance.userDao = userDao;
  }

  public static void injectGson(WearAppMessageListener instance, Gson gson) {
    instance.gson = gson;
  }
}
