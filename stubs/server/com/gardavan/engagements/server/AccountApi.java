/*
 * Registers account handlers by tid into the dispatch map that Api builds; each handler takes a
 * Call and either returns an ok envelope or throws a Refusal. Sign-in runs in order: PhoneSet
 * stores a four-digit code for the phone and prints it, and PhoneVerification consumes that code
 * and records the time the phone was verified. The phone paths of Login and Register, and PhoneBd,
 * then accept that phone only within VERIFIED_SECONDS. Registration fills in the profile and marks
 * it done, adds a coupon and three notices, and then answers the way Login does. Most other
 * handlers first resolve the session user through Call.me, then read or change the shared Store.
 */
package com.gardavan.engagements.server;

import com.gardavan.engagements.server.Api.Call;
import com.gardavan.engagements.server.Api.Handler;
import com.gardavan.engagements.server.Api.Refusal;
import com.gardavan.engagements.server.Store.Photo;
import com.gardavan.engagements.server.Store.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.gardavan.engagements.server.Api.ok;
import static com.gardavan.engagements.server.Api.refuse;
import static com.gardavan.engagements.server.Shapes.m;

/**
 * Part of the stand-in backend: sign-in (SMS codes, phone / WeChat / QQ login, registration), the
 * own profile and album, verification, settings and app configuration.
 */
final class AccountApi {

    /** a checked phone may log in / register / bind for this long */
    static final long VERIFIED_SECONDS = 30 * 60;

    static final List<String> SENSITIVE = Arrays.asList("赌博", "代开发票", "裸聊", "色情", "毒品", "法轮");

    private static final String[] MEN = {"阳光少年", "追风的人", "安静的夏天", "远方的山", "深夜诗人"};
    private static final String[] WOMEN = {"小鹿乱撞", "温柔的风", "晚风轻轻", "甜甜的橙子", "云朵棉花糖"};

    private final Store s;
    private final StandInServer server;

    AccountApi(Store s, StandInServer server) {
        this.s = s;
        this.server = server;
    }

    void register(Map<String, Handler> h) {
        h.put("PhoneSet", this::phoneSet);
        h.put("PhoneVerification", this::phoneVerification);
        h.put("Login", this::login);
        h.put("Register", this::registerUser);
        h.put("headimgurlTesting", this::headTest);
        h.put("textDetection", this::textDetection);
        h.put("nameRandom", this::nameRandom);
        h.put("GetIMToken", this::imToken);
        h.put("UserData", this::userData);
        h.put("PersonalCenter", c -> ok("成功", m("UserInfo", Shapes.userInfo(s, c.me()))));
        h.put("UpdatePersonalData", this::updateProfile);
        h.put("setUp", this::settings);
        h.put("PhoneBd", this::bindPhone);
        h.put("UserOffline", this::offline);
        h.put("LbsUpdate", c -> {
            s.setLbs(c.me(), c.s("lbs"));
            return ok("成功");
        });
        h.put("Configswitch", this::config);
        h.put("CheckVersion", c -> {
            Map<String, Object> r = ok("已是最新版本");
            r.put("intro", "");
            r.put("version", c.s("version"));
            r.put("url", "");
            return r;
        });
        h.put("UplodeFile", this::upload);
        h.put("UpdateBrImgANDphotos", this::headChange);
        h.put("DelteImgData", this::deletePhoto);
        h.put("MyAlbumPhotoStateUpdate", this::albumTypes);
        h.put("goddessAuthentication", this::goddess);
        h.put("VideoAuthentication", this::videoAuth);
        h.put("AuthenticationVideoSwitch", c -> {
            c.me().authenticationVideoSwith = c.s("switch").isEmpty() ? c.s("authenticationVideoSwith") : c.s("switch");
            return ok("设置成功");
        });
        h.put("LivingthingToken", this::faceToken);
        h.put("LivingthingResult", this::faceResult);
        h.put("InvitationAuthentication", this::inviteAuth);
        // 一键恢复 (the Mine tab's burned-photos row): the own photos others burned can be seen again
        h.put("OnekeyClear", c -> {
            User me = c.me();
            s.burnedPhotos.removeIf(k -> me.album.stream().anyMatch(p -> k.endsWith(">" + p.token)));
            return ok("恢复成功");
        });
        h.put("screenshotsRecord", c -> {
            c.me().screenshots++;
            return ok("已记录");
        });
        h.put("SendoutAccountnumber", c -> {
            s.reports.add(m("kind", "account", "dsuid", c.me().dsuid, "content", c.s("accountnumber")));
            return ok("已提交");
        });
        h.put("listCount", this::listCount);
        h.put("RotarySowing", this::banners);
        h.put("rankingList", this::ranking);
        h.put("regularSele", c -> {
            c.me();
            return ok("成功", rules());
        });
        h.put("regularSeleTwo", c -> {
            c.me();
            return ok("成功", m("cofig", m("cooltime", 30, "count", 30, "time", 60), "info", rules()));
        });
        h.put("sensitiveMessage", c -> {
            s.reports.add(m("kind", "sensitive", "dsuid", c.me().dsuid, "pdsuid", c.s("pdsuid"), "content", c.s("content")));
            return ok("已记录");
        });
    }

