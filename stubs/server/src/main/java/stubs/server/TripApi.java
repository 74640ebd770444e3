// Part of the local stand-in server: the transportation API of the app's back end (trips, shipments,
// proofs, manifests, surveys, drivers, vehicles).
package stubs.server;

import static stubs.server.Store.array;
import static stubs.server.Store.merge;
import static stubs.server.Store.need;
import static stubs.server.Store.obj;
import static stubs.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

/**
 * Registers HTTP handlers on a StubServer under the /transportation/ prefix; the handlers look up
 * the caller's profile through the shared Store and read or change the state it holds: driver
 * state and preferences, vehicles, trips with their shipments and events, OTP requests, proofs,
 * manifests and survey answers. A trip's status changes only in event(), for example from
 * CONFIRMED to IN_PROGRESS on START, and shipment updates are accepted only while the trip is
 * IN_PROGRESS. Proof endpoints reuse the shipment's open confirmation transaction or open a new
 * one, and close it when asked to or when no required proof is left. Manifest scans record child
 * waybills as loaded or unloaded, and a confirm succeeds only once every waybill in the manifest
 * has been scanned; it then sets the master shipment's status.
 */
final class TripApi {
    static final String T = "/transportation/";
    /** Shipment statuses the app knows (its vehicle Status enum). */
    private static final Set<String> SHIPMENT_STATUSES = Set.of("CONFIRMED", "DISPATCHED", "ORDERED", "LOADING", "UNASSIGNED",
            "WAITING_TO_LOAD", "IN_ROUTE", "UNLOADING", "DELIVERED", "COMPLETED", "CANCELLED", "EXCEPTION");

    private TripApi() {}

    static void register(StubServer s, Store st) {
        itineraries(s, st);
        confirmations(s, st);
        manifests(s, st);

        s.on("GET", T + "api/drivers/state", r -> {
            Store.Profile me = st.profile(r);
            return obj("active", me.state.get("active"), "allowed", me.status.equals("ACTIVE"));
        });
        s.on("PATCH", T + "api/drivers/state", r -> {
            Store.Profile me = st.profile(r);
            boolean active = r.obj().has("active") && r.obj().get("active").getAsBoolean();
            if (active && !me.status.equals("ACTIVE")) throw Fail.api(403, "The driver is not allowed to go online");
            me.state = obj("active", active);
            return obj();
        });
        s.on("GET", T + "api/drivers/prefs", r -> st.profile(r).prefs);
        s.on("PATCH", T + "api/drivers/prefs/{vid}", r -> {
            Store.Profile me = st.profile(r);
            Store.Vehicle v = vehicle(st, me, r.var("vid"));
            JsonObject b = r.obj();
            merge(me.prefs, b);
            if (b.has("baseLocation")) v.info.add("baseLocation", b.get("baseLocation"));
            if (b.has("maxDistance")) v.info.add("maxDistance", b.get("maxDistance"));
            if (b.has("maxTripDistanceInMeter")) v.info.add("maxTripDistanceInMeters", b.get("maxTripDistanceInMeter"));
            return obj();
        });
        s.on("GET", T + "api/account/vehicles", r -> {
            Store.Profile me = st.profile(r);
            JsonArray out = new JsonArray();
            for (Store.Vehicle v : st.vehicles.values()) if (v.accountId.equals(me.accountId)) out.add(v.info.get("params"));
            return out;
        });
        s.on("GET", T + "api/account/drivers", r -> {
            Store.Profile me = st.profile(r);
            JsonArray out = new JsonArray();
            for (Store.Profile p : st.profiles.values())
                if (p.accountId.equals(me.accountId) && p.role.equals("DRIVER"))
                    out.add(obj("userInfo", st.users.get(p.user).info, "profile", st.profileOut(p),
                            "accountData", str(st.accounts.get(p.accountId).info, "name"), "currency", st.currency, "preference", p.prefs));
            return out;
        });
        s.on("GET", T + "api/account/token", r -> st.accounts.get(st.profile(r).accountId).code);
        s.on("GET", T + "api/vehicles/myvehicle", r -> {
            Store.Profile me = st.profile(r);
            if (me.vehicleId == null) throw Fail.api(404, "No vehicle is assigned to " + me.id);
            return st.vehicles.get(me.vehicleId).info;
        });
        s.on("GET", T + "api/vehicles/{vid}/details", r -> vehicle(st, st.profile(r), r.var("vid")).info);
        s.on("POST", T + "api/customer-interaction/activity", r -> {
            JsonObject b = r.obj();
            b.addProperty("profileId", st.profile(r).id);
            st.interactions.add(b);
            return obj();
        });

        s.on("GET", T + "api/survey/questions", r -> {
            st.profile(r);
            return st.surveyQuestions;
        });
        s.on("POST", T + "api/survey/answer", r -> {
            Store.Profile me = st.profile(r);
            JsonArray answers = r.arr();
            for (JsonElement e : answers) {
                JsonObject a = e.getAsJsonObject();
                Store.Trip t = trip(st, me, need(a, "itineraryId"));
                // answers given before the trip starts are the pre-trip survey, later ones the post-trip survey
                String order = Set.of("SCHEDULED", "CONFIRMED").contains(t.status()) ? "PRE" : "POST";
                a.addProperty("order", order);
                st.answers.add(a);
                st.answered.add(t.id() + "|" + order);
            }
            return answers.size();
        });
        s.on("GET", T + "api/survey/trip-has-survey", r -> {
            Store.Trip t = trip(st, st.profile(r), r.query("tripId"));
            return st.surveyQuestions.size() > 0 && !st.answered.contains(t.id() + "|" + r.query("order"));
        });
    }

