/*
 * Shows the chosen crew members as rows with a profile picture and name. onBindViewHolder hands
 * each UserCircle to LoadProfilePictureTransaction using the fragment's context. Tapping a row
 * calls the listener's onRemoveFromCrew with that member. updateAdapterData sorts the incoming
 * list by preferred name and takes it over, so the row order follows that sort.
 */
package com.oracle.singularity.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.common.models.net.majel.UserCircle;
import com.oracle.singularity.R;
import com.oracle.singularity.databinding.RowSelectedUserCrewRecyclerViewBinding;
import com.oracle.singularity.utils.LoadProfilePictureTransaction;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class CrewAdapter extends RecyclerView.Adapter<CrewAdapter.ViewHolder> {
    private List<UserCircle> circle;
    private String authHash;
    private CrewAdapterListener callback;
    /**
     * Read on every bind to obtain a context. The fragment must still be reachable and have a
     * context at that point, or binding throws.
     */
    private WeakReference<Fragment> fragmentWeakReference;
    private LoadProfilePictureTransaction loadProfilePictureTransaction;

    public CrewAdapter(
            WeakReference<Fragment> fragmentWeakReference,
            String authHash,
            CrewAdapterListener callback,
            LoadProfilePictureTransaction loadProfilePictureTransaction
    ) {
        this.fragmentWeakReference = fragmentWeakReference;
        this.circle = new ArrayList<>();
        this.authHash = authHash;
        this.callback = callback;
        this.loadProfilePictureTransaction = loadProfilePictureTransaction;
    }

    @Override
    public CrewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowSelectedUserCrewRecyclerViewBinding dataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_selected_user_crew_recycler_view,
                parent,
                false
        );

        return new ViewHolder(dataBinding);
    }

    @Override
    public void onBindViewHolder(CrewAdapter.ViewHolder holder, int position) {
        RowSelectedUserCrewRecyclerViewBinding dataBinding =
                (RowSelectedUserCrewRecyclerViewBinding) holder.dataBinding;

        UserCircle crew = getItem(position);

        // The picture label falls back to the user id when there is no preferred name, while the
        // name text below uses the preferred name as it is.
        loadProfilePictureTransaction.setUserProfileImage(
                Objects.requireNonNull(fragmentWeakReference.get().getContext()),
                dataBinding.userProfilePictureImageView,
                dataBinding.userProfilePictureLabel,
                crew.getId(), (crew.getPreferredName() == null) ? crew.getUserId() : crew.getPreferredName(),
                authHash, crew.getModifiedTime());

        dataBinding.textUsername.setText(crew.getPreferredName());
    }

    @Override
    public int getItemCount() {
        return circle.size();
    }

    public UserCircle getItem(int position) {
        return circle.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Held as the general binding type and cast to the row binding where it is used.
         */
        ViewDataBinding dataBinding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            dataBinding = binding;
            setListeners();
        }

        public void setListeners() {
            RowSelectedUserCrewRecyclerViewBinding binding = (RowSelectedUserCrewRecyclerViewBinding) dataBinding;
            binding.container.setOnClickListener(view -> {
                // Position is read at click time, and NO_POSITION (-1) is skipped, so a click
                // during a pending update does not index the list.
                int position = getAdapterPosition();
                if (callback != null && position != RecyclerView.NO_POSITION)
                    callback.onRemoveFromCrew(circle.get(position));
            });
        }
    }

    /**
     * The given list is sorted in place by preferred name, ignoring case, and then kept by
     * reference. Entries with no preferred name are placed last.
     * notifyDataSetChanged redraws every row.
     */
    public void updateAdapterData(List<UserCircle> circle) {
        // When a different list is passed, the old list object is emptied first. Because that
        // object came from an earlier caller by reference, that caller's list is emptied too.
        // Passing the same list again skips the clear, so its contents survive for sorting.
        if (this.circle != circle)
            this.circle.clear();
        Collections.sort(circle, new Comparator<UserCircle>() {
            @Override
            public int compare(UserCircle o1, UserCircle o2) {
                String n1 = o1.getPreferredName();
                String n2 = o2.getPreferredName();
                // Null names sort after real names: for "bob", null and "Alice" the order becomes
                // "Alice", "bob", null.
                if (n1 == null || n2 == null)
                    return (n1 == null) ? ((n2 == null) ? 0 : 1) : -1;
                return n1.compareToIgnoreCase(n2);
            }
        });

        this.circle = circle;
        notifyDataSetChanged();
    }

    /**
     * Receives the member whose row was tapped.
     */
    public interface CrewAdapterListener  {
        void onRemoveFromCrew(UserCircle crew);
    }
}