    // ---- sign-in ----

    private Map<String, Object> phoneSet(Call c) throws Refusal {
        String phone = c.s("phone");
        if (!phone.matches("1\\d{10}")) {
            throw refuse("请输入正确的手机号");
        }
        // the app's code box (widget/VerifyCodeView) takes 4 digits
        String code = String.valueOf(1000 + s.random.nextInt(9000));
        s.codes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return ok("验证码已发送");
    }

    private Map<String, Object> phoneVerification(Call c) throws Refusal {
        String phone = c.s("phone");
        String code = s.codes.get(phone);
        if (code == null || !code.equals(c.s("rand"))) {
            throw refuse("验证码错误");
        }
        s.codes.remove(phone);
        s.verified.put(phone, Store.now());
        return ok("验证成功");
    }

    private void requireVerified(String phone) throws Refusal {
        Long at = s.verified.get(phone);
        if (phone.isEmpty() || at == null || Store.now() - at > VERIFIED_SECONDS) {
            throw refuse("请先获取并填写短信验证码");
        }
    }

    private static String sexOf(String raw) {
        switch (raw) {
            case "1":
            case "男":
                return "1";
            case "2":
            case "女":
                return "2";
            default:
                return "";
        }
    }

    private Map<String, Object> login(Call c) throws Refusal {
        String type = c.s("logintype");
        User u;
        if ("phone".equals(type)) {
            String phone = c.s("phone");
            requireVerified(phone);
            u = s.byPhone(phone);
            if (u == null) {
                u = s.newUser();
                u.phone = phone;
                u.logintype = "phone";
            }
        } else if ("wx".equals(type) || "qq".equals(type)) {
            String openid = c.s("openid");
            if (openid.isEmpty()) {
                throw refuse("授权失败，请重试");
            }
            u = s.byOpenid(openid);
            if (u == null) {
                u = s.newUser();
                u.openid = openid;
                u.logintype = type;
                u.name = c.s("name");
                u.headimgurl = c.s("headimgurl");
                u.sex = sexOf(c.s("sex"));
            }
        } else {
            throw refuse("不支持的登录方式");
        }
        s.setLbs(u, c.s("lbs"));
        u.registrationID = c.s("registrationID");
        return loginReply(u);
    }

    /** LoginBean.data; loginstatus 1 = signed in, 6 = the profile (sex) must be completed first */
    private Map<String, Object> loginReply(User u) {
        String ftoken = s.login(u);
        return ok("登录成功", m("loginstatus", u.profileDone ? 1 : 6, "openid", u.openid, "dsuid", u.dsuid,
                "ftoken", ftoken, "imtoken", s.imToken(u, server.port()), "sex", u.sex, "name", u.name,
                "headimgurl", s.url(u.headimgurl)));
    }

