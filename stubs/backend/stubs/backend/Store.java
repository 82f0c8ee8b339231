// Backend stand-in: the server's in-memory state (accounts, sessions, codes, styles, works, orders,
// wallet, files) plus the membership/quota rules. Everything here starts empty or unpaid.
package stubs.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {
    /** Error text for a used-up daily quota, in the app's language (its pfLang); the app compares it with R.string.text_toast_undercount. */
    static String undercountMessage(String lang) {
        return "zh_CN".equals(lang) ? "剩余创作次数不足" : "zh_TW".equals(lang) ? "剩餘創作次數不足" : "Not enough creations left";
    }
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static final class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String message) { super(message); this.code = code; }
    }

    static final class Account {
        long id; String userName; int userNameType; String passwordHash; String nickName; String headLogo; String createTime;
        BigDecimal balance = BigDecimal.ZERO; int memberLevel; LocalDateTime memberExpire; JSONObject plan;
        LocalDate quotaDay = LocalDate.now(); int usedWork, usedChat; long usedVideoSeconds;
        JSONObject realName; final List<JSONObject> records = new ArrayList<>(), cards = new ArrayList<>(), rewards = new ArrayList<>();
    }

    static final class Code {
        final String code; final long expires; int tries;
        Code(String code, long ttlMs) { this.code = code; this.expires = System.currentTimeMillis() + ttlMs; }
    }

    /** A work: f holds the bean fields sent to the app; the rest is server-side bookkeeping. */
    static final class Work {
        long id, userId; String kind; int reads; boolean draft, finished, paid; final JSONObject f = new JSONObject(true);
    }

    /** An order (VIP plan or clone) and the transaction opened to pay it. */
    static final class Order {
        String number, kind, tranOrderId; long userId, planId, workId; BigDecimal amount; boolean paid; JSONObject info;
    }

    record StoredFile(String id, String name, String contentType, byte[] data, long userId) {}

    final SecureRandom random = new SecureRandom();
    final JSONObject seed;
    final String base;
    private long seq = 100000;
    int pollsToFinish = 2;
    String latestAppVersion;
    boolean verbose;

    final Map<Long, Account> accounts = new LinkedHashMap<>();
    final Map<String, Long> accountByName = new HashMap<>();
    final Map<String, Long> sessions = new HashMap<>();
    final Map<String, Code> loginCodes = new HashMap<>(), resetCodes = new HashMap<>(), imageCodes = new HashMap<>();
    final Map<Long, JSONObject> styles = new LinkedHashMap<>();
    final Map<Long, Long> styleOwner = new HashMap<>();
    final Map<Long, Work> works = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<Long, JSONObject> feedback = new LinkedHashMap<>(), liveItems = new LinkedHashMap<>();
    final Map<String, StoredFile> files = new HashMap<>();

    Store(String base) {
        this.base = base;
        try (InputStream in = Store.class.getResourceAsStream("/stubs/backend/styles.json")) {
            if (in == null) throw new IllegalStateException("resource /stubs/backend/styles.json not on the classpath");
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base));
        } catch (IOException e) { throw new IllegalStateException(e); }
        for (Object o : seed.getJSONArray("styles")) addStyle(styleBean((JSONObject) o), 0);
    }

    synchronized long nextId() { return ++seq; }

    String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    String token() { return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong()); }

    static String now() { return LocalDateTime.now().format(TIME); }

    static String md5Upper(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02X", x));
            return b.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static BigDecimal money(String s) { return new BigDecimal(s).setScale(2, RoundingMode.HALF_UP); }

    // ---- styles: every DrawStyleBean field, plus related ids and sex used for filtering ----
    static JSONObject styleBean(JSONObject s) {
        JSONObject o = new JSONObject(true);
        o.put("drawStyleId", s.getLongValue("drawStyleId"));
        o.put("styleType", s.getIntValue("styleType"));
        o.put("styleName", s.getString("styleName"));
        for (String k : new String[]{"styleDesc", "styleImage", "workImage", "styleAudioUrl", "styleExtDesc", "styleSrcName", "styleSrcImage"})
            o.put(k, s.getString(k) == null ? "" : s.getString(k));
        Object cfg = s.get("styleConfigData");
        o.put("styleConfigData", cfg == null ? "" : cfg instanceof String ? cfg : JSON.toJSONString(cfg));
        o.put("isHot", s.getIntValue("isHot"));
        o.put("hot", s.getIntValue("isHot")); // the bean's setters are setHot/setVipExclusive
        o.put("isVipExclusive", s.getIntValue("isVipExclusive"));
        o.put("vipExclusive", s.getIntValue("isVipExclusive"));
        o.put("width", s.containsKey("width") ? s.getIntValue("width") : 1);
        o.put("height", s.containsKey("height") ? s.getIntValue("height") : 1);
        o.put("sex", s.getIntValue("sex"));
        JSONArray rel = s.getJSONArray("related");
        o.put("related", rel == null ? new JSONArray() : rel);
        o.put("relatedDrawStyleId", rel == null || rel.isEmpty() ? 0 : rel.getLongValue(0));
        o.put("drawWorkId", s.getLongValue("drawWorkId"));
        return o;
    }

    void addStyle(JSONObject style, long ownerUserId) {
        styles.put(style.getLong("drawStyleId"), style);
        if (ownerUserId > 0) styleOwner.put(style.getLong("drawStyleId"), ownerUserId);
    }

    // ---- files ----
    String putFile(byte[] data, String contentType, String name, long userId) {
        String id = Long.toString(nextId(), 36) + Long.toString(random.nextInt(1 << 30), 36);
        String safe = name == null ? "file" : name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(id, new StoredFile(id, safe, contentType, data, userId));
        return base + "files/" + id + "/" + safe;
    }

    /** The stored file a URL of this server points at, or null. */
    StoredFile fileOf(String url) {
        if (url == null) return null;
        int i = url.indexOf("files/");
        if (i < 0 || !(url.startsWith(base) || url.startsWith("/files/") || url.startsWith("files/"))) return null;
        String rest = url.substring(i + 6);
        int slash = rest.indexOf('/');
        return files.get(slash < 0 ? rest : rest.substring(0, slash));
    }

    // ---- accounts, membership and quotas ----
    Account account(long id) {
        Account a = accounts.get(id);
        if (a == null) throw new ApiError(0, "No such user");
        return a;
    }

    boolean isMember(Account a) {
        if (a.memberExpire != null && LocalDateTime.now().isBefore(a.memberExpire)) return true;
        a.memberLevel = 0;
        a.plan = null;
        return false;
    }

    private void rollDay(Account a) {
        if (!LocalDate.now().equals(a.quotaDay)) { a.quotaDay = LocalDate.now(); a.usedWork = 0; a.usedChat = 0; a.usedVideoSeconds = 0; }
    }

    /** Today's limit of one quota: the member plan's value, else the free value from the seed file. */
    long limit(Account a, String key) {
        return isMember(a) ? a.plan.getLongValue(key) : seed.getJSONObject("freeQuota").getLongValue(key);
    }

    double price(Account a, String key) {
        return isMember(a) && a.plan.containsKey(key) ? a.plan.getDoubleValue(key) : seed.getJSONObject("prices").getDoubleValue(key);
    }

    /** Uses amount of a daily quota (work, chat or video seconds), or refuses with the undercount message. */
    void consume(Account a, String what, long amount, String lang) {
        rollDay(a);
        switch (what) {
            case "work" -> { if (a.usedWork + amount > limit(a, "dayWorkCount")) throw new ApiError(0, undercountMessage(lang)); a.usedWork += amount; }
            case "chat" -> { if (a.usedChat + amount > limit(a, "dayChatAiWorkCount")) throw new ApiError(0, undercountMessage(lang)); a.usedChat += amount; }
            default -> { if (a.usedVideoSeconds + amount > limit(a, "limitVideoWorkSecond")) throw new ApiError(0, undercountMessage(lang)); a.usedVideoSeconds += amount; }
        }
    }

    JSONObject vipState(Account a) {
        rollDay(a);
        boolean member = isMember(a);
        JSONObject o = new JSONObject(true);
        o.put("memberType", member ? 2 : 1);
        o.put("memberLevel", member ? a.memberLevel : 0);
        o.put("memberExpireTime", member ? a.memberExpire.format(TIME) : "");
        o.put("dayWorkCount", limit(a, "dayWorkCount"));
        o.put("realDayWorkCount", limit(a, "dayWorkCount"));
        o.put("todayUsedWorkCount", a.usedWork);
        o.put("dayChatAiWorkCount", limit(a, "dayChatAiWorkCount"));
        o.put("todayUsedChatAiWorkCount", a.usedChat);
        o.put("limitVideoWorkSecond", limit(a, "limitVideoWorkSecond"));
        o.put("limitVideoUsedWorkSecond", a.usedVideoSeconds);
        o.put("dayVerifyWorkCount", 0);
        o.put("todayUsedVerifyWorkCount", 0);
        long used = files.values().stream().filter(f -> f.userId() == a.id).mapToLong(f -> f.data().length).sum();
        o.put("totalAlbumCapacitySize", member ? 10L << 30 : 1L << 30);
        o.put("usedAlbumCapacitySize", used);
        o.put("createAvatarVideoModelPrice", price(a, "createAvatarVideoModelPrice"));
        o.put("createAvatarBgVideoModelPrice", price(a, "createAvatarBgVideoModelPrice"));
        return o;
    }

    JSONObject userInfo(Account a) {
        JSONObject o = new JSONObject(true);
        o.put("userId", a.id);
        o.put("userUnionId", a.id);
        o.put("nickName", a.nickName);
        o.put("headLogo", a.headLogo);
        o.put("phoneNum", a.userNameType == 1 ? a.userName : "");
        o.put("email", a.userNameType == 2 ? a.userName : "");
        o.put("memberType", isMember(a) ? 2 : 1);
        o.put("sex", 0);
        o.put("userType", 1);
        o.put("idAttest", a.realName == null ? 0 : 1);
        o.put("age", "");
        o.put("birthday", "");
        o.put("personalitySign", "");
        o.put("personTags", "");
        o.put("ipAddressCity", "");
        o.put("provinceId", 0);
        o.put("cityId", 0);
        return o;
    }

    /** Adds a wallet record (CashierBean); useType 1 = money in, 2 = payment, 3 = withdrawal. */
    void record(Account a, int useType, BigDecimal amount, String useWay, String tranOrderId, int statusType) {
        JSONObject r = new JSONObject(true);
        r.put("tranOrderId", tranOrderId);
        r.put("userId", a.id);
        r.put("buyerUserId", a.id);
        r.put("useType", useType);
        r.put("useWay", useWay);
        r.put("tranMoney", amount.doubleValue());
        r.put("realMoney", amount.doubleValue());
        r.put("feeMoney", 0.0);
        r.put("feeRates", 0.0);
        r.put("statusType", statusType);
        r.put("interfaceType", 0);
        r.put("paySayText", useWay);
        r.put("createTime", now());
        a.records.add(0, r);
    }
}
