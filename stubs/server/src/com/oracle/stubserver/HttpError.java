/*
 * Stand-in for the app's analytics (Majel), identity (IDCS sign-in) and demo servers: an HTTP
 * error status raised while handling a request. Test code only, never shipped with the app.
 */
package com.oracle.stubserver;

final class HttpError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int status;

    HttpError(int status, String message) {
        super(message);
        this.status = status;
    }
}
