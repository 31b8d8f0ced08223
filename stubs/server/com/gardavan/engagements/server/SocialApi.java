package com.gardavan.engagements.server;

import com.gardavan.engagements.server.Api.Call;
import com.gardavan.engagements.server.Api.Handler;
import com.gardavan.engagements.server.Api.Refusal;
import com.gardavan.engagements.server.Store.Notice;
import com.gardavan.engagements.server.Store.Photo;
import com.gardavan.engagements.server.Store.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.gardavan.engagements.server.Api.ok;
import static com.gardavan.engagements.server.Api.refuse;
import static com.gardavan.engagements.server.Shapes.m;

/**
 * Part of the stand-in backend: people lists, follows, visits, blacklist, greetings, chat
 * permissions, evaluations and the system-notice hub (notice types 1..7).
 */
final class SocialApi {

    /** conversations a man without membership may start per day */
    static final int CHATS_PER_DAY = 3;

    private final Store s;

    SocialApi(Store s) {
        this.s = s;
    }

    static int greetingsPerDay(User u) {
        return u.member(Store.now()) || "2".equals(u.sex) ? 20 : 3;
    }

    static boolean mayStartChats(Store s, User u) {
        s.today(u);
        return "2".equals(u.sex) || u.member(Store.now()) || u.chatsToday < CHATS_PER_DAY;
    }

    static boolean canChat(Store s, User viewer, User other) {
        if (s.blocked(other.dsuid, viewer.dsuid) || s.blocked(viewer.dsuid, other.dsuid)) {
            return false;
        }
        s.today(viewer);
        return other.official || viewer.chattedWith.contains(other.dsuid) || mayStartChats(s, viewer);
    }

    /** The refusal for a members-only feature: 242 when the membership ran out, else a prompt. */
    static Refusal notMember(User u) {
        return u.everMember ? new Refusal("242", "会员已过期") : refuse("该功能仅限会员使用，请先开通会员");
    }

