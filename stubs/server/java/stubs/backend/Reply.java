/*
 * Stand-in for the app's backend, for running and testing the app here: the real server cannot be
 * had. Not part of the app.
 *
 * The answer envelope every endpoint uses: {status, statusCode, message, responsePkt}. The app reads
 * status (retrofit/ApiUtills.isSuccess), message and responsePkt; lists go in responsePkt.list.
 * The HTTP status is always 200, because Retrofit gives the app no body for any other status.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class Reply {

    public static final int OK = 200;
    public static final int BAD_REQUEST = 400;
    public static final int UNAUTHORIZED = 401;
    public static final int PAYMENT_REQUIRED = 402;
    public static final int FORBIDDEN = 403;
    public static final int NOT_FOUND = 404;
    public static final int CONFLICT = 409;

    private Reply() {
    }

    public static JsonObject ok(String message, JsonElement responsePkt) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", true);
        reply.addProperty("statusCode", OK);
        reply.addProperty("message", message);
        reply.add("responsePkt", responsePkt == null ? new JsonObject() : responsePkt);
        return reply;
    }

    public static JsonObject ok(String message) {
        return ok(message, new JsonObject());
    }

    /**
     * A list answer: responsePkt is {list: [...]}.
     */
    public static JsonObject list(String message, Iterable<? extends JsonElement> items) {
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (JsonElement item : items) list.add(item);
        JsonObject pkt = new JsonObject();
        pkt.add("list", list);
        return ok(message, pkt);
    }

    public static JsonObject fail(int statusCode, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", false);
        reply.addProperty("statusCode", statusCode);
        reply.addProperty("message", message);
        reply.add("responsePkt", new JsonObject());
        return reply;
    }
}
