// Part of the local stand-in server: the Cognito/S3/SMS stand-in endpoints and the authorization,
// onboarding, operations and TMS reporting APIs of the app's back end.
package stubs.server;

import static stubs.server.Store.merge;
import static stubs.server.Store.need;
import static stubs.server.Store.obj;
import static stubs.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

final class AccountApi {
    static final String A = "/auth/", O = "/onboarding/", OP = "/operations/", R = "/reporting/";
    private static final int EARNINGS_PAGE = 5;

    private AccountApi() {}

    static void register(StubServer s, Store st) {
        cognito(s, st);
        s.on("PUT", "/stub/s3/{bucket}/{key...}", r -> {
            String type = r.headers.getFirst("Content-Type");
            // A missing Content-Type is stored as application/octet-stream here; S3 itself records
            // binary/octet-stream in that case.
            st.blobs.put(r.var("bucket") + "/" + r.var("key"), new Store.Blob(r.body, type == null ? "application/octet-stream" : type));
            return null;
        });
        s.on("GET", "/stub/s3/{bucket}/{key...}", r -> {
            Store.Blob b = st.blobs.get(r.var("bucket") + "/" + r.var("key"));
            if (b == null) throw Fail.aws(404, "NoSuchKey", "The specified key does not exist.");
            return b;
        });
        s.on("GET", "/stub/sms", r -> st.sms);
        authorization(s, st);
        onboarding(s, st);

        s.on("GET", OP + "api/ops/get-default-currency", r -> {
            st.profile(r);
            return st.currency;
        });
        s.on("GET", OP + "api/filecabinet/{pid}", r -> {
            Store.Profile me = st.profile(r), p = st.profiles.get(r.var("pid"));
            if (p == null || !p.accountId.equals(me.accountId)) throw Fail.api(404, "Profile " + r.var("pid") + " not found");
            JsonArray data = new JsonArray();
            List<JsonElement> files = new ArrayList<>();
            p.files.forEach(files::add);
            st.users.get(p.user).idFiles.forEach(files::add);
            for (int i = 0; i < files.size(); i++) {
                JsonObject f = files.get(i).getAsJsonObject();
                data.add(obj("id", p.id + "-" + i, "type", str(f, "type"), "fileUrl", str(f, "fileLocation")));
            }
            return obj("responseCode", "SUCCESS", "message", "OK", "data", data);
        });

        s.on("GET", R + "api/reports/driver-earnings", r -> {
            Store.Profile me = st.profile(r);
            String start = r.query("start") == null ? "" : r.query("start"), end = r.query("end") == null ? "" : r.query("end");
            List<JsonObject> rows = new ArrayList<>();
            double total = 0;
            for (JsonElement e : st.earnings) {
                JsonObject row = e.getAsJsonObject();
                String time = str(row, "time");
                boolean inRange = time.compareTo(start) >= 0 && (end.isEmpty() || time.substring(0, Math.min(time.length(), end.length())).compareTo(end) <= 0);
                if (!me.id.equals(str(row, "profileId")) || !inRange) continue;
                rows.add(row);
                total += row.getAsJsonObject("amount").get("amount").getAsDouble();
            }
            rows.sort(Comparator.comparing((JsonObject o) -> str(o, "time")).reversed());
            int from = r.query("cursor") == null || r.query("cursor").isEmpty() ? 0 : Integer.parseInt(r.query("cursor"));
            JsonArray page = new JsonArray();
            for (JsonObject row : rows.subList(Math.min(from, rows.size()), Math.min(from + EARNINGS_PAGE, rows.size())))
                page.add(obj("shipmentId", str(row, "shipmentId"), "waybill", str(row, "waybill"), "amount", row.get("amount"), "time", str(row, "time")));
            boolean more = from + EARNINGS_PAGE < rows.size();
            JsonObject next = obj("cursor", more ? String.valueOf(from + EARNINGS_PAGE) : null, "hasResults", more);
            return obj("data", obj("nextPage", next, "results", page), "total", obj("amount", total, "currency", st.currency));
        });
    }

