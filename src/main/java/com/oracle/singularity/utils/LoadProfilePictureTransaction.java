/*
 * Shows a user's profile picture in a circular image view, with a text label of initials behind
 * it. The public entry point builds an authorized picture URL, writes initials into the label,
 * then asks Glide to load the remote image with a per-user placeholder. On success the drawable is
 * set and the label hidden; on failure a local per-user resource is loaded instead and the
 * initials stay shown. The cache signature ties each cached image to the user id and modified
 * time.
 */
package com.oracle.singularity.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.StringSignature;
import com.oracle.common.models.LoggedUserModel;
import com.oracle.common.net.util.BaseUrlHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * Load Profile Image from Server or Local
 */

public class LoadProfilePictureTransaction {

	/**
	 * Supplies the picture URL for a user id.
	 */
	private final BaseUrlHolder baseUrlHolder;

	public LoadProfilePictureTransaction(BaseUrlHolder baseUrlHolder) {
		this.baseUrlHolder = baseUrlHolder;
	}

	/**
	 * Load a bitmap from the server where ACCESS TOKEN is needed
	 *
	 * @param imageView Where the image is going to be loaded
	 * @param user
	 */
	public void setUserProfileImage(final Context context, final CircleImageView imageView, final TextView profileLabel, LoggedUserModel user) {
		// Falls back to the user name when no preferred name is set; the label code needs a
		// non-null name.
		String pName = user.getPreferredName() == null ? user.getUserName() : user.getPreferredName();
		setUserProfileImage(context, imageView, profileLabel, user.getId(), pName, user.getAuthHash(), user.getModifiedTime());
	}

	public void setUserProfileImage(final Context context, final CircleImageView imageView, final TextView profileLabel, String userID, String preferredName, String authHash,Long modifiedTime) {
        final String preferredNameFinal = preferredName;
        final String userIdFinal = userID;
        // context must be an Activity or the cast throws; nothing is loaded into a finishing
        // activity.
        if (((Activity) context).isFinishing()) {
            //destroyed
            return;
        }
		Map<String, String> headers = getAuthHeaders(authHash);
		GlideUrl glideUrl;
		// getAuthHeaders holds at most the Authorization entry, so only that header is attached;
		// with no hash the URL is requested without headers.
		if (!headers.isEmpty()) {
			Map.Entry<String,String> firstEntry = headers.entrySet().iterator().next();
			glideUrl = new GlideUrl(baseUrlHolder.getUserPictureURL(userID), new LazyHeaders.Builder().addHeader(firstEntry.getKey(), firstEntry.getValue()).build());
		} else {
			glideUrl = new GlideUrl(baseUrlHolder.getUserPictureURL(userID));
		}

		setUserLabelName(profileLabel, userID, preferredName);
		final GlideUrl glideUrlFinal = glideUrl;
        // The signature makes Glide treat a new modified time as a new image, e.g. user 7 at time
        // 100 caches under 7_100, and a later 7_200 misses that cache.
        Glide.with(context).load(glideUrlFinal)
                .centerCrop()
				.signature(
						new StringSignature(userID + "_" + modifiedTime)
				)
			.placeholder(UserImageManager.findImageResource(userID))
                .listener(new RequestListener<GlideUrl, GlideDrawable>() {
                    @Override
					public boolean onException(Exception e, GlideUrl model, Target<GlideDrawable> target, boolean isFirstResource) {
						if (e != null) {
							Log.d("Glide Exception", e.toString());
						}
						setUserProfileForFallback(context, imageView, profileLabel, userIdFinal, preferredNameFinal);
                        // Returning true tells Glide the failure is handled, so its own error
                        // handling is skipped and the fallback load fills the view.
                        return true;
                    }

                    @Override
					public boolean onResourceReady(GlideDrawable drawableResource, GlideUrl model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        imageView.setImageDrawable(drawableResource);
                        if (profileLabel != null) {
                            profileLabel.setVisibility(View.GONE);
                        }
                        // Returning true stops Glide from setting the drawable itself, which is
                        // why it is set by hand above.
                        return true;
                    }
                })
			.diskCacheStrategy(DiskCacheStrategy.RESULT)
			.skipMemoryCache(false)
			.into(imageView);
	}

	private Map<String, String> getAuthHeaders(String authToken){
		Map<String, String> headers = new HashMap<>();

		if(authToken!=null){
			headers.put("Authorization", authToken);
		}
		return headers;
	}

    /**
     * Loads the per-user local resource into the same view and rewrites the initials, which are
     * left visible.
     */
    private void setUserProfileForFallback(final Context context, final CircleImageView imageView, final TextView profileLabel, String userID, String preferredName) {
        setUserLabelName(profileLabel, userID, preferredName);

        Glide.with(context)
			.load(UserImageManager.findImageResource(userID))
                .centerCrop()
                .listener(new RequestListener<Integer, GlideDrawable>() {
                    @Override
					public boolean onResourceReady(GlideDrawable drawableResource, Integer model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        imageView.setImageDrawable(drawableResource);
                        return true;
                    }

                    @Override
					public boolean onException(Exception e, Integer model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Returning false lets Glide handle a failed local load in its normal way.
                        return false;
                    }
                })
            .into(imageView);
    }

	/**
	 * Writes initials into the label, or does nothing when there is no label; preferredName and
	 * userID must be non-null.
	 */
	private void setUserLabelName(TextView profileLabel, String userID, String preferredName) {
        if (profileLabel == null) {
            return;
        }
        String fallbackString;
        profileLabel.setVisibility(View.VISIBLE);
        if (!preferredName.isEmpty()) {
            if (preferredName.length() > 1) {
                // A leading surrogate pair is one code point, such as an emoji, so both chars are
                // kept to avoid splitting it; e.g. Ana gives A.
                if (Character.isSurrogatePair(preferredName.charAt(0), preferredName.charAt(1))) {
                    fallbackString = preferredName.substring(0, 2).toUpperCase();
                } else {
                    fallbackString = preferredName.substring(0, 1).toUpperCase();
                }
            } else {
                fallbackString = preferredName.substring(0, 1).toUpperCase();
            }
            profileLabel.setText(fallbackString);
        } else {
            // Set username
            if (!userID.isEmpty()) {
                // With an empty preferred name the first char of the user id is shown; with both
                // empty the label is cleared.
                fallbackString = userID.substring(0, 1).toUpperCase();
                profileLabel.setText(fallbackString);
            } else {
                profileLabel.setText("");
            }
        }

        profileLabel.invalidate();

    }

}
