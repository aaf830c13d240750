/*
 * Displays a list of User objects, one row per user with a profile picture and a display name.
 * Each bind shows preferredName, or userId when there is no preferred name, and passes the same
 * name, the adapter's auth hash and the user's modified time to LoadProfilePictureTransaction. The
 * list is kept by reference and never changed here, so the caller owns any changes and their
 * notifications.
 */
package com.oracle.singularity.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.common.models.net.majel.User;
import com.oracle.singularity.R;
import com.oracle.singularity.databinding.RowSelectedUserCrewRecyclerViewBinding;
import com.oracle.singularity.utils.LoadProfilePictureTransaction;

import java.util.List;

public class ParticipantsAdapter extends RecyclerView.Adapter<ParticipantsAdapter.ViewHolder> {
    private final Context context;
    /**
     * Same list object the caller passed; getItemCount and getItem read it directly on each call.
     */
    private final List<User> sharedUsers;
    private final LoadProfilePictureTransaction loadProfilePictureTransaction;
    /**
     * Passed unchanged to every picture load, together with each user's modified time.
     */
    private final String authHash;

    public ParticipantsAdapter(Context context, String authHash, List<User> sharedUsers, LoadProfilePictureTransaction loadProfilePictureTransaction) {
        this.context = context;
        this.sharedUsers = sharedUsers;
        this.authHash = authHash;
        this.loadProfilePictureTransaction = loadProfilePictureTransaction;
    }

    @NonNull
    @Override
    public ParticipantsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowSelectedUserCrewRecyclerViewBinding rowSelectedUserCrewRecyclerViewBinding =
                (RowSelectedUserCrewRecyclerViewBinding) DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.row_selected_user_crew_recycler_view, parent, false);
        return new ParticipantsAdapter.ViewHolder(rowSelectedUserCrewRecyclerViewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ParticipantsAdapter.ViewHolder holder, int position) {
        RowSelectedUserCrewRecyclerViewBinding dataBinding = (RowSelectedUserCrewRecyclerViewBinding) holder.dataBinding;

        // Position is taken from the position argument.
        User crewUser = getItem(position);

        // The display name chosen here is also used by the picture loader, e.g. with preferredName
        // null and userId "jdoe" both the label and the text show "jdoe".
        loadProfilePictureTransaction.setUserProfileImage(
                this.context,
                dataBinding.userProfilePictureImageView,
                dataBinding.userProfilePictureLabel,
                crewUser.getId(),
                crewUser.getPreferredName() == null ? crewUser.getUserId() : crewUser.getPreferredName(),
                authHash,
                crewUser.getModifiedTime()
        );

        dataBinding.textUsername.setText(crewUser.getPreferredName() == null ? crewUser.getUserId() : crewUser.getPreferredName());
        // The clear badge in this row layout is hidden on every bind, so recycled rows never show
        // it.
        dataBinding.clearBadge.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return sharedUsers.size();
    }

    public User getItem(int position) {
        return sharedUsers.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding dataBinding;

        /**
         * The holder only keeps the binding; onBindViewHolder casts it to the row binding type.
         */
        public ViewHolder(ViewDataBinding dataBinding) {
            super(dataBinding.getRoot());
            this.dataBinding = dataBinding;
        }
    }
}
