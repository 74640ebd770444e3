// Part of the local stand-in server for the app's REST back end and AWS: the in-memory state.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/** All state of one server, loaded fresh from seed.json; handlers use it under its lock. */
final class Store {
    static final Gson GSON = new Gson();
    static final long HOUR = 3_600_000L;

    static final class Account { String accountId, code; JsonObject info; }

    static final class User { String username, password, sub; JsonObject attributes, info; JsonArray idFiles = new JsonArray(); }

    static final class Profile {
        String id, user, accountId, role, status, vehicleId;
        JsonObject state = obj("active", false), prefs = new JsonObject(), driverInfo, channels, lastPosition;
        JsonArray accessorials = new JsonArray(), files = new JsonArray();
    }

    static final class Vehicle { String accountId; JsonObject info; }

    /** A trip: itinerary fields, stops naming their shipments by id, and the shipments themselves. */
    static final class Trip {
        String profileId;
        JsonObject it;
        JsonArray stops, shipments, events = new JsonArray();

        String id() { return str(it, "itineraryId"); }
        String status() { return str(it, "status"); }
        long start() { return stops.get(0).getAsJsonObject().get("startDate").getAsLong(); }

        /** A shipment of this trip by id or waybill. */
        JsonObject shipment(String idOrWaybill) {
            for (JsonElement e : shipments) {
                JsonObject s = e.getAsJsonObject();
                if (idOrWaybill.equals(str(s, "id")) || idOrWaybill.equals(str(s, "waybill"))) return s;
            }
            return null;
        }
    }

    static final class Manifest { JsonObject summary; Set<String> loaded = new LinkedHashSet<>(), unloaded = new LinkedHashSet<>(); }

    /** Bytes with their content type: a stored S3 object or a response body. */
    record Blob(byte[] bytes, String type) {}

    private static final class Seed {
        String domain, currency;
        List<Account> accounts;
        List<User> users;
        List<Profile> profiles;
        List<Vehicle> vehicles;
        List<Trip> trips;
        List<Manifest> manifests;
        JsonObject addresses, proofs, s3;
        JsonArray vehicleDefaults, surveyQuestions, earnings;
    }

    final String url, domain, currency;
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Profile> profiles = new LinkedHashMap<>();
    final Map<String, Vehicle> vehicles = new LinkedHashMap<>();
    final Map<String, Trip> trips = new LinkedHashMap<>();
    final List<Manifest> manifests;
    final JsonArray vehicleDefaults, surveyQuestions, earnings;
    final JsonArray sms = new JsonArray(), interactions = new JsonArray(), proofs = new JsonArray(), answers = new JsonArray();
    final Map<String, String> profileTokens = new HashMap<>(), refreshTokens = new HashMap<>(), resetCodes = new HashMap<>();
    final Map<String, JsonObject> otps = new HashMap<>();
    final Map<String, Blob> blobs = new HashMap<>();
    final Set<String> answered = new HashSet<>();
    final Random random = new Random();

    Store(String url) {
        this.url = url;
        Seed s;
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            s = GSON.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("${url}", url), Seed.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        domain = s.domain;
        currency = s.currency;
        s.accounts.forEach(a -> accounts.put(a.accountId, a));
        s.users.forEach(u -> users.put(u.username, u));
        s.profiles.forEach(p -> profiles.put(p.id, p));
        s.vehicles.forEach(v -> vehicles.put(str(v.info, "vehicleId"), v));
        manifests = s.manifests;
        vehicleDefaults = s.vehicleDefaults;
        surveyQuestions = s.surveyQuestions;
        earnings = s.earnings;
        long now = System.currentTimeMillis(), base = now / HOUR * HOUR;
        for (Trip t : s.trips) {
            // seed times are hours from now; addresses and proof preferences are named once in the seed
            for (JsonElement e : t.stops) {
                JsonObject stop = e.getAsJsonObject();
                long start = base + stop.remove("at").getAsLong() * HOUR;
                stop.addProperty("startDate", start);
                stop.addProperty("endDate", start + HOUR);
                stop.add("address", s.addresses.get(stop.get("address").getAsString()).deepCopy());
            }
            for (JsonElement e : t.shipments) {
                JsonObject ship = e.getAsJsonObject();
                JsonArray prefs = new JsonArray();
                JsonElement names = ship.remove("proofs");
                if (names != null) for (JsonElement n : names.getAsJsonArray()) prefs.add(s.proofs.get(n.getAsString()).deepCopy());
                ship.add("confirmationSummary", obj("preferences", prefs));
            }
            trips.put(t.id(), t);
        }
        for (JsonElement e : earnings) {
            JsonObject row = e.getAsJsonObject();
            row.addProperty("time", iso(now - row.remove("daysAgo").getAsLong() * 24 * HOUR));
        }
        // Every seeded object is given the content type image/png whatever its bytes hold. S3, by
        // contrast, answers a GET with the Content-Type stored when the object was put.
        s.s3.entrySet().forEach(e -> blobs.put(e.getKey(), new Blob(Base64.getDecoder().decode(e.getValue().getAsString()), "image/png")));
    }