    void register(Map<String, Handler> h) {
        h.put("Peopleinthevicinity", this::nearby);
        h.put("FollowList", c -> people(c, new ArrayList<>(s.following.getOrDefault(c.me().dsuid, Collections.emptySet()))));
        h.put("FansList", c -> {
            String me = c.me().dsuid;
            List<String> fans = new ArrayList<>();
            s.following.forEach((who, set) -> {
                if (set.contains(me)) {
                    fans.add(who);
                }
            });
            return people(c, fans);
        });
        h.put("FollowGood", this::follow);
        h.put("CancelFollow", c -> {
            User me = c.me();
            User u = c.other("coverdsuid", "pdsuid");
            s.following.getOrDefault(me.dsuid, new LinkedHashSet<>()).remove(u.dsuid);
            return ok("取消喜欢成功");
        });
        h.put("GetOthersData", c -> {
            User me = c.me();
            return ok("成功", Shapes.other(s, c.other("coverdsuid", "pdsuid"), me));
        });
        h.put("GetOthersDataFrequencyoperation", this::useFreeChance);
        h.put("SeeFrequency", c -> {
            User me = c.me();
            boolean open = "2".equals(me.sex) || me.member(Store.now());
            return ok("成功", m("status", open ? "1" : "0", "frequency", String.valueOf(Shapes.freeLeft(me, me.contactSeen))));
        });
        h.put("HistoryFootprintAdd", this::visit);
        h.put("HistoryFootprintList", this::visitors);
        h.put("Blackist", this::blackList);
        h.put("BlackSet", this::block);
        h.put("BlackDel", c -> {
            User me = c.me();
            User u = c.other("coverdsuid", "pdsuid");
            s.blacklist.getOrDefault(me.dsuid, new LinkedHashSet<>()).remove(u.dsuid);
            return ok("移除成功");
        });
        h.put("sayHelloConfig", c -> ok("成功", "2".equals(c.me().sex)
                ? Arrays.asList("嗨，你好呀", "在干嘛呢？", "你的照片很有感觉", "一起聊聊天吧")
                : Arrays.asList("你好，很高兴认识你", "可以交个朋友吗？", "看了你的照片，很喜欢你的风格", "周末有空一起喝杯咖啡吗？")));
        h.put("sayHello", this::sayHello);
        // type "2": the man passed the swipe card; that is no greeting
        h.put("newsayHello", c -> {
            c.me();
            return "2".equals(c.s("type")) ? ok("已跳过") : sayHello(c);
        });
        h.put("sayHelloList", this::greeters);
        h.put("activeSayhello", this::activeHello);
        h.put("activeSayhelloSet", c -> {
            User me = c.me();
            me.helloSwitch = c.s("switch");
            me.helloDistance = c.s("distance");
            me.helloContent = c.s("content");
            return ok("保存成功");
        });
        h.put("newestOnlineUser", this::newestOnline);
        h.put("chatRequest", this::chatRequest);
        h.put("ifChat", c -> ok("成功", m("status", mayStartChats(s, c.me()) ? "1" : "0")));
        h.put("chatImgData", c -> {
            c.me();
            List<String> urls = new ArrayList<>();
            for (Photo p : c.other("pdsuid", "coverdsuid").album) {
                if ("00".equals(p.type) && p.video.isEmpty()) {
                    urls.add(s.url(p.path));
                }
            }
            return ok("成功", urls);
        });
        h.put("chatSend", c -> {
            c.me();
            c.other("pdsuid");
            return ok("已通知对方");
        });
        h.put("userIfVoice", this::voice);
        h.put("lianMaiDele", c -> {
            c.me();
            return ok("已结束连麦");
        });
        h.put("GetuserMessageList", this::noticeSummary);
        h.put("GetuserMessageByType", this::noticesOfType);
        h.put("OthersDataViewapplications", this::applyToView);
        h.put("OthersDataViewapplicationsSetup", this::answerApplication);
        h.put("OthersDataViewapplicationsImgSetup", this::answerApplication);
        h.put("AlbumPhotoStateUpdate", this::photoSeen);
        h.put("UserEvaluate", this::evaluate);
        h.put("GetUserEvaluate", this::evaluations);
        h.put("LabelSet", this::labels);
        h.put("AppealUser", c -> {
            Notice n = ownNotice(c);
            n.status = "4";
            return ok("申诉已提交");
        });
        h.put("receivingAddress", c -> {
            Notice n = ownNotice(c);
            if (c.s("address").isEmpty() || c.s("phone").isEmpty()) {
                throw refuse("请填写完整的收货信息");
            }
            c.me().address = c.s("name") + " " + c.s("phone") + " " + c.s("address");
            n.status = "1";
            return ok("保存地址成功");
        });
        h.put("RegisterGiveReceive", c -> claimGive(c.me(), ownNotice(c)));
        h.put("RegisterGiveReceiveNew", c -> {
            User me = c.me();
            for (Notice n : s.notices) {
                if (n.owner.equals(me.dsuid) && "4".equals(n.type) && "6".equals(n.targettype) && "0".equals(n.status)) {
                    return claimGive(me, n);
                }
            }
            throw refuse("暂无可领取的会员");
        });
    }

    // ---- people ----

