/*
 * Declares the typed handle for one reminder list row, exposing its single text view, and the
 * static ways to get one. Each two-argument inflate passes the default component, as does
 * bind(View). The deprecated overloads take the component as an Object and pass it on together
 * with the row's layout id. DataBindingUtil then creates the concrete binding for that id, which
 * sets the view field through this constructor.
 */
package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;

/**
 * Binding for R.layout.row_data_reminder_list_element: one choice of the data reminder
 * dialog's list.
 */
public abstract class RowDataReminderListElementBinding extends ViewDataBinding {
  @NonNull
  public final TextView valueTextView;

  /**
   * Views are taken in alphabetical order of field name.
   */
  protected RowDataReminderListElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView valueTextView) {
    // The base class keeps the root view and the count of observed fields, zero for this row,
    // before the field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.valueTextView = valueTextView;
  }

  @NonNull
  public static RowDataReminderListElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root. With it false, root still supplies its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDataReminderListElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's getRoot() is the inflated row.
    return ViewDataBinding.<RowDataReminderListElementBinding>inflateInternal(inflater, R.layout.row_data_reminder_list_element, root, attachToRoot, component);
  }

  @NonNull
  public static RowDataReminderListElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDataReminderListElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the row's root gets no parent layout parameters until it is added to a
    // container.
    return ViewDataBinding.<RowDataReminderListElementBinding>inflateInternal(inflater, R.layout.row_data_reminder_list_element, null, false, component);
  }

  public static RowDataReminderListElementBinding bind(@NonNull View view) {
    // The view must already carry the binding data of this layout, or the cast in the overload
    // below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDataReminderListElementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated row_data_reminder_list_element, because the result is cast to this type.
    return (RowDataReminderListElementBinding)bind(component, view, R.layout.row_data_reminder_list_element);
  }
}
