/*
 * Declares the typed view fields and the inflate and bind entry points for the
 * fragment_login_message layout, which holds a host field, credential fields, two checkboxes,
 * guidelines and several text buttons. A subclass passes the views from its mapped slot array into
 * the constructor and implements setCallback. getCallback reads the protected mCallback that the
 * subclass writes. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones, which ask ViewDataBinding to build the binding for
 * R.layout.fragment_login_message and cast it to this type.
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

public abstract class FragmentLoginMessageBinding extends ViewDataBinding {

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
     * Stays null until setCallback runs; the event handlers in FragmentLoginMessageBindingImpl
     * check for null before calling it, so events that come before then are dropped.
     */
    @Bindable
    protected LoginFragment.LoginFragmentImpl mCallback;

    protected FragmentLoginMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView appLogoImageView, LinearLayout bottomNavigation, TextView buttonAuth,
        TextView buttonConnect, TextView buttonTryDemo, ConstraintLayout containerRoot,
        Guideline endGuideline, AutoCompleteTextView hostEditText, ImageView ivHostCancel,
        Group layoutCredentials, Group layoutHost, EditText passwordEditText,
        TextView protocolView, CheckBox showPasswordCheckbox, Guideline startGuideline,
        TextView textCancel, TextView textLogin, TextView textTitle, TextView titleCredentials,
        Guideline titleGuideLine, TextView titleHost, CheckBox useSecureConnection,
        EditText usernameEditText) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        // Each view is stored as given, so the arguments must come in this exact order, or fields
        // end up holding the wrong views.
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
     * In FragmentLoginMessageBindingImpl this stores the callback, sets a dirty bit and requests a
     * rebind; passing null stops clicks, text and checkbox events from reaching any handler.
     */
    public abstract void setCallback(@Nullable LoginFragment.LoginFragmentImpl Callback);

    /**
     * Returns whatever was last set, possibly null, with no locking.
     */
    @Nullable
    public LoginFragment.LoginFragmentImpl getCallback() {
        return mCallback;
    }

    @NonNull
    public static FragmentLoginMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the new view is not added to root; root then only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentLoginMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_message, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLoginMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the view is detached and gets no parent layout parameters.
        return (FragmentLoginMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_message
            , null, false, component);
    }
    @NonNull
    public static FragmentLoginMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginMessageBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of an inflated fragment_login_message layout, since the lookup
        // is keyed to that layout id.
        return (FragmentLoginMessageBinding)bind(component, view, R.layout.fragment_login_message);
    }
}