    private static void itineraries(StubServer s, Store st) {
        s.on("GET", T + "api/itineraries/header/{pid}", r -> {
            Store.Profile me = st.profile(r), p = st.profiles.get(r.var("pid"));
            if (p == null || !p.accountId.equals(me.accountId)) throw Fail.api(404, "Profile " + r.var("pid") + " not found");
            Set<String> statuses = new HashSet<>();
            for (String x : (r.query("includeStatus") == null ? "" : r.query("includeStatus")).split(",")) if (!x.isBlank()) statuses.add(x.trim());
            boolean today = "true".equals(r.query("todayTrips"));
            JsonArray out = new JsonArray();
            for (Store.Trip t : st.trips.values())
                if (t.profileId.equals(p.id) && (statuses.isEmpty() || statuses.contains(t.status())) && (!today || isToday(t.start())))
                    out.add(st.header(t));
            return out;
        });
        s.on("GET", T + "api/itineraries/info/{id}", r -> st.render(trip(st, st.profile(r), r.var("id"))));
        s.on("POST", T + "api/itineraries/{id}/events/trigger", r -> {
            JsonObject ev = r.obj();
            return event(trip(st, st.profile(r), r.var("id")), str(ev, "itineraryEventType"), ev);
        });
        s.on("POST", T + "api/itineraries/{id}/start", r -> {
            Store.Trip t = trip(st, st.profile(r), r.var("id"));
            JsonObject res = event(t, "START", obj());
            return obj("status", t.status(), "success", res.get("statusUpdate"));
        });
        s.on("POST", T + "api/itineraries/confirm-trip", r -> {
            JsonObject b = r.obj();
            Store.Trip t = trip(st, st.profile(r), need(b, "tripId"));
            boolean confirm = b.has("confirm") && b.get("confirm").getAsBoolean();
            JsonObject res = event(t, confirm ? "CONFIRM" : "REJECTED", obj("rejectMessage", confirm ? null : str(b, "message")));
            return obj("status", t.status(), "success", res.get("statusUpdate"));
        });
        s.on("POST", T + "api/itineraries/request-close-trip", r -> {
            JsonObject b = r.obj();
            return event(trip(st, st.profile(r), need(b, "itineraryId")), "FINISH_WORKING", b);
        });
        s.on("POST", T + "api/itineraries/v2/batch-status-update", r -> st.render(batch(st, st.profile(r), r.arr())));
        s.on("POST", T + "api/itineraries/batch-status-update", r -> {
            batch(st, st.profile(r), r.arr());
            return obj();
        });
        s.on("POST", T + "api/itineraries/bulk-multi-items-action", r -> {
            JsonObject b = r.obj(), update = b.getAsJsonObject("update");
            if (update == null) throw Fail.api(400, "update is required");
            Store.Trip t = apply(st, st.profile(r), update);
            t.events.add(b);
            return st.render(t);
        });
        s.on("POST", T + "api/itineraries/events/heartbeat", r -> {
            st.profile(r).lastPosition = r.obj();
            return obj();
        });
        // one child waybill (a text body) loads it under the master; a JSON list of child waybills unloads them
        s.on("POST", T + "api/itineraries/loadwaybill/{waybill}", r -> {
            Store.Profile me = st.profile(r);
            String mw = r.var("waybill"), text = r.text().trim();
            boolean unload = text.startsWith("[");
            List<String> children = new ArrayList<>();
            if (unload) r.arr().forEach(e -> children.add(e.getAsString()));
            else children.add(text.replaceAll("^\"|\"$", ""));
            Store.Manifest m = manifestOf(st, null, mw);
            if (m == null) {
                Store.Trip t = st.tripOfShipment(mw);
                if (t == null || !t.profileId.equals(me.id)) throw Fail.api(404, "Waybill " + mw + " not found");
                JsonObject ship = t.shipment(mw);
                JsonArray loaded = ship.has("childWaybills") ? ship.getAsJsonArray("childWaybills") : new JsonArray();
                for (String c : children) {
                    loaded.remove(new JsonPrimitive(c));
                    if (!unload) loaded.add(c);
                }
                ship.add("childWaybills", loaded);
                return obj("childWaybills", array(children), "description", mw);
            }
            for (String c : children) {
                JsonObject res = scan(m, c, !unload);
                if (!res.get("successful").getAsBoolean()) throw Fail.api(400, str(res, "message"));
            }
            return obj("childWaybills", array(unload ? m.unloaded : m.loaded), "description", mw);
        });
    }

