/*
 * Shows and extends the comment thread of one card. getInstance stores the CommentsFragmentData in
 * the arguments. onViewCreated copies that data into CommentsFragmentViewModel, then subscribes to
 * the public or private comments LiveData (chosen by isPrivateComment), requests a fetch and
 * builds the adapter; every later step reads the data stored first. Results arrive in
 * handleCommentsObserve, which sorts them newest first and feeds a reverse-laid-out RecyclerView,
 * so the newest comment sits at the bottom. New comments come from the send button or the
 * keyboard's OK key, both blocked in demo mode, and the host reads the final list back through
 * getCommentsArray.
 */
package com.oracle.singularity.ui.comments;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.oracle.common.models.Resource;
import com.oracle.common.models.Status;
import com.oracle.common.models.net.majel.SmartFeedComment;
import com.oracle.singularity.R;
import com.oracle.singularity.adapters.CommentsAdapter;
import com.oracle.singularity.adapters.CommentsAdapterFactory;
import com.oracle.singularity.databinding.FragmentCommentsBinding;
import com.oracle.singularity.di.common.Injectable;
import com.oracle.singularity.models.CommentsFragmentData;
import com.oracle.singularity.ui.participants.ParticipantsDialogFragment;
import com.oracle.singularity.utils.IssueMessageManager;
import com.oracle.singularity.utils.LogUtil;
import com.oracle.singularity.utils.databinding.OnOkInSoftKeyboardListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Implementing ParticipantsDialogFragmentImpl lets this fragment act as the participants dialog's
 * target.
 */
public class CommentsFragment extends Fragment implements Injectable, ParticipantsDialogFragment.ParticipantsDialogFragmentImpl {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    CommentsAdapterFactory commentsAdapterFactory;
    @Inject
    SharedPreferences sharedPrefs;

    //The fragment view model
    private CommentsFragmentViewModel fragmentViewModel;

    private FragmentCommentsBinding binding;
    private CommentsAdapter adapter;

    /**
     * CommentsActivity adds this fragment under this tag and looks it up by it.
     */
    public static final String TAG = "CommentsFragment";
    public static final String COMMENTS_DATA_EXTRA = "comments_create_data";

    public static CommentsFragment getInstance(CommentsFragmentData data) {

        //get the new fragment instance
        CommentsFragment fragment = new CommentsFragment();

        //set the necessary data for creating/getting comments
        Bundle bundle = new Bundle();
        bundle.putParcelable(COMMENTS_DATA_EXTRA, data);
        fragment.setArguments(bundle);

        return fragment;
    }

    //the data binding handle for listening to button click of creating new comment
    private final Handlers handlers = userComment -> {
        // In demo mode this only shows a snackbar; text that is blank after trim, such as "   ",
        // sends nothing.
        if (sharedPrefs.getBoolean("SHARED_PREFS_DEMO_MODE", false)) {
            showSnackBarDemoMode();
            return;
        }
        LogUtil.d("Creating new comment: " + userComment);
        if (userComment.trim().isEmpty()) {
            return;
        }
        closeKeyboard();
        createComment();
    };
    private void showSnackBarDemoMode() {
        Snackbar.make(binding.getRoot(), R.string.demo_mode_message, Snackbar.LENGTH_SHORT).show();
    }

    //the data binding for listening to keyboard's OK key for creating new comment
    private final OnOkInSoftKeyboardListener keyboardListener = () -> {
        // Same rules as handlers, but the text comes from the view model's commentText rather than
        // from an argument.
        if (sharedPrefs.getBoolean("SHARED_PREFS_DEMO_MODE", false)) {
            showSnackBarDemoMode();
            return;
        }
        LogUtil.d("Creating new comment: " + fragmentViewModel.getCommentText().get());
        if (fragmentViewModel.getCommentText().get().trim().isEmpty()) {
            return;
        }
        closeKeyboard();
        createComment();
    };

