/*
 * Loads and posts comments on feed entries through the comment service and stores the returned
 * comments in a local table keyed by feed id. Private comments use a resource that has a database
 * source as well as the network, with shouldFetch always true; public comments use a resource with
 * no database source that only writes results. Two fields hold the latest resource of each kind,
 * and each request, when a resource of its own kind already exists, calls cancel(), which stops
 * the pending calls of both kinds. Saved comments are stamped with a feed id chosen by the caller
 * before insertion.
 */
package com.oracle.common.repository;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.oracle.common.AppExecutors;
import com.oracle.common.db.CommentsDao;
import com.oracle.common.models.Resource;
import com.oracle.common.models.SearchFeedModel;
import com.oracle.common.models.SmartFeedModel;
import com.oracle.common.models.net.majel.Entry;
import com.oracle.common.models.net.majel.SmartFeedComment;
import com.oracle.common.net.retrofit.ApiResponse;
import com.oracle.common.net.retrofit.MajelService;
import com.oracle.common.net.util.BaseUrlHolder;
import com.oracle.common.repository.util.CancelableNetworkBoundResource;
import com.oracle.common.repository.util.CancelableNoDatabaseNetworkBoundResource;
import com.oracle.common.utils.CancelableRetrofitLiveDataCall;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CommentsRepository {
    private final MajelService majelService;
    private final CommentsDao commentsDao;
    private final AppExecutors appExecutors;
    private final BaseUrlHolder baseUrlHolder;
    /**
     * Latest database-backed request, overwritten by each private get or create call.
     */
    private CancelableNetworkBoundResource<List<SmartFeedComment>, List<SmartFeedComment>> networkBoundResource;
    /**
     * Latest network-only request, used by the public comment methods.
     */
    private CancelableNoDatabaseNetworkBoundResource<List<SmartFeedComment>> noDbNetworkBoundResource;

    @Inject
    public CommentsRepository(MajelService majelService, CommentsDao commentsDao,
                              AppExecutors appExecutors, BaseUrlHolder baseUrlHolder) {
        this.majelService = majelService;
        this.commentsDao = commentsDao;
        this.appExecutors = appExecutors;
        this.baseUrlHolder = baseUrlHolder;
    }

    /**
     * Private comments for a smart-feed entry; local rows are keyed by the model's id, while the
     * URL is built from its group and feed ids.
     */
    public LiveData<Resource<List<SmartFeedComment>>> getPrivateComments(String userId, SmartFeedModel smartFeedModel) {
        if(networkBoundResource != null)
            cancel();
        networkBoundResource = new CancelableNetworkBoundResource<List<SmartFeedComment>,
                List<SmartFeedComment>>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull List<SmartFeedComment> item) {
                // Results are stored under the model's id, the same key loadFromDb queries, so
                // later reads find them.
                saveComments(item, smartFeedModel.getId());
            }

            @Override
            protected boolean shouldFetch(@Nullable List<SmartFeedComment> data) {
                return true;
            }

            @Override
            protected LiveData<List<SmartFeedComment>> loadFromDb() {
                // Reads stored comments keyed by the model's id, the key saveCallResult writes.
                return commentsDao.getCommentsByFeedId(smartFeedModel.getId());
            }

            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<List<SmartFeedComment>>> createCall() {
                return majelService.getSmartFeedPrivateEntryComments(baseUrlHolder
                    .getPrivateCommentURL(userId, smartFeedModel.getGroupId(), smartFeedModel.getFeedId()));
            }
        };
        return networkBoundResource.asLiveData();
    }

    /**
     * Posts a new private comment with content and receives the service's comment list back.
     */
    public LiveData<Resource<List<SmartFeedComment>>> createPrivateComments(String userId, SmartFeedModel smartFeedModel,
                                                                  String content) {
        if(networkBoundResource != null)
            cancel();
        networkBoundResource = new CancelableNetworkBoundResource<List<SmartFeedComment>,
                List<SmartFeedComment>>(appExecutors) {
            // Unlike saveComments, every returned comment is stamped and inserted, including ones
            // with no user.
            @Override
            protected void saveCallResult(@NonNull List<SmartFeedComment> item) {
                for (SmartFeedComment comment : item) {
                    // The id set here is the model's id, not the feed id that goes into the URL.
                    comment.setFeedId(smartFeedModel.getId());
                }
                commentsDao.insertComments(item.toArray(new SmartFeedComment[item.size()]));
            }

            @Override
            protected boolean shouldFetch(@Nullable List<SmartFeedComment> data) {
                return true;
            }

            @Override
            protected LiveData<List<SmartFeedComment>> loadFromDb() {
                // An empty LiveData subclass with no value set here, rather than a query on the
                // comments table.
                LiveData<List<SmartFeedComment>> dbComments = new LiveData<List<SmartFeedComment>>() {
                };
                return dbComments;
            }

            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<List<SmartFeedComment>>> createCall() {
                return majelService.createPrivateComment(
                        baseUrlHolder.getPrivateCommentURL(userId, smartFeedModel.getGroupId(), smartFeedModel.getFeedId()),
                        content);
            }
        };
        return networkBoundResource.asLiveData();
    }

    /**
     * Public comments are looked up by sending an Entry built from the search model to the user's
     * find-comment URL.
     */
    public LiveData<Resource<List<SmartFeedComment>>> getPublicComments(String userId, SearchFeedModel searchFeedModel) {
        if(noDbNetworkBoundResource != null)
            cancel();
        noDbNetworkBoundResource = new CancelableNoDatabaseNetworkBoundResource<List<SmartFeedComment>>
                (appExecutors) {
            @Override
            protected void saveCallResult(@NonNull List<SmartFeedComment> item) {
                // Stored under the search model's id through the same DAO insert as private
                // comments.
                saveComments(item, searchFeedModel.getId());
            }

            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<List<SmartFeedComment>>> createCall() {
                return majelService.getSmartFeedEntryPublicComments(baseUrlHolder
                                .getFindCommentURL(userId),
                        new Entry(searchFeedModel));
            }
        };
        return noDbNetworkBoundResource.asLiveData();
    }

    /**
     * Same as the model-based overload but with raw ids; here local rows are keyed by feedId, the
     * same id that goes into the URL, and loadFromDb reads them back.
     */
    public LiveData<Resource<List<SmartFeedComment>>> createPrivateComments(String userId,
                                                                  String feedId,
                                                                  String feedGroupId,
                                                                  String content) {
        if(networkBoundResource != null)
            cancel();
        networkBoundResource = new CancelableNetworkBoundResource<List<SmartFeedComment>,
                List<SmartFeedComment>>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull List<SmartFeedComment> item) {
                // Goes through saveComments, so comments with no user are dropped here, unlike the
                // model-based overload.
                saveComments(item, feedId);
            }

            @Override
            protected boolean shouldFetch(@Nullable List<SmartFeedComment> data) {
                return true;
            }

            @Override
            protected LiveData<List<SmartFeedComment>> loadFromDb() {
                return commentsDao.getCommentsByFeedId(feedId);
            }

            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<List<SmartFeedComment>>> createCall() {
                return majelService.createPrivateComment(
                        baseUrlHolder.getPrivateCommentURL(userId, feedGroupId, feedId),
                        content);
            }
        };
        return networkBoundResource.asLiveData();
    }

    /**
     * Raw-id form of getPrivateComments; feedId serves both as the local storage key and as a URL
     * part, while groupId appears only in the URL.
     */
    public LiveData<Resource<List<SmartFeedComment>>> getPrivateComments(String userId,
                                                                   String feedId,
                                                                   String groupId) {
        if(networkBoundResource != null)
            cancel();
        networkBoundResource = new CancelableNetworkBoundResource<List<SmartFeedComment>,
                List<SmartFeedComment>>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull List<SmartFeedComment> item) {
                saveComments(item, feedId);
            }

            @Override
            protected boolean shouldFetch(@Nullable List<SmartFeedComment> data) {
                return true;
            }

            @Override
            protected LiveData<List<SmartFeedComment>> loadFromDb() {
                return commentsDao.getCommentsByFeedId(feedId);
            }

            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<List<SmartFeedComment>>> createCall() {
                return majelService.getSmartFeedPrivateEntryComments(baseUrlHolder
                        .getPrivateCommentURL(userId, groupId, feedId));
            }
        };
        return networkBoundResource.asLiveData();
    }

    /**
     * The caller supplies the Entry directly; feedId only decides where results are stored.
     */
    public LiveData<Resource<List<SmartFeedComment>>> getPublicComments(String userId,
                                                                  String feedId, Entry entry) {
        if(noDbNetworkBoundResource != null)
            cancel();
        noDbNetworkBoundResource = new CancelableNoDatabaseNetworkBoundResource<List<SmartFeedComment>>
                (appExecutors) {
            @Override
            protected void saveCallResult(@NonNull List<SmartFeedComment> item) {
                saveComments(item, feedId);
            }

            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<List<SmartFeedComment>>> createCall() {
                return majelService.getSmartFeedEntryPublicComments(baseUrlHolder
                        .getFindCommentURL(userId), entry);
            }
        };
        return noDbNetworkBoundResource.asLiveData();
    }

    /**
     * The comment content is passed to getPublicCommentURL, so it becomes part of the URL, while
     * the Entry is the service call's second argument.
     */
    public LiveData<Resource<List<SmartFeedComment>>> createPublicComments(String userId,
                                                                     String feedId,
                                                                     Entry entry, String content) {
        if(noDbNetworkBoundResource != null)
            cancel();
        noDbNetworkBoundResource = new CancelableNoDatabaseNetworkBoundResource<List<SmartFeedComment>>
                (appExecutors) {
            @Override
            protected void saveCallResult(@NonNull List<SmartFeedComment> item) {
                saveComments(item, feedId);
            }

            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<List<SmartFeedComment>>> createCall() {
                return majelService.createPublicComment(baseUrlHolder
                        .getPublicCommentURL(userId, content), entry);
            }
        };
        return noDbNetworkBoundResource.asLiveData();
    }

    /**
     * Used by every save path except the model-based createPrivateComments: returns without
     * writing on a null list, and keeps only comments whose user is set, stamping each kept one
     * with feedId. Example: three comments where one has no user insert two rows.
     */
    private void saveComments(List<SmartFeedComment> item, String feedId) {
        Log.d("CommentsRepository", "Saving comments....");
        if (item == null) return;
        List<SmartFeedComment> comments = new ArrayList<>(item);
        List<SmartFeedComment> filteredComments = new ArrayList<>(item.size());
        for (SmartFeedComment comment : comments) {
            if (comment.getUser() != null) {
                comment.setFeedId(feedId);
                filteredComments.add(comment);
            }
        }
        // An empty filtered list still reaches insertComments, as a zero-length array.
        commentsDao.insertComments(filteredComments.toArray(new SmartFeedComment[filteredComments.size()]));
    }

    /**
     * Stops the latest call of each kind; the fields keep their resources, so a later cancel
     * targets them again.
     */
    public void cancel() {
        if(networkBoundResource != null)
            networkBoundResource.cancelServiceCall();
        if(noDbNetworkBoundResource != null)
            noDbNetworkBoundResource.cancelServiceCall();
    }
}
