/*
 * Lists users to pick for sharing, mixing user rows (view type 0) with section title rows (view
 * type 1), and lets a tap toggle a user's selection. updateAdapterData loads the list, hands a
 * copy to the text filter and works out which row in each section shows its first-letter index.
 * Filtering matches on user id or preferred name, ignoring case, and swaps the displayed list for
 * the results. Taps are ignored while sharing is in progress; otherwise they flip the row's
 * selection, notify the callback and rebind only the row background.
 */
package com.oracle.singularity.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.common.models.net.majel.User;
import com.oracle.singularity.R;
import com.oracle.singularity.databinding.RowTitleCrewRecyclerViewBinding;
import com.oracle.singularity.databinding.RowUserCrewRecyclerViewBinding;
import com.oracle.singularity.ui.crew.UserModel;
import com.oracle.singularity.utils.LoadProfilePictureTransaction;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ShareToUsersAdapter extends RecyclerView.Adapter<ShareToUsersAdapter.ViewHolder> implements Filterable {
    /**
     * Held weakly; setImage reads the fragment's context through it each time it binds a user row.
     */
    private WeakReference<Fragment> fragmentWeakReference;
    /**
     * The rows on screen; publishResults replaces it with each filter result, so it may be a
     * filtered subset of the data last loaded.
     */
    private List<UserModel> users;
    private SearchFilter searchFilter;
    /**
     * First letter to the id of the first user under the "Suggested" title with that letter; only
     * that user's row shows the letter.
     */
    private HashMap<String, String> suggestedIndexes;
    /**
     * The same first-letter map for users under any other title.
     */
    private HashMap<String, String> userIndexes;
    private ShareToUsersImpl callback;
    private String authHash;
    private LoadProfilePictureTransaction loadProfilePictureTransaction;

    /**
     * Payload sent by the click listener; on it, only the row background is rebound.
     */
    private final int UPDATE_ICON = 0;

    /**
     * While true, taps on user rows are ignored.
     */
    private boolean isSharing;

    public ShareToUsersAdapter(WeakReference<Fragment> fragmentWeakReference, String authHash, ShareToUsersImpl callback, LoadProfilePictureTransaction loadProfilePictureTransaction) {
        this.fragmentWeakReference = fragmentWeakReference;
        users = new ArrayList<>();
        this.authHash = authHash;
        this.callback = callback;
        this.loadProfilePictureTransaction = loadProfilePictureTransaction;
        suggestedIndexes = new HashMap<>();
        userIndexes = new HashMap<>();
        // Creates the filter now, because updateAdapterData calls it without a null check.
        getFilter();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only view types 0 and 1 get a layout; any other leaves binding null, and the ViewHolder
        // constructor then fails on getRoot.
        ViewDataBinding binding = null;
        // 0: user row, 1: title row
        switch (viewType) {
            case 0:
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_user_crew_recycler_view, parent, false);
                break;
            case 1:
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_title_crew_recycler_view, parent, false);
                break;
        }
        return new ViewHolder(binding, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ViewDataBinding binding = holder.dataBinding;
        UserModel userModel = getItem(position);
        switch (holder.type) {
            case 0:
                initUserRow(binding, userModel);
                break;
            case 1:
                initTitleRow(binding, userModel);
                break;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // Each payload is treated as an Integer action; with UPDATE_ICON only the background is
        // redrawn, so the profile image is not reloaded on every tap.
        if (payloads.size() > 0) {
            for (Integer action : (List<Integer>) (List<?>) payloads) {
                switch (action) {
                    case UPDATE_ICON:
                        setBackground((RowUserCrewRecyclerViewBinding) holder.dataBinding, getItem(position));
                        break;
                }
            }
        } else {
            // With no payload, the base class does a full bind through the two-argument method.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    private void initUserRow(ViewDataBinding dataBinding, UserModel userModel) {
        RowUserCrewRecyclerViewBinding binding = (RowUserCrewRecyclerViewBinding) dataBinding;
        setImage(binding, userModel);
        setTexts(binding, userModel);
        setBackground(binding, userModel);
        // A null preferred name shows no letter, as mapIndexes skips it. An empty one makes
        // substring throw.
        if (userModel.getPreferredName() == null) {
            binding.index.setVisibility(View.GONE);
            return;
        }
        // The letter is shown only if this user is the one mapIndexes stored for it in either
        // section; e.g. after "Suggested", Ann, Alan, only Ann's row shows "A".
        String firstLetter = userModel.getPreferredName().toUpperCase().substring(0, 1);
        binding.index.setText(firstLetter);
        if ((userIndexes.containsKey(firstLetter) && userIndexes.get(firstLetter).equals(userModel.getId()))
        || (suggestedIndexes.containsKey(firstLetter) && suggestedIndexes.get(firstLetter).equals(userModel.getId())))
            binding.index.setVisibility(View.VISIBLE);
        else binding.index.setVisibility(View.GONE);
    }

    private void setImage(RowUserCrewRecyclerViewBinding binding, UserModel userModel) {
        // Throws if the fragment is gone or has no context; a user with no preferred name is
        // labelled by user id instead.
        loadProfilePictureTransaction.setUserProfileImage(
                Objects.requireNonNull(fragmentWeakReference.get().getContext()),
                binding.userProfilePictureImageView,
                binding.userProfilePictureLabel,
                userModel.getUserId(),
                userModel.getPreferredName() == null ? userModel.getUserId() : userModel.getPreferredName(),
                authHash,
                userModel.getModifiedTime()
        );
    }

    private void setTexts(RowUserCrewRecyclerViewBinding binding, UserModel userModel) {
        binding.textUsername.setText(userModel.getPreferredName());
        binding.textEmail.setText(userModel.getUserId());
    }

    private void setBackground(RowUserCrewRecyclerViewBinding binding, UserModel userModel) {
        // Selected users get the secondary-light background and all others the normal background;
        // the click handler reuses this for its partial refresh.
        if (userModel.isSelectedForSharing())
            binding.container.setBackgroundResource(R.color.colorSecondaryLight);
        else binding.container.setBackgroundResource(R.color.colorBackground);
    }

    private void initTitleRow(ViewDataBinding binding, UserModel userModel) {
        RowTitleCrewRecyclerViewBinding dataBinding = (RowTitleCrewRecyclerViewBinding) binding;
        dataBinding.titleText.setText(userModel.getTitleSeparator());
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public UserModel getItem(int position) {
        return users.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getUserType();
    }

    @Override
    public Filter getFilter() {
        if (searchFilter == null) {
            searchFilter = new SearchFilter();
        }
        return searchFilter;
    }

    public List<UserModel> getUsers() {
        return users;
    }

    public void setSharing(boolean sharing) {
        isSharing = sharing;
    }

    /**
     * users gets a copy while the filter gets its own, so later filtering does not alter the list
     * passed in; the index maps are rebuilt before the full refresh.
     */
    public void updateAdapterData(List<UserModel> userModels) {
        this.users.clear();
        this.users.addAll(userModels);
        searchFilter.setOriginalData(userModels);
        mapIndexes(userModels);
        notifyDataSetChanged();
    }

    /**
     * Only ever sets selection to true, matching by id and skipping title rows; nothing is
     * unselected and no refresh is sent.
     */
    public void updateSelectedUsers(Collection<UserModel> selectedUsers) {
        for (UserModel userModel : users) {
            if (userModel.getUserType() != 1)
                for (UserModel selectUser : selectedUsers) {
                    if (userModel.getId().equals(selectUser.getId())) {
                        userModel.setSelectedForSharing(true);
                        break;
                    }
                }
        }
    }

    /**
     * Walks the list in order; each title row picks the target map ("Suggested" or any other
     * title), users before the first title are skipped, and the first user per letter wins through
     * containsKey. For "Suggested", Ann, Alan, "All", Adam, the result is suggested A→Ann and
     * users A→Adam.
     */
    private void mapIndexes(List<UserModel> userModels) {
        suggestedIndexes.clear();
        userIndexes.clear();
        HashMap<String, String> hashMap = null;
        for (UserModel model : userModels) {
            if (model.getTitleSeparator() != null) {
                if (model.getTitleSeparator().equals("Suggested")) hashMap = suggestedIndexes;
                else hashMap = userIndexes;
                continue;
            }
            if (model.getPreferredName() == null)
                continue;
            String firstLetterUsername = model.getPreferredName().toUpperCase().substring(0, 1);
            if (hashMap != null && !hashMap.containsKey(firstLetterUsername))
                hashMap.put(firstLetterUsername, model.getId());
        }
    }

    private class SearchFilter extends Filter {

        /**
         * Typed as User yet filled from UserModel lists, which only compiles if UserModel is a
         * User; volatile so the worker thread running performFiltering sees the newest list.
         */
        volatile List<User> data = new ArrayList<>();

        private void setOriginalData(List<UserModel> userModels) {
            data = new ArrayList<>(userModels);
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // The list is read once, so a setOriginalData call made during filtering cannot mix
            // two lists in one result.
            List<User> snapshot = data;

            // An empty or null query returns a copy of everything, title rows included.
            if (constraint == null || constraint.length() == 0) {
                // No filter implemented we return all the list
                filterResults.values = new ArrayList<>(snapshot);
                filterResults.count = snapshot.size();
            } else {
                // We perform filtering operation
                List<User> filteredUsers = new ArrayList<>();
                for (User user : snapshot) {
                    // Entries with no user id or no preferred name are dropped from any non-empty
                    // query.
                    if (user.getUserId() == null || user.getPreferredName() == null)
                        continue;
                    // Case-insensitive substring match on either field; the query "an" keeps both
                    // a user named "Jan" and one whose id contains "an".
                    if (user.getUserId().toLowerCase().contains(constraint.toString().toLowerCase())
                            || user.getPreferredName().toLowerCase().contains(constraint.toString().toLowerCase()))
                        filteredUsers.add(user);
                }

                filterResults.values = filteredUsers;
                filterResults.count = filteredUsers.size();
            }

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Either branch does the same thing: the result list becomes users, followed by a full
            // refresh.
            if (results.count == 0) {
                users = (List<UserModel>) results.values;
                notifyDataSetChanged();
            } else {
                users = (List<UserModel>) results.values;
                notifyDataSetChanged();
            }

        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding dataBinding;
        int type;

        public ViewHolder(ViewDataBinding binding, int userType) {
            super(binding.getRoot());
            this.dataBinding = binding;
            this.type = userType;
            // Only user rows get the click listener; title rows are not clickable.
            if (userType == 0) setListeners();
        }

        private void setListeners() {
            RowUserCrewRecyclerViewBinding binding = (RowUserCrewRecyclerViewBinding) dataBinding;
            binding.container.setOnClickListener(v -> {
                if (isSharing)
                    return;
                if (callback != null) {
                    int adapterPosition = getAdapterPosition();
                    // NO_POSITION appears when the row is being removed or the data is being
                    // reset; the tap is dropped then.
                    if (adapterPosition == RecyclerView.NO_POSITION)
                        return;
                    // Selection flips before the callback runs, so onUserSelected receives the
                    // model already in its new state.
                    getItem(adapterPosition).setSelectedForSharing(!getItem(adapterPosition).isSelectedForSharing());
                    if (callback != null) callback.onUserSelected(getItem(adapterPosition));
                    notifyItemChanged(adapterPosition, UPDATE_ICON);
                }
            });
        }
    }

    /**
     * Implemented by the host to hear about each selection toggle.
     */
    public interface ShareToUsersImpl {
        void onUserSelected(UserModel userModel);
    }
}
