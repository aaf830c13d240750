/*
 * Exposes row_reminders as a typed binding over twelve views: the root cardView, titleText, three
 * row layouts, and the texts and delete icons that go with them. The implementation's slot order
 * lists row_time followed by time_text and delete_time, then row_place followed by
 * delete_location, then row_datawatch followed by the datawatch icon, its two texts and its delete
 * icon. The inflate overloads create the layout through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap an already inflated view. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() on. RowRemindersBindingImpl supplies the views through the
 * protected constructor.
 */
package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;

/**
 * Binding for R.layout.row_reminders: one feed with its time, place and data reminders in
 * the reminders manager. The root is the card.
 */
public abstract class RowRemindersBinding extends ViewDataBinding {
  /**
   * Slot 0 of the implementation, the root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView datawatchIcon;

  @NonNull
  public final TextView datawatchText;

  @NonNull
  public final TextView datawatchTextCriteria;

  /**
   * Slot 11, mapped from R.id.delete_datawatch.
   */
  @NonNull
  public final ImageView deleteDatawatch;

  /**
   * Slot 6, mapped from R.id.delete_location.
   */
  @NonNull
  public final ImageView deleteLocation;

  /**
   * Slot 4, mapped from R.id.delete_time.
   */
  @NonNull
  public final ImageView deleteTime;

  @NonNull
  public final LinearLayout rowDatawatch;

  @NonNull
  public final LinearLayout rowPlace;

  @NonNull
  public final LinearLayout rowTime;

  /**
   * Slot 3, mapped from R.id.time_text.
   */
  @NonNull
  public final TextView timeText;

  /**
   * Slot 1, mapped from R.id.title_text.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Views are taken in alphabetical order of field name.
   */
  protected RowRemindersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView datawatchIcon, TextView datawatchText,
      TextView datawatchTextCriteria, ImageView deleteDatawatch, ImageView deleteLocation,
      ImageView deleteTime, LinearLayout rowDatawatch, LinearLayout rowPlace, LinearLayout rowTime,
      TextView timeText, TextView titleText) {
    // The implementation passes 0 for _localFieldCount, since no observable is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.datawatchIcon = datawatchIcon;
    this.datawatchText = datawatchText;
    this.datawatchTextCriteria = datawatchTextCriteria;
    this.deleteDatawatch = deleteDatawatch;
    this.deleteLocation = deleteLocation;
    this.deleteTime = deleteTime;
    this.rowDatawatch = rowDatawatch;
    this.rowPlace = rowPlace;
    this.rowTime = rowTime;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @NonNull
  public static RowRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the card to root; false uses root only for layout parameters.
    return ViewDataBinding.<RowRemindersBinding>inflateInternal(inflater, R.layout.row_reminders, root, attachToRoot, component);
  }

  @NonNull
  public static RowRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the card's XML layout parameters are not applied yet.
    return ViewDataBinding.<RowRemindersBinding>inflateInternal(inflater, R.layout.row_reminders, null, false, component);
  }

  public static RowRemindersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRemindersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated row_reminders, because the result is cast to this type.
    return (RowRemindersBinding)bind(component, view, R.layout.row_reminders);
  }
}
