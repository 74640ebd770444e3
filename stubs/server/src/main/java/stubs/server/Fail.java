// Part of the local stand-in server for the app's REST back end and AWS: an error answer.
package stubs.server;

import com.google.gson.JsonObject;

/** An error answered with a status and a JSON body, thrown by a handler. */
final class Fail extends RuntimeException {
    final int status;
    final JsonObject body;

    private Fail(int status, JsonObject body) {
        super(body.toString());
        this.status = status;
        this.body = body;
    }

    /** Back-end error, in the shape the app's APIErrorUtils reads (APIError status/message, APIErrorV2 error). */
    static Fail api(int status, String message) {
        return new Fail(status, Store.obj("status", status, "message", message, "error", message));
    }

    /** AWS-style error of the Cognito and S3 stand-in endpoints. */
    static Fail aws(int status, String code, String message) {
        return new Fail(status, Store.obj("code", code, "message", message));
    }
}
