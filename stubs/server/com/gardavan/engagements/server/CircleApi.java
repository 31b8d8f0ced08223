package com.gardavan.engagements.server;

import com.gardavan.engagements.server.Api.Call;
import com.gardavan.engagements.server.Api.Handler;
import com.gardavan.engagements.server.Api.Refusal;
import com.gardavan.engagements.server.Store.Comment;
import com.gardavan.engagements.server.Store.Dynamic;
import com.gardavan.engagements.server.Store.Receipt;
import com.gardavan.engagements.server.Store.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.gardavan.engagements.server.Api.ok;
import static com.gardavan.engagements.server.Api.refuse;
import static com.gardavan.engagements.server.Shapes.m;

/**
 * Part of the stand-in backend: the dating circle. Posts (rstype "1" appointment, "2" dynamic,
 * "4" red-packet post, created only by a paid order), likes, comments and replies, sign-ups,
 * reports and red packets.
 */
final class CircleApi {

    private final Store s;
    private final long started = Store.now();

    CircleApi(Store s) {
        this.s = s;
    }

    void register(Map<String, Handler> h) {
        h.put("AppointmentDynamicSet", this::publish);
        h.put("AppointmentDynamicGet", this::feed);
        h.put("GetDynamictDynamicList", this::userPosts);
        h.put("GetDynamictDynamicOne", c -> {
            User me = c.me();
            List<Object> one = new ArrayList<>();
            one.add(Shapes.feed(s, post(c), me));
            return ok("成功", one);
        });
        h.put("GetMaxDynamicID", c -> {
            c.me();
            int max = 0;
            for (Dynamic d : s.dynamics.values()) {
                max = d.deleted ? max : Math.max(max, d.rsid);
            }
            List<Object> list = new ArrayList<>();
            list.add(m("rsid", String.valueOf(max)));
            return ok("成功", list);
        });
        h.put("DynamictFabulous", this::like);
        h.put("DynamictComment", c -> comment(c, false));
        h.put("DynamictReply", c -> comment(c, true));
        h.put("DynamictReplyDele", this::deleteComment);
        h.put("DynamictOperation", this::operate);
        h.put("DynamictAppointment", this::signUp);
        h.put("DynamictReport", this::report);
        h.put("circlesRedEnvelopesReceive", this::grab);
        h.put("RedPackReceiving", this::grab);
        h.put("redEnvelopesDetails", this::redDetails);
    }

    private Dynamic post(Call c) throws Refusal {
        Dynamic d = s.dynamics.get(c.i("rsid", -1));
        if (d == null || d.deleted) {
            throw refuse("该动态已删除");
        }
        return d;
    }

    /** Who may publish (MainPublish*Listener): men with membership, verified women. */
    static void checkPublisher(User me) throws Refusal {
        if ("1".equals(me.sex) && !me.member(Store.now())) {
            throw SocialApi.notMember(me);
        }
        if ("2".equals(me.sex) && !"1".equals(me.authentication)) {
            throw refuse("完成真人认证后才能发布");
        }
    }

    static Dynamic newPost(Store s, User me, Call c, String rstype) {
        Dynamic d = new Dynamic();
        d.rsid = s.newRsid();
        d.dsuid = me.dsuid;
        d.rstype = rstype;
        d.program = c.s("program");
        d.content = c.s("content");
        d.expect = c.s("expect");
        d.city = c.s("city").isEmpty() ? me.city : c.s("city");
        d.clientdate = c.s("clientdate");
        d.clienttime = c.s("clienttime");
        d.nocomment = c.s("nocomment").isEmpty() ? "0" : c.s("nocomment");
        d.samesurname = c.s("samesurname").isEmpty() ? "0" : c.s("samesurname");
        d.releasetime = Store.now();
        s.setLbs(me, c.s("lbs"));
        d.lat = me.lat;
        d.lng = me.lng;
        s.dynamics.put(d.rsid, d);
        return d;
    }