    //the refresh listener when swiping to refresh
    private final SwipeRefreshLayout.OnRefreshListener refreshListener = () -> getComments();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        //set up the view
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comments, container, false);
        // The view model is scoped to this fragment, so its state belongs to this fragment
        // instance.
        fragmentViewModel = ViewModelProviders.of(this, viewModelFactory).get(CommentsFragmentViewModel.class);
        binding.setViewModel(fragmentViewModel);
        binding.setHandler(handlers);
        binding.setKeyboardListener(keyboardListener);
        binding.swipeRefresh.setOnRefreshListener(refreshListener);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getBundleInfo must run first because the other three read fragmentViewModel.getData().
        // The observers, tied to the fragment, get values only once it is started, and by then
        // initAdapter has run.
        getBundleInfo();
        addObservers();
        getComments();
        initAdapter();
    }

    private void getBundleInfo() {

        Bundle bundle = getArguments();
        if (bundle != null) {

            // Fragments made by getInstance always carry these arguments, and the steps after
            // getBundleInfo depend on the data set here.
            CommentsFragmentData data = bundle.getParcelable(COMMENTS_DATA_EXTRA);
            fragmentViewModel.setData(data);
        }
    }

    private void initAdapter() {

        adapter = commentsAdapterFactory.create(fragmentViewModel.getData().getAuthHash(),
                fragmentViewModel.getData().getUserID());

        //set up the comments RV
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Reverse layout with stack-from-end puts position 0 at the bottom and keeps short lists
        // anchored there; after sorting, position 0 holds the newest comment.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);

        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setAdapter(adapter);
        binding.recycler.addOnLayoutChangeListener((view, i, i1, i2, bottom, i4, i5, i6, oldBottom) -> {
            // When the list's bottom edge moves up, for example as the soft keyboard opens, this
            // scrolls back to the newest comment; posting waits for the current layout pass to
            // end.
            if (bottom < oldBottom) {
                binding.recycler.post(() -> binding.recycler.smoothScrollToPosition(0));
            }
        });

        // Shows the comments already carried in the data before any fetch result arrives.
        setInitialComments(fragmentViewModel.getData().getComments());
    }

    private void addObservers() {

        // Only one of the two LiveData streams is observed, the same one that getComments chooses
        // for fetching.
        if (fragmentViewModel.getData().isPrivateComment()) {

            //add the observer for private comments
            fragmentViewModel.getPrivateCommentsLiveData().observe(CommentsFragment.this,
                    resource -> handleCommentsObserve(resource));
        }
        else {

            //add the observer for public comments
            fragmentViewModel.getPublicCommentsLiveData().observe(CommentsFragment.this,
                    resource -> handleCommentsObserve(resource));
        }
    }

    private void handleCommentsObserve(Resource<List<SmartFeedComment>> listResource) {

        if (listResource == null) {
            return;
        }

        LogUtil.d("Repository status: " + listResource.status);

        //manage success response
        if (listResource.status == Status.SUCCESS) {
            // Any successful result with data replaces the shown list, whether it came from a
            // fetch or from creating a comment.
            if (listResource.data != null) {
                LogUtil.d("We have comments: " + listResource.data.size());
                updateCommentsAdapter(listResource.data);
            }
        }

        //if we need to create a new comment, manage loading & success & error
        if (fragmentViewModel.isCreateComment()) {

            //manage loading response
            if (listResource.status == Status.LOADING) {
                // Only while a comment is being created does the spinner follow the state: on
                // during loading, off otherwise.
                toggleSwipeToRefresh(true);
            }
            else {
                toggleSwipeToRefresh(false);
            }

            //manage success response
            if (listResource.status == Status.SUCCESS) {
                // A successful creation empties the input field.
                clearUserComment();
            }
            else
            //manage error response
            if (listResource.status == Status.ERROR) {
                // Maps the resource's message to a string resource id for the snackbar.
                int message = IssueMessageManager.getIssueMessage(listResource.message);
                Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_SHORT).show();
            }
        }
        //if we need to refresh the comments
        else
        //manage error response otherwise
        if (listResource.status == Status.ERROR) {
            // Outside comment creation only errors are reported, and loading never shows the
            // spinner.
            int message = IssueMessageManager.getIssueMessage(listResource.message);
            Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_SHORT).show();
        }
    }

    private void toggleSwipeToRefresh(boolean display) {

        if (binding != null && binding.swipeRefresh != null) {

            binding.swipeRefresh.setRefreshing(display);
        }
    }

    private void getComments() {

        if (fragmentViewModel.getData().isPrivateComment()) {

            fragmentViewModel.getPrivateComments();
        }
        else {

            fragmentViewModel.getPublicComments();
        }

        // Turns the pull-to-refresh spinner off as soon as the request is made, so a pull does not
        // keep it spinning during the fetch.
        toggleSwipeToRefresh(false);
    }

    private void setInitialComments(List<SmartFeedComment> list) {

        if (list == null || list.isEmpty()) {
            return;
        }

        // The sort happens in place, so the list held in the data is reordered too.
        orderCommentsList(list);
        adapter.updateCommentList(list);
        adapter.notifyDataSetChanged();
        binding.recycler.scrollToPosition(0);
    }

    private void updateCommentsAdapter(List<SmartFeedComment> comments) {

        if (comments == null) {

            return;
        }

        orderCommentsList(comments);

        // This is checked before the list is swapped, and it chooses between an instant jump and a
        // smooth scroll below.
        boolean isFirstInsert = adapter.getItemCount() == 0;
        if (adapter.getItemCount() != comments.size()) {

            // Growth is taken as new comments at the top of the newest-first list: going from 5
            // shown to 7 fetched gives a difference of 2, so positions 0 and 1 are inserted and
            // row 1 is redrawn. A shrink falls back to a full refresh.
            int difference = comments.size() - adapter.getItemCount();
            if (difference > 0) {

                adapter.updateCommentList(comments);
                adapter.notifyItemRangeInserted(0, difference);
                if (adapter.getItemCount() > 1) {
                    adapter.notifyItemChanged(1);
                }
            }
            else {

                adapter.updateCommentList(comments);
                adapter.notifyDataSetChanged();
            }
        }
        else {

            adapter.updateCommentList(comments);
        }

        if (isFirstInsert) {

            binding.recycler.scrollToPosition(0);
        }
        else {

            binding.recycler.smoothScrollToPosition(0);
        }
    }

    private void orderCommentsList(List<SmartFeedComment> comments) {

        // Sorts newest first: a createTime of 2000 against 1000 returns -1, so 2000 comes first.
        // Equal times return 0 and keep their order, because Collections.sort is stable.
        Collections.sort(comments, (o1, o2) -> getNewestFeed(o1.getCreateTime(), o2.getCreateTime()) ? -1
                : (getNewestFeed(o2.getCreateTime(), o1.getCreateTime()) ? 1 : 0));
    }

    /**
     * True only when o1 is strictly later than o2 in epoch milliseconds, which is the same as o1 >
     * o2.
     */
    private boolean getNewestFeed(long o1, long o2) {

        Date firstDate = new Date(o1);
        Date secondDate = new Date(o2);

        return firstDate.after(secondDate);
    }

    private void createComment() {

        fragmentViewModel.createComment();
    }

    private void closeKeyboard() {

        //close the keyboard
        View view = getActivity().getCurrentFocus();
        // getActivity() must be non-null, so this runs only while the fragment is attached; with
        // no focused view there is nothing to hide.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public void clearUserComment() {

        binding.editComment.setText("");
    }

    /**
     * Returns a new ArrayList so the caller's list is separate from the adapter's, or null before
     * initAdapter has built the adapter.
     */
    public ArrayList<SmartFeedComment> getCommentsArray() {

        if (adapter != null) {

            List<SmartFeedComment> comments = adapter.getCommentsList();
            return new ArrayList<>(comments);
        }

        return null;
    }

    /**
     * Valid only after onCreateView and getBundleInfo, since it reads the view model's data.
     */
    public int getCardPosition() {

        return fragmentViewModel.getData().getCardPosition();
    }

    public String getCardId() {

        return fragmentViewModel.getData().getCardId();
    }

    /**
     * Requires the host to be CommentsActivity; under any other activity the cast fails.
     */
    @Override
    public void onShowParticipantsFragment() {

        ((CommentsActivity) getActivity()).setParticipantsFragment();
    }

    //the interface for getting the entered text for writing a comment and send it
    public interface Handlers {

        /**
         * The handlers field implements this callback, and the binding calls it with the comment
         * text entered.
         */
        void onCreateCommentClick(String value);
    }
}
