/*
 * Gives typed access to the views and included bindings of the search layout, and holds the search
 * screen's view model variable. Callers get an instance from one of the inflate or bind overloads,
 * and each of them ends in the base class with R.layout.fragment_search. The generated subclass
 * fills the final fields once, through the protected constructor. The view model sits in a
 * protected field that the abstract setter writes and the getter reads.
 */
package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;
import com.oracle.singularity.ui.search.SearchFragmentViewModel;

/**
 * Binding for fragment_search: the result list (included fragment_common), the search bar card
 * with its included content, and the text view that anchors the suggestion drop-down.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final FragmentCommonBinding fragmentCommon;

  @NonNull
  public final FragmentSearchBarLayoutBinding searchBarContentLayout;

  @NonNull
  public final CardView searchBarLayout;

  @NonNull
  public final AutoCompleteTextView textAutocomplete;

  /**
   * Only the subclass's setSearchFragmentViewModel writes this field, so it stays null until a
   * model is set and the getter may return null.
   */
  @Bindable
  protected SearchFragmentViewModel mSearchFragmentViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass watches; the
   * subclass passes 2, one for each included binding.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentCommonBinding fragmentCommon, FragmentSearchBarLayoutBinding searchBarContentLayout,
      CardView searchBarLayout, AutoCompleteTextView textAutocomplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentCommon = fragmentCommon;
    this.searchBarContentLayout = searchBarContentLayout;
    this.searchBarLayout = searchBarLayout;
    this.textAutocomplete = textAutocomplete;
  }

  public abstract void setSearchFragmentViewModel(@Nullable SearchFragmentViewModel searchFragmentViewModel);

  @Nullable
  public SearchFragmentViewModel getSearchFragmentViewModel() {
    return mSearchFragmentViewModel;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass the default DataBindingComponent, so they behave like
    // the deprecated overloads called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not added anywhere, and the
    // caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for the layout id given here, so the cast holds only when
    // view is the root of a fragment_search layout.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
