package com.gardavan.engagements.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stand-in backend: everything the server knows, kept in memory (no persistence).
 * Callers hold the store's lock (synchronized on the store) while they read or change it.
 */
final class Store {

    // ---- the model ----

    static final class User {
        String dsuid;
        String phone = "", openid = "", logintype = "";
        String sex = "", name = "", headimgurl = "", birthday = "", city = "", occupation = "",
                program = "", expectobject = "", range = "", height = "", weight = "", qq = "", wx = "",
                autograph = "";
        String authentication = "0", newauthentication = "", authenticationvideo = "0",
                authenticationVideoSwith = "0", goddessStatus = "0", goddessUrl = "", authenticationCode = "";
        /** privacy and message settings (tid setUp); "distance" is the hide-my-distance switch. */
        String accountsSwitch = "0", paymoney = "10", tdetails = "1", parklist = "0", distance = "0",
                privatechat = "1", newappointment = "1", femaleSeeRequest = "1", maleSeeRequest = "1",
                maleSeeSocialContact = "1", maleRedEnvelopesPhoto = "1", maleSendOutSocialAccount = "1",
                goonlineremind = "1";
        String helloSwitch = "0", helloDistance = "0", helloContent = "";
        String zfbname = "", zfbnumber = "", inviter = "", registrationID = "", address = "";
        /** membership end in epoch seconds; 0 = never a member */
        long memberUntil;
        boolean everMember;
        BigDecimal money = BigDecimal.ZERO, cwmoney = BigDecimal.ZERO;
        long extensionCents, extensionPaidCents;
        long register, offline;
        boolean online, official, whiteList, profileDone;
        double lat = Double.NaN, lng = Double.NaN;
        int surplus = 3, screenshots;
        final List<Photo> album = new ArrayList<>();
        /** the day (yyyy-MM-dd) the counters below count for */
        String day = "";
        int chatsToday, greetingsToday, albumSeen, photoSeen, contactSeen;
        /** users this one has a conversation with (tid chatRequest) */
        final Set<String> chattedWith = new LinkedHashSet<>();

        boolean member(long now) {
            return memberUntil > now;
        }
    }

    static final class Photo {
        String token, path, type = "00", video = "", own = "1";
    }

    static final class Comment {
        int id;
        String dsuid, pdsuid = "", content;
        long time;
    }

    static final class Signup {
        String dsuid, img = "";
        long time;
    }

    static final class Receipt {
        String dsuid;
        BigDecimal money;
        long time;
    }

    static final class Dynamic {
        int rsid;
        String dsuid, rstype, program = "", content = "", expect = "", city = "", clientdate = "",
                clienttime = "", nocomment = "0", samesurname = "0", status = "", withinDistance = "";
        final List<String> images = new ArrayList<>();
        long releasetime;
        boolean deleted;
        double lat = Double.NaN, lng = Double.NaN;
        BigDecimal redMoney = BigDecimal.ZERO;
        int redCount;
        final List<Receipt> receipts = new ArrayList<>();
        final Map<String, String> likers = new LinkedHashMap<>(); // dsuid -> head image
        final List<Comment> comments = new ArrayList<>();
        final List<Signup> signups = new ArrayList<>();
    }

    static final class Notice {
        int id;
        String owner, type, targettype = "", from = "", headimgurl = "", message, img = "", status = "",
                rsid = "", bar = "", ref = "";
        long time;
        boolean read;
    }

    static final class Order {
        String outTradeNo, dsuid, type, paytype;
        BigDecimal amount;
        String status = "0"; // "0" unpaid, "1" paid
        long created;
        com.google.gson.JsonObject request;
    }

    static final class WalletEntry {
        int id;
        String dsuid, name, headimgurl, content;
        BigDecimal money;
        boolean income;
        long time;
    }

    static final class Coupon {
        String key, owner, money; // the app sends the key back as CouponBean mkey
        long expires;
        String status = "0"; // "0" unused, "1" used
    }

    static final class Gift {
        final String order, key, name;
        final int cents, colour;

