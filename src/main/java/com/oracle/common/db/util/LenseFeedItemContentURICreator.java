/*
 * Builds content-URI strings that point a feed item at SingularityProvider's facts pattern, using
 * the item's id as the table segment.
 */
package com.oracle.common.db.util;

import android.net.Uri;

import com.oracle.common.db.SingularityProvider;
import com.oracle.common.models.FeedModel;

public class LenseFeedItemContentURICreator {
    private static LenseFeedItemContentURICreator instance;

    /**
     * The instance is created on the first call and reused afterwards.
     */
    public static LenseFeedItemContentURICreator getInstance() {
        if (instance == null) {
            instance = new LenseFeedItemContentURICreator();
        }
        return instance;
    }

    public String getLenseFeedURI(FeedModel feedModel) {
        return getContentUri(SingularityProvider.FACTS_TABLE_ID.substring(0, SingularityProvider.FACTS_TABLE_ID.length() - 2)) + "/" + feedModel.getId();
    }

    private Uri getContentUri(String id) {
        return Uri.parse(SingularityProvider.URL + "/" + id);
    }
}
