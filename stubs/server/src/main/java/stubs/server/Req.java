// Part of the local stand-in server for the app's REST back end and AWS: one request.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** A request as the handlers see it: path variables, query, headers and body. */
final class Req {
    final String method, path;
    final Map<String, String> vars, query;
    final Headers headers;
    final byte[] body;

    Req(String method, String path, Map<String, String> vars, Map<String, String> query, Headers headers, byte[] body) {
        this.method = method;
        this.path = path;
        this.vars = vars;
        this.query = query;
        this.headers = headers;
        this.body = body;
    }

    String var(String name) { return vars.get(name); }

    String query(String name) { return query.get(name); }

    String text() { return new String(body, StandardCharsets.UTF_8); }

    JsonElement json() {
        try {
            return JsonParser.parseString(text());
        } catch (RuntimeException e) {
            throw Fail.api(400, "Malformed JSON body");
        }
    }

    JsonObject obj() {
        JsonElement e = json();
        if (!e.isJsonObject()) throw Fail.api(400, "A JSON object body is expected");
        return e.getAsJsonObject();
    }

    JsonArray arr() {
        JsonElement e = json();
        if (!e.isJsonArray()) throw Fail.api(400, "A JSON array body is expected");
        return e.getAsJsonArray();
    }

    /** The token of the Authorization header, sent as "Bearer <token>" or as the bare token. */
    String token() {
        String h = headers.getFirst("Authorization");
        if (h == null || h.isBlank()) return null;
        h = h.trim();
        return h.startsWith("Bearer ") ? h.substring(7).trim() : h;
    }
}
