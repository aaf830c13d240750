package com.oracle.archarts.managers;

import com.google.ar.core.Anchor;
import com.google.ar.core.Anchor.CloudAnchorState;
import com.google.ar.core.Session;
import com.google.ar.core.exceptions.AnchorNotSupportedForHostingException;
import com.google.ar.core.exceptions.CloudAnchorsNotConfiguredException;
import com.google.ar.core.exceptions.NotTrackingException;
import com.google.ar.core.exceptions.ResourceExhaustedException;
import com.google.ar.core.exceptions.SessionPausedException;

import java.util.Collection;
import java.util.HashMap;

/**
 * Hosts and resolves cloud anchors through the ARCore session. A hosted or resolved anchor starts in
 * TASK_IN_PROGRESS; onUpdate, fed with each frame's updated anchors, tells the anchor's listener once
 * its cloud state has left that state (success or an error state).
 */
public class CloudAnchorManager {

    public interface CloudAnchorListener {
        /** The cloud task ended; the anchor's cloud state tells whether it succeeded. */
        void onCloudTaskComplete(Anchor anchor);

        /** The task could not be started; the error is one of the ARManager error codes. */
        void onCloudTaskError(Integer error);
    }

    private Session session;
    /** The anchors whose cloud task is running, with the listener to tell (which may be null). */
    private final HashMap<Anchor, CloudAnchorListener> pendingAnchors = new HashMap<>();

    public void setSession(Session session) {
        this.session = session;
    }

    public void hostCloudAnchor(Anchor anchor, CloudAnchorListener listener) {
        if (session == null) {
            reportError(listener, ARManager.ERROR_CLOUD_ANCHOR);
            return;
        }
        try {
            Anchor hostedAnchor = session.hostCloudAnchor(anchor);
            pendingAnchors.put(hostedAnchor, listener);
        } catch (NotTrackingException e) {
            reportError(listener, ARManager.ERROR_NOT_TRACKING);
        } catch (CloudAnchorsNotConfiguredException | ResourceExhaustedException | SessionPausedException
                | AnchorNotSupportedForHostingException e) {
            reportError(listener, ARManager.ERROR_CLOUD_ANCHOR);
        }
    }

    public void resolveCloudAnchor(String cloudAnchorId, CloudAnchorListener listener) {
        if (session == null) {
            reportError(listener, ARManager.ERROR_RESOLVING);
            return;
        }
        try {
            Anchor resolvedAnchor = session.resolveCloudAnchor(cloudAnchorId);
            pendingAnchors.put(resolvedAnchor, listener);
        } catch (NotTrackingException e) {
            reportError(listener, ARManager.ERROR_NOT_TRACKING);
        } catch (CloudAnchorsNotConfiguredException | ResourceExhaustedException | SessionPausedException e) {
            reportError(listener, ARManager.ERROR_RESOLVING);
        }
    }

    /** Tells the listener of each pending anchor whose cloud task has ended, then forgets that anchor. */
    public void onUpdate(Collection<Anchor> updatedAnchors) {
        for (Anchor anchor : updatedAnchors) {
            if (!pendingAnchors.containsKey(anchor)) {
                continue;
            }
            if (anchor.getCloudAnchorState() != CloudAnchorState.TASK_IN_PROGRESS) {
                CloudAnchorListener listener = pendingAnchors.remove(anchor);
                if (listener != null) {
                    listener.onCloudTaskComplete(anchor);
                }
            }
        }
    }

    /** Forgets the pending anchors, so no listener given so far is called again. */
    public void clearListeners() {
        pendingAnchors.clear();
    }

    private static void reportError(CloudAnchorListener listener, int error) {
        if (listener != null) {
            listener.onCloudTaskError(error);
        }
    }
}
