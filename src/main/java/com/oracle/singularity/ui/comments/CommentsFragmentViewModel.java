/*
 * Loads and posts a card's comments along two paths: a public one keyed by feed and entry, and a
 * private one keyed by feed and group. Each path is a trigger LiveData passed through switchMap.
 * Setting a trigger makes the mapped LiveData switch to the matching repository call, and its
 * results reach observers of getPublicCommentsLiveData or getPrivateCommentsLiveData. setData must
 * be called before any trigger is handled, because the switchMap lambdas read data when they run.
 * A create request also reads commentText, which the UI binds through getCommentText.
 */
package com.oracle.singularity.ui.comments;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.oracle.common.models.Resource;
import com.oracle.common.models.net.majel.SmartFeedComment;
import com.oracle.common.repository.CommentsRepository;
import com.oracle.singularity.models.CommentsFragmentData;
import com.oracle.singularity.utils.AbsentLiveData;

import java.util.List;

import javax.inject.Inject;

public class CommentsFragmentViewModel extends AndroidViewModel {

    @Inject
    CommentsRepository commentsRepository;

    /**
     * Supplies the user id, feed id, entry and group id. They are read each time a trigger is
     * handled, so replacing data changes later requests.
     */
    private CommentsFragmentData data;

    /**
     * createComment sets this to true; nothing in this class sets it back to false.
     */
    private boolean isCreateComment;

    private MutableLiveData<CommentsTrigger> triggerPublicComments = new MutableLiveData<>();
    private MutableLiveData<CommentsTrigger> triggerPrivateComments = new MutableLiveData<>();

    /**
     * Starts empty and is read at the moment a create trigger is handled, so the text sent is
     * whatever the field holds at that point.
     */
    private final ObservableField<String> commentText = new ObservableField<>("");

    private LiveData<Resource<List<SmartFeedComment>>> publicCommentsLiveData
            = Transformations.switchMap(triggerPublicComments, input -> {
        if (input == null) return AbsentLiveData.create();

        // The get flag is checked first, so a trigger with both flags set would load rather than
        // create; for example CommentsTrigger(true, false) calls getPublicComments with the
        // current data.
        if (input.isGetComments) {
            return commentsRepository.getPublicComments(
                    data.getUserID(), data.getFeedId(), data.getMajelEntry()
            );

        } else if (input.isCreateComment) {
            return commentsRepository.createPublicComments(
                    data.getUserID(), data.getFeedId(), data.getMajelEntry(), commentText.get()
            );
        }
        // A trigger with neither flag set yields an absent LiveData.
        return AbsentLiveData.create();
    });

    private LiveData<Resource<List<SmartFeedComment>>> privateCommentsLiveData
            = Transformations.switchMap(triggerPrivateComments, input -> {
        if (input == null) return AbsentLiveData.create();

        if (input.isGetComments) {
            return commentsRepository.getPrivateComments(
                    data.getUserID(), data.getFeedId(), data.getGroupId()
            );

        } else if (input.isCreateComment) {
            return commentsRepository.createPrivateComments(
                    data.getUserID(), data.getFeedId(), data.getGroupId(), commentText.get()
            );

        }
        // Same fallback as the public path when a trigger carries neither flag.
        return AbsentLiveData.create();
    });

    @Inject
    public CommentsFragmentViewModel(Application application) {
        super(application);
    }

    public CommentsFragmentData getData() {
        return data;
    }

    public void setData(CommentsFragmentData data) {
        this.data = data;
    }

    public boolean isCreateComment() {
        return isCreateComment;
    }

    public void setCreateComment(boolean createComment) {
        isCreateComment = createComment;
    }

    public LiveData<Resource<List<SmartFeedComment>>> getPublicCommentsLiveData() {
        return publicCommentsLiveData;
    }

    public LiveData<Resource<List<SmartFeedComment>>> getPrivateCommentsLiveData() {
        return privateCommentsLiveData;
    }

    public void getPublicComments() {
        triggerPublicComments.setValue(new CommentsTrigger(true, false));
    }

    public void getPrivateComments() {
        triggerPrivateComments.setValue(new CommentsTrigger(true, false));
    }

    /**
     * Routes by data.isPrivateComment(): true sends a create trigger on the private path, which
     * posts with groupId, and false sends one on the public path, which posts with the entry.
     */
    public void createComment() {
        setCreateComment(true);

        if (data.isPrivateComment()) {
            triggerPrivateComments.setValue(new CommentsTrigger(false, true));
        } else {
            triggerPublicComments.setValue(new CommentsTrigger(false, true));
        }
    }

    public ObservableField<String> getCommentText() {
        return commentText;
    }

    /**
     * Two flags telling the switchMap lambdas whether to load or create. A new one is set on every
     * request, and switchMap re-runs on every setValue, so two calls to getPublicComments issue
     * two loads.
     */
    private static class CommentsTrigger {

        boolean isGetComments;
        boolean isCreateComment;

        public CommentsTrigger(boolean isGetComments, boolean isCreateComment) {
            this.isGetComments = isGetComments;
            this.isCreateComment = isCreateComment;
        }
    }
}