    private static void confirmations(StubServer s, Store st) {
        s.on("POST", T + "api/confirmation/otp/generate", r -> {
            JsonObject b = r.obj(), ship = shipment(st, st.profile(r), need(b, "objectId"));
            JsonObject ct = b.getAsJsonObject("confirmTransaction");
            JsonObject trx = transaction(ship, str(ct, "confirmationTrxId"), str(ct, "event"));
            String code = st.digits(4), request = UUID.randomUUID().toString();
            st.otps.put(request, obj("code", code, "objectId", str(ship, "id")));
            st.sms(str(ship, "phone"), "Your delivery code for " + str(ship, "waybill") + " is " + code, code);
            return obj("successful", true, "message", "OTP sent", "requestId", request, "transactionId", str(trx, "trxId"));
        });
        s.on("POST", T + "api/confirmation/otp/validate", r -> {
            JsonObject otp = st.otps.get(r.query("requestId"));
            if (otp == null || !str(otp, "objectId").equals(r.query("objectId"))) throw Fail.api(400, "Unknown OTP request");
            JsonObject ship = shipment(st, st.profile(r), r.query("objectId"));
            JsonObject trx = transaction(ship, null, null);
            trx.addProperty("otpAttempts", trx.get("otpAttempts").getAsInt() + 1);
            boolean valid = str(otp, "code").equals(r.query("code"));
            if (valid) {
                st.otps.remove(r.query("requestId"));
                prove(trx, "OTP", "true".equals(r.query("closeConfirmTransaction")));
            }
            return obj("successful", true, "valid", valid, "message", valid ? "OTP verified" : "Invalid OTP code",
                    "requestId", r.query("requestId"), "transactionId", str(trx, "trxId"));
        });
        for (String kind : List.of("photo", "signature")) {
            s.on("POST", T + "api/confirmation/proof/" + kind, r -> {
                JsonObject b = r.obj(), ct = b.getAsJsonObject("confirmTransaction");
                String objectId = str(b, "objectId") != null ? str(b, "objectId") : str(ct, "objectId");
                JsonObject ship = shipment(st, st.profile(r), objectId);
                JsonObject trx = transaction(ship, str(ct, "confirmationTrxId"), str(ct, "event"));
                String proofId = UUID.randomUUID().toString();
                st.proofs.add(obj("proofId", proofId, "transactionId", str(trx, "trxId"), "objectId", str(ship, "id"),
                        "type", kind.toUpperCase(), "proofData", b.get("proofData"), "comment", str(b, "comment"),
                        "position", obj("latitude", b.get("latitude"), "longitude", b.get("longitude"))));
                prove(trx, kind.equals("photo") ? "PHOTO" : "SIGNATURE_CAPTURE", ct != null && ct.has("closeTransaction") && ct.get("closeTransaction").getAsBoolean());
                return obj("successful", true, "valid", true, "proofId", proofId, "transactionId", str(trx, "trxId"));
            });
        }
        s.on("POST", T + "api/confirmation/trx/close/{trxId}", r -> {
            Store.Profile me = st.profile(r);
            for (Store.Trip t : st.trips.values()) {
                if (!t.profileId.equals(me.id)) continue;
                for (JsonElement e : t.shipments) {
                    JsonObject trx = e.getAsJsonObject().getAsJsonObject("confirmationSummary").getAsJsonObject("latestTrx");
                    if (trx != null && r.var("trxId").equals(str(trx, "trxId"))) {
                        trx.addProperty("closeTransaction", true);
                        trx.addProperty("confirmationStatus", r.query("confirmationStatus"));
                        return obj("successful", true, "transactionId", r.var("trxId"));
                    }
                }
            }
            throw Fail.api(404, "Transaction " + r.var("trxId") + " not found");
        });
    }