    // ---- JSON helpers ----

    /** Builds a JSON object from key/value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v instanceof JsonElement j) o.add(k, j);
            else if (v instanceof Number n) o.addProperty(k, n);
            else if (v instanceof Boolean b) o.addProperty(k, b);
            else if (v != null) o.addProperty(k, v.toString());
        }
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String need(JsonObject o, String key) {
        String v = str(o, key);
        if (v == null || v.isEmpty()) throw Fail.api(400, key + " is required");
        return v;
    }

    /** Copies every member of src into dst (a shallow merge, as a PATCH does). */
    static JsonObject merge(JsonObject dst, JsonObject src) {
        src.entrySet().forEach(e -> dst.add(e.getKey(), e.getValue().deepCopy()));
        return dst;
    }

    static JsonArray array(Iterable<String> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static String iso(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).format(new Date(millis));
    }

    String id(String prefix) { return prefix + UUID.randomUUID().toString().substring(0, 8); }

    String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    /** An SMS the server "sent"; GET /stub/sms lists them so a tester can read the codes. */
    void sms(String to, String text, String code) {
        sms.add(obj("to", to, "text", text, "code", code, "time", iso(System.currentTimeMillis())));
    }

    // ---- identities and tokens ----

    /** Cognito-like tokens: unsigned JWTs "header.payload.stub" naming the user. */
    JsonObject tokens(User u) {
        long now = System.currentTimeMillis() / 1000;
        String refresh = UUID.randomUUID().toString();
        refreshTokens.put(refresh, u.username);
        return obj("idToken", jwt(u, "id", now), "accessToken", jwt(u, "access", now), "refreshToken", refresh, "expiresIn", 3600);
    }

