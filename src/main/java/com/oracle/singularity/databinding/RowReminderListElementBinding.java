/*
 * Exposes row_reminder_list_element as a typed binding with three views, labelImage, labelText and
 * timeText; the root has no field here. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated view. The forms
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated forms.
 * RowReminderListElementBindingImpl supplies the three views through the protected constructor.
 */
package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;

/**
 * Binding for R.layout.row_reminder_list_element: one preset of the reminder options list.
 */
public abstract class RowReminderListElementBinding extends ViewDataBinding {
  /**
   * Slot 1 of the implementation, mapped from R.id.label_image.
   */
  @NonNull
  public final ImageView labelImage;

  /**
   * Slot 2, mapped from R.id.label_text.
   */
  @NonNull
  public final TextView labelText;

  /**
   * Slot 3, mapped from R.id.time_text.
   */
  @NonNull
  public final TextView timeText;

  /**
   * Views are taken in alphabetical order of field name.
   */
  protected RowReminderListElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView labelImage, TextView labelText, TextView timeText) {
    // The implementation passes 0 for _localFieldCount, as it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelImage = labelImage;
    this.labelText = labelText;
    this.timeText = timeText;
  }

  @NonNull
  public static RowReminderListElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowReminderListElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<RowReminderListElementBinding>inflateInternal(inflater, R.layout.row_reminder_list_element, root, attachToRoot, component);
  }

  @NonNull
  public static RowReminderListElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowReminderListElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's XML layout parameters stay unapplied until the caller adds
    // the view somewhere.
    return ViewDataBinding.<RowReminderListElementBinding>inflateInternal(inflater, R.layout.row_reminder_list_element, null, false, component);
  }

  public static RowReminderListElementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowReminderListElementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated row_reminder_list_element, because the result is cast to this type.
    return (RowReminderListElementBinding)bind(component, view, R.layout.row_reminder_list_element);
  }
}
