/*
 * Declares storage for feed comments: bulk insert returning row ids, deleting by feed or entirely,
 * and an observable list of comments for one feed.
 */
package com.oracle.common.db;

import androidx.lifecycle.LiveData;

import com.oracle.common.models.net.majel.SmartFeedComment;

import java.util.List;

public interface CommentsDao {

    Long[] insertComments(SmartFeedComment... comments);

    void deleteComments(String feedId);

    void clearTable();

    LiveData<List<SmartFeedComment>> getCommentsByFeedId(String feedId);
}
