/*
 * Answers the app's api/... requests from in-memory state. serves() tells the caller which paths
 * belong here, and handle() dispatches on the exact path under one lock, falling back to feedback
 * resolution or a 404. Users are keyed by bearer token: login() issues "token-" plus the user id,
 * and most other routes create a fresh profile for a missing or unknown token through user().
 * Every credit change goes through add(), which moves the balance, the earned or spent total and
 * the version, and appends a transaction; spend and refund are paired by the client transaction
 * id.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import localserver.ReplacementServer.Reply;
import localserver.ReplacementServer.Request;

/**
 * Stands in for the app's own backend (the api/... paths of TranslateApiService, ModelDownloadApi
 * and AiGatewayService). Users, credits, feedback, invites and orders live in memory for the run.
 * Every answer is the HttpResult envelope {code, message, data[, token]}. Orders are recorded and
 * never paid; purchase verification answers "not paid".
 */
final class Backend {

    private static final String[] PATHS = {"api/user/", "api/credits/", "api/ads/reward/", "api/checkin/",
            "api/tasks/", "api/task-install/", "api/invite/", "api/welfare/", "api/feedback/", "api/order/",
            "api/translation/config", "api/launch/report", "api/usage/heartbeat", "api/events/batch",
            "api/secure/config", "api/ocr/", "api/ai-gateway/", "api/update/check", "api/error/log",
            "api/model/download-url"};
    /** Credits each metered operation costs (the pricing list of api/credits/sync). */
    private static final Object[][] PRICING = {{"ai_translate", 2}, {"premium_language", 1}, {"ai_ocr", 2},
            {"ai_translate_enhance", 3}, {"comic_translate_page", 5}};
    private static final long SIGNIN_CREDITS = 10;
    private static final long REWARD_VIDEO_CREDITS = 20;
    private static final long EARN_CREDITS = 10;

    private final ReplacementServer server;
    private final AtomicLong ids = new AtomicLong(1000);
    /** By token ("anonymous" for requests without one). */
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<Long, JsonObject> feedback = new LinkedHashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final List<JsonObject> launches = new ArrayList<>();
    final List<JsonObject> events = new ArrayList<>();
    /** The newest release (set by ReplacementServer.publishRelease), or null: every version is the newest. */
    volatile JsonObject latestVersion;

    Backend(ReplacementServer server) {
        this.server = server;
    }