    private static void manifests(StubServer s, Store st) {
        for (boolean load : new boolean[] {true, false}) {
            String step = load ? "loading" : "unloading";
            s.on("POST", T + "api/manifest/" + step, r -> {
                JsonObject b = r.obj();
                return scan(manifest(st, r, b), need(b, "childWaybill"), load);
            });
            s.on("POST", T + "api/manifest/" + step + "/all", r -> {
                Store.Manifest m = manifest(st, r, r.obj());
                (load ? m.loaded : m.unloaded).addAll(waybills(m));
                m.summary.addProperty("status", load ? "LOADING" : "UNLOADING");
                return obj("successful", true, "message", "All waybills " + (load ? "loaded" : "unloaded"), "failedWaybills", new JsonArray());
            });
            s.on("POST", T + "api/manifest/" + step + "/confirm", r -> confirm(st, manifest(st, r, r.obj()), load));
            s.on("POST", T + "api/manifest/" + step + "/{mw}/confirm", r -> confirm(st, manifest(st, r, obj("masterWaybill", r.var("mw"))), load));
        }
        s.on("GET", T + "api/manifest/summary", r -> manifest(st, r, obj("masterWaybill", r.query("mw"))).summary);
        s.on("GET", T + "api/manifest/{code}/summary", r -> manifest(st, r, obj("manifestCode", r.var("code"))).summary);
    }

    // ---- trips and shipments ----

    private static Store.Trip trip(Store st, Store.Profile me, String id) {
        Store.Trip t = id == null ? null : st.trips.get(id);
        if (t == null || !t.profileId.equals(me.id)) throw Fail.api(404, "Itinerary " + id + " not found");
        return t;
    }

    private static JsonObject shipment(Store st, Store.Profile me, String id) {
        Store.Trip t = st.tripOfShipment(id);
        if (t == null || !t.profileId.equals(me.id)) throw Fail.api(404, "Shipment " + id + " not found");
        return t.shipment(id);
    }

    private static Store.Vehicle vehicle(Store st, Store.Profile me, String vid) {
        Store.Vehicle v = st.vehicles.get(vid);
        if (v == null || !v.accountId.equals(me.accountId)) throw Fail.api(404, "Vehicle " + vid + " not found");
        return v;
    }