    private static String jwt(User u, String use, long now) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        JsonObject payload = obj("sub", u.sub, "cognito:username", u.username, "phone_number", str(u.attributes, "phone_number"),
                "token_use", use, "iat", now, "exp", now + 3600);
        // The header names alg none and the third part is the fixed text "stub", so these tokens
        // carry no signature. Cognito signs its id and access tokens with RS256 and puts an iss
        // claim in each, which these lack. Both tokens here also name the user in
        // cognito:username, where a Cognito access token uses username.
        return b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8)) + ".stub";
    }

    /** The user an unexpired id/access token names, or null. */
    User userOfJwt(String token) {
        if (token == null) return null;
        try {
            String[] parts = token.split("\\.");
            // Only the payload part is decoded; the header and the signature part are not checked.
            // Any token whose payload names a known user with that user's sub and a future exp is
            // accepted. A Cognito token, by contrast, is accepted only after its signature is
            // verified against the user pool's public keys.
            JsonObject p = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            User u = users.get(str(p, "cognito:username"));
            boolean valid = u != null && u.sub.equals(str(p, "sub")) && p.get("exp").getAsLong() * 1000 > System.currentTimeMillis();
            return valid ? u : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The calling user, from a Cognito token or from a profile token. */
    User user(Req r) {
        String pid = r.token() == null ? null : profileTokens.get(r.token());
        User u = pid != null ? users.get(profiles.get(pid).user) : userOfJwt(r.token());
        if (u == null) throw Fail.api(401, "Invalid or expired token");
        return u;
    }

    /** The calling profile, from a profile token (GET auth api/authorization/profiles/{pid}). */
    Profile profile(Req r) {
        String pid = r.token() == null ? null : profileTokens.get(r.token());
        if (pid == null) throw Fail.api(401, "Invalid or expired profile token");
        return profiles.get(pid);
    }

    /** One of the user's own profiles. */
    Profile own(User u, String pid) {
        Profile p = pid == null ? null : profiles.get(pid);
        if (p == null || !p.user.equals(u.username)) throw Fail.api(404, "Profile " + pid + " not found");
        return p;
    }

    Account accountByCode(String code) {
        for (Account a : accounts.values()) if (a.code.equalsIgnoreCase(code == null ? "" : code)) return a;
        return null;
    }

    // ---- API views ----

    /** APIUserProfile. */
    JsonObject profileOut(Profile p) {
        Account a = accounts.get(p.accountId);
        return obj("profileId", p.id, "accountId", p.accountId, "domain", domain, "role", p.role, "status", p.status,
                "accountInfo", a == null ? null : a.info.deepCopy());
    }

    /** APIMultiStopItinerary: the stops carry their shipments (a master waybill carries its manifests). */
    JsonObject render(Trip t) {
        JsonObject out = t.it.deepCopy();
        // a trip the driver has not yet accepted: headers list it as SCHEDULED, the itinerary is PENDING_APPROVAL
        if ("SCHEDULED".equals(t.status())) out.addProperty("status", "PENDING_APPROVAL");
        JsonArray stops = new JsonArray();
        for (JsonElement e : t.stops) {
            JsonObject stop = e.getAsJsonObject().deepCopy();
            JsonArray metas = new JsonArray();
            for (JsonElement id : stop.remove("shipments").getAsJsonArray()) {
                JsonObject ship = t.shipment(id.getAsString()).deepCopy();
                JsonArray ms = new JsonArray();
                for (Manifest m : manifests) if (str(m.summary, "masterWaybill").equals(str(ship, "waybill"))) ms.add(m.summary.deepCopy());
                ship.add("manifests", ms);
                metas.add(ship);
            }
            stop.add("shipmentsMeta", metas);
            stops.add(stop);
        }
        out.add("stops", stops);
        return out;
    }

    /** APITripHeader (its timestamp is in seconds). */
    JsonObject header(Trip t) {
        JsonArray pickups = new JsonArray();
        boolean hasReturn = false;
        for (JsonElement e : t.stops) {
            JsonObject stop = e.getAsJsonObject();
            if ("PICKUP".equals(str(stop, "type"))) pickups.add(stop.get("address").deepCopy());
            hasReturn |= "RETURN".equals(str(stop, "type"));
        }
        double weight = 0, volume = 0;
        for (JsonElement s : t.shipments) {
            JsonObject load = s.getAsJsonObject().getAsJsonObject("load");
            if (load == null) continue;
            for (JsonElement i : load.getAsJsonArray("items")) {
                JsonObject item = i.getAsJsonObject(), d = item.getAsJsonObject("dimensions");
                double n = item.has("numberOfPackages") ? item.get("numberOfPackages").getAsDouble() : 1;
                weight += n * (item.has("mass") ? item.get("mass").getAsDouble() : 0);
                if (d != null) volume += n * d.get("length").getAsDouble() * d.get("width").getAsDouble() * d.get("height").getAsDouble();
            }
        }
        return obj("itineraryId", t.id(), "itineraryCode", str(t.it, "tripCode"), "summaryCode", str(t.it, "summaryCode"),
                "status", t.status(), "numOfWaybills", t.shipments.size(), "pickupLocations", pickups, "timestamp", t.start() / 1000.0,
                "totalWeight", weight, "totalVolume", volume, "hasReturnToOriginStop", hasReturn,
                "itineraryType", str(t.it, "itineraryType"), "totalStops", t.stops.size(), "totalDistance", t.it.get("totalDistance"));
    }

    /** The trip holding a shipment, found by shipment id or waybill. */
    Trip tripOfShipment(String idOrWaybill) {
        for (Trip t : trips.values()) if (idOrWaybill != null && t.shipment(idOrWaybill) != null) return t;
        return null;
    }
}