    private Map<String, Object> registerUser(Call c) throws Refusal {
        String type = c.s("logintype").isEmpty() ? "phone" : c.s("logintype");
        User u;
        if ("phone".equals(type)) {
            String phone = c.s("phone");
            requireVerified(phone);
            u = s.byPhone(phone);
            if (u != null && u.profileDone) {
                // the phone already has a complete account: registering again signs that account in
                return loginReply(u);
            }
            if (u == null) {
                u = s.newUser();
                u.phone = phone;
            }
        } else {
            u = s.byOpenid(c.s("openid"));
            if (c.s("openid").isEmpty()) {
                throw refuse("授权失败，请重试");
            }
            if (u != null && u.profileDone) {
                throw refuse("该账号已注册，请直接登录");
            }
            if (u == null) {
                u = s.newUser();
                u.openid = c.s("openid");
            }
        }
        String sex = sexOf(c.s("sex"));
        if (c.s("name").isEmpty() || sex.isEmpty()) {
            throw refuse("请填写昵称和性别");
        }
        if (containsSensitive(c.s("name"))) {
            throw refuse("昵称违规，请重新输入");
        }
        u.logintype = type;
        u.sex = sex;
        applyProfile(u, c);
        Wire.Part head = c.files.get("file1");
        if (head != null) {
            u.headimgurl = s.saveFile(head.bytes, head.filename);
        } else if (!c.s("headimgurl").isEmpty()) {
            u.headimgurl = c.s("headimgurl");
        }
        s.setLbs(u, c.s("lbs"));
        u.registrationID = c.s("registrationID");
        User inviter = s.user(c.s("pdsuid"));
        if (inviter != null && inviter != u) {
            u.inviter = inviter.dsuid;
        }
        u.profileDone = true;
        u.register = Store.now();
        Store.Notice welcome = s.notice(u.dsuid, "4", "6", null, "新人福利：[免费领取1天会员]");
        welcome.status = "0";
        Store.Coupon coupon = new Store.Coupon();
        coupon.key = s.newToken(6);
        coupon.owner = u.dsuid;
        coupon.money = "5";
        coupon.expires = Store.now() + 30L * 86400;
        s.coupons.add(coupon);
        s.notice(u.dsuid, "4", "90", null, "你获得一张[5元红包券]，发红包时可抵扣");
        s.notice(u.dsuid, "7", "1", null, "你的资料已通过[审核]，欢迎加入");
        return loginReply(u);
    }

    private void applyProfile(User u, Call c) {
        for (String f : new String[]{"name", "birthday", "city", "occupation", "program", "expectobject", "range",
                "height", "weight", "qq", "wx", "autograph"}) {
            String v = c.s(f);
            // a cleared QQ, WeChat or intro is saved as cleared
            if (v.isEmpty() && !f.matches("qq|wx|autograph")) {
                continue;
            }
            switch (f) {
                case "name": u.name = v; break;
                case "birthday": u.birthday = v; break;
                case "city": u.city = v; break;
                case "occupation": u.occupation = v; break;
                case "program": u.program = v; break;
                case "expectobject": u.expectobject = v; break;
                case "range": u.range = v; break;
                case "height": u.height = v; break;
                case "weight": u.weight = v; break;
                case "qq": u.qq = v; break;
                case "wx": u.wx = v; break;
                default: u.autograph = v;
            }
        }
    }

    static boolean containsSensitive(String text) {
        for (String w : SENSITIVE) {
            if (text.contains(w)) {
                return true;
            }
        }
        return false;
    }

    private Map<String, Object> headTest(Call c) throws Refusal {
        Wire.Part file = c.files.get("file1");
        if (file != null) {
            if (!Wire.isPicture(file.bytes)) {
                throw refuse("审核未通过");
            }
            return ok("审核通过", m("img", s.url(s.saveFile(file.bytes, file.filename))));
        }
        if (!c.s("headimgurl").isEmpty()) {
            return ok("审核通过", m("img", c.s("headimgurl")));
        }
        throw refuse("请上传头像");
    }

    private Map<String, Object> textDetection(Call c) throws Refusal {
        if (containsSensitive(c.s("content"))) {
            throw refuse("内容包含敏感词，请重新输入");
        }
        return ok("检测通过");
    }

    private Map<String, Object> nameRandom(Call c) {
        String[] names = "2".equals(c.s("sex")) ? WOMEN : MEN;
        return ok("成功", m("name", names[s.random.nextInt(names.length)] + (100 + s.random.nextInt(900))));
    }

    private Map<String, Object> imToken(Call c) throws Refusal {
        User me = c.me();
        return ok("成功", m("imtoken", s.imToken(me, server.port()), "name", me.name, "headimgurl", s.url(me.headimgurl)));
    }