    /** Applies an itinerary event: CONFIRM, REJECTED, START, EXCEPTION and FINISH_WORKING move the trip. */
    private static JsonObject event(Store.Trip t, String type, JsonObject ev) {
        String from = t.status(), to = null;
        switch (type == null ? "" : type) {
            case "CONFIRM" -> to = Set.of("SCHEDULED", "PENDING_APPROVAL").contains(from) ? "CONFIRMED" : null;
            case "REJECTED" -> to = Set.of("SCHEDULED", "PENDING_APPROVAL", "CONFIRMED").contains(from) ? "REJECTED" : null;
            case "START" -> to = from.equals("CONFIRMED") ? "IN_PROGRESS" : null;
            case "EXCEPTION" -> to = from.equals("IN_PROGRESS") ? "EXCEPTION" : null;
            case "FINISH_WORKING" -> to = from.equals("IN_PROGRESS") ? "PENDING_CLOSE" : null;
            case "ARRIVE_AT_LOCATION", "DEPART_LOCATION", "ENTER_ZONE", "EXIT_ZONE", "PAUSE" -> {
                record(t, type, ev);
                if (type.equals("DEPART_LOCATION")) {
                    double at = ev.has("departureTime") ? ev.get("departureTime").getAsDouble() : System.currentTimeMillis() / 1000.0;
                    for (JsonElement e : t.stops) {
                        JsonObject stop = e.getAsJsonObject();
                        if (!stop.has("departureTime") && Objects.equals(str(stop, "locationId"), str(ev, "locationId"))) {
                            stop.addProperty("departureTime", at);
                            break;
                        }
                    }
                }
                return obj("eventSuccess", true, "statusUpdate", false, "newStatus", from);
            }
            default -> throw Fail.api(400, "Unknown itineraryEventType " + type);
        }
        if (to == null) return obj("eventSuccess", false, "statusUpdate", false, "newStatus", from, "message", "Cannot " + type + " a trip that is " + from);
        record(t, type, ev);
        t.it.addProperty("status", to);
        if (type.equals("CONFIRM")) moveShipments(t, "CONFIRMED", "ORDERED", "UNASSIGNED");
        if (type.equals("START")) moveShipments(t, "DISPATCHED", "ORDERED", "UNASSIGNED", "CONFIRMED");
        return obj("eventSuccess", true, "statusUpdate", true, "newStatus", to);
    }

    private static void record(Store.Trip t, String type, JsonObject ev) {
        JsonObject rec = ev.deepCopy();
        rec.addProperty("itineraryEventType", type);
        rec.addProperty("receivedAt", System.currentTimeMillis());
        t.events.add(rec);
    }

    private static void moveShipments(Store.Trip t, String to, String... from) {
        for (JsonElement e : t.shipments)
            if (Arrays.asList(from).contains(str(e.getAsJsonObject(), "status"))) e.getAsJsonObject().addProperty("status", to);
    }

    private static Store.Trip batch(Store st, Store.Profile me, JsonArray updates) {
        if (updates.size() == 0) throw Fail.api(400, "No shipment updates");
        Store.Trip t = null;
        for (JsonElement e : updates) t = apply(st, me, e.getAsJsonObject());
        return t;
    }

    /** Applies one APIShipmentUpdate; a payment message, "amount|150.0|SAR|trx|pos" (card) or "CashCollect|150.0|SAR" (cash), records it. */
    private static Store.Trip apply(Store st, Store.Profile me, JsonObject u) {
        String id = need(u, "shipmentId"), status = need(u, "status"), message = str(u, "message");
        Store.Trip t = st.tripOfShipment(id);
        if (t == null || !t.profileId.equals(me.id)) throw Fail.api(404, "Shipment " + id + " not found");
        if (!t.status().equals("IN_PROGRESS")) throw Fail.api(400, "Itinerary " + t.id() + " is " + t.status() + ", not IN_PROGRESS");
        if (!SHIPMENT_STATUSES.contains(status)) throw Fail.api(400, "Unknown shipment status " + status);
        JsonObject ship = t.shipment(id);
        status(ship, status);
        if (message == null) ship.remove("statusMessage");
        else ship.addProperty("statusMessage", message);
        if (message != null && (message.startsWith("amount|") || message.startsWith("CashCollect|"))) {
            String[] cash = message.split("\\|");
            double paid = Double.parseDouble(cash[1]);
            JsonObject acc = ship.getAsJsonObject("accessorials");
            double due = acc != null && acc.has("COD") ? acc.get("COD").getAsDouble() : 0;
            ship.addProperty("paidAmount", paid);
            ship.addProperty("paymentStatus", paid >= due ? "PAID" : "PARTIALLY_PAID");
            if (cash.length > 3) ship.addProperty("paidTransactionId", cash[3]);
        }
        t.events.add(u.deepCopy());
        return t;
    }

