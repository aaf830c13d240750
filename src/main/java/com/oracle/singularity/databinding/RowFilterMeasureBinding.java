/*
 * Holds typed references to the eighteen views of the row_filter_measure layout. These include the
 * two image buttons, the nested containers, a RangeBar, a SeekBar, a Spinner, two EditText fields
 * and several labels. Static inflate and bind methods obtain an instance either by inflating that
 * layout or by wrapping a view already built from it. The overloads without a component forward
 * DataBindingUtil's default component to deprecated variants, and those variants call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. Nothing here
 * attaches listeners or writes values, so whoever holds the binding drives every widget.
 */
package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.appyvet.rangebar.RangeBar;
import com.oracle.singularity.R;

public abstract class RowFilterMeasureBinding extends ViewDataBinding {
  /**
   * btnDelete and btnFilter are plain references; any click handling must be set by the holder of
   * the binding.
   */
  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton btnFilter;

  @NonNull
  public final LinearLayout customFilter;

  /**
   * layout is the root of the inflated row, which the concrete subclass fills from slot 0 of its
   * bindings array.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout layoutRangeBar;

  @NonNull
  public final LinearLayout layoutTopBottom;

  @NonNull
  public final LinearLayout llMeasureInfo;

  @NonNull
  public final RelativeLayout llRange;

  /**
   * RangeBar comes from the com.appyvet.rangebar library rather than the platform widgets, so the
   * subclass casts to that library type.
   */
  @NonNull
  public final RangeBar rangeBar;

  @NonNull
  public final SeekBar seekFilter;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final TextView textCount;

  /**
   * txtFinalValuew and txtInitialValue are editable fields, and reading or validating their text
   * is left to the caller.
   */
  @NonNull
  public final EditText txtFinalValuew;

  @NonNull
  public final EditText txtInitialValue;

  @NonNull
  public final TextView txtMax;

  @NonNull
  public final TextView txtMeasureName;

  @NonNull
  public final TextView txtMeasureRange;

  @NonNull
  public final TextView txtMin;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. The subclass must pass each view in the matching position, because a view of the wrong
   * type fails at its cast.
   */
  protected RowFilterMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnDelete, ImageButton btnFilter, LinearLayout customFilter,
      RelativeLayout layout, RelativeLayout layoutRangeBar, LinearLayout layoutTopBottom,
      LinearLayout llMeasureInfo, RelativeLayout llRange, RangeBar rangeBar, SeekBar seekFilter,
      Spinner spinnerType, TextView textCount, EditText txtFinalValuew, EditText txtInitialValue,
      TextView txtMax, TextView txtMeasureName, TextView txtMeasureRange, TextView txtMin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnFilter = btnFilter;
    this.customFilter = customFilter;
    this.layout = layout;
    this.layoutRangeBar = layoutRangeBar;
    this.layoutTopBottom = layoutTopBottom;
    this.llMeasureInfo = llMeasureInfo;
    this.llRange = llRange;
    this.rangeBar = rangeBar;
    this.seekFilter = seekFilter;
    this.spinnerType = spinnerType;
    this.textCount = textCount;
    this.txtFinalValuew = txtFinalValuew;
    this.txtInitialValue = txtInitialValue;
    this.txtMax = txtMax;
    this.txtMeasureName = txtMeasureName;
    this.txtMeasureRange = txtMeasureRange;
    this.txtMin = txtMin;
  }

  @NonNull
  public static RowFilterMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the row must be attached
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFilterMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFilterMeasureBinding>inflateInternal(inflater, R.layout.row_filter_measure, root, attachToRoot, component);
  }

  @NonNull
  public static RowFilterMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFilterMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no parent layout parameters.
    return ViewDataBinding.<RowFilterMeasureBinding>inflateInternal(inflater, R.layout.row_filter_measure, null, false, component);
  }

  public static RowFilterMeasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFilterMeasureBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by row_filter_measure, so the cast holds only for views inflated from
    // that layout.
    return (RowFilterMeasureBinding)bind(component, view, R.layout.row_filter_measure);
  }
}
