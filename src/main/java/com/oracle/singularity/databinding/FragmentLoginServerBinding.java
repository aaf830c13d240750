/*
 * Defines typed access to the fragment_login_server layout. It keeps one final field for each view
 * the layout exposes, plus a bindable callback variable. Instances come from the inflate
 * overloads, which inflate the layout and return its binding, or from bind, which wraps a view
 * already inflated from that layout. The concrete subclass passes the view references to the
 * constructor and implements setCallback. That method stores the handler that later receives the
 * views' click, text and check events.
 */
package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;
import com.oracle.singularity.ui.login.LoginFragment;

/**
 * Overloads that take no component use DataBindingUtil's default component. The overloads that
 * take one delegate to ViewDataBinding with this layout's resource id.
 */
public abstract class FragmentLoginServerBinding extends ViewDataBinding {

  @NonNull
  public final ImageView appLogoImageView;

  @NonNull
  public final LinearLayout bottomNavigation;

  @NonNull
  public final TextView buttonAuth;

  @NonNull
  public final TextView buttonConnect;

  @NonNull
  public final TextView buttonTryDemo;

  @NonNull
  public final ConstraintLayout containerRoot;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AutoCompleteTextView hostEditText;

  @NonNull
  public final ImageView ivHostCancel;

  @NonNull
  public final Group layoutCredentials;

  @NonNull
  public final Group layoutHost;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final TextView protocolView;

  @NonNull
  public final CheckBox showPasswordCheckbox;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textLogin;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView titleCredentials;

  @NonNull
  public final Guideline titleGuideLine;

  @NonNull
  public final TextView titleHost;

  @NonNull
  public final CheckBox useSecureConnection;

  @NonNull
  public final EditText usernameEditText;

  /**
   * Holds the handler for view events. It stays null until setCallback runs, so getCallback and
   * any event before then see null.
   */
  @Bindable
  protected LoginFragment.LoginFragmentImpl mCallback;

  /**
   * Each view argument is assigned once to a final field, so a field refers to the same view for
   * the whole life of the binding. _localFieldCount goes to ViewDataBinding and tells it how many
   * observable fields the subclass tracks.
   */
  protected FragmentLoginServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLogoImageView, LinearLayout bottomNavigation, TextView buttonAuth,
      TextView buttonConnect, TextView buttonTryDemo, ConstraintLayout containerRoot,
      Guideline endGuideline, AutoCompleteTextView hostEditText, ImageView ivHostCancel,
      Group layoutCredentials, Group layoutHost, EditText passwordEditText, TextView protocolView,
      CheckBox showPasswordCheckbox, Guideline startGuideline, TextView textCancel,
      TextView textLogin, TextView textTitle, TextView titleCredentials, Guideline titleGuideLine,
      TextView titleHost, CheckBox useSecureConnection, EditText usernameEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogoImageView = appLogoImageView;
    this.bottomNavigation = bottomNavigation;
    this.buttonAuth = buttonAuth;
    this.buttonConnect = buttonConnect;
    this.buttonTryDemo = buttonTryDemo;
    this.containerRoot = containerRoot;
    this.endGuideline = endGuideline;
    this.hostEditText = hostEditText;
    this.ivHostCancel = ivHostCancel;
    this.layoutCredentials = layoutCredentials;
    this.layoutHost = layoutHost;
    this.passwordEditText = passwordEditText;
    this.protocolView = protocolView;
    this.showPasswordCheckbox = showPasswordCheckbox;
    this.startGuideline = startGuideline;
    this.textCancel = textCancel;
    this.textLogin = textLogin;
    this.textTitle = textTitle;
    this.titleCredentials = titleCredentials;
    this.titleGuideLine = titleGuideLine;
    this.titleHost = titleHost;
    this.useSecureConnection = useSecureConnection;
    this.usernameEditText = usernameEditText;
  }

  /**
   * Abstract so the concrete binding can both store the handler and schedule a rebind. Passing
   * null detaches the handler, so later events are dropped.
   */
  public abstract void setCallback(@Nullable LoginFragment.LoginFragmentImpl callback);

  /**
   * Returns whatever setCallback last stored, or null if it has not been called.
   */
  @Nullable
  public LoginFragment.LoginFragmentImpl getCallback() {
    return mCallback;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentLoginServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns its binding cast to this
    // type.
    return ViewDataBinding.<FragmentLoginServerBinding>inflateInternal(inflater, R.layout.fragment_login_server, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout is not attached and no parent layout params are applied.
   */
  @NonNull
  public static FragmentLoginServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginServerBinding>inflateInternal(inflater, R.layout.fragment_login_server, null, false, component);
  }

  /**
   * Reuses an existing view tree instead of inflating one. The layout id is passed along, so the
   * view should come from fragment_login_server.
   */
  public static FragmentLoginServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginServerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginServerBinding)bind(component, view, R.layout.fragment_login_server);
  }
}