    private Map<String, Object> publish(Call c) throws Refusal {
        User me = c.me();
        String rstype = c.s("rstype").isEmpty() ? "2" : c.s("rstype");
        if ("4".equals(rstype)) {
            throw refuse("红包动态需先完成支付");
        }
        if (!"1".equals(rstype) && !"2".equals(rstype)) {
            throw refuse("参数错误");
        }
        checkPublisher(me);
        if ("1".equals(c.s("type"))) {
            // the quick-add button's check before its form opens: nothing is published yet
            return ok("可以发布");
        }
        if ("2".equals(rstype) && c.s("content").isEmpty() && c.files.isEmpty()) {
            throw refuse("请输入动态内容");
        }
        if (AccountApi.containsSensitive(c.s("content"))) {
            throw refuse("内容包含敏感词，请重新输入");
        }
        Dynamic d = newPost(s, me, c, rstype);
        for (int i = 1; c.files.containsKey("file" + i); i++) {
            Wire.Part p = c.files.get("file" + i);
            d.images.add(s.saveFile(p.bytes, p.filename));
        }
        return ok("发布成功");
    }

    private boolean visible(Dynamic d, User me) {
        User a = s.user(d.dsuid);
        if (d.deleted || a == null || s.blocked(a.dsuid, me.dsuid) || s.blocked(me.dsuid, a.dsuid)) {
            return false;
        }
        if (a == me) {
            return true;
        }
        return !"1".equals(d.status) && !("1".equals(d.samesurname) && a.sex.equals(me.sex));
    }

