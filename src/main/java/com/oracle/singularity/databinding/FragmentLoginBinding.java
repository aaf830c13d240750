/*
 * Holds typed references to the 23 views of the fragment_login layout and one bindable
 * LoginFragmentImpl callback. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_login. The bind overloads wrap an existing view through ViewDataBinding.bind.
 * The component defaults to DataBindingUtil.getDefaultComponent when it is not given. A subclass
 * supplies setCallback, so it decides how a new callback is stored and when the views are rebound;
 * getCallback only reads mCallback.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;
import com.oracle.singularity.ui.login.LoginFragment;

public abstract class FragmentLoginBinding extends ViewDataBinding {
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
    /**
     * An AutoCompleteTextView, so the host field can show suggestions from an adapter.
     */
    @NonNull
    public final AutoCompleteTextView hostEditText;
    @NonNull
    public final ImageView ivHostCancel;
    /**
     * A ConstraintLayout Group: changing its visibility shows or hides every view it references at
     * once, here the credential views.
     */
    @NonNull
    public final Group layoutCredentials;
    /**
     * Same idea for the host-entry views; switching between this group and layoutCredentials swaps
     * the two form stages.
     */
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
     * Protected so the subclass setter can write it. It is null until setCallback runs, and
     * getCallback returns whatever was stored last.
     */
    @Bindable
    protected LoginFragment.LoginFragmentImpl mCallback;

    /**
     * The views must arrive in exactly this parameter order; a subclass passes them cast from its
     * mapped slots. _localFieldCount is how many observable fields the subclass tracks.
     */
    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView appLogoImageView, LinearLayout bottomNavigation, TextView buttonAuth,
        TextView buttonConnect, TextView buttonTryDemo, ConstraintLayout containerRoot,
        Guideline endGuideline, AutoCompleteTextView hostEditText, ImageView ivHostCancel,
        Group layoutCredentials, Group layoutHost, EditText passwordEditText, TextView protocolView,
        CheckBox showPasswordCheckbox, Guideline startGuideline, TextView textCancel,
        TextView textLogin, TextView textTitle, TextView titleCredentials,
        Guideline titleGuideLine, TextView titleHost, CheckBox useSecureConnection,
        EditText usernameEditText) {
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
     * Left abstract so the implementation can mark itself dirty and notify observers along with
     * storing the value.
     */
    public abstract void setCallback(LoginFragment.LoginFragmentImpl callback);

    public LoginFragment.LoginFragmentImpl getCallback() {
        return mCallback;
    }

    @NonNull
    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the returned tree is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // component is typed as Object and handed straight to inflateInternal along with the fixed
        // layout id.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoginBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root view's layout params are not resolved against a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false attach: the caller must add binding.getRoot() to a view group
        // itself.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
    }

    public static FragmentLoginBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_login; uses the default component like the
        // inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginBinding bind(@NonNull View view, Object component) {
        // The library binds the view against the fragment_login layout id, and the result is cast
        // to this class.
        return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
    }
}
