package com.oracle.singularity.utils.databinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.oracle.common.models.net.majel.User;
import com.oracle.singularity.R;
import com.oracle.singularity.utils.CircleImageView;
import com.oracle.singularity.utils.LoadProfilePictureTransaction;

/**
 * Binding adapters of a comment row. They need the picture loader, so they are instance methods
 * reached through CommentsDataBindingComponent.
 */
public class CommentsBindingAdapter {

    private final LoadProfilePictureTransaction loadProfilePictureTransaction;

    public CommentsBindingAdapter(LoadProfilePictureTransaction loadProfilePictureTransaction) {
        this.loadProfilePictureTransaction = loadProfilePictureTransaction;
    }

    /**
     * Loads the author's picture into the row's profile frame (its img_user image and
     * img_user_label initial). With no user the frame shows an empty label.
     */
    @BindingAdapter({"user", "authHash"})
    public void setImageUrl(FrameLayout profileLayout, User user, String authHash) {
        CircleImageView imageView = profileLayout.findViewById(R.id.img_user);
        TextView label = profileLayout.findViewById(R.id.img_user_label);
        if (imageView == null || label == null) {
            return;
        }
        if (user == null) {
            imageView.setImageDrawable(null);
            label.setText("");
            label.setVisibility(View.VISIBLE);
            return;
        }
        Context context = findActivity(profileLayout.getContext());
        if (context == null) {
            return;
        }
        String name = user.getPreferredName() == null ? user.getUserId() : user.getPreferredName();
        loadProfilePictureTransaction.setUserProfileImage(context, imageView, label,
                user.getId(), name == null ? "" : name, authHash, user.getModifiedTime());
    }

    /**
     * Shows how long ago the comment was written ("5 minutes ago", "Yesterday"...). A time of 0
     * (unknown) leaves the text empty.
     */
    @BindingAdapter("diffTime")
    public void setDiffTimeText(TextView textView, long createTime) {
        if (createTime <= 0) {
            textView.setText("");
            return;
        }
        long now = System.currentTimeMillis();
        if (now - createTime < DateUtils.MINUTE_IN_MILLIS) {
            textView.setText(R.string.comments_time_just_now);
            return;
        }
        textView.setText(DateUtils.getRelativeTimeSpanString(createTime, now,
                DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE));
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
