/*
 * Holds typed references to five views of the row_filter_text layout: the two image buttons, the
 * root RelativeLayout, an inner LinearLayout and a name label. Static inflate and bind methods
 * either inflate that layout or wrap a view already inflated from it. The overloads without a
 * component pass DataBindingUtil's default component to deprecated variants, and those variants
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. No listeners or
 * values are set here.
 */
package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;

public abstract class RowFilterTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton btnFilter;

  /**
   * layout is the root of the row; the concrete subclass takes it from slot 0.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout llMeasureInfo;

  @NonNull
  public final TextView txtMeasureName;

  /**
   * Views arrive in the alphabetical order of the field names. A subclass that passes a view of
   * the wrong type fails at its own cast before this constructor runs.
   */
  protected RowFilterTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnDelete, ImageButton btnFilter, RelativeLayout layout,
      LinearLayout llMeasureInfo, TextView txtMeasureName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnFilter = btnFilter;
    this.layout = layout;
    this.llMeasureInfo = llMeasureInfo;
    this.txtMeasureName = txtMeasureName;
  }

  @NonNull
  public static RowFilterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFilterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFilterTextBinding>inflateInternal(inflater, R.layout.row_filter_text, root, attachToRoot, component);
  }

  @NonNull
  public static RowFilterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFilterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row has no parent layout parameters until it is attached.
    return ViewDataBinding.<RowFilterTextBinding>inflateInternal(inflater, R.layout.row_filter_text, null, false, component);
  }

  public static RowFilterTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFilterTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from row_filter_text, because that layout id keys the lookup behind the
    // cast.
    return (RowFilterTextBinding)bind(component, view, R.layout.row_filter_text);
  }
}