    private Map<String, Object> people(Call c, List<String> ids) throws Refusal {
        User me = c.me();
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : Store.page(ids, c.page(), c.pageSize())) {
            User u = s.user(id);
            if (u != null) {
                list.add(Shapes.homeCard(s, u, me));
            }
        }
        return ok("成功", list);
    }

    /**
     * The home lists. type: "2" newest members first, "3" online now, "4" verified only, anything
     * else nearest first. sex "1"/"2" picks the sex shown (else the other sex than mine).
     */
    private Map<String, Object> nearby(Call c) throws Refusal {
        User me = c.me();
        s.setLbs(me, c.s("lbs"));
        String sex = c.s("sex").matches("[12]") ? c.s("sex") : ("1".equals(me.sex) ? "2" : "1");
        String search = c.s("search");
        String city = c.s("city").equals("附近") ? "" : c.s("city");
        String type = c.s("type");
        List<User> found = new ArrayList<>();
        for (User u : s.users.values()) {
            if (u == me || u.official || !u.profileDone || !sex.equals(u.sex)
                    || s.blocked(me.dsuid, u.dsuid) || s.blocked(u.dsuid, me.dsuid)) {
                continue;
            }
            if (!search.isEmpty() ? !(u.name.contains(search) || u.occupation.contains(search) || u.dsuid.equals(search)) : "1".equals(u.parklist)) {
                continue;
            }
            if (!city.isEmpty() && !u.city.contains(city) && !city.contains(u.city)) {
                continue;
            }
            if (("1".equals(c.s("onlinestatus")) || "3".equals(type)) && !u.online) {
                continue;
            }
            if ("4".equals(type) && !"1".equals(u.authentication)) {
                continue;
            }
            found.add(u);
        }
        if ("2".equals(type)) {
            found.sort(Comparator.comparingLong((User u) -> u.register).reversed());
        } else {
            found.sort(Comparator.comparingDouble((User u) -> {
                String d = s.distance(u, me);
                return d.equals("-1") ? Double.MAX_VALUE : Double.parseDouble(d);
            }));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (User u : Store.page(found, c.page(), c.pageSize())) {
            list.add(Shapes.homeCard(s, u, me));
        }
        return ok("成功", list);
    }

    private Map<String, Object> follow(Call c) throws Refusal {
        User me = c.me();
        User u = c.other("coverdsuid", "pdsuid");
        if (u == me) {
            throw refuse("不能喜欢自己");
        }
        if (s.blocked(u.dsuid, me.dsuid)) {
            throw refuse("对方已将你拉黑");
        }
        if (!s.follows(me.dsuid, u.dsuid)) {
            s.follow(me.dsuid, u.dsuid);
            s.notice(u.dsuid, "1", "3", me, "[" + me.name + "]喜欢了你");
        }
        return ok("加入喜欢成功");
    }

    private Map<String, Object> useFreeChance(Call c) throws Refusal {
        User me = c.me();
        User u = c.other("pdsuid", "coverdsuid");
        String kind = c.s("rptype");
        if ("Privatechatf".equals(kind) && s.paidContacts.contains(me.dsuid + ">" + u.dsuid)) {
            return ok("成功");
        }
        if (!me.member(Store.now())) {
            throw notMember(me);
        }
        s.today(me);
        int used = "Albumf".equals(kind) ? me.albumSeen : "Photof".equals(kind) ? me.photoSeen : me.contactSeen;
        if (Shapes.freeLeft(me, used) <= 0) {
            throw refuse("今日免费次数已用完");
        }
        if ("Albumf".equals(kind)) {
            me.albumSeen++;
        } else if ("Photof".equals(kind)) {
            me.photoSeen++;
        } else {
            me.contactSeen++;
            s.paidContacts.add(me.dsuid + ">" + u.dsuid);
        }
        return ok("使用成功");
    }

    private Map<String, Object> visit(Call c) throws Refusal {
        User me = c.me();
        User u = c.other("coverdsuid", "pdsuid");
        if (u != me) {
            s.visits.removeIf(v -> v.viewer.equals(me.dsuid) && v.owner.equals(u.dsuid));
            Store.Visit v = new Store.Visit();
            v.viewer = me.dsuid;
            v.owner = u.dsuid;
            v.time = Store.now();
            s.visits.add(v);
        }
        return ok("成功");
    }

    /** "who viewed me": members only for men, verified only for women (BlackListClickListener2) */
    private Map<String, Object> visitors(Call c) throws Refusal {
        User me = c.me();
        if ("1".equals(me.sex) && !me.member(Store.now())) {
            throw notMember(me);
        }
        if ("2".equals(me.sex) && !"1".equals(me.authentication)) {
            throw refuse("完成真人认证后才能查看");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = s.visits.size() - 1; i >= 0; i--) {
            Store.Visit v = s.visits.get(i);
            User u = s.user(v.viewer);
            if (v.owner.equals(me.dsuid) && u != null) {
                rows.add(m("viewTime", v.time, "headimgurl", s.url(u.headimgurl), "name", u.name, "dsuid", u.dsuid));
            }
        }
        // the app asks for its visitors in one call (BlackListPresenter sets no page), so all of them
        return ok("成功", rows);
    }

    private Map<String, Object> blackList(Call c) throws Refusal {
        User me = c.me();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String id : s.blacklist.getOrDefault(me.dsuid, Collections.emptySet())) {
            User u = s.user(id);
            rows.add(m("viewTime", s.blockedAt.getOrDefault(me.dsuid + ">" + id, 0L), "headimgurl", s.url(u.headimgurl),
                    "name", u.name, "dsuid", u.dsuid));
        }
        Collections.reverse(rows);
        return ok("成功", Store.page(rows, c.page(), c.pageSize()));
    }

    private Map<String, Object> block(Call c) throws Refusal {
        User me = c.me();
        User u = c.other("coverdsuid", "pdsuid");
        if (u == me) {
            throw refuse("不能拉黑自己");
        }
        s.blacklist.computeIfAbsent(me.dsuid, k -> new LinkedHashSet<>()).add(u.dsuid);
        s.blockedAt.put(me.dsuid + ">" + u.dsuid, Store.now());
        s.following.getOrDefault(me.dsuid, new LinkedHashSet<>()).remove(u.dsuid);
        s.following.getOrDefault(u.dsuid, new LinkedHashSet<>()).remove(me.dsuid);
        return ok("拉黑成功");
    }

    // ---- greetings ----

    /** sayHello: pdsuid is one id or a JSON list of ids; newsayHello: one id. */
    private Map<String, Object> sayHello(Call c) throws Refusal {
        User me = c.me();
        List<String> ids = new ArrayList<>();
        String raw = c.s("pdsuid");
        if (raw.startsWith("[")) {
            for (com.google.gson.JsonElement e : Wire.GSON.fromJson(raw, com.google.gson.JsonArray.class)) {
                ids.add(e.getAsString());
            }
        } else if (!raw.isEmpty()) {
            ids.add(raw);
        }
        if (ids.isEmpty()) {
            throw refuse("请选择要打招呼的人");
        }
        s.today(me);
        if (me.greetingsToday + ids.size() > greetingsPerDay(me)) {
            throw refuse("今日打招呼次数已用完，开通会员可继续打招呼");
        }
        for (String id : ids) {
            User u = s.user(id);
            if (u == null || u == me || s.blocked(u.dsuid, me.dsuid)) {
                continue;
            }
            Store.Greeting g = new Store.Greeting();
            g.from = me.dsuid;
            g.to = u.dsuid;
            g.content = c.s("content").isEmpty() ? "你好，很高兴认识你" : c.s("content");
            g.time = Store.now();
            s.greetings.add(g);
            me.greetingsToday++;
        }
        return ok("打招呼成功");
    }

    private Map<String, Object> greeters(Call c) throws Refusal {
        User me = c.me();
        Set<String> ids = new LinkedHashSet<>();
        for (int i = s.greetings.size() - 1; i >= 0; i--) {
            if (s.greetings.get(i).to.equals(me.dsuid)) {
                ids.add(s.greetings.get(i).from);
            }
        }
        return people(c, new ArrayList<>(ids));
    }

    /** Men get swipe cards of women nearby; women get one man to greet. */
    private Map<String, Object> activeHello(Call c) throws Refusal {
        User me = c.me();
        s.setLbs(me, c.s("lbs"));
        List<User> pool = new ArrayList<>();
        for (User u : s.users.values()) {
            boolean greeted = false;
            for (Store.Greeting g : s.greetings) {
                greeted |= g.from.equals(me.dsuid) && g.to.equals(u.dsuid);
            }
            if (u != me && !u.official && u.profileDone && !u.sex.equals(me.sex) && !greeted
                    && !s.blocked(u.dsuid, me.dsuid) && !s.blocked(me.dsuid, u.dsuid)) {
                pool.add(u);
            }
        }
        pool.sort(Comparator.comparingDouble((User u) -> {
            String d = s.distance(u, me);
            return d.equals("-1") ? Double.MAX_VALUE : Double.parseDouble(d);
        }));
        if ("2".equals(me.sex)) {
            return ok("成功", m("pdsuid", pool.isEmpty() ? "" : pool.get(0).dsuid));
        }
        List<Map<String, Object>> cards = new ArrayList<>();
        for (User u : pool.subList(0, Math.min(10, pool.size()))) {
            cards.add(Shapes.swipeCard(s, u, me));
        }
        return ok("成功", cards);
    }

    private Map<String, Object> newestOnline(Call c) throws Refusal {
        User me = c.me();
        User best = null;
        for (User u : s.users.values()) {
            if (u != me && u.online && !u.official && u.profileDone && !u.sex.equals(me.sex)
                    && (best == null || u.register > best.register)) {
                best = u;
            }
        }
        if (best == null) {
            return ok("暂无", m("name", "", "headimgurl", "", "city", "", "birthday", "", "occupation", "",
                    "dsuid", "", "distance", ""));
        }
        return ok("成功", m("name", best.name, "headimgurl", s.url(best.headimgurl), "city", best.city,
                "birthday", best.birthday, "occupation", best.occupation, "dsuid", best.dsuid,
                "distance", s.distance(best, me)));
    }

    // ---- chat permissions ----

    /** The first message to someone: counts against the daily free chats of men without membership. */
    private Map<String, Object> chatRequest(Call c) throws Refusal {
        User me = c.me();
        User u = c.other("pdsuid", "coverdsuid");
        if (s.blocked(u.dsuid, me.dsuid)) {
            throw refuse("对方已将你拉黑");
        }
        if (!canChat(s, me, u)) {
            throw me.everMember ? notMember(me) : refuse("今日免费聊天次数已用完，开通会员无限畅聊");
        }
        if (!me.chattedWith.contains(u.dsuid)) {
            me.chattedWith.add(u.dsuid);
            me.chatsToday++;
        }
        s.today(u);
        u.chattedWith.add(me.dsuid);
        return ok("成功");
    }

    /** Voice messages: members may listen (the message uid is unlocked for them). */
    private Map<String, Object> voice(Call c) throws Refusal {
        User me = c.me();
        String uid = c.s("messgeUid");
        boolean member = me.member(Store.now());
        if (member && !uid.isEmpty()) {
            s.unlockedMessages.add(me.dsuid + ">" + uid);
        }
        List<String> unlocked = new ArrayList<>();
        for (String k : s.unlockedMessages) {
            if (k.startsWith(me.dsuid + ">")) {
                unlocked.add(k.substring(me.dsuid.length() + 1));
            }
        }
        return ok("成功", m("count", member ? 99 : 0, "pdsuid", c.s("pdsuid"), "messgeuid", unlocked));
    }

    // ---- system-notice hub ----

    private Map<String, Object> noticeSummary(Call c) throws Refusal {
        User me = c.me();
        Map<String, Object> data = new LinkedHashMap<>();
        for (int t = 1; t <= 7; t++) {
            Notice last = null;
            int unread = 0;
            for (Notice n : s.notices) {
                if (n.owner.equals(me.dsuid) && n.type.equals(String.valueOf(t))) {
                    last = n;
                    unread += n.read ? 0 : 1;
                }
            }
            data.put("type" + t, m("message", last == null ? "" : last.message.replace("[", "").replace("]", ""),
                    "time", last == null ? "" : String.valueOf(last.time), "readnum", unread));
        }
        return ok("成功", data);
    }

    private Map<String, Object> noticesOfType(Call c) throws Refusal {
        User me = c.me();
        List<Notice> mine = new ArrayList<>();
        for (int i = s.notices.size() - 1; i >= 0; i--) {
            Notice n = s.notices.get(i);
            if (n.owner.equals(me.dsuid) && n.type.equals(c.s("type"))) {
                mine.add(n);
            }
        }
        // newest first, one page (RequestUserMessageByType.page) at a time
        List<Map<String, Object>> list = new ArrayList<>();
        for (Notice n : Store.page(mine, c.page(), c.pageSize())) {
            list.add(Shapes.notice(n));
            n.read = true;
        }
        return ok("成功", list);
    }

    private Notice ownNotice(Call c) throws Refusal {
        User me = c.me();
        for (Notice n : s.notices) {
            if (String.valueOf(n.id).equals(c.s("id")) && n.owner.equals(me.dsuid)) {
                return n;
            }
        }
        throw refuse("消息不存在");
    }

    /** The new-user gift (notice type 4 / targettype 6): one day of membership. */
    private Map<String, Object> claimGive(User me, Notice n) throws Refusal {
        if (!"4".equals(n.type) || !"6".equals(n.targettype) || !"0".equals(n.status)) {
            throw refuse("已领取过了");
        }
        n.status = "1";
        me.memberUntil = Math.max(Store.now(), me.memberUntil) + 86400;
        me.everMember = true;
        return ok("领取成功");
    }

    /** Asks an owner to let me see a burn-after-reading photo (notice type 3 to the owner). */
    private Map<String, Object> applyToView(Call c) throws Refusal {
        User me = c.me();
        User owner = c.other("coverdsuid", "pdsuid");
        String img = "";
        for (Photo p : owner.album) {
            if (p.token.equals(c.s("imtoken"))) {
                img = p.path;
            }
        }
        Wire.Part file = c.files.get("file1");
        if (img.isEmpty() && file != null) {
            img = s.saveFile(file.bytes, file.filename);
        }
        Notice n = s.notice(owner.dsuid, "3", "1", me, "[" + me.name + "]申请查看你的阅后即焚照片");
        n.img = img;
        n.status = "3";
        n.ref = c.s("imtoken");
        return ok("申请已发送");
    }

    private Map<String, Object> answerApplication(Call c) throws Refusal {
        User me = c.me();
        Notice n = ownNotice(c);
        String status = c.s("status");
        if (!"3".equals(n.type) || !status.matches("[12]")) {
            throw refuse("参数错误");
        }
        n.status = status;
        User applicant = s.user(n.from);
        if (applicant != null) {
            if ("1".equals(status) && !n.ref.isEmpty()) {
                s.burnedPhotos.remove(applicant.dsuid + ">" + n.ref);
            }
            s.notice(applicant.dsuid, "3", "2", me, "[" + me.name + "]" + ("1".equals(status) ? "同意" : "拒绝") + "了你的查看申请");
        }
        return ok("1".equals(status) ? "已同意" : "已拒绝");
    }

    /** A viewer burned a burn-after-reading photo, or opens a red-envelope photo already paid for. */
    private Map<String, Object> photoSeen(Call c) throws Refusal {
        User me = c.me();
        String token = c.s("imtoken").isEmpty() ? c.s("id") : c.s("imtoken");
        for (User owner : s.users.values()) {
            for (Photo p : owner.album) {
                if (!p.token.equals(token)) {
                    continue;
                }
                String key = me.dsuid + ">" + token;
                if (p.type.startsWith("1") && !s.paidPhotos.contains(key) && owner != me) {
                    throw refuse("请先支付后查看红包照片");
                }
                if (p.type.endsWith("1") && owner != me) {
                    s.burnedPhotos.add(key);
                }
                return ok("成功");
            }
        }
        throw refuse("照片不存在");
    }

    // ---- evaluations ----

    private Map<String, Object> evaluate(Call c) throws Refusal {
        User me = c.me();
        User u = c.other("pdsuid", "coverdsuid");
        if (u == me) {
            throw refuse("不能评价自己");
        }
        Store.Evaluation e = new Store.Evaluation();
        e.from = me.dsuid;
        e.to = u.dsuid;
        e.evaluate = c.s("evaluate");
        e.content = c.s("content");
        e.time = Store.now();
        Wire.Part file = c.files.get("file1");
        if (file != null) {
            e.img = s.saveFile(file.bytes, file.filename);
        }
        s.evaluations.add(e);
        Notice n = s.notice(u.dsuid, "6", "1", me, "[" + me.name + "]评价了你" + (e.content.isEmpty() ? "" : "：" + e.content));
        n.status = "3";
        n.img = e.img;
        return ok("评价成功");
    }

    private Map<String, Object> evaluations(Call c) throws Refusal {
        User me = c.me();
        User u = c.s("pdsuid").isEmpty() && c.s("coverdsuid").isEmpty() ? me : c.other("pdsuid", "coverdsuid");
        int[] counts = new int[7];
        for (Store.Evaluation e : s.evaluations) {
            for (String k : e.evaluate.split("[|,]")) {
                if (e.to.equals(u.dsuid) && k.matches("[1-6]")) {
                    counts[Integer.parseInt(k)]++;
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        for (int i = 1; i <= 6; i++) {
            data.put(String.valueOf(i), String.valueOf(counts[i]));
        }
        return ok("成功", data);
    }

    /** evaluate = chosen label ids "3|7" (replaces my earlier choice for that user) */
    private Map<String, Object> labels(Call c) throws Refusal {
        User me = c.me();
        User u = c.other("pdsuid", "coverdsuid");
        Map<String, Set<String>> votes = s.labels.computeIfAbsent(u.dsuid, k -> new LinkedHashMap<>());
        votes.values().forEach(v -> v.remove(me.dsuid));
        for (String id : c.s("evaluate").split("[|,]")) {
            if (id.matches("\\d+") && Integer.parseInt(id) >= 1 && Integer.parseInt(id) <= Store.LABELS.length) {
                votes.computeIfAbsent(id, k -> new LinkedHashSet<>()).add(me.dsuid);
            }
        }
        return ok("设置成功");
    }
}
