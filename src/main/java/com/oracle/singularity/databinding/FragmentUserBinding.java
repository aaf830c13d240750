/*
 * Gives typed, final access to the views of the fragment_user layout and holds one bindable
 * UserFragmentViewModel reference. A concrete subclass resolves each view from the inflated
 * hierarchy and passes it to the protected constructor, which stores it once; the fields never
 * change after that. The static inflate and bind overloads are the entry points. The short forms
 * fill in DataBindingUtil's default component and delegate to the deprecated forms, which ask
 * ViewDataBinding to inflate or bind R.layout.fragment_user and return the result typed as this
 * class. The view model setter is abstract, so storing a new model and reacting to it is left to
 * the subclass.
 */
package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;
import com.oracle.singularity.ui.user.UserFragmentViewModel;

/**
 * Abstract with a protected constructor, so callers get an instance through inflate or bind and
 * depend only on the typed fields and the entry points below.
 */
public abstract class FragmentUserBinding extends ViewDataBinding {
  /**
   * Every field is declared non-null, but the constructor stores whatever it receives without
   * checking, so that guarantee rests on the subclass supplying a view for each slot of the
   * layout.
   */
  @NonNull
  public final SwitchCompat adminModeSwitch;

  @NonNull
  public final SwitchCompat allowNearbySwitch;

  @NonNull
  public final TextView connectionTitle;

  @NonNull
  public final ConstraintLayout containerAdminMode;

  /**
   * Dividers are typed as plain View, so only View methods can be used on them without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  @NonNull
  public final View dividerAdminMode;

  @NonNull
  public final View dividerCrew;

  @NonNull
  public final View dividerInviteUsers;

  @NonNull
  public final View dividerNotifications;

  @NonNull
  public final View dividerReminders;

  @NonNull
  public final View dividerShowLeaderboard;

  @NonNull
  public final View dividerShowRecommended;

  @NonNull
  public final View dividerWonderTwins;

  @NonNull
  public final ImageView editIntervalIcon;

  @NonNull
  public final EditText editProfileNickNameEditText;

  @NonNull
  public final ImageView editUserProfileImageView;

  @NonNull
  public final ProgressBar editUserProfileProgressbar;

  @NonNull
  public final ImageView imgServerVersion;

  @NonNull
  public final ConstraintLayout layoutAboutContent;

  @NonNull
  public final ConstraintLayout layoutConnection;

  @NonNull
  public final ConstraintLayout layoutCrew;

  /**
   * layoutEditUserProfile is a FrameLayout, unlike the ConstraintLayout sections around it, so
   * code that adds or positions children inside it must use FrameLayout layout parameters.
   */
  @NonNull
  public final FrameLayout layoutEditUserProfile;

  @NonNull
  public final ConstraintLayout layoutHelp;

  @NonNull
  public final ConstraintLayout layoutInviteUsers;

  @NonNull
  public final ConstraintLayout layoutLegalTerms;

  @NonNull
  public final ConstraintLayout layoutPrivacyPolicy;

  @NonNull
  public final ConstraintLayout layoutReminders;

  @NonNull
  public final TextView leaderBoardTextView;

  @NonNull
  public final ProgressBar microphoneSpinner;

  @NonNull
  public final TextView nearbyTextView;

  @NonNull
  public final SwitchCompat notificationCommentsSwitch;

  @NonNull
  public final SwitchCompat notificationSharedSwitch;

  @NonNull
  public final TextView notificationsTextView;

  /**
   * A ConstraintLayout that, in the concrete binding, contains the included profile picture
   * section exposed separately as profilePictureView.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView profileEmailText;

  @NonNull
  public final TextView profileNicknameTextView;

  /**
   * A nested binding object for an included layout, not a View, so its views are reached through
   * its own fields rather than through this class.
   */
  @NonNull
  public final FragmentUserProfilePictureBinding profilePictureView;

  @NonNull
  public final SwitchCompat showLeaderboardSwitch;

