package com.gardavan.engagements.server;

import com.gardavan.engagements.server.Store.Dynamic;
import com.gardavan.engagements.server.Store.Gift;
import com.gardavan.engagements.server.Store.Notice;
import com.gardavan.engagements.server.Store.Photo;
import com.gardavan.engagements.server.Store.User;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stand-in backend: the reply objects the app's beans read (model/bean/*.kt). Each
 * builder lists every field of its bean, with the bean's names and JSON types: Gson fills the
 * beans' inner classes without running their initialisers, so a missing field would arrive as null.
 */
final class Shapes {

    private Shapes() {
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    private static String coord(double v) {
        return Double.isNaN(v) ? "" : String.valueOf(v);
    }

    private static String flag(boolean b) {
        return b ? "1" : "0";
    }

    /** Appointment: the rsid of u's latest open (not paused) appointment, which a profile opens; "0" = none. */
    private static String appointment(Store s, User u) {
        int rsid = 0;
        for (Dynamic d : s.dynamics.values()) {
            if (d.dsuid.equals(u.dsuid) && !d.deleted && "1".equals(d.rstype) && !"1".equals(d.status)) {
                rsid = Math.max(rsid, d.rsid);
            }
        }
        return String.valueOf(rsid);
    }

    /** HomeDataBean.Data (also read as HelloListBean.Data, whose fields are a subset). */
    static Map<String, Object> homeCard(Store s, User u, User viewer) {
        boolean greeted = false;
        for (Store.Greeting g : s.greetings) {
            greeted |= viewer != null && g.from.equals(viewer.dsuid) && g.to.equals(u.dsuid);
        }
        return m("distance", s.distance(u, viewer), "dsuid", u.dsuid, "name", u.name,
                "headimgurl", s.url(u.headimgurl), "sex", u.sex, "city", u.city, "birthday", u.birthday,
                "occupation", u.occupation, "online", flag(u.online), "offlinetime", offline(u),
                "authentication", u.authentication, "memberstatus", flag(u.member(Store.now())),
                "lng", coord(u.lng), "lat", coord(u.lat), "register", String.valueOf(u.register),
                "followstatus", flag(viewer != null && s.follows(viewer.dsuid, u.dsuid)), "tdetails", u.tdetails,
                "paymoney", u.paymoney, "albumkeycount", String.valueOf(u.album.size()),
                "goddessStatus", u.goddessStatus, "goddessUrl", s.url(u.goddessUrl),
                "sayHelloStatus", flag(greeted));
    }

    static String offline(User u) {
        return Store.dateTime(u.offline > 0 ? u.offline : u.register);
    }

    /** ActiveSayhelloBeanMan.Data: the swipe cards (albumlist holds AlbumList JSON strings). */
    static Map<String, Object> swipeCard(Store s, User u, User viewer) {
        List<String> album = new ArrayList<>();
        for (Photo p : u.album) {
            album.add(Wire.GSON.toJson(ownAlbum(p)));
        }
        return m("distance", s.distance(u, viewer), "dsuid", u.dsuid, "name", u.name,
                "headimgurl", s.url(u.headimgurl), "sex", u.sex, "city", u.city, "birthday", u.birthday,
                "occupation", u.occupation, "online", flag(u.online), "authentication", u.authentication,
                "memberstatus", flag(u.member(Store.now())), "lng", coord(u.lng), "lat", coord(u.lat),
                "register", String.valueOf(u.register), "offlinetime", offline(u), "tdetails", u.tdetails,
                "albumkeycount", u.album.size(), "albumlist", album,
                "followstatus", s.follows(viewer.dsuid, u.dsuid) ? 1 : 0, "goddessStatus", u.goddessStatus,
                "videoImgUrl", "");
    }

    /** PersonalInfoBean.AlbumList (sent as a JSON string inside albumlist). */
    static Map<String, Object> ownAlbum(Photo p) {
        return m("isSelected", false, "path", p.path, "picturetype", p.type, "imgtoken", p.token,
                "vidourl", p.video, "oneself", p.own);
    }

    /** PersonalOtherBean.AlbumList: Bar = this viewer burned it, Pay = this viewer paid for it. */
    static Map<String, Object> otherAlbum(Store s, Photo p, User viewer) {
        String key = viewer.dsuid + ">" + p.token;
        return m("path", p.path, "picturetype", p.type, "imgtoken", p.token, "Bar", flag(s.burnedPhotos.contains(key)),
                "Pay", flag(s.paidPhotos.contains(key)), "vidourl", p.video, "oneself", p.own);
    }

    /** GiftListBean.Data; giftmoney in yuan, as the gift page shows and adds it up */
    static Map<String, Object> gift(Gift g, int count) {
        return m("giftorder", g.order, "giftkey", g.key, "giftname", g.name,
                "giftmoney", BigDecimal.valueOf(g.cents, 2).stripTrailingZeros().toPlainString(),
                "giftimgurl", "img/gift_" + g.key + ".png", "giftimgurlTwo", "img/gift_" + g.key + "_big.png",
                "giftimgurlName", g.name, "count", count);
    }

    static List<Map<String, Object>> giftsReceived(Store s, User u) {
        Map<Gift, Integer> counts = new LinkedHashMap<>();
        for (Store.GiftSend send : s.giftSends) {
            if (send.to.equals(u.dsuid)) {
                send.gifts.forEach((g, n) -> counts.merge(g, n, Integer::sum));
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        counts.forEach((g, n) -> list.add(gift(g, n)));
        return list;
    }

    /** PersonalOtherBean.LabelData (the evaluation tags; status "1" = chosen by the viewer). */
    static List<Map<String, Object>> labels(Store s, User owner, User viewer) {
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Set<String>> votes = s.labels.getOrDefault(owner.dsuid, new LinkedHashMap<>());
        for (int i = 0; i < Store.LABELS.length; i++) {
            Set<String> voters = votes.get(String.valueOf(i + 1));
            list.add(m("id", i + 1, "count", voters == null ? 0 : voters.size(), "name", Store.LABELS[i],
                    "status", flag(voters != null && viewer != null && voters.contains(viewer.dsuid))));
        }
        return list;
    }

    static int freeLeft(User u, int used) {
        return u.member(Store.now()) ? Math.max(0, 3 - used) : 0;
    }

    /** PersonalInfoBean.Data.UserInfoBean: the own profile. */
    static Map<String, Object> userInfo(Store s, User u) {
        long now = Store.now();
        s.today(u);
        List<String> album = new ArrayList<>();
        for (Photo p : u.album) {
            album.add(Wire.GSON.toJson(ownAlbum(p)));
        }
        int coupons = 0;
        for (Store.Coupon c : s.coupons) {
            coupons += c.owner.equals(u.dsuid) && "0".equals(c.status) && c.expires > now ? 1 : 0;
        }
        int dynamics = 0;
        for (Dynamic d : s.dynamics.values()) {
            if (d.dsuid.equals(u.dsuid) && !d.deleted) {
                dynamics++;
            }
        }
        int fans = 0;
        for (Set<String> f : s.following.values()) {
            fans += f.contains(u.dsuid) ? 1 : 0;
        }
        int visitors = 0;
        for (Store.Visit v : s.visits) {
            visitors += v.owner.equals(u.dsuid) ? 1 : 0;
        }
        boolean member = u.member(now);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("albumlist", album);
        info.put("deductionVolumeCount", coupons);
        info.put("giftCount", giftsReceived(s, u));
        info.put("dsuid", u.dsuid);
        info.put("name", u.name);
        info.put("sex", u.sex);
        info.put("city", u.city);
        info.put("range", u.range);
        info.put("birthday", u.birthday);
        info.put("occupation", u.occupation);
        info.put("program", u.program);
        info.put("expectobject", u.expectobject);
        info.put("qq", u.qq);
        info.put("wx", u.wx);
        info.put("newqq", u.qq);
        info.put("newwx", u.wx);
        info.put("height", u.height);
        info.put("weight", u.weight);
        info.put("autograph", u.autograph);
        info.put("headimgurl", s.url(u.headimgurl));
        // the people who burned one of u's photos (keys "viewer>token")
        info.put("DestructionCount", String.valueOf(s.burnedPhotos.stream()
                .filter(k -> u.album.stream().anyMatch(p -> k.endsWith(">" + p.token)))
                .map(k -> k.substring(0, k.indexOf('>'))).distinct().count()));
        info.put("BrowseCount", String.valueOf(visitors));
        info.put("Surplus", String.valueOf(u.surplus));
        info.put("sayHello", u.helloSwitch);
        info.put("authenticationCode", u.authenticationCode);
        info.put("maleSeeRequest", u.maleSeeRequest);
        info.put("maleSeeSocialContact", u.maleSeeSocialContact);
        info.put("maleRedEnvelopesPhoto", u.maleRedEnvelopesPhoto);
        info.put("maleSendOutSocialAccount", u.maleSendOutSocialAccount);
        info.put("authentication", u.authentication);
        info.put("newauthentication", u.newauthentication);
        info.put("authenticationVideoSwith", u.authenticationVideoSwith);
        info.put("authenticationvideo", u.authenticationvideo);
        info.put("accountsSwitch", u.accountsSwitch);
        info.put("tdetails", u.tdetails);
        info.put("parklist", u.parklist);
        info.put("distance", u.distance);
        info.put("privatechat", u.privatechat);
        info.put("newappointment", u.newappointment);
        info.put("femaleSeeRequest", u.femaleSeeRequest);
        info.put("memberstatus", flag(member));
        info.put("membersexpiretime", u.everMember ? String.valueOf(u.memberUntil) : "");
        info.put("goonlineremind", u.goonlineremind);
        info.put("Appointment", appointment(s, u));
        info.put("dynamiccount", String.valueOf(dynamics));
        info.put("online", flag(u.online));
        info.put("offlinetime", offline(u));
        info.put("like", String.valueOf(fans));
        info.put("paymoney", u.paymoney);
        info.put("browsedata", String.valueOf(visitors));
        info.put("browsepay", "0");
        info.put("Albumfrequency", String.valueOf(freeLeft(u, u.albumSeen)));
        info.put("Photofrequency", String.valueOf(freeLeft(u, u.photoSeen)));
        info.put("Privatechatfrequency", String.valueOf(freeLeft(u, u.contactSeen)));
        info.put("paymentornot", "0");
        info.put("openid", u.openid);
        info.put("phone", u.phone);
        info.put("money", Store.yuan(u.money));
        info.put("Cwmoney", Store.yuan(u.cwmoney));
        info.put("zfbbddata", m("zfbname", u.zfbname, "zfbnumber", u.zfbnumber));
        info.put("ExtensionWhiteList", flag(u.whiteList));
        info.put("Prohibitiontime", "");
        info.put("frequency", String.valueOf(u.screenshots));
        info.put("headimgurlSecondary", "");
        info.put("headimgurlSecondaryStatus", "");
        info.put("goddessStatus", u.goddessStatus);
        info.put("goddessUrl", s.url(u.goddessUrl));
        info.put("frequencyData", m("Albumfrequency", String.valueOf(freeLeft(u, u.albumSeen)),
                "Photofrequency", String.valueOf(freeLeft(u, u.photoSeen)),
                "Privatechatfrequency", String.valueOf(freeLeft(u, u.contactSeen)),
                "LianMaifrequency", String.valueOf(freeLeft(u, 0))));
        info.put("sayHelloData", m("quickSayHelloCount", String.valueOf(Math.max(0, SocialApi.greetingsPerDay(u) - u.greetingsToday)),
                "dailyChatCount", String.valueOf(Math.max(0, SocialApi.CHATS_PER_DAY - u.chatsToday))));
        info.put("labelData", labels(s, u, null));
        info.put("sayHellData", m("switch", u.helloSwitch, "distance", u.helloDistance, "content", u.helloContent));
        info.put("register", String.valueOf(u.register));
        info.put("RedEnvelopesMinimumSum", PayApi.RED_MINIMUM.toPlainString());
        info.put("socialAccountsStatus", u.qq.isEmpty() && u.wx.isEmpty() ? "1" : "2");
        info.put("whetherChat", flag(SocialApi.mayStartChats(s, u)));
        return info;
    }

    /** PersonalOtherBean.Data: another user's page as `viewer` sees it. */
    static Map<String, Object> other(Store s, User u, User viewer) {
        long now = Store.now();
        s.today(viewer);
        List<Map<String, Object>> album = new ArrayList<>();
        for (Photo p : u.album) {
            album.add(otherAlbum(s, p, viewer));
        }
        int dynamics = 0;
        for (Dynamic d : s.dynamics.values()) {
            if (d.dsuid.equals(u.dsuid) && !d.deleted) {
                dynamics++;
            }
        }
        boolean evaluated = false;
        for (Store.Evaluation e : s.evaluations) {
            evaluated |= e.from.equals(viewer.dsuid) && e.to.equals(u.dsuid);
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("dsuid", u.dsuid);
        o.put("name", u.name);
        o.put("sex", u.sex);
        o.put("city", u.city);
        o.put("range", u.range);
        o.put("birthday", u.birthday);
        o.put("occupation", u.occupation);
        o.put("program", u.program);
        o.put("expectobject", u.expectobject);
        // qq / wx travel DES-encrypted; the bean decrypts them (qqDES / wxDES)
        o.put("qq", Wire.encrypt(u.qq));
        o.put("wx", Wire.encrypt(u.wx));
        o.put("height", u.height);
        o.put("weight", u.weight);
        o.put("autograph", u.autograph);
        o.put("headimgurl", s.url(u.headimgurl));
        o.put("authenticationCode", u.authenticationCode);
        o.put("maleSeeRequest", u.maleSeeRequest);
        o.put("maleSeeSocialContact", u.maleSeeSocialContact);
        o.put("maleRedEnvelopesPhoto", u.maleRedEnvelopesPhoto);
        o.put("maleSendOutSocialAccount", u.maleSendOutSocialAccount);
        o.put("authentication", u.authentication);
        o.put("authenticationVideoSwith", u.authenticationVideoSwith);
        o.put("authenticationvideo", u.authenticationvideo);
        o.put("memberstatus", flag(u.member(now)));
        o.put("accountsSwitch", u.accountsSwitch);
        o.put("tdetails", u.tdetails);
        o.put("parklist", u.parklist);
        o.put("distance", s.distance(u, viewer));
        o.put("privatechat", u.privatechat);
        o.put("newappointment", u.newappointment);
        o.put("femaleSeeRequest", u.femaleSeeRequest);
        o.put("Appointment", appointment(s, u));
        o.put("dynamiccount", String.valueOf(dynamics));
        o.put("online", flag(u.online));
        o.put("offlinetime", offline(u));
        o.put("like", flag(s.follows(viewer.dsuid, u.dsuid)));
        o.put("paymoney", u.paymoney);
        o.put("browsedata", "");
        o.put("browsepay", "");
        o.put("Albumfrequency", String.valueOf(freeLeft(viewer, viewer.albumSeen)));
        o.put("Photofrequency", String.valueOf(freeLeft(viewer, viewer.photoSeen)));
        o.put("Privatechatfrequency", String.valueOf(freeLeft(viewer, viewer.contactSeen)));
        o.put("paymentornot", flag(s.paidContacts.contains(viewer.dsuid + ">" + u.dsuid)));
        o.put("LianMaifrequency", freeLeft(viewer, 0));
        o.put("evaluatestatus", flag(evaluated));
        o.put("ifchat", flag(SocialApi.canChat(s, viewer, u)));
        o.put("goddessStatus", u.goddessStatus);
        o.put("goddessUrl", s.url(u.goddessUrl));
        o.put("labelData", labels(s, u, viewer));
        o.put("register", String.valueOf(u.register));
        o.put("socialAccountsStatus", u.qq.isEmpty() && u.wx.isEmpty() ? "1" : "2");
        o.put("chatWhetherStatus", flag(viewer.chattedWith.contains(u.dsuid)));
        o.put("albumlist", album);
        o.put("giftCount", giftsReceived(s, u));
        return o;
    }

    /** UserDataBean.Data */
    static Map<String, Object> userData(Store s, User u, User viewer) {
        return m("dsuid", u.dsuid, "name", u.name, "headimgurl", s.url(u.headimgurl), "sex", u.sex, "range", u.range,
                "city", u.city, "birthday", u.birthday, "occupation", u.occupation, "program", u.program,
                "expectobject", u.expectobject, "qq", u.qq, "wx", u.wx, "height", u.height, "weight", u.weight,
                "autograph", u.autograph, "authenticationCode", u.authenticationCode,
                "paymentornot", s.paidContacts.contains(viewer.dsuid + ">" + u.dsuid) ? 1 : 0,
                "socialAccountsStatus", u.qq.isEmpty() && u.wx.isEmpty() ? "1" : "2",
                "authenticationvideo", "1".equals(u.authenticationvideo));
    }

    /** MainHomeBean.Data: one post as `viewer` sees it. */
    static Map<String, Object> feed(Store s, Dynamic d, User viewer) {
        User a = s.user(d.dsuid);
        boolean red = "4".equals(d.rstype);
        BigDecimal got = BigDecimal.ZERO, mine = null;
        for (Store.Receipt r : d.receipts) {
            got = got.add(r.money);
            if (r.dsuid.equals(viewer.dsuid)) {
                mine = r.money;
            }
        }
        List<Map<String, Object>> signups = new ArrayList<>();
        for (Store.Signup sg : d.signups) {
            User su = s.user(sg.dsuid);
            signups.add(m("name", su.name, "headimgurl", s.url(su.headimgurl), "sex", su.sex, "dsuid", su.dsuid,
                    "time", String.valueOf(sg.time), "img", sg.img));
        }
        List<Map<String, Object>> comments = new ArrayList<>();
        for (Store.Comment c : d.comments) {
            User cu = s.user(c.dsuid);
            User pu = s.user(c.pdsuid);
            comments.add(m("comment", new ArrayList<String>(), "dsuid", c.dsuid, "name", cu.name,
                    "pdsuid", c.pdsuid, "pname", pu == null ? "" : pu.name, "token", String.valueOf(c.id),
                    "stauts", "1", "content", c.content));
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("releasetime", d.releasetime);
        o.put("rsid", String.valueOf(d.rsid));
        o.put("dsuid", d.dsuid);
        o.put("name", a.name);
        o.put("headimgurl", s.url(a.headimgurl));
        o.put("content", d.content);
        o.put("rstype", d.rstype);
        o.put("nocomment", d.nocomment);
        o.put("samesurname", d.samesurname);
        o.put("imglist", new ArrayList<>(d.images));
        o.put("WhetherReceive", !red ? "0" : mine != null ? "2" : "1");
        o.put("RedEnvelopesMoney", red ? Store.yuan(d.redMoney) : "");
        o.put("RedEnvelopesCount", red ? String.valueOf(d.redCount) : "");
        o.put("alreadyCount", red ? String.valueOf(d.receipts.size()) : "");
        o.put("alreadyMoney", red ? Store.yuan(got) : "");
        o.put("alreadyReceive", mine == null ? "" : Store.yuan(mine));
        o.put("distance", Store.metres(d.lat, d.lng, viewer.lat, viewer.lng));
        o.put("sex", a.sex);
        o.put("program", d.program);
        o.put("expect", d.expect);
        o.put("city", d.city);
        o.put("clientdate", d.clientdate);
        o.put("clienttime", d.clienttime);
        o.put("appointmentList", signups);
        o.put("memberstatus", flag(a.member(Store.now())));
        o.put("authentication", a.authentication);
        o.put("fabulousCount", String.valueOf(d.likers.size()));
        o.put("fabulousStatus", d.likers.containsKey(viewer.dsuid) ? "1" : "2");
        o.put("appointmentCount", String.valueOf(d.signups.size()));
        boolean signed = false;
        for (Store.Signup sg : d.signups) {
            signed |= sg.dsuid.equals(viewer.dsuid);
        }
        o.put("appointmentStatus", signed ? "1" : "2");
        o.put("status", d.status);
        o.put("rsidcount", "0");
        o.put("goddessStatus", "1".equals(a.goddessStatus) ? "1" : "2");
        o.put("socialAccountsStatus", a.qq.isEmpty() && a.wx.isEmpty() ? "2" : "1");
        o.put("dynamictComment", comments);
        o.put("fabulousList", new ArrayList<>(d.likers.values()));
        o.put("withinDistance", d.withinDistance);
        // a paid 连麦 with the poster costs the poster's own price
        o.put("price", a.paymoney);
        return o;
    }

    /** UserMessageByTypeBean.Data: one notice of the system-notice hub. */
    static Map<String, Object> notice(Notice n) {
        return m("id", String.valueOf(n.id), "dsuid", n.from, "headimgurl", n.headimgurl, "type", n.type,
                "message", n.message, "datetime", String.valueOf(n.time), "targetdsuid", n.from,
                "targettype", n.targettype, "img", n.img, "status", n.status, "rsid", n.rsid,
                "isread", flag(n.read), "Bar", n.bar);
    }
}
