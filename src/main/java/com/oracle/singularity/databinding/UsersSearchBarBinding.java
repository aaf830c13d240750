/*
 * Wraps the users_search_bar layout in a typed holder whose three public final fields give direct
 * access to the search EditText, the clear ImageView and the Toolbar. The static methods either
 * inflate that layout or attach to a view that is already inflated. Each inflate or bind overload
 * without a component argument fetches DataBindingUtil.getDefaultComponent() and passes it to a
 * deprecated overload that takes it as Object. That overload hands the layout id to
 * ViewDataBinding. UsersSearchBarBindingImpl resolves the views and fills the fields through the
 * protected constructor.
 */
package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;

public abstract class UsersSearchBarBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imageClear;

  @NonNull
  public final Toolbar searchToolbar;

  /**
   * The caller must pass view references it has already resolved. _localFieldCount goes to
   * ViewDataBinding unchanged, and UsersSearchBarBindingImpl passes 0 because nothing is observed.
   */
  protected UsersSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, ImageView imageClear, Toolbar searchToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.imageClear = imageClear;
    this.searchToolbar = searchToolbar;
  }

  @NonNull
  public static UsersSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: true adds the inflated tree to root, and false
    // uses root only to build layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static UsersSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UsersSearchBarBinding>inflateInternal(inflater, R.layout.users_search_bar, root, attachToRoot, component);
  }

  @NonNull
  public static UsersSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static UsersSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates a detached tree that has no parent layout parameters.
    return ViewDataBinding.<UsersSearchBarBinding>inflateInternal(inflater, R.layout.users_search_bar, null, false, component);
  }

  public static UsersSearchBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static UsersSearchBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the cast
    // narrows the result to this type.
    return (UsersSearchBarBinding)bind(component, view, R.layout.users_search_bar);
  }
}
