/*
 * Declares the binding for the comments screen: a swipe-to-refresh list of comments, a comment
 * entry field, and the user's picture and label inside a percent-sized parent. It holds three
 * bindable variables, the view model, a handler object and a soft-keyboard listener. Subclasses
 * set these through abstract setters, and plain getters return them. Static inflate and bind
 * overloads create or attach the binding for the comments layout, and the overloads without a
 * component argument pass the default component.
 */
package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.oracle.singularity.R;
import com.oracle.singularity.ui.comments.CommentsFragment;
import com.oracle.singularity.ui.comments.CommentsFragmentViewModel;
import com.oracle.singularity.utils.CircleImageView;
import com.oracle.singularity.utils.databinding.OnOkInSoftKeyboardListener;

public abstract class FragmentCommentsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout commentProfileLayout;

  /**
   * Typed as plain View, so callers needing a specific container type must cast it themselves.
   */
  @NonNull
  public final View commentsAddLayout;

  @NonNull
  public final View commentsListLayout;

  @NonNull
  public final EditText editComment;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final TextView imgUserLabel;

  @NonNull
  public final PercentFrameLayout parentLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @Bindable
  protected CommentsFragmentViewModel mViewModel;

  @Bindable
  protected CommentsFragment.Handlers mHandler;

  @Bindable
  protected OnOkInSoftKeyboardListener mKeyboardListener;

  /**
   * The base class receives _localFieldCount. The nine views follow in the order the subclass
   * constructor passes them, and each lands in the same-named field.
   */
  protected FragmentCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout commentProfileLayout, View commentsAddLayout, View commentsListLayout,
      EditText editComment, CircleImageView imgUser, TextView imgUserLabel,
      PercentFrameLayout parentLayout, RecyclerView recycler, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentProfileLayout = commentProfileLayout;
    this.commentsAddLayout = commentsAddLayout;
    this.commentsListLayout = commentsListLayout;
    this.editComment = editComment;
    this.imgUser = imgUser;
    this.imgUserLabel = imgUserLabel;
    this.parentLayout = parentLayout;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * The view model setter. Each subclass supplies its own behaviour on set.
   */
  public abstract void setViewModel(@Nullable CommentsFragmentViewModel viewModel);

  @Nullable
  public CommentsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The handler is typed to the handlers type nested in the comments fragment.
   */
  public abstract void setHandler(@Nullable CommentsFragment.Handlers handler);

  @Nullable
  public CommentsFragment.Handlers getHandler() {
    return mHandler;
  }

  /**
   * The listener object the layout can reach for keyboard confirm actions.
   */
  public abstract void setKeyboardListener(@Nullable OnOkInSoftKeyboardListener keyboardListener);

  @Nullable
  public OnOkInSoftKeyboardListener getKeyboardListener() {
    return mKeyboardListener;
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the comments layout and attaches it to root only when attachToRoot is true.
    return (FragmentCommentsBinding)ViewDataBinding.<FragmentCommentsBinding>inflateInternal(inflater, R.layout.fragment_comments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing.
    return (FragmentCommentsBinding)ViewDataBinding.<FragmentCommentsBinding>inflateInternal(inflater, R.layout.fragment_comments, null, false, component);
  }

  @NonNull
  public static FragmentCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the comments layout. The base class checks the layout id
    // before the cast.
    return (FragmentCommentsBinding)bind(component, view, R.layout.fragment_comments);
  }
}