    private Map<String, Object> userData(Call c) throws Refusal {
        User me = c.me();
        User u = c.s("pdsuid").isEmpty() && c.s("coverdsuid").isEmpty() ? me : c.other("pdsuid", "coverdsuid");
        return ok("成功", Shapes.userData(s, u, me));
    }

    // ---- own profile ----

    private Map<String, Object> updateProfile(Call c) throws Refusal {
        User me = c.me();
        boolean limited = (!c.s("name").isEmpty() && !c.s("name").equals(me.name))
                || !c.s("qq").equals(me.qq) || !c.s("wx").equals(me.wx);
        if (limited && "2".equals(me.sex)) {
            if (me.surplus <= 0) {
                throw refuse("本月昵称、QQ、微信修改次数已用完");
            }
            me.surplus--;
        }
        if (containsSensitive(c.s("name")) || containsSensitive(c.s("autograph"))) {
            throw refuse("内容包含敏感词，请重新输入");
        }
        applyProfile(me, c);
        return ok("修改成功", new ArrayList<>());
    }

    private Map<String, Object> settings(Call c) throws Refusal {
        User me = c.me();
        String[] keys = {"privatechat", "newappointment", "goonlineremind", "femaleSeeRequest", "maleSeeRequest",
                "maleSeeSocialContact", "maleRedEnvelopesPhoto", "maleSendOutSocialAccount", "paymoney", "tdetails",
                "parklist", "distance", "accountsSwitch"};
        for (String k : keys) {
            String v = c.s(k);
            if (v.isEmpty()) {
                continue;
            }
            switch (k) {
                case "privatechat": me.privatechat = v; break;
                case "newappointment": me.newappointment = v; break;
                case "goonlineremind": me.goonlineremind = v; break;
                case "femaleSeeRequest": me.femaleSeeRequest = v; break;
                case "maleSeeRequest": me.maleSeeRequest = v; break;
                case "maleSeeSocialContact": me.maleSeeSocialContact = v; break;
                case "maleRedEnvelopesPhoto": me.maleRedEnvelopesPhoto = v; break;
                case "maleSendOutSocialAccount": me.maleSendOutSocialAccount = v; break;
                case "paymoney": me.paymoney = v; break;
                case "tdetails": me.tdetails = v; break;
                case "parklist": me.parklist = v; break;
                case "distance": me.distance = v; break;
                default: me.accountsSwitch = v;
            }
        }
        return ok("设置成功");
    }

    private Map<String, Object> bindPhone(Call c) throws Refusal {
        User me = c.me();
        String phone = c.s("phone");
        requireVerified(phone);
        User other = s.byPhone(phone);
        if (other != null && other != me) {
            throw refuse("该手机号已被其他账号绑定");
        }
        me.phone = phone;
        return ok("手机号绑定成功");
    }

    private Map<String, Object> offline(Call c) throws Refusal {
        User me = c.me();
        me.online = false;
        me.offline = Store.now();
        return ok("成功");
    }

    private Map<String, Object> config(Call c) {
        String icon = s.url("img/official.png");
        return ok("成功", m(
                "client", m("AUTHENTICATION_LCON", icon, "RED_ENVELOPES_SMALL", icon, "OFFCIAL_HEADERIMG", icon,
                        "TECHNICAL_SUPPORT", "web/support.html", "RED_ENVELOPES_LARGE", icon,
                        "REGISTER_SUPPORT", "web/register.html", "OFFCIAL_LCON", icon,
                        "PRIVACY", "web/privacy.html", "VIP_LCON", icon, "SHARE_URL", s.url("web/share.html")),
                "paySwitch", "1", "addressUrl", "", "ossUrl", s.url("img/"), "qgUrl", "", "qgSwitch", "0",
                "watermark", "0",
                "userOnlineData", m("onlineTswitch", "0", "Displaypage", "", "RequestTime", "", "ExhibitionTime", ""),
                "rankinglistSwitch", "1", "forcePay", "0", "huaweiSwitch", "0", "freeAdmissionChatDays", "0",
                "chatGiftShowType", "1"));
    }

    // ---- album and head picture ----