    /**
     * The circle feed; sextype "3" = both, citytype "2" = the city picked (my city if none),
     * rstype "100" = every kind. The program filter is the circle tab's (rstype "100"); a program
     * page (CircleProgramActivity) names its kind by rstype and lists every post of that kind.
     */
    private Map<String, Object> feed(Call c) throws Refusal {
        User me = c.me();
        s.setLbs(me, c.s("lbs"));
        String city = cityKey(c.s("city").isEmpty() ? me.city : c.s("city"));
        List<Dynamic> list = new ArrayList<>();
        for (Dynamic d : s.dynamics.values()) {
            User a = s.user(d.dsuid);
            if (!visible(d, me)
                    || (c.s("sextype").matches("[12]") && !c.s("sextype").equals(a.sex))
                    || ("2".equals(c.s("citytype")) && !cityKey(d.city).equals(city))
                    || (!c.s("program").isEmpty() && (c.s("rstype").isEmpty() || "100".equals(c.s("rstype")))
                        && !c.s("program").equals(d.program))
                    || (!c.s("rstype").isEmpty() && !"100".equals(c.s("rstype")) && !c.s("rstype").equals(d.rstype))) {
                continue;
            }
            list.add(d);
        }
        list.sort((x, y) -> Long.compare(y.releasetime, x.releasetime));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Dynamic d : Store.page(list, c.page(), c.pageSize())) {
            items.add(Shapes.feed(s, d, me));
        }
        User official = s.user("1254003");
        List<Map<String, Object>> notices = new ArrayList<>();
        notices.add(m("releasetime", started, "rsid", "0", "dsuid", official.dsuid, "name", official.name,
                "headimgurl", s.url(official.headimgurl), "program", "", "content", "文明交友，谨防诈骗，遇到可疑情况请及时举报",
                "rstype", "0"));
        return ok("成功", m("gfRedData", new ArrayList<>(), "gfdata", notices, "qqdata", items));
    }

    /** "浙江省/杭州市", "杭州市" and "杭州" name one city. */
    private static String cityKey(String city) {
        String name = city.substring(city.lastIndexOf('/') + 1);
        return name.endsWith("市") ? name.substring(0, name.length() - 1) : name;
    }

    /** One user's posts: rstype "1" appointments, otherwise dynamics (incl. red-packet posts). */
    private Map<String, Object> userPosts(Call c) throws Refusal {
        User me = c.me();
        User u = c.s("pdsuid").isEmpty() && c.s("coverdsuid").isEmpty() ? me : c.other("pdsuid", "coverdsuid");
        boolean appointments = "1".equals(c.s("rstype"));
        List<Dynamic> list = new ArrayList<>();
        for (Dynamic d : s.dynamics.values()) {
            if (d.dsuid.equals(u.dsuid) && visible(d, me) && appointments == "1".equals(d.rstype)) {
                list.add(d);
            }
        }
        list.sort((x, y) -> Long.compare(y.releasetime, x.releasetime));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Dynamic d : Store.page(list, c.page(), c.pageSize())) {
            items.add(Shapes.feed(s, d, me));
        }
        return ok("成功", items);
    }

    private Map<String, Object> like(Call c) throws Refusal {
        User me = c.me();
        Dynamic d = post(c);
        if (d.likers.remove(me.dsuid) != null) {
            return ok("已取消点赞");
        }
        d.likers.put(me.dsuid, c.s("headimgurl").isEmpty() ? s.url(me.headimgurl) : c.s("headimgurl"));
        if (!d.dsuid.equals(me.dsuid)) {
            Store.Notice n = s.notice(d.dsuid, "1", "1", me, "[" + me.name + "]赞了你的动态");
            n.rsid = String.valueOf(d.rsid);
        }
        return ok("点赞成功");
    }

    /** A comment on a post, or (reply) an answer to pdsuid / to the author of comment cid. */
    private Map<String, Object> comment(Call c, boolean reply) throws Refusal {
        User me = c.me();
        Dynamic d = post(c);
        String content = c.s("content");
        if (content.isEmpty()) {
            throw refuse("请输入内容");
        }
        if (AccountApi.containsSensitive(content)) {
            throw refuse("内容包含敏感词，请重新输入");
        }
        if ("1".equals(d.nocomment) && !d.dsuid.equals(me.dsuid)) {
            throw refuse("该动态已关闭评论");
        }
        Comment cm = new Comment();
        cm.id = s.newCommentId();
        cm.dsuid = me.dsuid;
        cm.content = content;
        cm.time = Store.now();
        if (reply) {
            User to = s.user(c.s("pdsuid"));
            for (Comment other : d.comments) {
                if (to == null && String.valueOf(other.id).equals(c.s("cid"))) {
                    to = s.user(other.dsuid);
                }
            }
            if (to == null) {
                throw refuse("回复的评论不存在");
            }
            cm.pdsuid = to.dsuid;
        }
        d.comments.add(cm);
        String target = reply ? cm.pdsuid : d.dsuid;
        if (!target.equals(me.dsuid)) {
            Store.Notice n = s.notice(target, "1", reply ? "4" : "2", me,
                    "[" + me.name + "]" + (reply ? "回复了你：" : "评论了你的动态：") + content);
            n.rsid = String.valueOf(d.rsid);
        }
        return ok(reply ? "回复成功" : "评论成功");
    }

    private Map<String, Object> deleteComment(Call c) throws Refusal {
        User me = c.me();
        String id = c.s("cid").isEmpty() ? c.s("id") : c.s("cid");
        for (Dynamic d : s.dynamics.values()) {
            for (Comment cm : d.comments) {
                if (String.valueOf(cm.id).equals(id)) {
                    if (!cm.dsuid.equals(me.dsuid) && !d.dsuid.equals(me.dsuid)) {
                        throw refuse("只能删除自己的评论");
                    }
                    d.comments.remove(cm);
                    return ok("删除成功");
                }
            }
        }
        throw refuse("评论不存在");
    }

    /** status (or type) "1" pause / resume, "2" delete, "3" promote; own posts only. */
    private Map<String, Object> operate(Call c) throws Refusal {
        User me = c.me();
        Dynamic d = post(c);
        if (!d.dsuid.equals(me.dsuid)) {
            throw refuse("只能操作自己的动态");
        }
        String op = c.s("status").isEmpty() ? c.s("type") : c.s("status");
        switch (op) {
            case "1":
                d.status = "1".equals(d.status) ? "" : "1";
                return ok("1".equals(d.status) ? "已暂停" : "已恢复");
            case "2":
                d.deleted = true;
                return ok("删除成功");
            case "3":
                d.status = "3";
                return ok("推广成功");
            default:
                throw refuse("参数错误");
        }
    }

    /** Signs up for an appointment (optionally with a photo); the author gets a broadcast notice. */
    private Map<String, Object> signUp(Call c) throws Refusal {
        User me = c.me();
        Dynamic d = post(c);
        if (!"1".equals(d.rstype)) {
            throw refuse("只能报名约会");
        }
        if (d.dsuid.equals(me.dsuid)) {
            throw refuse("不能报名自己的约会");
        }
        for (Store.Signup sg : d.signups) {
            if (sg.dsuid.equals(me.dsuid)) {
                throw refuse("你已经报过名了");
            }
        }
        Store.Signup sg = new Store.Signup();
        sg.dsuid = me.dsuid;
        sg.time = Store.now();
        Wire.Part file = c.files.get("file1");
        if (file != null) {
            sg.img = s.saveFile(file.bytes, file.filename);
        }
        d.signups.add(sg);
        Store.Notice n = s.notice(d.dsuid, "2", "1", me, "[" + me.name + "]报名了你的约会");
        n.rsid = String.valueOf(d.rsid);
        n.img = sg.img;
        return ok("报名成功");
    }

    private Map<String, Object> report(Call c) throws Refusal {
        User me = c.me();
        if (c.s("pdsuid").isEmpty() && c.s("rsid").isEmpty()) {
            throw refuse("参数错误");
        }
        List<String> images = new ArrayList<>();
        for (Wire.Part p : c.files.values()) {
            images.add(s.saveFile(p.bytes, p.filename));
        }
        s.reports.add(m("kind", "report", "dsuid", me.dsuid, "pdsuid", c.s("pdsuid"), "rsid", c.s("rsid"),
                "reason", c.s("reportreason"), "supplement", c.s("supplement"), "images", String.join("|", images)));
        s.notice(me.dsuid, "7", "1", null, "你的举报已收到，我们会尽快[核实处理]");
        return ok("举报成功");
    }

    // ---- red packets ----

    private Map<String, Object> grab(Call c) throws Refusal {
        User me = c.me();
        Dynamic d = post(c);
        if (!"4".equals(d.rstype)) {
            throw refuse("该动态没有红包");
        }
        if (d.dsuid.equals(me.dsuid)) {
            throw refuse("不能领取自己的红包");
        }
        BigDecimal got = BigDecimal.ZERO;
        for (Receipt r : d.receipts) {
            if (r.dsuid.equals(me.dsuid)) {
                throw refuse("你已经领取过了");
            }
            got = got.add(r.money);
        }
        int left = d.redCount - d.receipts.size();
        if (left <= 0) {
            throw refuse("红包已被领完");
        }
        if (!d.withinDistance.isEmpty()) {
            s.setLbs(me, c.s("lbs"));
            String dist = Store.metres(d.lat, d.lng, me.lat, me.lng);
            if (dist.equals("-1")) {
                throw refuse("请开启定位后领取");
            }
            if (Double.parseDouble(dist) > Double.parseDouble(d.withinDistance)) {
                throw refuse("你不在红包领取范围内");
            }
        }
        BigDecimal rest = d.redMoney.subtract(got);
        BigDecimal money = rest;
        if (left > 1) {
            // random share between 0.01 and twice the average of what is left
            long restCents = rest.movePointRight(2).longValue();
            long max = Math.max(1, restCents * 2 / left - 1);
            long cents = Math.min(restCents - (left - 1), 1 + (long) (s.random.nextDouble() * max));
            money = BigDecimal.valueOf(Math.max(1, cents), 2);
        }
        Receipt r = new Receipt();
        r.dsuid = me.dsuid;
        r.money = money.setScale(2, RoundingMode.DOWN);
        r.time = Store.now();
        d.receipts.add(r);
        s.credit(me, s.user(d.dsuid), "领取红包", r.money);
        return ok("领取成功", m("receiveMoney", Store.yuan(r.money)));
    }

    /** EnvelopesDetailsBean.data: one JSON string per receipt; optimum "1" marks the largest. */
    private Map<String, Object> redDetails(Call c) throws Refusal {
        c.me();
        Dynamic d = post(c);
        BigDecimal best = BigDecimal.ZERO;
        for (Receipt r : d.receipts) {
            best = best.max(r.money);
        }
        List<String> list = new ArrayList<>();
        for (Receipt r : d.receipts) {
            User u = s.user(r.dsuid);
            list.add(Wire.GSON.toJson(m("time", r.time, "dsuid", u.dsuid, "name", u.name, "headimgurl", s.url(u.headimgurl),
                    "receiveMoney", Store.yuan(r.money),
                    "optimum", d.receipts.size() == d.redCount && r.money.compareTo(best) == 0 ? "1" : "0", "sex", u.sex)));
        }
        return ok("成功", list);
    }
}
