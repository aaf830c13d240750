/*
 * Exposes the views of the fragment_dialog_reminder2 layout as typed fields. The layout has three
 * RelativeLayout choices for a time, place or data reminder, quick options for tomorrow, evening
 * and next week, and LinearLayout blocks with texts for time, place and data reminders. It also
 * has ImageView remove icons and a SwitchCompat. Callers get an instance from the static inflate
 * methods or from bind, which all go through the ViewDataBinding helpers so the concrete subclass
 * fills every field in its constructor. This class declares no variable setters, so callers drive
 * the dialog by reading these fields and changing the views directly.
 */
package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;

public abstract class FragmentDialogReminder2Binding extends ViewDataBinding {
  @NonNull
  public final TextView adress;

  /**
   * byDataButton, byPlaceButton and byTimeButton are RelativeLayouts, so their click listeners go
   * on the containers rather than on Button views.
   */
  @NonNull
  public final RelativeLayout byDataButton;

  @NonNull
  public final RelativeLayout byPlaceButton;

  @NonNull
  public final RelativeLayout byTimeButton;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View currentReminderLabel;

  @NonNull
  public final LinearLayout dataReminderText;

  @NonNull
  public final RelativeLayout eveningOption;

  @NonNull
  public final TextView expressionText;

  @NonNull
  public final TextView frequency;

  /**
   * The numbered names skip values: imageView6 is absent, and among the textView fields 1, 8 and
   * 11 are absent. The field names follow the layout ids as they stand, so editing ids in the
   * layout changes which fields exist.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView7;

  /**
   * A SwitchCompat from AppCompat. Its checked state is read and set through the standard
   * CompoundButton methods.
   */
  @NonNull
  public final SwitchCompat isEnabledThresholdReminder;

  @NonNull
  public final LinearLayout mainDialog;

  @NonNull
  public final RelativeLayout nextWeekOption;

  @NonNull
  public final LinearLayout placeReminderText;

  @NonNull
  public final TextView placeText;

  @NonNull
  public final LinearLayout quickOptionsLayout;

  /**
   * removeDataReminderButton, removePlaceReminderButton and removeReminderButton are ImageViews.
   * Any click handling comes from listeners the caller attaches.
   */
  @NonNull
  public final ImageView removeDataReminderButton;

  @NonNull
  public final ImageView removePlaceReminderButton;

  @NonNull
  public final ImageView removeReminderButton;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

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
  public final TextView textView9;

  @NonNull
  public final LinearLayout timeReminderText;

  @NonNull
  public final TextView timeStampText;

  @NonNull
  public final RelativeLayout tomorrowOption;

  /**
   * Parameters follow alphabetical field order, with the numbered names sorted as strings. For
   * example, textView10 and textView12 come before textView2.
   */
  protected FragmentDialogReminder2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adress, RelativeLayout byDataButton,
      RelativeLayout byPlaceButton, RelativeLayout byTimeButton, View currentReminderLabel,
      LinearLayout dataReminderText, RelativeLayout eveningOption, TextView expressionText,
      TextView frequency, ImageView imageView, ImageView imageView2, ImageView imageView3,
      ImageView imageView4, ImageView imageView5, ImageView imageView7,
      SwitchCompat isEnabledThresholdReminder, LinearLayout mainDialog,
      RelativeLayout nextWeekOption, LinearLayout placeReminderText, TextView placeText,
      LinearLayout quickOptionsLayout, ImageView removeDataReminderButton,
      ImageView removePlaceReminderButton, ImageView removeReminderButton, TextView textView10,
      TextView textView12, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6, TextView textView7, TextView textView9,
      LinearLayout timeReminderText, TextView timeStampText, RelativeLayout tomorrowOption) {
    // Every field is final and set once, before any caller sees the instance.
    super(_bindingComponent, _root, _localFieldCount);
    this.adress = adress;
    this.byDataButton = byDataButton;
    this.byPlaceButton = byPlaceButton;
    this.byTimeButton = byTimeButton;
    this.currentReminderLabel = currentReminderLabel;
    this.dataReminderText = dataReminderText;
    this.eveningOption = eveningOption;
    this.expressionText = expressionText;
    this.frequency = frequency;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView7 = imageView7;
    this.isEnabledThresholdReminder = isEnabledThresholdReminder;
    this.mainDialog = mainDialog;
    this.nextWeekOption = nextWeekOption;
    this.placeReminderText = placeReminderText;
    this.placeText = placeText;
    this.quickOptionsLayout = quickOptionsLayout;
    this.removeDataReminderButton = removeDataReminderButton;
    this.removePlaceReminderButton = removePlaceReminderButton;
    this.removeReminderButton = removeReminderButton;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.timeReminderText = timeReminderText;
    this.timeStampText = timeStampText;
    this.tomorrowOption = tomorrowOption;
  }

  @NonNull
  public static FragmentDialogReminder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogReminder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through the ViewDataBinding helper, which returns the concrete subclass
    // registered for fragment_dialog_reminder2.
    return ViewDataBinding.<FragmentDialogReminder2Binding>inflateInternal(inflater, R.layout.fragment_dialog_reminder2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogReminder2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller places the returned root, for example
    // as dialog content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogReminder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no layout parameters are taken from a parent during inflation.
    return ViewDataBinding.<FragmentDialogReminder2Binding>inflateInternal(inflater, R.layout.fragment_dialog_reminder2, null, false, component);
  }

  public static FragmentDialogReminder2Binding bind(@NonNull View view) {
    // Wraps an existing fragment_dialog_reminder2 tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogReminder2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns the base ViewDataBinding type, so the result is cast to this class.
    return (FragmentDialogReminder2Binding)bind(component, view, R.layout.fragment_dialog_reminder2);
  }
}