    private static boolean isVideo(Wire.Part p) {
        String n = p.filename.toLowerCase();
        return p.contentType.startsWith("video") || n.endsWith(".mp4") || n.endsWith(".3gp") || n.endsWith(".mov");
    }

    private Map<String, Object> upload(Call c) throws Refusal {
        User me = c.me();
        if (c.files.isEmpty()) {
            throw refuse("请选择要上传的照片");
        }
        if (me.album.size() + c.files.size() > 20) {
            throw refuse("相册最多20张");
        }
        com.google.gson.JsonObject types = c.data.has("imgTypeData") && c.data.get("imgTypeData").isJsonObject()
                ? c.data.getAsJsonObject("imgTypeData") : new com.google.gson.JsonObject();
        for (Map.Entry<String, Wire.Part> e : c.files.entrySet()) {
            String type = types.has(e.getKey()) ? types.get(e.getKey()).getAsString() : "00";
            String saved = s.saveFile(e.getValue().bytes, e.getValue().filename);
            if (isVideo(e.getValue())) {
                s.addPhoto(me, s.pngFile("cover_" + saved.substring(4) + ".png", 0x455A64), type, saved);
            } else {
                s.addPhoto(me, saved, type, "");
            }
        }
        return ok("上传成功");
    }

    private Map<String, Object> headChange(Call c) throws Refusal {
        User me = c.me();
        Wire.Part file = c.files.get("file1");
        if (file == null) {
            throw refuse("请选择头像");
        }
        me.headimgurl = s.saveFile(file.bytes, file.filename);
        return ok("头像修改成功");
    }

    private Map<String, Object> deletePhoto(Call c) throws Refusal {
        User me = c.me();
        Set<String> tokens = new java.util.HashSet<>();
        for (String key : new String[]{"imtoken", "id", "content"}) {
            tokens.addAll(Arrays.asList(c.s(key).split("\\|")));
        }
        boolean removed = me.album.removeIf(p -> tokens.contains(p.token));
        if (!removed) {
            throw refuse("照片不存在");
        }
        return ok("删除成功");
    }

    /** imtoken "a|b" with picturetype "10|11": red-envelope photos are "1x" (at most 2), burn-after-reading "x1". */
    private Map<String, Object> albumTypes(Call c) throws Refusal {
        User me = c.me();
        List<String> tokens = c.s("imtoken").isEmpty() ? Collections.emptyList() : Arrays.asList(c.s("imtoken").split("\\|"));
        List<String> types = c.s("picturetype").isEmpty() ? Collections.emptyList() : Arrays.asList(c.s("picturetype").split("\\|"));
        boolean redChoice = !types.isEmpty() && types.stream().allMatch(t -> t.startsWith("1"));
        if (redChoice && types.size() > 2) {
            throw refuse("最多可选择2张照片作为红包照片");
        }
        for (Photo p : me.album) {
            int i = tokens.indexOf(p.token);
            if (i >= 0 && i < types.size() && types.get(i).matches("[01][01]")) {
                p.type = types.get(i);
            } else if (redChoice && p.type.startsWith("1")) {
                p.type = "0" + p.type.charAt(1);
            }
        }
        return ok("设置成功");
    }

    // ---- verification ----

    private Map<String, Object> goddess(Call c) throws Refusal {
        User me = c.me();
        Wire.Part video = c.files.get("file1");
        if (video == null) {
            throw refuse("请上传认证视频");
        }
        if (!"2".equals(me.sex)) {
            throw refuse("仅限女士申请女神认证");
        }
        me.goddessUrl = s.saveFile(video.bytes, video.filename);
        me.newauthentication = c.s("wx");
        me.goddessStatus = "2"; // "2": waiting for review (24 h at the real service)
        s.notice(me.dsuid, "7", "1", null, "你的女神认证已提交，我们将在[24小时内]完成审核");
        return ok("上传成功，我们将会在24小时内进行审核");
    }

    private Map<String, Object> videoAuth(Call c) throws Refusal {
        User me = c.me();
        if (c.files.get("file1") == null) {
            throw refuse("请上传认证视频");
        }
        s.saveFile(c.files.get("file1").bytes, c.files.get("file1").filename);
        me.authenticationvideo = "1";
        return ok("认证成功");
    }

