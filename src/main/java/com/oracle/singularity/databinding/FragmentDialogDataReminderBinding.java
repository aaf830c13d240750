/*
 * Exposes the views of the fragment_dialog_data_reminder layout as typed fields. These are a
 * ChipGroup holding several chips, a filter card with an EditText, a clear control and a
 * RecyclerView, a CalendarView, a result TextView, and two buttons. The static inflate and bind
 * methods all resolve to the ViewDataBinding helpers. Those helpers build the concrete subclass
 * for this layout and hand every view to the constructor in one call. The fields are final and
 * filled before any caller sees the instance, so they can be read as soon as inflate or bind
 * returns.
 */
package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.oracle.singularity.R;

public abstract class FragmentDialogDataReminderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout calendarContent;

  @NonNull
  public final CalendarView calendarView;

  /**
   * The binding sets no adapter or layout manager on this list. The caller must supply both before
   * any items appear.
   */
  @NonNull
  public final RecyclerView chipContent;

  @NonNull
  public final MaterialCardView chipFilterCard;

  /**
   * Typed as FrameLayout, so a click listener for clearing goes on this container itself.
   */
  @NonNull
  public final FrameLayout chipFilterClear;

  @NonNull
  public final EditText chipFilterEditText;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip dimensionNameChip;

  @NonNull
  public final Chip dimensionValueChip;

  @NonNull
  public final TextView expressionResult;

  /**
   * linearLayoutData is the root of the layout, the same view that getRoot returns.
   */
  @NonNull
  public final LinearLayout linearLayoutData;

  @NonNull
  public final Chip measureFilterChip;

  @NonNull
  public final Chip measureNameChip;

  @NonNull
  public final Chip periodFilterChip;

  @NonNull
  public final Button timePickerCancelButton;

  @NonNull
  public final Button timePickerSetButton;

  /**
   * Parameters are in alphabetical field order. The subclass reorders its slot array to match.
   */
  protected FragmentDialogDataReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout calendarContent, CalendarView calendarView,
      RecyclerView chipContent, MaterialCardView chipFilterCard, FrameLayout chipFilterClear,
      EditText chipFilterEditText, ChipGroup chipGroup, Chip dimensionNameChip,
      Chip dimensionValueChip, TextView expressionResult, LinearLayout linearLayoutData,
      Chip measureFilterChip, Chip measureNameChip, Chip periodFilterChip,
      Button timePickerCancelButton, Button timePickerSetButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarContent = calendarContent;
    this.calendarView = calendarView;
    this.chipContent = chipContent;
    this.chipFilterCard = chipFilterCard;
    this.chipFilterClear = chipFilterClear;
    this.chipFilterEditText = chipFilterEditText;
    this.chipGroup = chipGroup;
    this.dimensionNameChip = dimensionNameChip;
    this.dimensionValueChip = dimensionValueChip;
    this.expressionResult = expressionResult;
    this.linearLayoutData = linearLayoutData;
    this.measureFilterChip = measureFilterChip;
    this.measureNameChip = measureNameChip;
    this.periodFilterChip = periodFilterChip;
    this.timePickerCancelButton = timePickerCancelButton;
    this.timePickerSetButton = timePickerSetButton;
  }

  @NonNull
  public static FragmentDialogDataReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Passing attachToRoot as true adds the inflated tree to
    // root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogDataReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogDataReminderBinding>inflateInternal(inflater, R.layout.fragment_dialog_data_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogDataReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller places the returned root, for
    // example as dialog content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogDataReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogDataReminderBinding>inflateInternal(inflater, R.layout.fragment_dialog_data_reminder, null, false, component);
  }

  public static FragmentDialogDataReminderBinding bind(@NonNull View view) {
    // For a view tree that was already inflated from fragment_dialog_data_reminder by other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogDataReminderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because bind returns the base ViewDataBinding type.
    return (FragmentDialogDataReminderBinding)bind(component, view, R.layout.fragment_dialog_data_reminder);
  }
}
