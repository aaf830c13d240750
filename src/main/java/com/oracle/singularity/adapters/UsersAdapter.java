/*
 * Shows user rows, broken up by title rows, in a RecyclerView, with text search and a first-letter
 * index. updateAdapterData replaces the displayed list, gives the same data to the search filter
 * as its source, and rebuilds the letter maps. Filtering then swaps the displayed list for the
 * matches or for the whole source. The model's user type selects the row: 0 is a user row with
 * picture, name, email and index letter, and 1 is a title row. Tapping a user row passes the
 * displayed model at that position to the listener.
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
import java.util.HashMap;
import java.util.List;

public class UsersAdapter extends RecyclerView.Adapter<UsersAdapter.ViewHolder> implements Filterable {

    /**
     * Held weakly; initUserRow reads its Context, so rows can only be bound while the fragment is
     * still referenced.
     */
    private WeakReference<Fragment> fragmentWeakReference;
    private List<UserModel> users;
    private String authHash;
    private SearchFilter searchFilter;
    private LoadProfilePictureTransaction loadProfilePictureTransaction;
    private UsersAdapterListener callback;
    /**
     * Both maps go from an index letter to the id of the first user with that letter in its
     * section. suggestedIndexes covers the Suggested section and userIndexes every other section.
     */
    private HashMap<String, String> userIndexes;
    private HashMap<String, String> suggestedIndexes;

    public UsersAdapter(WeakReference<Fragment> fragmentWeakReference, String authHash, UsersAdapterListener callback, LoadProfilePictureTransaction loadProfilePictureTransaction) {
        this.fragmentWeakReference = fragmentWeakReference;
        this.users = new ArrayList<>();
        this.authHash = authHash;
        this.callback = callback;
        this.loadProfilePictureTransaction = loadProfilePictureTransaction;
        this.suggestedIndexes = new HashMap<>();
        this.userIndexes = new HashMap<>();
        // Creates the search filter up front so updateAdapterData can hand it data straight away.
        getFilter();
    }

    @Override
    public UsersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = null;
        // Any viewType other than 0 or 1 leaves binding null, and the ViewHolder constructor then
        // fails on getRoot.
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
    public void onBindViewHolder(UsersAdapter.ViewHolder holder, int position) {
        ViewDataBinding dataBinding = holder.dataBinding;
        UserModel model = getItem(position);
        // Dispatches on the type stored in the holder when it was created; RecyclerView reuses
        // holders only within one view type, so this matches the model.
        switch (holder.type) {
            case 0:
                initUserRow(dataBinding, model);
                break;
            case 1:
                initTitleRow(dataBinding, model);
                break;
        }
    }

    private void initUserRow(ViewDataBinding dataBinding, UserModel model) {
        RowUserCrewRecyclerViewBinding binding = (RowUserCrewRecyclerViewBinding) dataBinding;

        // The name given for the picture label falls back to the user id when the preferred name
        // is null, the same fallback getIndexLetter uses.
        loadProfilePictureTransaction.setUserProfileImage(
                fragmentWeakReference.get().getContext(),
                binding.userProfilePictureImageView,
                binding.userProfilePictureLabel,
                model.getUserId(),
                model.getPreferredName() == null ? model.getUserId() : model.getPreferredName(),
                authHash,
                model.getModifiedTime());

        binding.textUsername.setText(model.getPreferredName());
        binding.textEmail.setText(model.getUserId());

        binding.imageOption.setVisibility(View.VISIBLE);
        String index = getIndexLetter(model);
        binding.index.setText(index);
        // Shows the letter only on the row whose id was recorded first for that letter in either
        // section. For Alice, Adam, Bob after a regular title, Alice shows A, Bob shows B and Adam
        // shows nothing.
        if ((userIndexes.containsKey(index) && userIndexes.get(index).equals(model.getId())) || (suggestedIndexes.containsKey(index) && suggestedIndexes.get(index).equals(model.getId()))) {
            binding.index.setVisibility(View.VISIBLE);
        } else {
            binding.index.setVisibility(View.GONE);
        }

    }

    private void initTitleRow(ViewDataBinding dataBinding, UserModel model) {
        RowTitleCrewRecyclerViewBinding binding = (RowTitleCrewRecyclerViewBinding) dataBinding;
        binding.titleText.setText(model.getTitleSeparator());
    }

    private String getIndexLetter(UserModel model) {
        String name = model.getPreferredName() == null ? model.getUserId() : model.getPreferredName();
        // Takes the uppercased first character of the preferred name, or else the user id. A
        // missing or empty name gives an empty string, which still acts as one shared key in the
        // maps.
        return name == null || name.isEmpty() ? "" : name.toUpperCase().substring(0, 1);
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
        // The model's user type doubles as the view type, so it must be 0 or 1 to match
        // onCreateViewHolder.
        return getItem(position).getUserType();
    }

    public void updateAdapterData(List<UserModel> newList) {
        // If an earlier unfiltered search made users the filter's own source list, this clear also
        // empties that source, which setOriginalData then refills.
        users.clear();
        // A copy is displayed, so later edits to newList do not change the rows; the filter also
        // keeps its own copy.
        users = new ArrayList<>(newList);
        searchFilter.setOriginalData(newList);
        mapIndexes(newList);
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        if (searchFilter == null) {
            searchFilter = new SearchFilter();
        }
        return searchFilter;
    }

    private class SearchFilter extends Filter {
        /**
         * Typed as User but filled from UserModel lists, so UserModel must be a subtype of User
         * for addAll to compile. That is also why casting results back to UserModel holds.
         */
        List<User> data = new ArrayList<>();

        public SearchFilter() {
        }

        public void setOriginalData(List<UserModel> data) {
            this.data.clear();
            this.data.addAll(data);
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A non-empty query keeps only entries that have both a user id and a preferred name,
            // matching case-insensitive substrings of either; for example, ann matches Joanna. A
            // null or empty query returns the source list itself, not a copy.
            if (constraint != null && constraint.length() != 0) {
                List<User> matchingValues = new ArrayList<>();
                for (User um : data)
                    if (um.getUserId() != null && um.getPreferredName() != null) {
                        if (um.getUserId().toLowerCase().contains(constraint.toString().toLowerCase()) || um.getPreferredName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            matchingValues.add(um);
                        }
                    }
                results.values = matchingValues;
                results.count = matchingValues.size();
            } else {
                results.values = data;
                results.count = data.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (results.count == 0) {
                // Whatever the count, the displayed list becomes the result. The letter maps are
                // not rebuilt, so a filtered row shows its letter only if it was first for that
                // letter in the full data.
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

        public ViewHolder(ViewDataBinding itemView, int type) {
            super(itemView.getRoot());
            this.dataBinding = itemView;
            this.type = type;
            // Only user rows get a click listener; title rows do not respond to taps.
            if (type == 0) {
                setListeners();
            }
        }

        private void setListeners() {
            RowUserCrewRecyclerViewBinding binding = (RowUserCrewRecyclerViewBinding) dataBinding;
            binding.container.setOnClickListener(v -> {
                if (callback != null) {
                    int position = getAdapterPosition();
                    // getAdapterPosition returns NO_POSITION while a data change is pending, and
                    // such a tap is ignored.
                    if (position != RecyclerView.NO_POSITION) {
                        callback.onAddToCrew(users.get(position));
                    }
                }
            });
        }
    }

    public interface UsersAdapterListener {
        void onAddToCrew(User user);
    }

    private void mapIndexes(List<UserModel> users) {
        suggestedIndexes.clear();
        userIndexes.clear();
        // map stays null until the first title row, so users listed before any title get no index
        // letter. Each title then selects the map used for the rows that follow it.
        HashMap<String, String> map = null;
        for (UserModel model : users) {
            if (model.getTitleSeparator() != null) {
                if (model.getTitleSeparator().equals("Suggested")) {
                    map = suggestedIndexes;
                } else {
                    map = userIndexes;
                }

            } else {
                String letter = getIndexLetter(model);
                if (map != null) {
                    // Only the first id per letter is kept. With a Suggested title, then Ann and
                    // Amy, then another title and Al, suggestedIndexes maps A to Ann and
                    // userIndexes maps A to Al.
                    if (!map.containsKey(letter)) {
                        map.put(letter, model.getId());
                    }
                }
            }
        }
    }
}