    private Map<String, Object> faceToken(Call c) throws Refusal {
        c.me();
        return ok("成功", m("VerifyToken", s.newToken(16)));
    }

    /** The face check never passes here: the verdict is always "not passed" (code 254). */
    private Map<String, Object> faceResult(Call c) throws Refusal {
        c.me();
        throw new Refusal("254", "真人认证失败！请重试!");
    }

    private Map<String, Object> inviteAuth(Call c) throws Refusal {
        User me = c.me();
        User u = c.other("coverdsuid", "pdsuid");
        s.notice(u.dsuid, "7", "40", me, me.name + "邀请你进行[真人认证]");
        return ok("邀请已发送");
    }

    // ---- counters, banners, ranking, chat rules ----

    private Map<String, Object> listCount(Call c) throws Refusal {
        User me = c.me();
        int fans = 0;
        for (Set<String> f : s.following.values()) {
            fans += f.contains(me.dsuid) ? 1 : 0;
        }
        long mine = s.visits.stream().filter(v -> v.viewer.equals(me.dsuid)).map(v -> v.owner).distinct().count();
        long others = s.visits.stream().filter(v -> v.owner.equals(me.dsuid)).map(v -> v.viewer).distinct().count();
        return ok("成功", m("fanswCount", String.valueOf(fans), "hfootprintCount", String.valueOf(mine),
                "follewCount", String.valueOf(s.following.getOrDefault(me.dsuid, Collections.emptySet()).size()),
                "othersDataCount", String.valueOf(others)));
    }

    private Map<String, Object> banners(Call c) throws Refusal {
        c.me();
        List<String> list = new ArrayList<>();
        list.add(Wire.GSON.toJson(m("id", "1", "title", "约会圈圈 真诚交友", "imgurl", s.url("img/banner_1.png"),
                "urlfile", "", "type", "0")));
        list.add(Wire.GSON.toJson(m("id", "2", "title", "开通会员 畅享特权", "imgurl", s.url("img/banner_2.png"),
                "urlfile", "", "type", "0")));
        return ok("成功", list);
    }

    private Map<String, Object> ranking(Call c) throws Refusal {
        User me = c.me();
        Map<String, Integer> points = new java.util.HashMap<>();
        for (Store.GiftSend g : s.giftSends) {
            g.gifts.forEach((gift, n) -> points.merge(g.to, gift.cents * n / 100, Integer::sum));
        }
        List<User> women = new ArrayList<>();
        for (User u : s.users.values()) {
            if ("2".equals(u.sex) && !u.official && u.profileDone) {
                women.add(u);
            }
        }
        women.sort((a, b) -> points.getOrDefault(b.dsuid, 0) - points.getOrDefault(a.dsuid, 0));
        List<Map<String, Object>> list = new ArrayList<>();
        String myRank = "";
        for (int i = 0; i < women.size(); i++) {
            User u = women.get(i);
            list.add(m("dsuid", u.dsuid, "name", u.name, "headimgurl", s.url(u.headimgurl), "city", u.city,
                    "sex", u.sex, "integral", String.valueOf(points.getOrDefault(u.dsuid, 0))));
            if (u == me) {
                myRank = String.valueOf(i + 1);
            }
        }
        Map<String, Object> ranking = m("rank", myRank, "integral", String.valueOf(points.getOrDefault(me.dsuid, 0)));
        Map<String, Object> config = m("introduce", "按本月收到礼物的积分排名，前三名获得奖品",
                "prize", m("one", m("url", s.url("img/gift_castle.png"), "name", "城堡"),
                        "two", m("url", s.url("img/gift_car.png"), "name", "跑车"),
                        "three", m("url", s.url("img/gift_ring.png"), "name", "钻戒")));
        Map<String, Object> rank = m("config", config, "oldRanking", ranking, "oldRanklist", list,
                "newRanking", ranking, "newRanklist", list);
        return ok("成功", m("old", rank, "new", rank));
    }

    /** Chat filter rules (utils/im/RegularFilterListener): count -1 = "contains". */
    private static List<Map<String, Object>> rules() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String w : SENSITIVE) {
            list.add(m("regular", w, "count", -1));
        }
        return list;
    }
}