    static boolean serves(String path) {
        for (String prefix : PATHS) {
            if (path.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    private static final class User {
        final JsonObject profile = new JsonObject();
        long balance;
        long earned;
        long spent;
        long version;
        String lastSignin;
        int streak;
        boolean usedInvite;
        final JsonArray txns = new JsonArray();
        final Map<String, Long> spends = new LinkedHashMap<>();
    }

    private static JsonObject ok(Object data) {
        JsonObject result = new JsonObject();
        result.addProperty("code", 200);
        result.addProperty("message", "success");
        result.add("data", data == null ? null : ReplacementServer.GSON.toJsonTree(data));
        return result;
    }

    private static Reply error(int code, String message) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("message", message);
        return Reply.json(result);
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], ReplacementServer.GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private String token(Request request) {
        String auth = request.header("Authorization");
        return auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : "anonymous";
    }

    private User user(Request request) {
        return users.computeIfAbsent(token(request), t -> newUser("anonymous".equals(t) ? "anonymous" : t, null));
    }

    private User newUser(String userId, JsonObject login) {
        User user = new User();
        long id = ids.incrementAndGet();
        user.profile.addProperty("id", id);
        user.profile.addProperty("userId", userId);
        user.profile.addProperty("inviteCode", "INV" + id);
        user.profile.addProperty("vip", false);
        user.profile.addProperty("permanent", false);
        user.profile.addProperty("block", false);
        user.profile.addProperty("inviteCount", 0);
        user.profile.addProperty("newUser", true);
        user.profile.addProperty("createdAt", System.currentTimeMillis());
        if (login != null) {
            for (String key : new String[]{"username", "email", "avatarUrl", "loginType", "source", "channel"}) {
                if (login.has(key)) {
                    user.profile.add(key, login.get(key));
                }
            }
        }
        return user;
    }

    private JsonObject balance(User user) {
        return obj("balance", user.balance, "userId", str(user.profile, "userId"), "totalEarned", user.earned,
                "totalSpent", user.spent, "version", user.version);
    }

    private long add(User user, String type, String operation, long amount) {
        user.balance += amount;
        if (amount > 0) {
            user.earned += amount;
        } else {
            user.spent -= amount;
        }
        user.version++;
        user.txns.add(obj("id", ids.incrementAndGet(), "txnType", type, "amount", amount, "balanceAfter", user.balance,
                "operation", operation, "createdAt", System.currentTimeMillis()));
        return user.balance;
    }

    /** Logs in (or registers) the user the request names and hands out its token. */
    private Reply login(JsonObject body) {
        String userId = str(body, "userId");
        if (userId == null) {
            String credential = str(body, "idToken") != null ? str(body, "idToken")
                    : str(body, "authCode") != null ? str(body, "authCode")
                    : str(body, "responseJson") != null ? str(body, "responseJson") : str(body, "deviceId");
            // No credential is checked. The id is a hash of the first credential present, so the
            // same idToken always maps to the same account, and a body with none hashes the text
            // "null".
            userId = "u" + Integer.toHexString(String.valueOf(credential).hashCode());
        }
        String token = "token-" + userId;
        User user = users.get(token);
        if (user == null) {
            user = newUser(userId, body);
            users.put(token, user);
        } else {
            user.profile.addProperty("newUser", false);
        }
        user.profile.addProperty("lastLoginAt", System.currentTimeMillis());
        JsonObject result = ok(user.profile);
        result.addProperty("token", token);
        return Reply.json(result);
    }

    private User byInviteCode(String code) {
        for (User u : users.values()) {
            if (code != null && code.equalsIgnoreCase(str(u.profile, "inviteCode"))) {
                return u;
            }
        }
        return null;
    }

    synchronized Reply handle(Request request) throws IOException {
        String path = request.path;
        String method = request.method;
        User user;
        switch (path) {
            case "api/user/login":
            case "api/user/login-by-userid":
            case "api/user/restore-key/login":
                return login(request.json());
            case "api/user/info":
                // Unlike the routes that call user(), this one creates no profile: an anonymous or
                // unknown token gets HTTP 401.
                if ("anonymous".equals(token(request)) || !users.containsKey(token(request))) {
                    return Reply.json(401, obj("code", 401, "message", "not signed in"));
                }
                return Reply.json(ok(users.get(token(request)).profile));
            case "api/user/account":
                users.remove(token(request));
                return Reply.json(ok(true));
            case "api/user/restore-key/register-options":
            case "api/user/restore-key/login-options":
                return Reply.json(ok(obj("requestJson", obj("challenge", UUID.randomUUID().toString(),
                        "rpId", "127.0.0.1", "userVerification", "preferred").toString())));
            case "api/user/restore-key/register":
                return Reply.json(ok(obj("registered", true, "userId", str(user(request).profile, "userId"))));
            case "api/user/invite/check":
            case "api/user/invite/use": {
                String code = path.endsWith("check") ? request.query.get("code") : str(request.json(), "inviteCode");
                User inviter = byInviteCode(code);
                user = user(request);
                // The error codes the account screen tells apart: 1001 unknown, 1002 own code, 1003 already used.
                if (inviter == null || inviter == user) {
                    return Reply.json(ok(obj("success", false, "errorCode", inviter == null ? 1001 : 1002, "message", "invalid invite code")));
                }
                if (path.endsWith("use")) {
                    if (user.usedInvite) {
                        return Reply.json(ok(obj("success", false, "errorCode", 1003, "message", "invite code already used")));
                    }
                    user.usedInvite = true;
                    user.profile.addProperty("invitedBy", str(inviter.profile, "inviteCode"));
                    inviter.profile.addProperty("inviteCount", inviter.profile.get("inviteCount").getAsInt() + 1);
                }
                return Reply.json(ok(obj("success", true, "inviterUserId", str(inviter.profile, "userId"),
                        "inviterName", str(inviter.profile, "username"), "vipDays", 3)));
            }
            case "api/invite/info": {
                user = user(request);
                int count = user.profile.get("inviteCount").getAsInt();
                JsonObject milestone = obj("title", "5 invites", "description", "invite 5 friends", "targetCount", 5,
                        "rewardDays", 7, "rewardType", "vip");
                JsonObject next = obj("progress", obj("current", count, "target", 5, "remaining", Math.max(0, 5 - count),
                        "percentage", Math.min(100.0, count * 20.0)));
                JsonArray all = new JsonArray();
                all.add(milestone);
                return Reply.json(ok(obj("inviteCode", str(user.profile, "inviteCode"), "inviteCount", count,
                        "hasUsedInviteCode", user.usedInvite, "inviteeRewardDays", 3, "inviterRewardDays", 3,
                        "milestoneEnabled", true, "allMilestones", all, "completedMilestones", new JsonArray(),
                        "nextMilestone", next)));
            }
            case "api/welfare/verify":
                // No gift codes are issued here: every code is unknown (2001, as the account screen reads it).
                return Reply.json(ok(obj("success", false, "errorCode", 2001, "message", "invalid code")));
            case "api/feedback/submit": {
                JsonObject body = request.json();
                long id = ids.incrementAndGet();
                JsonObject item = obj("id", id, "content", str(body, "content"), "status", "pending");
                feedback.put(id, item);
                return Reply.json(ok(item));
            }
            case "api/feedback/list":
                return Reply.json(ok(new ArrayList<>(feedback.values())));
            case "api/translation/config":
                return Reply.json(ok(obj("engines", translationEngines())));
            case "api/tasks/session":
                return Reply.json(ok(obj("token", "task-" + str(user(request).profile, "userId"),
                        "expiresAt", String.valueOf(System.currentTimeMillis() + 3_600_000L), "baseUrl", server.url())));
            case "api/task-install/activate":
                return request.header("X-Install-Id") == null ? error(400, "missing install id") : Reply.json(ok(null));
            case "api/launch/report":
                launches.add(request.json());
                return Reply.json(ok(null));
            case "api/usage/heartbeat":
            case "api/events/batch":
                events.add(request.json());
                return Reply.json(ok(null));
            case "api/error/log":
                events.add(request.json());
                return Reply.json(ok(true));
            case "api/credits/sync": {
                user = user(request);
                JsonArray pricing = new JsonArray();
                for (Object[] p : PRICING) {
                    pricing.add(obj("operation", p[0], "cost", p[1], "description", p[0]));
                }
                // What the earning tasks grant, under the names the credits centre reads.
                pricing.add(obj("operation", "grant_daily_signin", "cost", SIGNIN_CREDITS, "description", "daily_signin"));
                pricing.add(obj("operation", "grant_rewarded_video", "cost", REWARD_VIDEO_CREDITS, "description", "reward_video"));
                return Reply.json(ok(obj("balance", balance(user), "pricing", pricing, "recentTxns", user.txns)));
            }
            case "api/credits/balance":
                return Reply.json(ok(balance(user(request))));
            case "api/credits/daily_signin": {
                user = user(request);
                String today = LocalDate.now().toString();
                if (today.equals(user.lastSignin)) {
                    return error(409, "already signed in today");
                }
                // For example, a last sign-in yesterday with a streak of 3 gives 4. A gap of two
                // days, or no earlier sign-in, restarts the streak at 1.
                user.streak = LocalDate.now().minusDays(1).toString().equals(user.lastSignin) ? user.streak + 1 : 1;
                user.lastSignin = today;
                return Reply.json(ok(obj("granted", SIGNIN_CREDITS, "newBalance", add(user, "EARN", "daily_signin", SIGNIN_CREDITS))));
            }
            case "api/checkin/status": {
                user = user(request);
                return Reply.json(ok(obj("streak", user.streak, "checkedInToday", LocalDate.now().toString().equals(user.lastSignin),
                        "today", LocalDate.now().toString(), "todaySeconds", 0, "bonusSeconds", 0, "dailySeconds", 0, "cycleDays", 7)));
            }
            case "api/credits/reward_video":
            case "api/credits/earn": {
                user = user(request);
                long granted = path.endsWith("reward_video") ? REWARD_VIDEO_CREDITS : EARN_CREDITS;
                String operation = str(request.json(), "operation");
                return Reply.json(ok(obj("granted", granted, "newBalance", add(user, "EARN", operation, granted))));
            }
            case "api/ads/reward/session":
                return Reply.json(ok(obj("nonce", UUID.randomUUID().toString())));
            case "api/ads/reward/result":
                // The ads never fill, so no reward is ever confirmed.
                return Reply.json(ok(obj("status", "PENDING", "granted", 0, "purpose", "credits")));
            case "api/credits/spend": {
                user = user(request);
                JsonObject body = request.json();
                long cost = cost(str(body, "operation"));
                if (cost < 0) {
                    return error(400, "unknown operation");
                }
                if (user.balance < cost) {
                    return error(8001, "insufficient credits");
                }
                // The cost is remembered per clientTxnId so that api/credits/refund can return it
                // once; a repeated id overwrites the earlier entry.
                user.spends.put(str(body, "clientTxnId"), cost);
                return Reply.json(ok(obj("newBalance", add(user, "SPEND", str(body, "operation"), -cost),
                        "grantToken", "grant-" + str(body, "clientTxnId"), "grantTokenExpiresAt", System.currentTimeMillis() + 600_000L)));
            }
            case "api/credits/refund": {
                user = user(request);
                // Because remove() drops the entry, each spend can be refunded only once. An
                // unknown or repeated id refunds 0 and leaves the balance and its version
                // untouched.
                Long spent = user.spends.remove(str(request.json(), "originalClientTxnId"));
                long refunded = spent == null ? 0 : spent;
                return Reply.json(ok(obj("refunded", refunded, "newBalance", refunded == 0 ? user.balance : add(user, "REFUND", "refund", refunded))));
            }
            case "api/secure/config":
                // Keys of the replacement translation and OCR hosts (this server ignores them).
                return Reply.json(ok(obj("translateType", 0, "googleKey", "local", "microsoftKey", "local",
                        "youDaoAppId", "local", "youDaoAppSecret", "local", "qwenAliYunKey", "local", "deepseek", "local",
                        "bigModel", "local", "spaceKey", "local", "bdAiOcrKey", "local", "bdAiOcrSecret", "local")));
            case "api/ocr/providers":
                return Reply.json(ok(obj("revision", 1, "ttlSeconds", 3600, "issuedAt", System.currentTimeMillis(),
                        "providers", ocrProviders())));
            case "api/ocr/youdao/sign": {
                JsonObject body = request.json();
                body.addProperty("sign", Integer.toHexString(body.toString().hashCode()));
                return Reply.json(ok(body));
            }
            case "api/ai-gateway/enhance": {
                JsonObject body = request.json();
                user = user(request);
                String text = Translators.translate(str(body, "text"), str(body, "targetLanguage"));
                return Reply.json(ok(obj("translatedText", text, "alternatives", new String[]{text}, "engine", "local",
                        "member", user.profile.get("vip").getAsBoolean(), "newBalance", user.balance, "remainingToday", 10)));
            }
            case "api/ai-gateway/qwen/multimodal":
                return CloudOcr.qwen(request);
            case "api/order/create": {
                JsonObject body = request.json();
                String orderId = str(body, "orderId") != null ? str(body, "orderId") : "order-" + ids.incrementAndGet();
                JsonObject order = obj("id", ids.incrementAndGet(), "orderId", orderId, "productId", str(body, "productId"),
                        "productType", str(body, "productType"), "paymentPlatform", str(body, "paymentPlatform"),
                        "userId", str(user(request).profile, "userId"), "paymentStatus", "UNPAID", "vipGranted", false,
                        "createdAt", String.valueOf(System.currentTimeMillis()));
                orders.put(orderId, order);
                return Reply.json(ok(order));
            }
            case "api/order/verify-secure": {
                JsonObject body = request.json();
                return Reply.json(ok(obj("valid", false, "reason", orders.containsKey(str(body, "orderId")) ? "NOT_PAID" : "ORDER_NOT_FOUND",
                        "productId", str(body, "productId"), "expiryTimeMs", 0, "autoRenewing", false, "suspended", false)));
            }
            case "api/update/check": {
                String code = request.query.get("versionCode");
                // A missing versionCode counts as 0, so any published release is offered. A
                // non-numeric one makes Integer.parseInt throw NumberFormatException out of
                // handle().
                int current = code == null ? 0 : Integer.parseInt(code);
                if (latestVersion != null && latestVersion.get("versionCode").getAsInt() > current) {
                    JsonObject release = latestVersion.deepCopy();
                    release.addProperty("hasUpdate", true);
                    release.addProperty("forceUpdate", false);
                    return Reply.json(ok(release));
                }
                return Reply.json(ok(obj("hasUpdate", false, "forceUpdate", false, "versionCode", current)));
            }
            case "api/model/download-url": {
                String model = request.query.get("model");
                return Reply.json(ok(obj("model", model, "url", server.url() + "models/" + model, "status", "ok",
                        "expiresAt", System.currentTimeMillis() + 3_600_000L)));
            }
            default:
                if (path.startsWith("api/feedback/") && path.endsWith("/resolve")) {
                    // For "api/feedback/17/resolve" the split gives [api, feedback, 17, resolve],
                    // so index 2 is the id. A non-numeric id throws NumberFormatException.
                    JsonObject item = feedback.get(Long.parseLong(path.split("/")[2]));
                    if (item == null) {
                        return error(404, "no such feedback");
                    }
                    item.addProperty("status", "resolved");
                    return Reply.json(ok(item));
                }
                return Reply.json(404, obj("code", 404, "message", "not found: " + method + " " + path));
        }
    }

    private static long cost(String operation) {
        for (Object[] p : PRICING) {
            if (p[0].equals(operation)) {
                return ((Integer) p[1]).longValue();
            }
        }
        return -1;
    }

    /**
     * The cloud OCR providers whose credentials the app looks up by id (ProviderCredential.QWEN,
     * YOUDAO), each with this server's one credential. Its value is the key of the replacement
     * hosts (as api/secure/config hands it out), not encrypted: the app decrypts values only with
     * its native library, which is not here, so it never reads them.
     */
    private static JsonArray ocrProviders() {
        JsonArray providers = new JsonArray();
        for (String id : new String[]{"QWEN", "YOUDAO"}) {
            JsonArray credentials = new JsonArray();
            credentials.add(obj("credentialId", id.toLowerCase() + "-1", "type", "api_key", "encryptedValue", "local"));
            providers.add(obj("providerId", id, "defaultCredentialId", id.toLowerCase() + "-1", "credentials", credentials));
        }
        return providers;
    }

    /**
     * The engines the translation config offers: the type numbers (getType) of the app's network
     * translators, every one answered by this server.
     */
    private static JsonArray translationEngines() {
        JsonArray engines = new JsonArray();
        for (int id : new int[]{1, 2, 8, 9, 11, 14, 16, 22, 23, 28, 32, 34, 43, 44, 45, 46, 47}) {
            // Two keys: the engines that sign their requests (16) read an id and a secret.
            engines.add(obj("id", id, "keys", new String[]{"local", "local"}, "vip", false, "selectable", true));
        }
        return engines;
    }
}
