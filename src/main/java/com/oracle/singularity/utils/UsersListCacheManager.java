/*
 * Keeps four user lists in memory and mirrors each one to SharedPreferences as Gson JSON under its
 * own key: invited contacts, the full contact list, user records and crew circles. The lists and
 * the preferences are static, so every instance shares them, and getInstance returns null until
 * createInstance has run. Lists are loaded in createInstance and again in cleanAllLists. Each save
 * replaces the in-memory list at once and then writes the JSON with apply, which commits to disk
 * in the background.
 */
package com.oracle.singularity.utils;

import android.content.SharedPreferences;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.oracle.common.models.net.majel.User;
import com.oracle.common.models.net.majel.UserCircle;
import com.oracle.common.repository.UserRepository;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class UsersListCacheManager {

    private final static String SHARED_PREFS_INVITE_USERS_LIST = "SHARED_PREFS_INVITE_USERS_LIST";
    private final static String SHARED_PREFS_FULL_USERS_LIST = "SHARED_PREFS_FULL_USERS_LIST";
    private final static String SHARED_PREFS_MAJEL_USERS_LIST = "SHARED_PREFS_MAJEL_USERS_LIST";
    private final static String SHARED_PREFS_MY_CREW_LIST = "SHARED_PREFS_MY_CREW_LIST";

    /**
     * Set by the constructor, so any later construction points every instance at the new
     * preferences.
     */
    private static SharedPreferences sharedPreferences;
    private static UsersListCacheManager instance;

    private static ArrayList<UserRepository.UserContact> inviteUsersList;
    private static ArrayList<UserRepository.UserContact> fullContactsList;
    private static ArrayList<User> majelUsersList;
    private static ArrayList<UserCircle> myCrewList;

    public static UsersListCacheManager createInstance(SharedPreferences prefs) {
        // Only the first call builds the instance and loads the lists; later calls ignore their
        // prefs argument and return the existing instance.
        if (instance == null) {
            instance = new UsersListCacheManager(prefs);
            init();
        }

        return instance;
    }

    public static UsersListCacheManager getInstance() {
        return instance;
    }

    public UsersListCacheManager(SharedPreferences prefs) {
        sharedPreferences = prefs;
    }

    /**
     * Reads sharedPreferences directly, so a constructor must have run before this is called.
     */
    public static void init() {
        initInviteUsers();
        initFullContactList();
        initMajelUsers();
        initMyCrewList();
    }

    // Init the invited users list from SharedPreferences to cache manager
    private static void initInviteUsers() {
        // Starting from an empty list means a missing key or an empty stored string leaves an
        // empty list rather than null.
        inviteUsersList = new ArrayList<>();
        if (sharedPreferences.contains(SHARED_PREFS_INVITE_USERS_LIST)) {
            String json = sharedPreferences.getString(SHARED_PREFS_INVITE_USERS_LIST, "");
            if (!json.isEmpty()) {
                // Guava's TypeToken captures the generic element type that Gson needs to build
                // UserContact objects instead of plain maps.
                Type type = new TypeToken<ArrayList<UserRepository.UserContact>>() {}.getType();
                inviteUsersList = new Gson().fromJson(json, type);
            }
        }
    }

    // Init the full contact list from SharedPreferences to cache manager
    private static void initFullContactList() {
        fullContactsList = new ArrayList<>();
        if (sharedPreferences.contains(SHARED_PREFS_FULL_USERS_LIST)) {
            String json = sharedPreferences.getString(SHARED_PREFS_FULL_USERS_LIST, "");
            if (!json.isEmpty()) {
                Type type = new TypeToken<ArrayList<UserRepository.UserContact>>() {}.getType();
                fullContactsList = new Gson().fromJson(json, type);
            }
        }
    }

    // Init the majel users list from SharedPreferences to cache manager
    private static void initMajelUsers() {
        majelUsersList = new ArrayList<>();
        if (sharedPreferences.contains(SHARED_PREFS_MAJEL_USERS_LIST)) {
            String json = sharedPreferences.getString(SHARED_PREFS_MAJEL_USERS_LIST, "");
            if (!json.isEmpty()) {
                Type type = new TypeToken<ArrayList<User>>() {}.getType();
                majelUsersList = new Gson().fromJson(json, type);
            }
        }
    }

    // Init the crew list from SharedPreferences to cache manager
    private static void initMyCrewList() {
        myCrewList = new ArrayList<>();
        if (sharedPreferences.contains(SHARED_PREFS_MY_CREW_LIST)) {
            String json = sharedPreferences.getString(SHARED_PREFS_MY_CREW_LIST, "");
            if (!json.isEmpty()) {
                Type type = new TypeToken<ArrayList<UserCircle>>() {}.getType();
                myCrewList = new Gson().fromJson(json, type);
            }
        }
    }

    // invited users list
    public void saveInviteUsers(ArrayList<UserRepository.UserContact> inviteUsers) {
        // The caller's list is kept by reference, so later changes to it show in the cache without
        // another save.
        inviteUsersList = inviteUsers;

        // With no preferences, the list is still cached in memory; only the write is skipped.
        if (sharedPreferences == null) {
            return;
        }

        String json = new Gson().toJson(inviteUsers);
        sharedPreferences.edit().putString(SHARED_PREFS_INVITE_USERS_LIST, json).apply();
    }

    public ArrayList<UserRepository.UserContact> getInviteUsersList() {
        return inviteUsersList;
    }

    /**
     * Resets the selection state of each cached contact in memory only; nothing is written to
     * preferences.
     */
    public void clearInviteUsers() {
        if (inviteUsersList != null) {
            for(UserRepository.UserContact user : inviteUsersList) {
                user.setSelected(false);
                user.setSelectedMail("");
            }
        }
    }

    // full contacts list
    public void saveFullContactList(ArrayList<UserRepository.UserContact> contactList) {
        fullContactsList = contactList;

        if (sharedPreferences == null) {
            return;
        }

        String json = new Gson().toJson(contactList);
        sharedPreferences.edit().putString(SHARED_PREFS_FULL_USERS_LIST, json).apply();
    }

    public ArrayList<UserRepository.UserContact> getFullContactsList() {
        return fullContactsList;
    }

    // majel users list
    public void saveMajelUserList(List<User> users) {
        // Unlike the two contact lists, the user and crew lists are copied, so later changes to
        // the caller's list do not reach the cache.
        majelUsersList = new ArrayList<>(users);

        if (sharedPreferences == null) {
            return;
        }

        String json = new Gson().toJson(majelUsersList);
        sharedPreferences.edit().putString(SHARED_PREFS_MAJEL_USERS_LIST, json).apply();
    }

    public ArrayList<User> getMajelUsersList() {
        return majelUsersList;
    }

    public ArrayList<UserCircle> getMyCrewList() {
        return myCrewList;
    }

    public void saveMyCrewList(List<UserCircle> myCrew) {
        myCrewList = new ArrayList<>(myCrew);

        if (sharedPreferences == null) {
            return;
        }

        String json = new Gson().toJson(myCrewList);
        sharedPreferences.edit().putString(SHARED_PREFS_MY_CREW_LIST, json).apply();
    }

    public void cleanAllLists() {
        // Rebuilds every list from preferences, so anything saved survives, while unsaved
        // in-memory edits, such as cleared selections, are dropped.
        init();
    }
}