        Gift(String order, String key, String name, int cents, int colour) {
            this.order = order;
            this.key = key;
            this.name = name;
            this.cents = cents;
            this.colour = colour;
        }
    }

    static final class GiftSend {
        String orderNo, from, to;
        final Map<Gift, Integer> gifts = new LinkedHashMap<>();
        long time;
        final Set<String> shownTo = new LinkedHashSet<>();
    }

    static final class Greeting {
        String from, to, content;
        long time;
    }

    static final class Visit {
        String viewer, owner;
        long time;
    }

    static final class Evaluation {
        String from, to, evaluate, content, img = "";
        long time;
    }

    static final class ImMessage {
        long messageId;
        String uid, from, to, conversationType, objectName, content, extra;
        long sentTime;
    }

    // ---- the state ----

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();     // ftoken -> dsuid
    final Map<String, String> imTokens = new HashMap<>();     // im token -> dsuid
    final Map<String, String> codes = new HashMap<>();        // phone -> last SMS code
    final Map<String, Long> verified = new HashMap<>();       // phone -> time the code was checked
    final Map<String, byte[]> files = new HashMap<>();        // name under img/ -> bytes
    final Map<String, Set<String>> following = new HashMap<>();
    final Map<String, Set<String>> blacklist = new HashMap<>();
    final Map<String, Long> blockedAt = new HashMap<>();      // "owner>blocked" -> time
    final Map<String, Map<String, Set<String>>> labels = new HashMap<>(); // owner -> label id -> voters
    final Set<String> paidContacts = new LinkedHashSet<>();   // "viewer>owner"
    final Set<String> burnedPhotos = new LinkedHashSet<>();   // "viewer>token"
    final Set<String> paidPhotos = new LinkedHashSet<>();     // "viewer>token"
    final Set<String> unlockedMessages = new LinkedHashSet<>(); // "viewer>message uid"
    final List<Visit> visits = new ArrayList<>();
    final Map<Integer, Dynamic> dynamics = new LinkedHashMap<>();
    final List<Notice> notices = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<WalletEntry> wallet = new ArrayList<>();
    final List<Coupon> coupons = new ArrayList<>();
    final List<GiftSend> giftSends = new ArrayList<>();
    final List<Greeting> greetings = new ArrayList<>();
    final List<Evaluation> evaluations = new ArrayList<>();
    final List<Map<String, Object>> reports = new ArrayList<>();
    final List<ImMessage> im = new ArrayList<>();
    final List<Gift> gifts = new ArrayList<>();

    final SecureRandom random = new SecureRandom();
    private int nextUser = 1270001, nextRsid = 1001, nextComment = 1, nextNotice = 1, nextPhoto = 1,
            nextEntry = 1, nextFile = 1;
    long nextMessageId = 1;

    /** http://127.0.0.1:port/petphp/ ; set once the server is bound */
    String baseUrl = "";

    static final String[] LABELS = {"颜值高", "身材好", "有趣", "温柔", "大方", "守时", "健谈", "靠谱"};

    // ---- clock and formats ----

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String fmt(long seconds, String pattern) {
        return seconds <= 0 ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }

    static String dateTime(long seconds) {
        return fmt(seconds, "yyyy-MM-dd HH:mm:ss");
    }

