package com.oracle.singularity;

import com.oracle.stubserver.StubServer;

/**
 * Starts the stand-in server in-process and points the app's settings for its outside hosts (the demo
 * file's host, the identity server) at it.
 */
final class StubServers {

    private StubServers() {
    }

    static StubServer start() throws Exception {
        StubServer server = StubServer.start(Integer.getInteger("stubserver.port", 0));
        System.setProperty("singularity.demoServerUrl", server.baseUrl() + "/");
        System.setProperty("singularity.idcsUrl", server.baseUrl());
        // The Cast remote display app id (a setting; the shipped placeholder is not a valid id): Cast's
        // own default receiver id, as no Cast device is reached here.
        System.setProperty("singularity.castAppId",
                com.google.android.gms.cast.CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID);
        return server;
    }

    static void stop(Object server) {
        if (server != null) {
            ((StubServer) server).stop();
        }
    }
}
