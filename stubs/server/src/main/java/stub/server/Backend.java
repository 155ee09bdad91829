// Stand-in for the app's backend (not served): the state and the service methods behind "/"
// (users, tokens, profiles, accounts, VIP, cards, anchors, match, calls, gifts, orders, feedback,
// reports, blocks, IM tokens, upload config). Every answer is computed from the request and the
// state; anchors, games, prices and config come from stubs/server/data.json.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.holii.chat.BuildConfig;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class Backend {
    /** A business failure: the code and message go into the response envelope. */
    static final class ApiError extends RuntimeException {
        final String code;

        ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    // Codes the app reacts to (Sun_Error.kt) and the server's own failures.
    static final String TOKEN_EXPIRED = "30010204", TOKEN_INVALID = "30010205";
    static final String INSUFFICIENT_BALANCE = "3002009", BALANCE_NOT_ENOUGH = "30090022", GIFT_BALANCE = "3002003";
    static final String TRY_AGAIN_LATER = "30090021", USER_OFFLINE = "30090023";
    static final String BAD_PARAM = "30000001", LOGIN_FAILED = "30010101", BAD_CODE = "30010301", PAY_REFUSED = "30070002";

    static final int ONLINE = 0, BUSY = 1, OFFLINE = 2;

    static final class User {
        String userId, device, nickname, headImg, birthday, lang = "en", countryCode = "IN", mobile = "", adjustNetwork = "";
        int id, sex = 1, outRole, isRegister, matchCards, linkCards, signDays;
        long gold, vipExpire;
        int vipType;
        boolean newUser = true, deleted;
        String cardDay, signDay, imToken;
        int paidOrders;
        final List<JsonObject> albums = new ArrayList<>();
        final Set<String> blocked = new HashSet<>();
    }

    static final class Token {
        final String token, userId;
        long expires;

        Token(String token, String userId, long expires) {
            this.token = token;
            this.userId = userId;
            this.expires = expires;
        }
    }

    static final class Call {
        int liveId, anchorVsId, price, minutes;
        String cname, userId, state; // ringing (user → anchor), incoming (anchor → user), matched, answered, live
        String token; // the RTC token last issued for the channel
        boolean streaming; // the caller reported its stream (appCallBackOneToOne type 1) while ringing
        long freeMs;
        ScheduledFuture<?> timer;
    }

    static final class Order {
        String orderId, userId, configId, payToken;
        JsonObject item;
        boolean paid;
    }

    private final StubServer server;
    private final JsonObject data;
    private final ScheduledExecutorService timers;
    private final SecureRandom random = new SecureRandom();

    final Map<String, User> users = new HashMap<>();
    private final Map<String, String> deviceUsers = new HashMap<>();
    private final Map<String, String[]> accounts = new HashMap<>(); // accountId → {password, userId|null, outRole}
    final Map<String, Token> tokens = new HashMap<>();
    final Map<Integer, JsonObject> anchors = new LinkedHashMap<>();
    final Map<String, Call> calls = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, String> purchaseTokens = new HashMap<>(); // issued token → orderId
    final Map<String, String[]> otps = new HashMap<>(); // phone → {code, expiresMillis}
    final List<JsonObject> feedback = new ArrayList<>(), reports = new ArrayList<>(), gifts = new ArrayList<>();
    private int nextUid = 200001, nextLiveId = 5001, nextConfigId = 1;
    long tokenTtlMs, chargeIntervalMs, answerDelayMs;
    boolean autoAnswer = true;

    Backend(StubServer server, JsonObject data, ScheduledExecutorService timers) {
        this.server = server;
        this.data = data;
        this.timers = timers;
        tokenTtlMs = data.get("tokenTtlSeconds").getAsLong() * 1000;
        chargeIntervalMs = data.get("chargeIntervalMs").getAsLong();
        answerDelayMs = data.get("anchorAnswerDelayMs").getAsLong();
        int index = 0;
        for (JsonElement e : data.getAsJsonArray("anchors")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("index", ++index);
            anchors.put(a.get("vsId").getAsInt(), a);
        }
    }

    private String url(String path) {
        return server.baseUrl() + path;
    }

    private String uuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String need(JsonObject o, String k) {
        String v = str(o, k);
        if (v == null || v.isEmpty()) throw new ApiError(BAD_PARAM, k + " is required");
        return v;
    }

    private static int intOf(JsonObject o, String k, int def) {
        String v = str(o, k);
        try {
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new ApiError(BAD_PARAM, k + " must be a number");
        }
    }

    private static String today() {
        return LocalDate.now(ZoneOffset.UTC).toString();
    }

    // ---------------------------------------------------------------- sessions

    /** The logged-in user of a request, from userAuth; expired or unknown tokens are refused. */
    synchronized User authenticate(JsonObject userAuth) {
        Token t = userAuth == null ? null : tokens.get(str(userAuth, "token"));
        if (t == null || !t.userId.equals(str(userAuth, "userId"))) throw new ApiError(TOKEN_INVALID, "token invalid");
        if (System.currentTimeMillis() >= t.expires) throw new ApiError(TOKEN_EXPIRED, "token expired");
        return users.get(t.userId);
    }

    /** Socket auth: 0 ok, 2 token incorrect, 5 token invalid (expired). */
    synchronized int socketAuth(String userId, String token) {
        Token t = tokens.get(token);
        if (t == null || !t.userId.equals(userId)) return 2;
        return System.currentTimeMillis() >= t.expires ? 5 : 0;
    }

    private Token issueToken(User u) {
        Token t = new Token(uuid() + uuid(), u.userId, System.currentTimeMillis() + tokenTtlMs);
        tokens.put(t.token, t);
        return t;
    }

    private User newUser(String device) {
        User u = new User();
        u.id = nextUid++;
        u.userId = "u" + u.id;
        u.device = device;
        u.nickname = "User" + u.id;
        u.headImg = url("/media/user_" + u.id + ".png");
        u.gold = data.get("newUserGold").getAsLong();
        users.put(u.userId, u);
        return u;
    }

    JsonObject userInfo(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("appId", BuildConfig.APP_ID);
        o.addProperty("userId", u.userId);
        o.addProperty("role", "0");
        o.addProperty("nickname", u.nickname);
        o.addProperty("headImg", u.headImg);
        o.addProperty("sex", u.sex);
        o.addProperty("birthday", u.birthday);
        o.addProperty("countryCode", u.countryCode);
        o.addProperty("lang", u.lang);
        o.addProperty("mobile", u.mobile);
        o.addProperty("status", 0);
        JsonObject ext = new JsonObject();
        ext.addProperty("adjustNetwork", u.adjustNetwork);
        o.addProperty("extendInfo", ext.toString());
        JsonObject ab = new JsonObject();
        ab.addProperty("anchor_list_fake_ab", 0);
        ab.addProperty("match_card_ab", 0);
        o.add("abResult", ab);
        o.add("pris", new JsonArray());
        o.addProperty("level", 1);
        o.addProperty("charmLevel", 0);
        o.addProperty("newUser", u.newUser);
        o.addProperty("isRegister", u.isRegister);
        o.addProperty("displayId", u.id);
        o.addProperty("isDummyAnchor", false);
        o.add("realVsId", JsonNull.INSTANCE);
        o.addProperty("isAaidPay", 0);
        return o;
    }

    private JsonObject loginResp(User u, Token t) {
        JsonObject o = new JsonObject();
        o.add("userInfo", userInfo(u));
        o.addProperty("token", t.token);
        o.addProperty("outRole", u.outRole);
        o.addProperty("needGuide", u.isRegister == 0);
        o.addProperty("svipBound", false);
        return o;
    }

    synchronized void addAccount(String accountId, String password, int outRole) {
        accounts.put(accountId, new String[] {password, null, String.valueOf(outRole)});
    }

    synchronized String expireTokens(String userId) {
        String last = null;
        for (Token t : tokens.values()) {
            if (t.userId.equals(userId)) {
                t.expires = System.currentTimeMillis() - 1;
                last = t.token;
            }
        }
        return last;
    }

    // ---------------------------------------------------------------- dispatch

    static final Set<String> PUBLIC = Set.of("thirdAuth", "config", "auditSwitch", "moneyConfig", "queryPayConfigExt",
            "queryAppPayChannel", "sendMessage", "queryGameInfoList");

    synchronized JsonElement handle(String module, String method, JsonObject b, User u) {
        switch (module + "/" + method) {
            case "user/thirdAuth": return thirdAuth(b);
            case "user/refreshToken": return loginResp(u, issueToken(u)); // earlier tokens keep their own expiry
            case "user/deleteAccount": {
                u.deleted = true;
                tokens.values().removeIf(t -> t.userId.equals(u.userId));
                deviceUsers.values().remove(u.userId);
                for (String[] acc : accounts.values()) if (u.userId.equals(acc[1])) acc[1] = null;
                endCallsOf(u.userId);
                return new JsonObject();
            }
            case "user/updateUser": {
                if (str(b, "nickname") != null) u.nickname = str(b, "nickname");
                if (str(b, "headImg") != null) u.headImg = str(b, "headImg");
                if (str(b, "birthday") != null) u.birthday = str(b, "birthday");
                if (str(b, "lang") != null) u.lang = str(b, "lang");
                u.isRegister = 1;
                return userInfo(u);
            }
            case "user/queryUser": {
                User o = users.get(str(b, "userId") == null ? u.userId : str(b, "userId"));
                if (o == null || o.deleted) throw new ApiError(BAD_PARAM, "no such user");
                return userInfo(o);
            }
            case "user/queryUserVsid": return queryUserVsid(intOf(b, "vsId", -1));
            case "user/changeAdSource": u.adjustNetwork = need(b, "adjustNetwork"); return new JsonObject();
            case "user/sendMessage": return sendOtp(need(b, "phone"));
            case "user/bindingPhone": return bindPhone(u, need(b, "phone"), need(b, "code"));
            case "user/albumList": return albumList(u, intOf(b, "pageNo", 1), intOf(b, "pageSize", 20));
            case "user/albumUpdate": return albumUpdate(u, str(b, "deleteId"), str(b, "newAddress"));
            case "user/userBlacklistFunction": {
                JsonObject o = new JsonObject();
                o.addProperty("white", true);
                o.addProperty("showHomeList", true);
                o.addProperty("showRobotMsg", true);
                o.addProperty("showThirdPay", true);
                return o;
            }
            case "user/blockUser": {
                String target = need(b, "blockUserId");
                if (intOf(b, "type", 1) == 1) u.blocked.add(target); else u.blocked.remove(target);
                return new JsonObject();
            }
            case "user/reportUser": {
                JsonObject r = b.deepCopy();
                r.addProperty("reporter", u.userId);
                reports.add(r);
                return new JsonObject();
            }
            case "vivalive-room/renewToken": return obj("token", uuid());
            case "vivalive-ms/config": return config(intOf(b, "biz", 0));
            case "vivalive-ms/auditSwitch": {
                JsonObject o = new JsonObject();
                o.addProperty("docSwitch", 1);
                o.addProperty("paySwitch", 1);
                o.addProperty("appVersion", BuildConfig.VERSION_CODE);
                return o;
            }
            case "vivalive-ms/moneyConfig": return moneyConfig(intOf(b, "type", 0), intOf(b, "itemType", 0), intOf(b, "showType", 0));
            case "vivalive-ms/upload": return uploadConfig(u, need(b, "fileName"));
            case "vivalive-activity/joinActivity": return intOf(b, "activityType", 0) == 19 ? signIn(u) : freeMatchCard(u, b);
            case "vivalive-activity/queryDailySignIn": return dailySignIn(u);
            case "vivalive-activity/queryMatchCardNum": return cards(u);
            case "vivalive-activity/appEventInform": return imToken(u);
            case "vivalive-activity/userReadAngleMessage": return new JsonArray();
            case "vivalive-message/addImUser": {
                if (str(b, "nickName") != null) u.nickname = str(b, "nickName");
                return imToken(u);
            }
            case "vivalive-room/queryRandomInfo": {
                JsonObject o = new JsonObject();
                o.addProperty("cardNum", u.matchCards);
                o.addProperty("randomPrice", data.get("randomPrice").getAsInt());
                return o;
            }
            case "vivalive-room/matchAnchor": return matchAnchor(u);
            case "vivalive-room/fainLink": return fainLink(u, b);
            case "vivalive-room/requestLink": return requestLink(u, b);
            case "vivalive-room/acceptLink": return acceptLink(u, b);
            case "vivalive-room/refuseLink":
            case "vivalive-room/cancelLink": {
                Call c = findCall(u, b);
                if (c != null) endCall(c, false);
                return new JsonObject();
            }
            case "vivalive-room/appCallBackOneToOne": return callBack(u, b);
            case "vivalive-room/bindOrMatchAnchor": return bindAnchor(u, str(b, "otherVsId"), String.valueOf(str(b, "tracking")));
            case "vivalive-anchor/getLinkPrice": {
                JsonObject a = anchorByUserId(need(b, "userId"));
                JsonObject o = new JsonObject();
                o.add("price", a.get("price"));
                o.add("linkCommission", a.get("linkCommission"));
                return o;
            }
            case "vivalive-anchor/getAngleListNew": return anchorPage(u, b, false);
            case "vivalive-anchor/queryStarListNew": return anchorPage(u, b, true);
            case "vivalive-anchor/queryLinkRecList": return anchorList(u, true, 6);
            case "vivalive-anchor/queryStatusList": return anchorList(u, true, 20);
            case "vivalive-anchor/getAngleInfoByUserId": return anchorItem(anchorByUserId(need(b, "userId")));
            case "vivalive-anchor/batchQueryRoleAndStateInfo": return roleStates(str(b, "ids"));
            case "vivalive-account/getUserAccountDetail": return accountDetail(u);
            case "vivalive-order/queryPayConfigExt": return obj("channelType", data.get("payChannelType"));
            case "vivalive-order/queryAppPayChannel": {
                JsonArray out = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("payChannels")) {
                    JsonObject p = e.getAsJsonObject().deepCopy();
                    p.addProperty("appId", BuildConfig.APP_ID);
                    p.addProperty("icon", url(p.get("icon").getAsString()));
                    out.add(p);
                }
                return out;
            }
            case "vivalive-order/recharge": return recharge(u, b);
            case "vivalive-order/sendGift": return sendGift(u, b);
            case "vivalive-pay/payCheckGoogle": return new com.google.gson.JsonPrimitive(payCheck(u, b).orderId);
            case "vivalive-pay/payCheckGoogleSubscribe": return subscriptionBean(payCheck(u, b), b);
            case "vivalive-vcm/feedbackCreate": {
                JsonObject f = b.deepCopy();
                f.addProperty("from", u.userId);
                feedback.add(f);
                return new JsonObject();
            }
            case "goods/queryGoods": return goods();
            case "vivalive-game/queryGameInfoList": return games(intOf(b, "battleType", 0));
            default: throw new ApiError("404", "unknown method " + module + "/" + method);
        }
    }

    private static JsonObject obj(String k, Object v) {
        JsonObject o = new JsonObject();
        if (v instanceof JsonElement) o.add(k, (JsonElement) v); else o.addProperty(k, String.valueOf(v));
        return o;
    }

    // ---------------------------------------------------------------- users

    private JsonObject thirdAuth(JsonObject b) {
        String type = need(b, "accountType");
        User u;
        if (type.equals("7")) {
            String device = need(b, "device");
            String id = deviceUsers.get(device);
            u = id == null ? null : users.get(id);
            if (u == null) {
                u = newUser(device);
                deviceUsers.put(device, u.userId);
            } else {
                u.newUser = false;
            }
        } else if (type.equals("10")) {
            String[] acc = accounts.get(need(b, "accountId"));
            if (acc == null || !acc[0].equals(str(b, "accessToken"))) throw new ApiError(LOGIN_FAILED, "wrong account or password");
            u = acc[1] == null ? null : users.get(acc[1]);
            if (u == null) {
                u = newUser(str(b, "device"));
                u.outRole = Integer.parseInt(acc[2]);
                acc[1] = u.userId;
            } else {
                u.newUser = false;
            }
        } else {
            throw new ApiError(BAD_PARAM, "unsupported accountType " + type);
        }
        if (str(b, "adjustNetwork") != null) u.adjustNetwork = str(b, "adjustNetwork");
        return loginResp(u, issueToken(u));
    }

    private JsonObject queryUserVsid(int vsId) {
        JsonObject a = anchors.get(vsId);
        if (a != null) {
            JsonObject o = new JsonObject();
            o.addProperty("id", vsId);
            o.addProperty("appId", BuildConfig.APP_ID);
            o.add("userId", a.get("userId"));
            o.addProperty("role", "1");
            o.add("nickname", a.get("nickName"));
            o.addProperty("headImg", anchorImg(a, "head"));
            o.addProperty("sex", 2);
            o.addProperty("lang", a.get("lang").getAsString());
            o.addProperty("mobile", "");
            o.add("pris", new JsonArray());
            return o;
        }
        for (User u : users.values()) if (u.id == vsId && !u.deleted) return userInfo(u);
        throw new ApiError(BAD_PARAM, "no such vsId");
    }

    private JsonObject sendOtp(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(phone, new String[] {code, String.valueOf(System.currentTimeMillis() + 5 * 60_000)});
        return new JsonObject();
    }

    private JsonObject bindPhone(User u, String phone, String code) {
        String[] otp = otps.get(phone);
        if (otp == null || !otp[0].equals(code) || System.currentTimeMillis() > Long.parseLong(otp[1])) {
            throw new ApiError(BAD_CODE, "verification code error");
        }
        otps.remove(phone);
        u.mobile = phone;
        return new JsonObject();
    }

    private JsonArray albumList(User u, int pageNo, int pageSize) {
        JsonArray out = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(u.albums.size(), pageNo * pageSize); i++) out.add(u.albums.get(i));
        return out;
    }

    private JsonObject albumUpdate(User u, String deleteId, String newAddress) {
        if (deleteId != null && !deleteId.isEmpty()) u.albums.removeIf(a -> a.get("id").getAsString().equals(deleteId));
        if (newAddress != null && !newAddress.isEmpty()) { // [{"title","sort","address"}]
            for (JsonElement e : JsonParser.parseString(newAddress).getAsJsonArray()) {
                JsonObject a = new JsonObject();
                a.addProperty("address", need(e.getAsJsonObject(), "address"));
                a.addProperty("id", nextConfigId++);
                a.addProperty("haveFace", 1);
                u.albums.add(a);
            }
        }
        return new JsonObject();
    }

    private JsonObject imToken(User u) {
        if (u.imToken == null) u.imToken = u.id + "@" + uuid(); // the IM user id is the user's id (the RTC uid)
        return obj("imToken", u.imToken);
    }

    private JsonObject uploadConfig(User u, String fileName) {
        String path = "upload/" + u.userId + "/" + uuid() + "_" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        JsonObject o = new JsonObject();
        o.addProperty("configId", nextConfigId++);
        o.addProperty("accessKey", "stub-access-" + u.userId);
        o.addProperty("accessSecret", uuid());
        o.addProperty("uploadHost", server.baseUrl());
        o.addProperty("expirySeconds", 3600);
        o.addProperty("ossType", "aws");
        o.addProperty("region", StubServer.S3_REGION);
        o.addProperty("bucket", StubServer.S3_BUCKET);
        o.addProperty("securityToken", uuid());
        o.addProperty("filePath", path);
        o.addProperty("domain", server.baseUrl());
        o.addProperty("accessUrl", url("/" + StubServer.S3_BUCKET + "/" + path));
        return o;
    }

    // ---------------------------------------------------------------- accounts, cards, sign-in

    private JsonObject accountDetail(User u) {
        boolean everVip = u.vipExpire > 0;
        JsonObject o = new JsonObject();
        o.addProperty("appId", BuildConfig.APP_ID);
        o.addProperty("userId", u.userId);
        o.addProperty("rideLevel", 0);
        o.addProperty("vipLevel", isVip(u) ? 1 : 0);
        o.addProperty("userGrade", 0);
        o.addProperty("gold", u.gold);
        o.addProperty("diamonds", 0);
        o.addProperty("payStatus", u.paidOrders > 0 ? 1 : 0);
        o.addProperty("vipType", u.vipType);
        o.addProperty("vipStatus", !everVip ? 0 : isVip(u) ? 1 : 2);
        o.addProperty("vipExpire", everVip ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(u.vipExpire)) : null);
        o.addProperty("nobleLevel", 0);
        o.add("nobleExpire", JsonNull.INSTANCE);
        o.addProperty("nobleBuyWay", 0);
        return o;
    }

    static boolean isVip(User u) {
        return u.vipExpire > System.currentTimeMillis();
    }

    synchronized void makeVip(String userId, int days) {
        User u = user(userId);
        u.vipExpire = Math.max(u.vipExpire, System.currentTimeMillis()) + days * 86_400_000L;
        if (u.vipType == 0) u.vipType = 1;
    }

    synchronized void makeVip(String userId, int days, int vipType) {
        makeVip(userId, days);
        user(userId).vipType = vipType;
    }

    synchronized long changeGold(String userId, long delta) {
        User u = user(userId);
        u.gold += delta;
        server.push(u.userId, 2004, obj("userGold", u.gold));
        return u.gold;
    }

    User user(String userId) {
        User u = users.get(userId);
        if (u == null) throw new IllegalArgumentException("no user " + userId);
        return u;
    }

    private JsonObject cards(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("matchCardNum", u.matchCards);
        o.addProperty("downloaded", 0);
        o.add("cardExpireTime", JsonNull.INSTANCE);
        o.addProperty("linkCardNum", u.linkCards);
        o.add("linkCardExpireTime", JsonNull.INSTANCE);
        o.addProperty("fakeLinkNum", 0);
        o.add("fakeLinkExpireTime", JsonNull.INSTANCE);
        o.addProperty("fakeMatchNum", 0);
        o.add("fakeMatchExpireTime", JsonNull.INSTANCE);
        o.addProperty("mixCardNum", 0);
        o.addProperty("mixCardExpireTime", 0);
        return o;
    }

    /** activityType 108: one free match card a day; recType 1 claims it, 0 only asks. */
    private JsonObject freeMatchCard(User u, JsonObject b) {
        String extraText = str(b, "extra");
        int recType = extraText == null ? 0 : JsonParser.parseString(extraText).getAsJsonObject().get("recType").getAsInt();
        JsonArray received = new JsonArray();
        if (recType == 1 && !today().equals(u.cardDay)) {
            u.cardDay = today();
            u.matchCards++;
            received.add(obj("goodsNum", 1));
        }
        long secondsToTomorrow = LocalDate.now(ZoneOffset.UTC).plusDays(1).atStartOfDay().toEpochSecond(ZoneOffset.UTC)
                - System.currentTimeMillis() / 1000;
        JsonObject extra = new JsonObject();
        extra.add("receivedAwards", received);
        extra.addProperty("countDown", today().equals(u.cardDay) ? secondsToTomorrow : 0);
        extra.addProperty("tomorrowRec", today().equals(u.cardDay) ? 1 : 0); // today's card taken: come back tomorrow
        extra.addProperty("cardExpireTime", secondsToTomorrow);
        JsonObject o = new JsonObject();
        o.addProperty("response", received.size() > 0 ? "success" : "");
        o.addProperty("extra", extra.toString());
        return o;
    }

    private JsonObject signIn(User u) {
        if (today().equals(u.signDay)) throw new ApiError(TRY_AGAIN_LATER, "already signed in today");
        JsonArray awards = data.getAsJsonArray("signInAwards");
        JsonObject award = awards.get(u.signDays % awards.size()).getAsJsonObject();
        u.signDay = today();
        u.signDays++;
        int value = award.get("goodsValue").getAsInt();
        if (award.get("goodsType").getAsInt() == 1) changeGold(u.userId, value); else u.matchCards += value;
        return new JsonObject();
    }

    private JsonObject dailySignIn(User u) {
        JsonArray awards = new JsonArray();
        JsonArray src = data.getAsJsonArray("signInAwards");
        int done = u.signDays % src.size() == 0 && u.signDays > 0 && today().equals(u.signDay) ? src.size() : u.signDays % src.size();
        for (int i = 0; i < src.size(); i++) {
            JsonObject a = src.get(i).getAsJsonObject().deepCopy();
            a.addProperty("sort", i + 1);
            a.add("goodsNum", a.get("goodsValue"));
            a.addProperty("signInState", i < done ? 1 : 0);
            awards.add(a);
        }
        JsonObject o = new JsonObject();
        o.add("awards", awards);
        o.addProperty("days", done);
        o.addProperty("flag", today().equals(u.signDay));
        return o;
    }

    // ---------------------------------------------------------------- config, goods, games

    private JsonArray config(int biz) {
        JsonArray out = new JsonArray();
        int i = 0;
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("config").entrySet()) {
            String v = e.getValue().getAsString();
            // The game tab reads both game keys as JSON lists of {category, gameUrl, picUrl, subCategory}.
            if (e.getKey().equals("url_game_list")) v = gameEntries(games(0)).toString();
            if (e.getKey().equals("uri_game_under_review")) v = gameEntries(reviewGame(v)).toString();
            if (e.getKey().equals("upi_app")) v = v.replace("\"/media/", "\"" + url("/media/"));
            JsonObject c = new JsonObject();
            c.addProperty("id", ++i);
            c.addProperty("parentId", 0);
            c.addProperty("biz", biz);
            c.addProperty("enable", true);
            c.addProperty("key", e.getKey());
            c.addProperty("value", v.startsWith("/") ? url(v) : v);
            c.addProperty("classType", 0);
            c.addProperty("sort", i);
            c.addProperty("appId", BuildConfig.APP_ID);
            c.addProperty("productId", 309);
            out.add(c);
        }
        return out;
    }

    private JsonArray moneyConfig(int type, int itemType, int showType) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("moneyConfig")) {
            JsonObject m = e.getAsJsonObject();
            int st = m.get("showType").getAsInt();
            if (m.get("type").getAsInt() != type || m.get("itemType").getAsInt() != itemType || (showType == 6) != (st == 6)) continue;
            out.add(moneyItem(m));
        }
        return out;
    }

    private static JsonObject moneyItem(JsonObject m) {
        JsonObject o = m.deepCopy();
        o.addProperty("channel", 0);
        o.addProperty("charge", String.valueOf(m.get("price").getAsInt()));
        o.addProperty("enable", true);
        o.addProperty("appId", BuildConfig.APP_ID);
        o.addProperty("subType", 0);
        if (!o.has("awardType")) o.addProperty("awardType", 0);
        if (!o.has("awardValue")) o.addProperty("awardValue", 0);
        return o;
    }

    private JsonObject gift(int id) {
        for (JsonElement e : data.getAsJsonArray("gifts")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        throw new ApiError(BAD_PARAM, "no such gift");
    }

    private JsonArray goods() {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("gifts")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            g.addProperty("url", url("/media/gift_" + g.get("id") + ".png"));
            g.addProperty("previewUrl", g.get("url").getAsString());
            g.addProperty("appId", BuildConfig.APP_ID);
            g.addProperty("status", 1);
            JsonObject lang = new JsonObject();
            lang.add("id", g.get("id"));
            lang.add("goodsId", g.get("id"));
            lang.addProperty("lang", "en");
            lang.add("title", g.get("title"));
            lang.addProperty("extend", "");
            JsonObject r = new JsonObject();
            r.add("goodsDto", g);
            r.add("lang", lang);
            out.add(r);
        }
        return out;
    }

    private static JsonArray gameEntries(JsonArray games) {
        JsonArray out = new JsonArray();
        for (JsonElement e : games) {
            JsonObject g = e.getAsJsonObject(), o = new JsonObject();
            o.add("category", g.get("battleType"));
            o.add("gameUrl", g.get("url"));
            o.add("picUrl", g.get("cover"));
            o.addProperty("subCategory", g.get("gameType").getAsInt());
            out.add(o);
        }
        return out;
    }

    /** The one game shown to reviewers, at the config's page. */
    private JsonArray reviewGame(String path) {
        JsonObject g = new JsonObject();
        g.addProperty("battleType", 0);
        g.addProperty("url", url(path));
        g.addProperty("cover", url("/media/game_review.png"));
        g.addProperty("gameType", 0);
        JsonArray out = new JsonArray();
        out.add(g);
        return out;
    }

    private JsonArray games(int battleType) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("games")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            if (battleType != 0 && g.get("battleType").getAsInt() != battleType) continue;
            g.addProperty("url", url(g.get("url").getAsString()));
            g.addProperty("cover", url("/media/game_" + g.get("id").getAsString() + ".png"));
            out.add(g);
        }
        return out;
    }

    // ---------------------------------------------------------------- anchors

    private String anchorImg(JsonObject a, String what) {
        return url("/media/anchor_" + a.get("vsId").getAsInt() + "_" + what + ".png");
    }

    JsonObject anchorItem(JsonObject a) {
        int vsId = a.get("vsId").getAsInt();
        JsonObject o = a.deepCopy();
        o.addProperty("appId", BuildConfig.APP_ID);
        o.addProperty("displayId", String.valueOf(vsId));
        o.addProperty("headImg", anchorImg(a, "head"));
        o.addProperty("cover", anchorImg(a, "cover"));
        JsonArray covers = new JsonArray();
        for (int i = 1; i <= 3; i++) covers.add(anchorImg(a, "photo" + i));
        o.add("covers", covers);
        o.addProperty("flagUrl", url("/media/flag_" + a.get("countryCode").getAsString() + ".png"));
        o.addProperty("followRelation", false);
        o.addProperty("weight", 100 - a.get("index").getAsInt());
        o.addProperty("recommendFlag", false);
        o.addProperty("linkFansLevel", 0);
        o.addProperty("specialId", false);
        String video = url("/media/anchor_" + vsId + ".mp4");
        o.addProperty("videoUrl", a.get("hasVideo").getAsBoolean() ? video : "");
        o.addProperty("hasVideo", a.get("hasVideo").getAsBoolean() ? 1 : 0);
        o.addProperty("role", 1);
        JsonArray secrets = new JsonArray(); // her videos: only an anchor with a recorded video has one
        if (a.get("hasVideo").getAsBoolean()) {
            JsonObject s = new JsonObject();
            s.addProperty("id", vsId * 10 + 1);
            s.addProperty("url", anchorImg(a, "secret"));
            s.addProperty("videoAddress", video);
            s.addProperty("unlock", 0);
            s.addProperty("type", 1);
            s.add("price", a.get("price"));
            secrets.add(s);
        }
        o.add("secrets", secrets);
        o.addProperty("uid", vsId);
        o.addProperty("isDummyAnchor", false);
        o.addProperty("realVsId", String.valueOf(vsId));
        return o;
    }

    private JsonObject anchorByUserId(String userId) {
        for (JsonObject a : anchors.values()) if (a.get("userId").getAsString().equals(userId)) return a;
        throw new ApiError(BAD_PARAM, "no such anchor");
    }

    private boolean visible(User u, JsonObject a) {
        return !u.blocked.contains(a.get("userId").getAsString());
    }

    private JsonObject anchorPage(User u, JsonObject b, boolean stars) {
        int maxId = intOf(b, "maxId", 0), pageSize = 8;
        String lang = str(b, "lang");
        JsonArray items = new JsonArray();
        int last = maxId;
        for (JsonObject a : anchors.values()) {
            int index = a.get("index").getAsInt();
            if (index <= maxId || !visible(u, a) || items.size() >= pageSize) continue;
            if (stars && a.get("starLevel4Real").getAsInt() < 5) continue;
            if (lang != null && !lang.isEmpty() && !lang.equals(a.get("lang").getAsString())) continue;
            items.add(anchorItem(a));
            last = index;
        }
        JsonObject o = new JsonObject();
        o.add("items", items);
        o.addProperty("maxId", last);
        return o;
    }

    private JsonArray anchorList(User u, boolean onlineOnly, int max) {
        JsonArray out = new JsonArray();
        for (JsonObject a : anchors.values()) {
            if (out.size() < max && visible(u, a) && (!onlineOnly || a.get("status").getAsInt() == ONLINE)) out.add(anchorItem(a));
        }
        return out;
    }

    private JsonArray roleStates(String ids) {
        JsonArray out = new JsonArray();
        if (ids == null) return out;
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) continue;
            int vsId;
            try {
                vsId = Integer.parseInt(id.trim());
            } catch (NumberFormatException e) {
                continue;
            }
            JsonObject a = anchors.get(vsId);
            JsonObject o = new JsonObject();
            o.addProperty("id", vsId);
            o.addProperty("role", a != null ? 1 : 0);
            o.addProperty("state", a != null ? a.get("status").getAsInt() : OFFLINE);
            o.addProperty("grade", 0);
            o.addProperty("affinity", 0);
            o.addProperty("timeStr", "");
            o.addProperty("charmLevel", 0);
            o.addProperty("level", 1);
            out.add(o);
        }
        return out;
    }

    /** Sets an anchor's presence and tells every connected user (2012). */
    synchronized void setAnchorStatus(int vsId, int status) {
        JsonObject a = anchors.get(vsId);
        if (a == null) throw new IllegalArgumentException("no anchor " + vsId);
        if (a.get("status").getAsInt() == status) return;
        a.addProperty("status", status);
        JsonObject msg = new JsonObject();
        msg.addProperty("id", String.valueOf(vsId));
        msg.addProperty("status", status);
        msg.add("userId", a.get("userId"));
        msg.addProperty("state", status);
        msg.addProperty("cateId", 0);
        server.pushToAll(2012, msg);
    }

    // ---------------------------------------------------------------- match and calls

    private Call newCall(User u, JsonObject a, String state) {
        Call c = new Call();
        c.liveId = nextLiveId++;
        c.cname = "room_" + c.liveId + "_" + uuid().substring(0, 8);
        c.userId = u.userId;
        c.anchorVsId = a.get("vsId").getAsInt();
        c.price = a.get("price").getAsInt();
        c.state = state;
        calls.put(c.cname, c);
        setAnchorStatus(c.anchorVsId, BUSY);
        timers.schedule(() -> unanswered(c.cname), WAIT_MS, TimeUnit.MILLISECONDS);
        return c;
    }

    static final long WAIT_MS = 30_000; // the waitExpireTime requestLink announces

    /** A call nobody picked up within the wait ends; a waiting side still on the line hears 2006. */
    synchronized void unanswered(String cname) {
        Call c = calls.get(cname);
        if (c == null || c.state.equals("answered") || c.state.equals("live")) return;
        endCall(c, false);
        if (!c.state.equals("matched")) server.push(c.userId, 2006, obj("reason", new com.google.gson.JsonPrimitive(2)));
    }

    private JsonObject matchAnchor(User u) {
        List<JsonObject> online = new ArrayList<>();
        for (JsonObject a : anchors.values()) if (a.get("status").getAsInt() == ONLINE && visible(u, a)) online.add(a);
        JsonObject o = new JsonObject();
        o.addProperty("appId", BuildConfig.APP_ID);
        o.addProperty("userId", u.userId);
        if (online.isEmpty()) {
            o.addProperty("linkUid", "");
            o.addProperty("matchResult", false);
            o.add("msgList", new JsonArray());
            return o;
        }
        int price = data.get("randomPrice").getAsInt();
        if (u.matchCards > 0) {
            u.matchCards--;
        } else if (u.gold >= price) {
            changeGold(u.userId, -price);
        } else {
            throw new ApiError(INSUFFICIENT_BALANCE, "insufficient balance");
        }
        return matched(u, online.get(random.nextInt(online.size())));
    }

    /** A matched call with the anchor, waiting for acceptLink. */
    private JsonObject matched(User u, JsonObject a) {
        Call c = newCall(u, a, "matched");
        JsonObject o = new JsonObject();
        o.addProperty("appId", BuildConfig.APP_ID);
        o.addProperty("userId", u.userId);
        o.addProperty("linkUid", String.valueOf(c.anchorVsId));
        o.add("linkUserId", a.get("userId"));
        o.addProperty("linkAppId", BuildConfig.APP_ID);
        o.add("linkName", a.get("nickName"));
        o.addProperty("linKPortraitUrl", anchorImg(a, "head"));
        o.add("linkAge", a.get("age"));
        JsonObject item = anchorItem(a);
        o.add("linkVideoAddress", item.get("videoUrl"));
        o.addProperty("setVoice", 0);
        o.add("randomVideo", item.get("videoUrl"));
        // An anchor with a recorded video meets the user in it first (a "video date", link type 0, her
        // profile text as the chat bubble); the others go straight to a live stream (type 1).
        boolean video = a.get("hasVideo").getAsBoolean();
        JsonArray msgs = new JsonArray();
        if (video) {
            JsonObject m = new JsonObject();
            m.addProperty("contentType", 1);
            m.add("content", a.get("description"));
            m.addProperty("timeGap", 2);
            msgs.add(m);
        }
        o.add("msgList", msgs);
        o.addProperty("price", c.price);
        o.addProperty("lianmaiLinkType", video ? 0 : 1);
        o.addProperty("userType", 0);
        o.addProperty("matchResult", true);
        o.addProperty("liveId", String.valueOf(c.liveId));
        o.addProperty("cname", c.cname);
        o.addProperty("token", c.token = uuid());
        o.addProperty("linkFreeTimeMills", 0);
        o.addProperty("isMatchDistribute", false);
        return o;
    }

    /** The user likes the matched anchor: she takes the call if the user can pay its first minute. */
    private JsonObject fainLink(User u, JsonObject b) {
        Call c = findCall(u, b);
        if (c == null || !c.userId.equals(u.userId) || !c.state.equals("matched")) throw new ApiError(TRY_AGAIN_LATER, "the match has ended");
        if (u.gold < c.price) throw new ApiError(BALANCE_NOT_ENOUGH, "balance not enough");
        c.state = "answered";
        return new JsonObject();
    }

    private JsonObject targetInfo(JsonObject a) {
        JsonObject t = new JsonObject();
        t.add("uid", a.get("vsId"));
        t.addProperty("appId", BuildConfig.APP_ID);
        t.add("userId", a.get("userId"));
        t.add("nickname", a.get("nickName"));
        t.addProperty("headImg", anchorImg(a, "head"));
        t.add("age", a.get("age"));
        return t;
    }

    private JsonObject requestLink(User u, JsonObject b) {
        JsonObject a = anchorByUserId(need(b, "linkUserId"));
        int status = a.get("status").getAsInt();
        if (status == OFFLINE) throw new ApiError(USER_OFFLINE, a.get("nickName").getAsString() + " is offline");
        if (status == BUSY) throw new ApiError(TRY_AGAIN_LATER, a.get("nickName").getAsString() + " is busy");
        boolean card = "true".equals(str(b, "linkCardUsable")) && u.linkCards > 0;
        if (!card && u.gold < a.get("price").getAsInt()) throw new ApiError(BALANCE_NOT_ENOUGH, "balance not enough");
        endCallsOf(u.userId);
        Call c = newCall(u, a, "ringing");
        if (card) {
            u.linkCards--;
            c.freeMs = 60_000;
        }
        JsonObject o = new JsonObject();
        o.addProperty("liveId", c.liveId);
        o.addProperty("cname", c.cname);
        o.addProperty("token", c.token = uuid());
        o.addProperty("waitExpireTime", "30");
        o.addProperty("linkFreeTimeMills", String.valueOf(c.freeMs));
        o.add("targetUserInfo", targetInfo(a));
        if (autoAnswer) timers.schedule(() -> anchorAnswers(c.cname), answerDelayMs, TimeUnit.MILLISECONDS);
        return o;
    }

    /** The anchor picks up a ringing call: 2008 to the caller. */
    synchronized boolean anchorAnswers(String cname) {
        Call c = calls.get(cname);
        if (c == null || !c.state.equals("ringing")) return false;
        c.state = "answered";
        JsonObject a = anchors.get(c.anchorVsId);
        JsonObject msg = new JsonObject();
        msg.addProperty("cname", c.cname);
        msg.addProperty("otherUid", c.anchorVsId);
        msg.addProperty("appId", BuildConfig.APP_ID);
        msg.add("userId", a.get("userId"));
        msg.add("nickname", a.get("nickName"));
        server.push(c.userId, 2008, msg);
        if (c.streaming) goLive(c);
        return true;
    }

    /** The anchor declines a ringing call: 2006 {reason:1} to the caller. */
    synchronized boolean anchorRejects(String cname) {
        Call c = calls.get(cname);
        if (c == null || !c.state.equals("ringing")) return false;
        endCall(c, false);
        server.push(c.userId, 2006, obj("reason", new com.google.gson.JsonPrimitive(1)));
        return true;
    }

    /** An anchor calls the user: 2007 to the user, who answers with acceptLink or refuseLink. */
    synchronized String anchorCalls(int vsId, String userId, int source) {
        JsonObject a = anchors.get(vsId);
        if (a == null || a.get("status").getAsInt() != ONLINE) throw new IllegalStateException("anchor not online");
        User u = user(userId);
        Call c = newCall(u, a, "incoming");
        JsonObject msg = new JsonObject();
        msg.addProperty("source", source);
        msg.addProperty("liveId", c.liveId);
        msg.addProperty("cname", c.cname);
        msg.addProperty("linkFreeTimeMills", 0);
        msg.addProperty("uid", vsId);
        msg.addProperty("appId", BuildConfig.APP_ID);
        msg.add("userId", a.get("userId"));
        msg.add("name", a.get("nickName"));
        msg.addProperty("portraitUri", anchorImg(a, "head"));
        msg.add("age", a.get("age"));
        msg.addProperty("price", c.price);
        server.push(userId, 2007, msg);
        return c.cname;
    }

    /**
     * The RTC channel of a call as a member holding its token sees it: the anchor is in it from her answer on (from
     * the start when she called or was matched). Null for a wrong token; no members once the call has ended.
     */
    synchronized JsonObject rtcChannel(String cname, String token) {
        Call c = calls.get(cname);
        JsonArray uids = new JsonArray();
        if (c != null) {
            if (c.token == null || !c.token.equals(token)) return null;
            if (!c.state.equals("ringing")) uids.add(c.anchorVsId);
        }
        return obj("uids", uids);
    }

    private Call findCall(User u, JsonObject b) {
        String cname = str(b, "cname");
        if (cname != null && calls.containsKey(cname)) return calls.get(cname);
        int liveId = intOf(b, "liveId", -1);
        for (Call c : calls.values()) if (c.userId.equals(u.userId) && c.liveId == liveId) return c;
        return null;
    }

    private JsonObject acceptLink(User u, JsonObject b) {
        Call c = findCall(u, b);
        if (c == null || !c.userId.equals(u.userId)) throw new ApiError(TRY_AGAIN_LATER, "the call has ended");
        if (c.freeMs == 0 && u.gold < c.price) throw new ApiError(BALANCE_NOT_ENOUGH, "balance not enough");
        c.state = "answered";
        String token = c.token = uuid();
        JsonObject o = new JsonObject();
        o.addProperty("liveId", c.liveId);
        o.addProperty("cname", c.cname);
        o.addProperty("token", token);
        o.addProperty("error", false);
        o.addProperty("playToken", token);
        o.addProperty("msg", "");
        return o;
    }

    private JsonObject callBack(User u, JsonObject b) {
        Call c = calls.get(need(b, "cname"));
        if (c == null || !c.userId.equals(u.userId)) return new JsonObject();
        int type = intOf(b, "type", intOf(b, "action", 0));
        if (type == 1 && c.state.equals("ringing")) {
            c.streaming = true; // the caller streams while it rings: the call goes live when the anchor answers
        } else if (type == 1 && c.timer == null && !c.state.equals("matched")) { // a match's stream is a free look until she is liked
            goLive(c);
        } else if (type == 2) {
            endCall(c, false);
        }
        return new JsonObject();
    }

    private void goLive(Call c) {
        c.state = "live";
        long free = c.freeMs; // a link card's free time runs first, then each interval is charged at its start
        c.freeMs = 0;
        c.timer = timers.scheduleAtFixedRate(() -> charge(c.cname), free, chargeIntervalMs, TimeUnit.MILLISECONDS);
    }

    /** One minute of a live call: deducts the price (2004), warns when the next minute can't be paid (2009), ends the call when this one can't (2005). */
    synchronized void charge(String cname) {
        Call c = calls.get(cname);
        if (c == null) return;
        User u = users.get(c.userId);
        if (u.gold < c.price) {
            endCall(c, true);
            return;
        }
        c.minutes++;
        long gold = changeGold(u.userId, -c.price);
        if (gold < c.price) server.push(u.userId, 2009, obj("userGold", new com.google.gson.JsonPrimitive(gold)));
    }

    private void endCall(Call c, boolean tellUser) {
        calls.remove(c.cname);
        if (c.timer != null) c.timer.cancel(false);
        if (tellUser) server.push(c.userId, 2005, obj("cname", c.cname));
        boolean stillBusy = false;
        for (Call o : calls.values()) stillBusy |= o.anchorVsId == c.anchorVsId;
        if (!stillBusy) setAnchorStatus(c.anchorVsId, ONLINE);
    }

    private void endCallsOf(String userId) {
        for (Call c : new ArrayList<>(calls.values())) if (c.userId.equals(userId)) endCall(c, false);
    }

    /**
     * Binds a (possibly dummy) vsId to a real anchor: that anchor if it is one, else an online one.
     * Answering a dummy's call (FAKE_CALL_LINK) also requests a link to it, a dummy's match
     * (FAKE_CALL_MATCH) also makes the match.
     */
    private JsonObject bindAnchor(User u, String otherVsId, String tracking) {
        JsonObject a = null;
        try {
            a = anchors.get(Integer.parseInt(otherVsId));
        } catch (NumberFormatException ignored) {
            // not an anchor id: pick one below
        }
        if (a == null) {
            for (JsonObject x : anchors.values()) {
                if (x.get("status").getAsInt() == ONLINE && visible(u, x)) {
                    a = x;
                    break;
                }
            }
        }
        if (a == null) throw new ApiError(USER_OFFLINE, "no anchor online");
        JsonObject o = new JsonObject();
        o.addProperty("linkVsId", String.valueOf(a.get("vsId").getAsInt()));
        o.addProperty("linkAppId", BuildConfig.APP_ID);
        o.add("linkUserId", a.get("userId"));
        if (tracking.equals("FAKE_CALL_LINK")) o.add("reqLinkResult", requestLink(u, obj("linkUserId", a.get("userId"))));
        if (tracking.equals("FAKE_CALL_MATCH")) {
            if (a.get("status").getAsInt() != ONLINE) throw new ApiError(USER_OFFLINE, "anchor is not online");
            o.add("matchAnchorResult", matched(u, a));
        }
        return o;
    }

    // ---------------------------------------------------------------- gifts, orders, purchases

    private JsonObject sendGift(User u, JsonObject b) {
        JsonObject g = gift(intOf(b, "goodsId", -1));
        int num = Math.max(1, intOf(b, "goodsNum", 1));
        long cost = (long) g.get("price").getAsInt() * num;
        if (u.gold < cost) throw new ApiError(GIFT_BALANCE, "insufficient balance");
        long gold = changeGold(u.userId, -cost);
        JsonObject rec = b.deepCopy();
        rec.addProperty("cost", cost);
        gifts.add(rec);
        return obj("senderGold", new com.google.gson.JsonPrimitive(gold));
    }

    private JsonObject item(String configId) {
        for (JsonElement e : data.getAsJsonArray("moneyConfig")) {
            if (e.getAsJsonObject().get("configId").getAsString().equals(configId)) return e.getAsJsonObject();
        }
        throw new ApiError(BAD_PARAM, "no such product " + configId);
    }

    private JsonObject recharge(User u, JsonObject b) {
        Order o = new Order();
        o.item = item(need(b, "goodsUniqueCode"));
        o.configId = o.item.get("configId").getAsString();
        o.orderId = "ord" + System.currentTimeMillis() + random.nextInt(1000);
        o.userId = u.userId;
        orders.put(o.orderId, o);
        String channel = str(b, "payChannel");
        JsonObject extra = new JsonObject();
        boolean upi = "upi".equals(channel);
        extra.addProperty("thirdPayUrl", channel == null || channel.equals("googleplay") || upi ? "" : url("/pay?orderId=" + o.orderId));
        // The UPI channel pays through a UPI app: a upi:// collect link naming the order and its amount.
        extra.addProperty("upi", !upi ? "" : "upi://pay?pa=" + BuildConfig.APP_ID + "@upi&pn=Recharge&tr=" + o.orderId
                + "&am=" + o.item.get("price").getAsInt() + "&cu=INR");
        extra.addProperty("subUpGrade", 0);
        JsonObject r = new JsonObject();
        r.addProperty("orderId", o.orderId);
        r.addProperty("extra", extra.toString());
        return r;
    }

    /** Test-only: Google Play's purchase token for an order, the one thing payCheck accepts as payment. */
    synchronized String issuePurchaseToken(String orderId) {
        if (!orders.containsKey(orderId)) throw new IllegalArgumentException("no order " + orderId);
        String token = "gp." + uuid();
        purchaseTokens.put(token, orderId);
        return token;
    }

    /** The sign the app sends with a purchase check: the app's own util.AppCacheHolder.signString. */
    static String paySign(String s) {
        return util.AppCacheHolder.signString(s);
    }

    private Order payCheck(User u, JsonObject b) {
        String product = need(b, "payProductId"), token = need(b, "payToken"), extra = need(b, "extra");
        if (!paySign(BuildConfig.APP_ID + token + product + extra + "google-pay").equals(str(b, "sign"))) {
            throw new ApiError(PAY_REFUSED, "sign mismatch");
        }
        String orderId = JsonParser.parseString(extra).getAsJsonObject().get("orderId").getAsString();
        Order o = orders.get(orderId);
        if (o == null || !o.userId.equals(u.userId) || !o.configId.equals(product) || !orderId.equals(purchaseTokens.get(token))) {
            throw new ApiError(PAY_REFUSED, "purchase not verified");
        }
        if (o.paid) {
            if (token.equals(o.payToken)) return o; // the same purchase checked again: already credited
            throw new ApiError(PAY_REFUSED, "order already paid");
        }
        o.paid = true;
        o.payToken = token;
        u.paidOrders++;
        JsonObject m = o.item;
        if (m.get("itemType").getAsInt() == 3) {
            makeVip(u.userId, m.get("itemCount").getAsInt());
            if (m.has("awardType") && m.get("awardType").getAsInt() == 1) changeGold(u.userId, m.get("awardValue").getAsInt());
            else changeGold(u.userId, 0);
        } else {
            changeGold(u.userId, m.get("itemCount").getAsInt());
        }
        return o;
    }

    /**
     * The shape follows Google Play's androidpublisher subscriptionPurchase, with some
     * differences. Google reports startTimeMillis as the time the subscription was granted, while
     * this stub gives the time of this check. The stub also always sends INR as the currency,
     * autoRenewing true and paymentState 1.
     */
    private JsonObject subscriptionBean(Order o, JsonObject b) {
        User u = users.get(o.userId);
        JsonObject r = new JsonObject();
        r.addProperty("acknowledgementState", 0);
        r.addProperty("autoRenewing", true);
        r.addProperty("cancelReason", 0);
        r.addProperty("countryCode", u.countryCode);
        r.addProperty("developerPayload", str(b, "extra"));
        r.addProperty("expiryTimeMillis", String.valueOf(u.vipExpire));
        r.addProperty("startTimeMillis", String.valueOf(System.currentTimeMillis()));
        r.addProperty("kind", "androidpublisher#subscriptionPurchase");
        r.addProperty("orderId", o.orderId);
        r.addProperty("priceAmountMicros", String.valueOf(o.item.get("price").getAsLong() * 1_000_000L));
        r.addProperty("priceCurrencyCode", "INR");
        r.addProperty("purchaseType", 0);
        r.addProperty("paymentState", 1);
        return r;
    }

    synchronized String lastOtp(String phone) {
        String[] otp = otps.get(phone);
        return otp == null ? null : otp[0];
    }
}