    /** Stand-in for the Cognito user pool, spoken to by the app's AWS stand-in. */
    private static void cognito(StubServer s, Store st) {
        s.on("POST", "/stub/cognito/signup", r -> {
            JsonObject b = r.obj();
            String name = str(b, "username"), password = str(b, "password");
            if (name == null || name.isEmpty() || password == null) throw Fail.aws(400, "InvalidParameterException", "username and password are required");
            if (st.users.containsKey(name)) throw Fail.aws(400, "UsernameExistsException", "User already exists");
            // Only the length is checked here; a Cognito user pool applies its own configured
            // policy, which may also demand digits, symbols and mixed case.
            if (password.length() < 8) throw Fail.aws(400, "InvalidPasswordException", "Password did not conform with policy: Password not long enough");
            Store.User u = new Store.User();
            u.username = name;
            u.password = password;
            u.sub = UUID.randomUUID().toString();
            u.attributes = b.has("attributes") ? b.getAsJsonObject("attributes").deepCopy() : new JsonObject();
            u.attributes.addProperty("sub", u.sub);
            if (!u.attributes.has("phone_number")) u.attributes.addProperty("phone_number", name);
            st.users.put(name, u);
            // Every sign-up is confirmed at once here, whereas Cognito reports an unconfirmed user
            // who must verify a code unless the pool confirms users automatically.
            return obj("userSub", u.sub, "confirmed", true);
        });
        s.on("POST", "/stub/cognito/signin", r -> {
            JsonObject b = r.obj();
            Store.User u = st.users.get(str(b, "username"));
            if (u == null) throw Fail.aws(400, "UserNotFoundException", "User does not exist.");
            if (!u.password.equals(str(b, "password"))) throw Fail.aws(400, "NotAuthorizedException", "Incorrect username or password.");
            return st.tokens(u);
        });
        s.on("POST", "/stub/cognito/refresh", r -> {
            Store.User u = st.users.get(st.refreshTokens.getOrDefault(str(r.obj(), "refreshToken"), ""));
            if (u == null) throw Fail.aws(400, "NotAuthorizedException", "Invalid Refresh Token");
            return st.tokens(u);
        });
        s.on("GET", "/stub/cognito/user", r -> {
            Store.User u = st.userOfJwt(r.token());
            if (u == null) throw Fail.aws(401, "NotAuthorizedException", "Invalid or expired token");
            return obj("username", u.username, "attributes", u.attributes.deepCopy());
        });
        s.on("POST", "/stub/cognito/password", r -> {
            JsonObject b = r.obj();
            Store.User u = st.users.get(str(b, "username"));
            if (u == null) throw Fail.aws(400, "UserNotFoundException", "User does not exist.");
            String password = str(b, "password");
            if (password == null || password.length() < 8) throw Fail.aws(400, "InvalidPasswordException", "Password did not conform with policy");
            u.password = password;
            return obj();
        });
    }

    private static void authorization(StubServer s, Store st) {
        s.on("GET", A + "api/self", r -> {
            Store.User u = st.user(r);
            if (u.info == null) throw Fail.api(400, "User " + u.username + " is not registered");
            return u.info;
        });
        s.on("POST", A + "api/self", r -> {
            Store.User u = st.user(r);
            u.info = merge(new JsonObject(), r.obj());
            if (str(u.info, "phone") == null) u.info.addProperty("phone", str(u.attributes, "phone_number"));
            return null;
        });
        s.on("PATCH", A + "api/self", r -> {
            Store.User u = st.user(r);
            if (u.info == null) throw Fail.api(400, "User " + u.username + " is not registered");
            return merge(u.info, r.obj());
        });
        s.on("GET", A + "api/self/profiles", r -> {
            Store.User u = st.user(r);
            JsonArray out = new JsonArray();
            for (Store.Profile p : st.profiles.values()) if (p.user.equals(u.username)) out.add(st.profileOut(p));
            return out;
        });
        s.on("POST", A + "api/self/profiles", r -> {
            Store.User u = st.user(r);
            String role = r.query("role");
            Store.Account company = st.accountByCode(r.query("token"));
            if (!"DRIVER".equals(role) && !"ACCOUNT_ADMIN".equals(role)) throw Fail.api(400, "Unsupported role " + role);
            if (company == null && role.equals("DRIVER")) throw Fail.api(400, "Invalid company code");
            Store.Profile p = new Store.Profile();
            p.id = st.id("prf-");
            p.user = u.username;
            p.role = role;
            p.status = "PENDING_USER_ACTION";
            p.accountId = company == null ? null : company.accountId;
            if (role.equals("ACCOUNT_ADMIN")) {
                // a new business: its own account, with a company code its drivers can join with
                Store.Account a = new Store.Account();
                a.accountId = st.id("acc-");
                a.code = st.id("").toUpperCase().substring(0, 6);
                String name = str(u.attributes, "custom:company");
                a.info = obj("name", name == null ? str(u.attributes, "name") : name, "phone", str(u.attributes, "phone_number"), "domain", st.domain);
                st.accounts.put(a.accountId, a);
                p.accountId = a.accountId;
            } else {
                for (Store.Profile q : st.profiles.values())
                    if (q.user.equals(u.username) && q.role.equals(role) && q.accountId.equals(company.accountId))
                        throw Fail.api(400, "A " + role + " profile already exists in this company");
            }
            st.profiles.put(p.id, p);
            return st.profileOut(p);
        });
        s.on("POST", A + "api/self/accounts", r -> {
            Store.User u = st.user(r);
            Store.Profile admin = null;
            for (Store.Profile p : st.profiles.values())
                if (p.user.equals(u.username) && p.role.equals("ACCOUNT_ADMIN") && (admin == null || !p.status.equals("ACTIVE"))) admin = p;
            if (admin == null) throw Fail.api(400, "The user has no ACCOUNT_ADMIN profile");
            Store.Account a = st.accounts.get(admin.accountId);
            merge(a.info, r.obj()).addProperty("domain", st.domain);
            if (admin.status.equals("PENDING_USER_ACTION")) admin.status = "ACTIVE";
            return st.profileOut(admin);
        });
        s.on("GET", A + "api/self/account/{aid}", r -> {
            Store.User u = st.user(r);
            Store.Account a = st.accounts.get(r.var("aid"));
            boolean member = st.profiles.values().stream().anyMatch(p -> p.user.equals(u.username) && p.accountId.equals(r.var("aid")));
            if (a == null || !member) throw Fail.api(404, "Account " + r.var("aid") + " not found");
            return a.info;
        });
        s.on("GET", A + "api/authorization/profiles/{pid}", r -> {
            Store.Profile p = st.own(st.user(r), r.var("pid"));
            if (Set.of("SUSPENDED", "DEACTIVATED").contains(p.status)) throw Fail.api(403, "Profile is " + p.status);
            String token = "ptk." + UUID.randomUUID();
            st.profileTokens.put(token, p.id);
            return token;
        });
        s.on("POST", A + "public-api/user-admin/pw/verify-username", r -> {
            Store.User u = st.users.get(str(r.obj(), "username"));
            if (u == null) throw Fail.api(400, "User does not exist");
            String code = st.digits(6), request = UUID.randomUUID().toString();
            st.resetCodes.put(u.username, code);
            st.sms(u.username, "Your password reset code is " + code, code);
            return obj("successful", true, "message", "A verification code was sent to " + u.username, "requestId", request, "transactionId", request);
        });
        s.on("POST", A + "public-api/user-admin/pw/reset", r -> {
            JsonObject b = r.obj();
            Store.User u = st.users.get(str(b, "username"));
            if (u == null) throw Fail.api(400, "User does not exist");
            String code = st.resetCodes.get(u.username), password = str(b, "password");
            if (code == null || !code.equals(str(b, "code"))) throw Fail.api(400, "Invalid verification code");
            if (password == null || password.length() < 8) throw Fail.api(400, "Password does not meet the policy");
            u.password = password;
            st.resetCodes.remove(u.username);
            return null;
        });
    }