    private static boolean isToday(long millis) {
        Calendar a = Calendar.getInstance(), b = Calendar.getInstance();
        b.setTimeInMillis(millis);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    // ---- proofs ----

    /** The shipment's open confirmation transaction with that id (or any open one), else a new one. */
    private static JsonObject transaction(JsonObject ship, String trxId, String event) {
        JsonObject summary = ship.getAsJsonObject("confirmationSummary"), trx = summary.getAsJsonObject("latestTrx");
        boolean open = trx != null && !trx.get("closeTransaction").getAsBoolean();
        if (open && (trxId == null || trxId.isEmpty() || trxId.equals(str(trx, "trxId")))) return trx;
        String ev = event == null || event.isEmpty() ? "SHIPMENT_DELIVERY" : event;
        trx = obj("trxId", UUID.randomUUID().toString(), "closeTransaction", false, "event", ev, "otpAttempts", 0, "remainingProof", required(summary, ev));
        summary.add("latestTrx", trx);
        return trx;
    }

    /** The proofs the shipment's preferences require for this event. */
    private static JsonArray required(JsonObject summary, String event) {
        JsonArray proofs = new JsonArray();
        for (JsonElement p : summary.getAsJsonArray("preferences"))
            if (event.equals(str(p.getAsJsonObject(), "event")) && "REQUIRED".equals(str(p.getAsJsonObject(), "requiredLevel"))) proofs.add(p.deepCopy());
        return proofs;
    }

    /** A shipment's new status; one unloaded with no delivery proof required is delivered: nothing is left to prove. */
    private static void status(JsonObject ship, String status) {
        ship.addProperty("status", status);
        if (status.equals("UNLOADING") && required(ship.getAsJsonObject("confirmationSummary"), "SHIPMENT_DELIVERY").size() == 0)
            prove(transaction(ship, null, null), "", true);
    }

    /** Marks a proof method done; the transaction closes when asked to or when no proof remains. */
    private static void prove(JsonObject trx, String method, boolean close) {
        JsonArray remaining = trx.getAsJsonArray("remainingProof");
        for (int i = remaining.size() - 1; i >= 0; i--)
            if (method.equals(str(remaining.get(i).getAsJsonObject(), "confirmationMethod"))) remaining.remove(i);
        if (close || remaining.size() == 0) trx.addProperty("closeTransaction", true);
    }

    // ---- manifests ----

    private static Store.Manifest manifestOf(Store st, String code, String mw) {
        for (Store.Manifest m : st.manifests)
            if ((code != null && code.equals(str(m.summary, "manifestCode"))) || (mw != null && mw.equals(str(m.summary, "masterWaybill")))) return m;
        return null;
    }

    private static Store.Manifest manifest(Store st, Req r, JsonObject b) {
        st.profile(r);
        Store.Manifest m = manifestOf(st, str(b, "manifestCode"), str(b, "masterWaybill"));
        if (m == null) throw Fail.api(404, "Manifest not found");
        return m;
    }

    private static List<String> waybills(Store.Manifest m) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : m.summary.getAsJsonArray("shipments")) out.add(str(e.getAsJsonObject(), "waybill"));
        return out;
    }

    private static JsonObject scan(Store.Manifest m, String child, boolean load) {
        if (!waybills(m).contains(child))
            return obj("successful", false, "message", "Waybill " + child + " is not in manifest " + str(m.summary, "manifestCode"));
        (load ? m.loaded : m.unloaded).add(child);
        m.summary.addProperty("status", load ? "LOADING" : "UNLOADING");
        return obj("successful", true, "message", "Waybill " + child + (load ? " loaded" : " unloaded"));
    }

    /** Closes a loading or unloading step once every child waybill was scanned; the master shipment follows. */
    private static JsonObject confirm(Store st, Store.Manifest m, boolean load) {
        List<String> missing = waybills(m);
        missing.removeAll(load ? m.loaded : m.unloaded);
        if (!missing.isEmpty())
            return obj("successful", false, "message", "Not every waybill is " + (load ? "loaded" : "unloaded"), "failedWaybills", array(missing));
        m.summary.addProperty("status", load ? "LOADED" : "COMPLETED");
        String mw = str(m.summary, "masterWaybill");
        Store.Trip t = st.tripOfShipment(mw);
        if (t != null) status(t.shipment(mw), load ? "LOADING" : "UNLOADING");
        return obj("successful", true, "message", "Manifest " + str(m.summary, "manifestCode") + (load ? " loaded" : " unloaded"), "failedWaybills", new JsonArray());
    }
}
