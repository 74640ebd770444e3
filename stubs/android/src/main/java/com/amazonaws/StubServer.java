// Stand-in plumbing for the AWS classes (no AWS here): HTTP to the local stub server (system property stubs.server.url) and main-thread posting.
package com.amazonaws;

import android.os.Handler;
import android.os.Looper;
import com.amazonaws.util.IOUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends the AWS classes' requests to the local server named by stubs.server.url (else port 8089)
 * and runs work on a new thread or the main looper. For status 400 or above, call throws the
 * Cognito model exception its "code" names, else AmazonServiceException.
 */
public final class StubServer {
    private StubServer() {}

    public static String url(String path) {
        String base = System.getProperty("stubs.server.url", "http://127.0.0.1:8089/");
        return (base.endsWith("/") ? base : base + "/") + path;
    }

    public static void background(Runnable work) { new Thread(work).start(); }

    public static void main(Runnable work) { new Handler(Looper.getMainLooper()).post(work); }

    /** Sends a request; answers the JSON object, or throws the service error the server names in "code". */
    public static JsonObject call(String method, String path, String auth, String contentType, byte[] body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url(path)).openConnection();
        c.setRequestMethod(method);
        if (auth != null) c.setRequestProperty("Authorization", auth);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", contentType);
            try (OutputStream out = c.getOutputStream()) { out.write(body); }
        }
        int status = c.getResponseCode();
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        String text = in == null ? "" : new String(IOUtils.toByteArray(in), StandardCharsets.UTF_8);
        JsonObject json = text.trim().startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
        if (status < 400) return json;
        String code = json.has("code") ? json.get("code").getAsString() : "";
        String message = json.has("message") ? json.get("message").getAsString() : text;
        AmazonServiceException error;
        try {
            error = Class.forName("com.amazonaws.services.cognitoidentityprovider.model." + code)
                    .asSubclass(AmazonServiceException.class).getConstructor(String.class).newInstance(message);
        } catch (ReflectiveOperationException | ClassCastException e) {
            error = new AmazonServiceException(message);
        }
        error.setStatusCode(status);
        throw error;
    }

    public static JsonObject postJson(String path, JsonObject body) throws Exception {
        return call("POST", path, null, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }
}