    private static void onboarding(StubServer s, Store st) {
        s.on("GET", O + "tokens/{token}/validate", r -> st.accountByCode(r.var("token")) != null);
        s.on("GET", O + "api/vehicles/defaults", r -> {
            st.user(r);
            return st.vehicleDefaults;
        });
        s.on("GET", O + "api/vehicles/{pid}", r -> {
            Store.Profile p = st.own(st.user(r), r.var("pid"));
            JsonArray out = new JsonArray();
            if (p.vehicleId != null) out.add(st.vehicles.get(p.vehicleId).info);
            return out;
        });
        s.on("POST", O + "api/files/", r -> {
            Store.Profile p = st.own(st.user(r), r.query("pid"));
            p.files.addAll(r.arr());
            return obj();
        });
        s.on("GET", O + "api/files/id", r -> st.user(r).idFiles);
        s.on("POST", O + "api/files/id", r -> {
            st.user(r).idFiles.add(r.obj());
            return obj();
        });
        s.on("PATCH", O + "api/files/id", r -> {
            Store.User u = st.user(r);
            JsonObject f = r.obj();
            for (int i = 0; i < u.idFiles.size(); i++)
                if (Objects.equals(str(u.idFiles.get(i).getAsJsonObject(), "type"), str(f, "type"))) {
                    u.idFiles.set(i, f);
                    return obj();
                }
            u.idFiles.add(f);
            return obj();
        });
        s.on("GET", O + "api/drivers/{pid}/accessorials", r -> st.own(st.user(r), r.var("pid")).accessorials);
        s.on("POST", O + "api/drivers/{pid}/accessorials", r -> {
            st.own(st.user(r), r.var("pid")).accessorials = r.arr();
            return obj();
        });
        s.on("POST", O + "api/notification/register", r -> {
            JsonObject b = r.obj();
            st.own(st.user(r), str(b, "profileId")).channels = b;
            return obj("registered", true);
        });
        s.on("POST", O + "api/drivers/{pid}/register/v2", r -> {
            Store.Profile p = st.own(st.user(r), r.var("pid"));
            JsonObject b = r.obj(), driver = b.getAsJsonObject("driverInfo"), vehicle = b.getAsJsonObject("vehicleInfo");
            if (!p.role.equals("DRIVER")) throw Fail.api(400, "Profile " + p.id + " is not a driver");
            if (driver == null) throw Fail.api(400, "driverInfo is required");
            p.driverInfo = driver;
            p.prefs.add("baseLocation", driver.get("base"));
            p.prefs.add("maxDistance", driver.get("maxDistance"));
            p.prefs.add("maxTripDistanceInMeter", driver.get("maxTripDistanceInMeter"));
            if (vehicle != null) {
                Store.Vehicle v = p.vehicleId == null ? null : st.vehicles.get(p.vehicleId);
                if (v == null) {
                    v = new Store.Vehicle();
                    v.accountId = p.accountId;
                    v.info = new JsonObject();
                    p.vehicleId = st.id("veh-");
                    st.vehicles.put(p.vehicleId, v);
                }
                merge(v.info, vehicle).addProperty("vehicleId", p.vehicleId);
            }
            if (p.status.equals("PENDING_USER_ACTION")) p.status = "PENDING_ACTIVATION";
            return driver;
        });
    }
}
