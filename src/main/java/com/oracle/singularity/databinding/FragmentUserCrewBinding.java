/*
 * Gives typed, final access to the views of the fragment_user_crew layout and holds one bindable
 * UserCrewFragmentViewModel reference. A concrete subclass passes the resolved views to the
 * protected constructor, which stores them once, and implements the abstract setter. The static
 * inflate and bind overloads mirror one another. The short forms supply DataBindingUtil's default
 * component, and the deprecated forms call ViewDataBinding with R.layout.fragment_user_crew.
 */
package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.oracle.dotprogressbarlibrary.DotProgressBar;
import com.oracle.singularity.R;
import com.oracle.singularity.ui.crew.UserCrewFragmentViewModel;
import com.oracle.singularity.views.RecyclerIndexView;
import com.oracle.singularity.views.fastscroll.FastScrollRecyclerView;

public abstract class FragmentUserCrewBinding extends ViewDataBinding {
  @NonNull
  public final DotProgressBar dotProgressBar;

  /**
   * emptyListView and searchBar are bindings of included layouts rather than Views, so their views
   * are reached through those objects' own fields.
   */
  @NonNull
  public final EmptyListBinding emptyListView;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final TextView loadingTextView;

  @NonNull
  public final MaterialCardView myCrew;

  @NonNull
  public final Toolbar myToolbar;

  /**
   * recycler is a FastScrollRecyclerView and recyclerViewCrew, below, is a separate plain
   * RecyclerView; each needs its own adapter and layout manager.
   */
  @NonNull
  public final FastScrollRecyclerView recycler;

  @NonNull
  public final RecyclerIndexView recyclerIndex;

  @NonNull
  public final RecyclerView recyclerViewCrew;

  @NonNull
  public final UsersSearchBarBinding searchBar;

  @Bindable
  protected UserCrewFragmentViewModel mUserCrewFragmentViewModel;

  /**
   * Stores each argument without checks after the superclass is set up. The parameters are
   * positional, so the subclass's call must list the views in exactly this order.
   */
  protected FragmentUserCrewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotProgressBar dotProgressBar, EmptyListBinding emptyListView, ImageView imageSearch,
      RelativeLayout loadingLayout, TextView loadingTextView, MaterialCardView myCrew,
      Toolbar myToolbar, FastScrollRecyclerView recycler, RecyclerIndexView recyclerIndex,
      RecyclerView recyclerViewCrew, UsersSearchBarBinding searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotProgressBar = dotProgressBar;
    this.emptyListView = emptyListView;
    this.imageSearch = imageSearch;
    this.loadingLayout = loadingLayout;
    this.loadingTextView = loadingTextView;
    this.myCrew = myCrew;
    this.myToolbar = myToolbar;
    this.recycler = recycler;
    this.recyclerIndex = recyclerIndex;
    this.recyclerViewCrew = recyclerViewCrew;
    this.searchBar = searchBar;
  }

  /**
   * Abstract, so the subclass decides whether setting the model also triggers a rebind; null is
   * accepted.
   */
  public abstract void setUserCrewFragmentViewModel(
      @Nullable UserCrewFragmentViewModel userCrewFragmentViewModel);

  @Nullable
  public UserCrewFragmentViewModel getUserCrewFragmentViewModel() {
    return mUserCrewFragmentViewModel;
  }

  @NonNull
  public static FragmentUserCrewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCrewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserCrewBinding>inflateInternal(inflater, R.layout.fragment_user_crew, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserCrewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and with attachToRoot false, so the caller attaches the returned
   * root view itself.
   */
  @NonNull
  @Deprecated
  public static FragmentUserCrewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserCrewBinding>inflateInternal(inflater, R.layout.fragment_user_crew, null, false, component);
  }

  @NonNull
  public static FragmentUserCrewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts ViewDataBinding's result to this type, so the view must come from
   * R.layout.fragment_user_crew for the cast to hold.
   */
  @NonNull
  @Deprecated
  public static FragmentUserCrewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserCrewBinding)bind(component, view, R.layout.fragment_user_crew);
  }
}