    static String yuan(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    // ---- ids, tokens, files ----

    String newUserId() {
        while (users.containsKey(String.valueOf(nextUser))) {
            nextUser++;
        }
        return String.valueOf(nextUser++);
    }

    int newRsid() {
        return nextRsid++;
    }

    int newCommentId() {
        return nextComment++;
    }

    String newToken(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    /** Keeps uploaded bytes; returns the path relative to the base URL ("img/...") */
    String saveFile(byte[] bytes, String filename) {
        String ext = "png";
        if (filename != null && filename.lastIndexOf('.') > 0) {
            ext = filename.substring(filename.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
        }
        String name = "u" + (nextFile++) + "." + (ext.isEmpty() ? "bin" : ext);
        files.put(name, bytes);
        return "img/" + name;
    }

    String pngFile(String name, int rgb) {
        files.put(name, Wire.solidPng(rgb, 96));
        return "img/" + name;
    }

    /** Absolute URL of a path relative to the base URL (avatars travel as absolute URLs). */
    String url(String relative) {
        if (relative == null || relative.isEmpty() || relative.contains("http")) {
            return relative == null ? "" : relative;
        }
        return baseUrl + relative;
    }

    Photo addPhoto(User u, String path, String type, String video) {
        Photo p = new Photo();
        p.token = "p" + (nextPhoto++);
        p.path = path;
        p.type = type;
        p.video = video;
        u.album.add(p);
        return p;
    }

    // ---- users ----

    User user(String dsuid) {
        return dsuid == null ? null : users.get(dsuid);
    }

    User byPhone(String phone) {
        for (User u : users.values()) {
            if (!phone.isEmpty() && phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    User byOpenid(String openid) {
        for (User u : users.values()) {
            if (!openid.isEmpty() && openid.equals(u.openid)) {
                return u;
            }
        }
        return null;
    }

    User newUser() {
        User u = new User();
        u.dsuid = newUserId();
        u.register = now();
        users.put(u.dsuid, u);
        return u;
    }

    /** Starts a session: one live ftoken per user, so an older one expires (code 205). */
    String login(User u) {
        sessions.values().removeIf(id -> id.equals(u.dsuid));
        String token = newToken(16);
        sessions.put(token, u.dsuid);
        u.online = true;
        return token;
    }

    String imToken(User u, int port) {
        for (Map.Entry<String, String> e : imTokens.entrySet()) {
            if (e.getValue().equals(u.dsuid)) {
                return e.getKey();
            }
        }
        String token = newToken(12) + "@127.0.0.1:" + port;
        imTokens.put(token, u.dsuid);
        return token;
    }

    /** Resets the daily counters when the day changed. */
    void today(User u) {
        String d = fmt(now(), "yyyy-MM-dd");
        if (!d.equals(u.day)) {
            u.day = d;
            u.chatsToday = u.greetingsToday = u.albumSeen = u.photoSeen = u.contactSeen = 0;
        }
    }

    boolean follows(String a, String b) {
        return following.getOrDefault(a, Collections.emptySet()).contains(b);
    }

    boolean blocked(String owner, String other) {
        return blacklist.getOrDefault(owner, Collections.emptySet()).contains(other);
    }

    void setLbs(User u, String lbs) {
        if (lbs == null || !lbs.contains("|")) {
            return;
        }
        try {
            String[] p = lbs.split("\\|");
            double a = Double.parseDouble(p[0]), b = Double.parseDouble(p[1]);
            if (a != 0 || b != 0) {
                u.lat = a;
                u.lng = b;
            }
        } catch (NumberFormatException ignored) {
            // not a position
        }
    }

    /** Metres between two points as the app shows it, or "-1" (hidden / unknown). */
    static String metres(double lat1, double lng1, double lat2, double lng2) {
        if (Double.isNaN(lat1) || Double.isNaN(lat2)) {
            return "-1";
        }
        double r = 6371000, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return String.valueOf(Math.round(2 * r * Math.asin(Math.sqrt(h))));
    }

    String distance(User of, User viewer) {
        if ("1".equals(of.distance)) {
            return "-1";
        }
        return metres(of.lat, of.lng, viewer == null ? Double.NaN : viewer.lat, viewer == null ? Double.NaN : viewer.lng);
    }

    // ---- notices, wallet ----

    Notice notice(String owner, String type, String targettype, User from, String message) {
        Notice n = new Notice();
        n.id = nextNotice++;
        n.owner = owner;
        n.type = type;
        n.targettype = targettype;
        n.from = from == null ? "" : from.dsuid;
        n.headimgurl = from == null ? "" : url(from.headimgurl);
        n.message = message;
        n.time = now();
        notices.add(n);
        return n;
    }

    void walletEntry(User u, User other, String content, BigDecimal money, boolean income) {
        WalletEntry w = new WalletEntry();
        w.id = nextEntry++;
        w.dsuid = u.dsuid;
        w.name = other == null ? "系统" : other.name;
        w.headimgurl = other == null ? "" : url(other.headimgurl);
        w.content = content;
        w.money = money;
        w.income = income;
        w.time = now();
        wallet.add(w);
    }

    /** Adds money that can also be withdrawn (red packets, gift income, recharges). */
    void credit(User u, User other, String content, BigDecimal money) {
        u.money = u.money.add(money);
        u.cwmoney = u.cwmoney.add(money);
        walletEntry(u, other, content, money, true);
    }

    Gift gift(String key) {
        for (Gift g : gifts) {
            if (g.key.equals(key) || g.name.equals(key) || g.order.equals(key)) {
                return g;
            }
        }
        return null;
    }

    static <T> List<T> page(List<T> all, int page, int pageSize) {
        int size = pageSize <= 0 ? 10 : pageSize;
        int from = Math.max(0, (Math.max(1, page) - 1) * size);
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    // ---- seed data ----

    /**
     * Seed data: a handful of made-up users (both sexes), the two official service accounts the
     * app names (1254003, 1254007), gifts and a few posts, so lists are not empty. Pictures are
     * generated solid-colour squares served by this server.
     */
    void seed() {
        gifts.add(new Gift("1", "rose", "玫瑰", 100, 0xE53950));
        gifts.add(new Gift("2", "candy", "棒棒糖", 300, 0xF48FB1));
        gifts.add(new Gift("3", "perfume", "香水", 1000, 0xAB47BC));
        gifts.add(new Gift("4", "lipstick", "口红", 2000, 0xC62828));
        gifts.add(new Gift("5", "ring", "钻戒", 5200, 0x4FC3F7));
        gifts.add(new Gift("6", "car", "跑车", 13140, 0xFFB300));
        gifts.add(new Gift("7", "castle", "城堡", 52000, 0x8D6E63));
        gifts.add(new Gift("8", "rocket", "火箭", 99900, 0x3949AB));
        for (Gift g : gifts) {
            pngFile("gift_" + g.key + ".png", g.colour);
            pngFile("gift_" + g.key + "_big.png", g.colour);
        }
        pngFile("banner_1.png", 0x26A69A);
        pngFile("banner_2.png", 0x5C6BC0);
        pngFile("official.png", 0xFF7043);

        User a = seedUser("1254003", "", "小窈", "2", "1996-05-20", "上海", "客服", 0xFF7043, 0, 0);
        a.official = true;
        a.authentication = "1";
        User b = seedUser("1254007", "", "小窕", "2", "1995-08-08", "上海", "客服", 0xFF8A65, 0, 0);
        b.official = true;
        b.authentication = "1";
        User ops = seedUser("1254001", "13800001254", "运营小助手", "1", "1990-01-01", "上海", "运营", 0x78909C, 0, 0);
        ops.official = true;
        ops.whiteList = true;

        User w1 = seedUser("1260001", "13800000001", "林晓雨", "2", "2000-03-14", "上海", "设计师", 0xEC407A, 31.2304, 121.4737);
        w1.authentication = "1";
        w1.goddessStatus = "1";
        w1.autograph = "喜欢旅行和摄影";
        w1.wx = "lin_xiaoyu_88";
        User w2 = seedUser("1260002", "13800000002", "陈思琪", "2", "1997-07-01", "上海", "教师", 0xF06292, 31.2204, 121.4837);
        w2.authentication = "1";
        w2.qq = "2290001002";
        User w3 = seedUser("1260003", "13800000003", "王雅婷", "2", "2002-11-11", "杭州", "学生", 0xBA68C8, 30.2741, 120.1551);
        w3.wx = "yating_wang";
        User w4 = seedUser("1260004", "13800000004", "赵欣然", "2", "1994-02-28", "北京", "律师", 0x9575CD, 39.9042, 116.4074);
        w4.authentication = "1";
        w4.qq = "2290001004";
        User m1 = seedUser("1260101", "13800000101", "张浩", "1", "1996-09-09", "上海", "工程师", 0x42A5F5, 31.2404, 121.4637);
        m1.wx = "zhanghao_sh";
        User m2 = seedUser("1260102", "13800000102", "李明轩", "1", "1992-04-18", "北京", "金融", 0x26C6DA, 39.9142, 116.3974);
        Coupon coupon = new Coupon();
        coupon.key = "seedcoupon1";
        coupon.owner = m2.dsuid;
        coupon.money = "5";
        coupon.expires = now() + 30L * 86400;
        coupons.add(coupon);
        User m3 = seedUser("1260103", "13800000103", "刘子豪", "1", "1999-12-24", "杭州", "摄影师", 0x66BB6A, 30.2841, 120.1651);
        User m4 = seedUser("1260104", "13800000104", "周俊杰", "1", "1989-06-06", "深圳", "创业者", 0xFFA726, 22.5431, 114.0579);

        addPhoto(w1, pngFile("seed_1260001_a.png", 0xF8BBD0), "00", "");
        addPhoto(w1, pngFile("seed_1260001_b.png", 0xF48FB1), "01", "");
        addPhoto(w1, pngFile("seed_1260001_c.png", 0xEC407A), "10", "");
        addPhoto(w2, pngFile("seed_1260002_a.png", 0xE1BEE7), "00", "");
        addPhoto(w2, pngFile("seed_1260002_b.png", 0xCE93D8), "01", "");
        addPhoto(w3, pngFile("seed_1260003_a.png", 0xD1C4E9), "00", "");
        addPhoto(m1, pngFile("seed_1260101_a.png", 0xBBDEFB), "00", "");
        addPhoto(m2, pngFile("seed_1260102_a.png", 0xB2EBF2), "00", "");
        addPhoto(m3, pngFile("seed_1260103_a.png", 0xC8E6C9), "00", "");

        seedPost(w1, "1", "1", "周五晚上外滩酒吧，有人一起吗？", "上海", 3 * 3600, pngFile("post_1.png", 0xFFCDD2));
        seedPost(w2, "2", "", "今天的晚霞好美", "上海", 5 * 3600, pngFile("post_2.png", 0xFFE0B2));
        seedPost(m1, "2", "", "周末去爬山，风景不错", "上海", 8 * 3600, null);
        seedPost(m2, "1", "10", "周六下午看展，找个伴", "北京", 26 * 3600, null);
        seedPost(w3, "2", "", "新学期开始啦", "杭州", 30 * 3600, pngFile("post_3.png", 0xDCEDC8));
        follow(m1.dsuid, w1.dsuid);
        follow(w2.dsuid, m1.dsuid);
    }

    private User seedUser(String id, String phone, String name, String sex, String birthday, String city,
                          String occupation, int colour, double lat, double lng) {
        User u = new User();
        u.dsuid = id;
        u.phone = phone;
        u.logintype = "phone";
        u.name = name;
        u.sex = sex;
        u.birthday = birthday;
        u.city = city;
        u.occupation = occupation;
        u.height = "1".equals(sex) ? "178" : "165";
        u.weight = "1".equals(sex) ? "68" : "48";
        u.program = "夜蒲聚会";
        u.expectobject = "真诚交友";
        u.range = "上海";
        u.headimgurl = pngFile("seed_" + id + ".png", colour);
        u.register = now() - 40L * 86400;
        u.offline = now() - 2 * 3600;
        u.online = lat != 0 && Integer.parseInt(id) % 2 == 1; // odd seed ids start online
        u.profileDone = true;
        if (lat != 0) {
            u.lat = lat;
            u.lng = lng;
        }
        users.put(id, u);
        return u;
    }

    private void seedPost(User u, String rstype, String program, String content, String city, long ageSeconds,
                          String image) {
        Dynamic d = new Dynamic();
        d.rsid = newRsid();
        d.dsuid = u.dsuid;
        d.rstype = rstype;
        d.program = program;
        d.content = content;
        d.city = city;
        d.clientdate = "clientdate";
        d.clienttime = "4";
        d.releasetime = now() - ageSeconds;
        d.lat = u.lat;
        d.lng = u.lng;
        if (image != null) {
            d.images.add(image);
        }
        dynamics.put(d.rsid, d);
    }

    void follow(String a, String b) {
        following.computeIfAbsent(a, k -> new LinkedHashSet<>()).add(b);
    }
}