  @NonNull
  public final SwitchCompat showRecommendedSwitch;

  @NonNull
  public final TextView shuttingDownTextView;

  @NonNull
  public final TextView textAbout;

  @NonNull
  public final TextView textConnection;

  @NonNull
  public final TextView textDisconnect;

  @NonNull
  public final TextView textHelp;

  @NonNull
  public final TextView textLegalTerms;

  @NonNull
  public final TextView textMyCrew;

  @NonNull
  public final TextView textVersion;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textViewAdminMode;

  @NonNull
  public final TextView textViewWonderTwins;

  @NonNull
  public final TextView titleShowRecommended;

  @NonNull
  public final TextView tvInviteUsers;

  @NonNull
  public final TextView tvReminders;

  @NonNull
  public final RelativeLayout watchModeIntervalSet;

  @NonNull
  public final SwitchCompat watchModeSwitch;

  @NonNull
  public final SwitchCompat wonderTwinsSwitch;

  /**
   * Protected so the concrete setter can write it directly; it stays null until that setter runs.
   */
  @Bindable
  protected UserFragmentViewModel mUserFragmentViewModel;

  /**
   * Hands the binding component, root view and count of observed local fields to ViewDataBinding,
   * then stores every view once. The parameters are positional and many share a type, so a
   * subclass that swaps two arguments of the same type, such as two TextViews, still compiles but
   * wires the wrong views to the fields.
   */
  protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat adminModeSwitch, SwitchCompat allowNearbySwitch, TextView connectionTitle,
      ConstraintLayout containerAdminMode, View divider1, View divider4, View divider5,
      View divider6, View divider7, View divider8, View divider9, View dividerAdminMode,
      View dividerCrew, View dividerInviteUsers, View dividerNotifications, View dividerReminders,
      View dividerShowLeaderboard, View dividerShowRecommended, View dividerWonderTwins,
      ImageView editIntervalIcon, EditText editProfileNickNameEditText,
      ImageView editUserProfileImageView, ProgressBar editUserProfileProgressbar,
      ImageView imgServerVersion, ConstraintLayout layoutAboutContent,
      ConstraintLayout layoutConnection, ConstraintLayout layoutCrew,
      FrameLayout layoutEditUserProfile, ConstraintLayout layoutHelp,
      ConstraintLayout layoutInviteUsers, ConstraintLayout layoutLegalTerms,
      ConstraintLayout layoutPrivacyPolicy, ConstraintLayout layoutReminders,
      TextView leaderBoardTextView, ProgressBar microphoneSpinner, TextView nearbyTextView,
      SwitchCompat notificationCommentsSwitch, SwitchCompat notificationSharedSwitch,
      TextView notificationsTextView, ConstraintLayout parentView, TextView profileEmailText,
      TextView profileNicknameTextView, FragmentUserProfilePictureBinding profilePictureView,
      SwitchCompat showLeaderboardSwitch, SwitchCompat showRecommendedSwitch,
      TextView shuttingDownTextView, TextView textAbout, TextView textConnection,
      TextView textDisconnect, TextView textHelp, TextView textLegalTerms, TextView textMyCrew,
      TextView textVersion, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6, TextView textView7, TextView textViewAdminMode,
      TextView textViewWonderTwins, TextView titleShowRecommended, TextView tvInviteUsers,
      TextView tvReminders, RelativeLayout watchModeIntervalSet, SwitchCompat watchModeSwitch,
      SwitchCompat wonderTwinsSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminModeSwitch = adminModeSwitch;
    this.allowNearbySwitch = allowNearbySwitch;
    this.connectionTitle = connectionTitle;
    this.containerAdminMode = containerAdminMode;
    this.divider1 = divider1;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.dividerAdminMode = dividerAdminMode;
    this.dividerCrew = dividerCrew;
    this.dividerInviteUsers = dividerInviteUsers;
    this.dividerNotifications = dividerNotifications;
    this.dividerReminders = dividerReminders;
    this.dividerShowLeaderboard = dividerShowLeaderboard;
    this.dividerShowRecommended = dividerShowRecommended;
    this.dividerWonderTwins = dividerWonderTwins;
    this.editIntervalIcon = editIntervalIcon;
    this.editProfileNickNameEditText = editProfileNickNameEditText;
    this.editUserProfileImageView = editUserProfileImageView;
    this.editUserProfileProgressbar = editUserProfileProgressbar;
    this.imgServerVersion = imgServerVersion;
    this.layoutAboutContent = layoutAboutContent;
    this.layoutConnection = layoutConnection;
    this.layoutCrew = layoutCrew;
    this.layoutEditUserProfile = layoutEditUserProfile;
    this.layoutHelp = layoutHelp;
    this.layoutInviteUsers = layoutInviteUsers;
    this.layoutLegalTerms = layoutLegalTerms;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutReminders = layoutReminders;
    this.leaderBoardTextView = leaderBoardTextView;
    this.microphoneSpinner = microphoneSpinner;
    this.nearbyTextView = nearbyTextView;
    this.notificationCommentsSwitch = notificationCommentsSwitch;
    this.notificationSharedSwitch = notificationSharedSwitch;
    this.notificationsTextView = notificationsTextView;
    this.parentView = parentView;
    this.profileEmailText = profileEmailText;
    this.profileNicknameTextView = profileNicknameTextView;
    this.profilePictureView = profilePictureView;
    this.showLeaderboardSwitch = showLeaderboardSwitch;
    this.showRecommendedSwitch = showRecommendedSwitch;
    this.shuttingDownTextView = shuttingDownTextView;
    this.textAbout = textAbout;
    this.textConnection = textConnection;
    this.textDisconnect = textDisconnect;
    this.textHelp = textHelp;
    this.textLegalTerms = textLegalTerms;
    this.textMyCrew = textMyCrew;
    this.textVersion = textVersion;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textViewAdminMode = textViewAdminMode;
    this.textViewWonderTwins = textViewWonderTwins;
    this.titleShowRecommended = titleShowRecommended;
    this.tvInviteUsers = tvInviteUsers;
    this.tvReminders = tvReminders;
    this.watchModeIntervalSet = watchModeIntervalSet;
    this.watchModeSwitch = watchModeSwitch;
    this.wonderTwinsSwitch = wonderTwinsSwitch;
  }

  /**
   * Abstract, so each concrete binding decides whether setting the model also marks bindings dirty
   * and schedules a rebind; null is accepted.
   */
  public abstract void setUserFragmentViewModel(@Nullable UserFragmentViewModel userFragmentViewModel);

  /**
   * Returns whatever the subclass setter last stored, or null if no model has been set.
   */
  @Nullable
  public UserFragmentViewModel getUserFragmentViewModel() {
    return mUserFragmentViewModel;
  }

  /**
   * Fills in DataBindingUtil.getDefaultComponent() and delegates. As with LayoutInflater.inflate,
   * the parent supplies layout parameters and, when attachToRoot is true, receives the inflated
   * views.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the inflation of R.layout.fragment_user through ViewDataBinding.inflateInternal,
   * which returns the binding already typed as FragmentUserBinding; the component may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
  }

  /**
   * Parentless form: delegates to the two-argument overload with the default component.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is detached and the
   * caller must add it to a hierarchy itself, for example by returning it from a fragment's
   * onCreateView.
   */
  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, null, false, component);
  }

  /**
   * For a view that was already inflated from fragment_user: delegates with the default component.
   */
  @NonNull
  public static FragmentUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the ViewDataBinding returned for R.layout.fragment_user to this type, so the view passed
   * in must come from that layout for the cast to hold.
   */
  @NonNull
  @Deprecated
  public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserBinding)bind(component, view, R.layout.fragment_user);
  }
}
