package com.gardavan.engagements.server;

import com.gardavan.engagements.server.Api.Call;
import com.gardavan.engagements.server.Api.Handler;
import com.gardavan.engagements.server.Api.Refusal;
import com.gardavan.engagements.server.Store.Gift;
import com.gardavan.engagements.server.Store.Order;
import com.gardavan.engagements.server.Store.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.gardavan.engagements.server.Api.ok;
import static com.gardavan.engagements.server.Api.refuse;
import static com.gardavan.engagements.server.Shapes.m;

/**
 * Part of the stand-in backend: membership plans, orders, wallet, coupons, gifts and referral
 * earnings. Billing answers "unpaid": PrePay makes an unpaid order with made-up WeChat / Alipay
 * parameters (nothing is signed or charged); an order becomes paid only through
 * {@link #markPaid} (a test's own call), or at once when the user pays from the wallet balance.
 * Order types (RequestData.type): "1" membership, "11" discounted membership, "5" red-envelope
 * photo, "6" contact details, "7" gifts, "8" red-packet post, "9" 连麦, "10" chat picture; anything else
 * tops up the wallet.
 */
final class PayApi {

    /** MemberCoreBean.Meal: order, months (the app is sent days, "90天"), price per month, price */
    static final String[][] PLANS = {{"1", "1", "98", "98"}, {"2", "3", "68", "204"}, {"3", "6", "58", "348"},
            {"4", "12", "38", "456"}};
    /** DiscountMemberCoreBean.Meal: order, months ("999" = for ever), discounted price, list price */
    static final String[][] DISCOUNT_PLANS = {{"1", "12", "319", "456"}, {"2", "999", "699", "998"}};

    /** the smallest share per packet, in yuan (PersonalInfoBean RedEnvelopesMinimumSum; ReleaseRedActivity's rules) */
    static final BigDecimal RED_MINIMUM = BigDecimal.valueOf(1);

    private final Store s;

    PayApi(Store s) {
        this.s = s;
    }

    void register(Map<String, Handler> h) {
        h.put("MemberCore", c -> {
            c.me();
            List<Object> privileges = new ArrayList<>();
            String[] titles = {"无限畅聊", "查看联系方式", "看过我的人", "发布约会", "会员标识", "专属客服"};
            for (int i = 0; i < titles.length; i++) {
                privileges.add(m("order", String.valueOf(i + 1), "title", titles[i], "content", "会员专享：" + titles[i]));
            }
            List<Object> meals = new ArrayList<>();
            for (String[] p : PLANS) {
                meals.add(m("order", p[0], "month", Integer.parseInt(p[1]) * 30 + "天", "monthmoney", p[2], "nummoney", p[3],
                        "isSelect", false));
            }
            return ok("成功", m("privilege", privileges, "meal", meals));
        });
        h.put("DiscountMemberCore", c -> {
            c.me();
            List<Object> meals = new ArrayList<>();
            for (String[] p : DISCOUNT_PLANS) {
                meals.add(m("order", p[0], "month", p[1], "discountMoney", p[2], "wxzfbnummoney", p[3]));
            }
            return ok("成功", m("appleSwitch", "0", "meterTime", "10", "displayTime", "300", "discount", "7", "meal", meals));
        });
        h.put("PrePay", this::prePay);
        h.put("OutTradeNoSele", c -> {
            User me = c.me();
            Order o = s.orders.get(c.s("out_trade_no"));
            if (o == null || !o.dsuid.equals(me.dsuid)) {
                throw refuse("订单不存在");
            }
            return ok("1".equals(o.status) ? "支付成功" : "订单未支付", m("status", o.status));
        });
        h.put("WalletBalance", this::wallet);
        h.put("couponData", c -> {
            User me = c.me();
            List<Object> list = new ArrayList<>();
            for (Store.Coupon k : s.coupons) {
                if (k.owner.equals(me.dsuid)) {
                    String status = "0".equals(k.status) && k.expires <= Store.now() ? "2" : k.status;
                    list.add(m("key", k.key, "money", k.money, "mkey", k.key, "time", Store.fmt(k.expires, "yyyy-MM-dd"),
                            "status", status, "isSelected", false));
                }
            }
            return ok("成功", list);
        });
        h.put("ZfbBinding", c -> {
            User me = c.me();
            if (c.s("zfbname").isEmpty() || c.s("zfbnumber").isEmpty()) {
                throw refuse("请填写支付宝姓名和账号");
            }
            me.zfbname = c.s("zfbname");
            me.zfbnumber = c.s("zfbnumber");
            return ok("绑定成功");
        });
        h.put("ZfbCashWithdrawal", this::withdraw);
        h.put("ExtensionData", this::extension);
        h.put("ExtensionRecordData", c -> records(c, false));
        h.put("insideRecordData", c -> records(c, true));
        h.put("ProfitRule", c -> {
            c.me();
            return ok("成功", Arrays.asList("邀请好友注册即成为你的推广用户",
                    "推广用户每次开通会员，你可获得订单金额20%的收益", "收益满1元即可申请提现到支付宝，1-3个工作日到账"));
        });
        h.put("ExtensionWithdrawal", c -> {
            User me = c.me();
            if (me.extensionCents <= 0) {
                throw refuse("未领取收益不足");
            }
            if (c.s("zfbnumber").isEmpty() || c.s("zfbname").isEmpty()) {
                throw refuse("请填写支付宝姓名和账号");
            }
            me.extensionPaidCents += me.extensionCents;
            me.extensionCents = 0;
            return ok("提现申请已提交");
        });
        h.put("insideDailyData", this::dailyData);
        h.put("insideExtensionData", this::insideTotals);
        h.put("GiftConfig", c -> {
            c.me();
            List<Object> list = new ArrayList<>();
            for (Gift g : s.gifts) {
                list.add(Shapes.gift(g, 1));
            }
            return ok("成功", list);
        });
        h.put("fastGiftGivin", c -> {
            c.me();
            List<String> info = new ArrayList<>();
            for (Gift g : s.gifts.subList(0, 3)) {
                info.add(Wire.GSON.toJson(Shapes.gift(g, 1)));
            }
            return ok("成功", m("count", 5, "time", 60, "info", info));
        });
        h.put("queryNotBroadcast", c -> {
            User me = c.me();
            String other = c.s("pdsuid");
            List<Object> list = new ArrayList<>();
            for (Store.GiftSend g : s.giftSends) {
                boolean pair = (g.from.equals(me.dsuid) && g.to.equals(other)) || (g.to.equals(me.dsuid) && g.from.equals(other));
                if (pair && !g.shownTo.contains(me.dsuid)) {
                    List<Object> info = new ArrayList<>();
                    g.gifts.forEach((gift, n) -> info.add(Shapes.gift(gift, n)));
                    list.add(m("out_trade_no", g.orderNo, "info", info));
                }
            }
            return ok("成功", list);
        });
        h.put("deleNotBroadcast", c -> {
            User me = c.me();
            for (Store.GiftSend g : s.giftSends) {
                if (g.orderNo.equals(c.s("out_trade_no"))) {
                    g.shownTo.add(me.dsuid);
                }
            }
            return ok("成功");
        });
    }

    // ---- orders ----

    private static BigDecimal amount(String text) throws Refusal {
        try {
            BigDecimal v = new BigDecimal(text.trim());
            if (v.signum() < 0) {
                throw refuse("金额错误");
            }
            return v;
        } catch (NumberFormatException e) {
            throw refuse("金额错误");
        }
    }

    private static String[] plan(String[][] plans, String order, String month) {
        for (String[] p : plans) {
            if (p[0].equals(order) || (order.isEmpty() && p[1].equals(month))) {
                return p;
            }
        }
        return null;
    }

    private static boolean discounted(Call c) {
        return "11".equals(c.s("type")) || "25".equals(c.s("transfertype")) || !c.s("discountMoney").isEmpty();
    }

    /** giftdata: a JSON list of gifts ({giftkey, count}) or "key:count,key" text. */
    private Map<Gift, Integer> gifts(String giftdata) throws Refusal {
        Map<Gift, Integer> out = new LinkedHashMap<>();
        try {
            JsonElement e = Wire.GSON.fromJson(giftdata, JsonElement.class);
            JsonArray list = e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
            if (e != null && e.isJsonObject()) {
                list.add(e);
            }
            for (JsonElement x : list) {
                JsonObject o = x.getAsJsonObject();
                Gift g = s.gift(o.has("giftkey") ? o.get("giftkey").getAsString() : o.get("giftorder").getAsString());
                int n = o.has("count") ? o.get("count").getAsInt() : 1;
                if (g != null && n > 0) {
                    out.merge(g, n, Integer::sum);
                }
            }
        } catch (RuntimeException notJson) {
            for (String part : giftdata.split(",")) {
                String[] kv = part.split(":");
                Gift g = s.gift(kv[0].trim());
                if (g != null) {
                    out.merge(g, kv.length > 1 ? Integer.parseInt(kv[1].trim()) : 1, Integer::sum);
                }
            }
        }
        if (out.isEmpty()) {
            throw refuse("请选择礼物");
        }
        return out;
    }

    private Map<String, Object> prePay(Call c) throws Refusal {
        User me = c.me();
        String type = c.s("type");
        BigDecimal price;
        if (discounted(c)) {
            String[] p = plan(DISCOUNT_PLANS, c.s("order"), c.s("month"));
            if (p == null) {
                throw refuse("套餐不存在");
            }
            type = "11";
            price = new BigDecimal(p[2]);
        } else if ("1".equals(type)) {
            String[] p = plan(PLANS, c.s("order"), c.s("month"));
            if (p == null) {
                throw refuse("套餐不存在");
            }
            price = new BigDecimal(p[3]);
        } else if ("7".equals(type)) {
            if (s.user(c.s("tdsuid")) == null) {
                throw refuse("请选择送礼对象");
            }
            long cents = 0;
            for (Map.Entry<Gift, Integer> e : gifts(c.s("giftdata")).entrySet()) {
                cents += (long) e.getKey().cents * e.getValue();
            }
            price = BigDecimal.valueOf(cents, 2);
        } else if ("8".equals(type)) {
            BigDecimal total = amount(first(c, "RedEnvelopesMoney", "redEnvelopesMoney"));
            int count = Integer.parseInt(first(c, "RedEnvelopesCount", "redEnvelopesCount").replaceAll("\\D", "0"));
            // as the form's rules: 5 to 100 packets of RED_MINIMUM to 200 yuan each on average
            if (count < 5 || count > 100 || total.compareTo(RED_MINIMUM.multiply(BigDecimal.valueOf(count))) < 0
                    || total.compareTo(BigDecimal.valueOf(200L * count)) > 0) {
                throw refuse("红包金额或个数不正确");
            }
            CircleApi.checkPublisher(me);
            price = total;
            Store.Coupon k = coupon(me, first(c, "DeductionVolume", "deductionVolume"));
            if (k != null) {
                price = price.subtract(new BigDecimal(k.money)).max(BigDecimal.ZERO);
            }
        } else {
            price = amount(first(c, "paymentmoney", "payMoney", "price"));
        }
        if (price.signum() == 0 && !"8".equals(type)) {
            throw refuse("金额错误");
        }
        Order o = new Order();
        o.outTradeNo = "SI" + Store.fmt(Store.now(), "yyyyMMddHHmmss") + s.newToken(5);
        o.dsuid = me.dsuid;
        o.type = type;
        o.paytype = c.s("paytype").isEmpty() ? "wx" : c.s("paytype");
        o.amount = price;
        o.created = Store.now();
        o.request = c.data.deepCopy();
        boolean wallet = "wallet".equals(o.paytype) || price.signum() == 0;
        if (wallet && me.money.compareTo(price) < 0) {
            throw refuse("余额不足");
        }
        s.orders.put(o.outTradeNo, o);
        Map<String, Object> reply;
        if (wallet) {
            me.money = me.money.subtract(price);
            me.cwmoney = me.cwmoney.min(me.money);
            s.walletEntry(me, null, "余额支付", price, false);
            o.status = "1";
            grant(o);
            reply = ok("支付成功");
        } else {
            reply = ok("下单成功");
        }
        // PayInfoBean: isSucess (top level) + data with made-up WeChat PayReq fields
        reply.put("isSucess", wallet);
        reply.put("data", m("url", "ali".equals(o.paytype) ? s.url("pay.html?out_trade_no=" + o.outTradeNo) : "",
                "out_trade_no", o.outTradeNo, "appid", "wx_standin_appid", "mch_id", "1900000001",
                "nonce_str", s.newToken(8), "prepay_id", "wx" + s.newToken(12), "sign", s.newToken(16),
                "trade_type", "APP", "app_sign", s.newToken(16), "timestamp", String.valueOf(Store.now()),
                "partnerid", "1900000001"));
        return reply;
    }

    private static String first(Call c, String... keys) {
        for (String k : keys) {
            if (!c.s(k).isEmpty()) {
                return c.s(k);
            }
        }
        return "0";
    }

    private Store.Coupon coupon(User me, String key) {
        for (Store.Coupon k : s.coupons) {
            if (k.key.equals(key) && k.owner.equals(me.dsuid) && "0".equals(k.status) && k.expires > Store.now()) {
                return k;
            }
        }
        return null;
    }

    /** The test's call: marks an unpaid order paid and grants what it bought. */
    boolean markPaid(String outTradeNo) {
        synchronized (s) {
            Order o = s.orders.get(outTradeNo);
            if (o == null || "1".equals(o.status)) {
                return false;
            }
            o.status = "1";
            grant(o);
            return true;
        }
    }

    private String field(Order o, String... keys) {
        for (String k : keys) {
            if (o.request.has(k) && !o.request.get(k).isJsonNull() && !o.request.get(k).getAsString().isEmpty()) {
                return o.request.get(k).getAsString();
            }
        }
        return "";
    }

    /** What a paid order buys. */
    private void grant(Order o) {
        User me = s.user(o.dsuid);
        User other = s.user(field(o, "tdsuid", "pdsuid", "coverdsuid"));
        BigDecimal half = o.amount.divide(BigDecimal.valueOf(2), 2, java.math.RoundingMode.DOWN);
        switch (o.type) {
            case "1":
            case "11": {
                String[] p = "11".equals(o.type) ? plan(DISCOUNT_PLANS, field(o, "order"), field(o, "month"))
                        : plan(PLANS, field(o, "order"), field(o, "month"));
                long months = Long.parseLong(p[1]);
                me.memberUntil = Math.max(Store.now(), me.memberUntil) + (months >= 999 ? 100L * 365 : months * 30) * 86400;
                me.everMember = true;
                User inviter = s.user(me.inviter);
                if (inviter != null) {
                    inviter.extensionCents += o.amount.movePointRight(2).longValue() / 5;
                }
                break;
            }
            case "5": {
                String token = field(o, "imtoken", "id");
                s.paidPhotos.add(me.dsuid + ">" + token);
                // the order names the photo only: its owner is whoever holds that token
                for (User owner : s.users.values()) {
                    if (owner.album.stream().anyMatch(p -> p.token.equals(token))) {
                        payOut(owner, me, "红包照片收入", half);
                    }
                }
                break;
            }
            case "6":
                if (other != null) {
                    s.paidContacts.add(me.dsuid + ">" + other.dsuid);
                }
                payOut(other, me, "查看联系方式收入", half);
                break;
            case "7": {
                Store.GiftSend g = new Store.GiftSend();
                g.orderNo = o.outTradeNo;
                g.from = me.dsuid;
                g.to = other.dsuid;
                g.time = Store.now();
                try {
                    g.gifts.putAll(gifts(field(o, "giftdata")));
                } catch (Refusal checkedAtPrePay) {
                    return;
                }
                s.giftSends.add(g);
                List<Object> rows = new ArrayList<>();
                g.gifts.forEach((gift, n) -> rows.add(Shapes.gift(gift, n)));
                Store.Notice n = s.notice(other.dsuid, "4", "1", me, "[" + me.name + "]送给你礼物");
                n.img = Wire.GSON.toJson(rows);
                // each gift also reaches her chat as a gift message (APP:RongGiftMsg), as RongGiftMessage reads it
                ImApi im = new ImApi(s);
                g.gifts.forEach((gift, count) -> im.send(me.dsuid, other.dsuid, "PRIVATE", "APP:RongGiftMsg",
                        Wire.GSON.toJson(m("content", "[" + me.name + "]送给你礼物", "doctorName", other.name,
                                "extra", o.outTradeNo, "giftsum", String.valueOf(gift.cents * count),
                                "giftname", gift.name, "giftimgurl", "img/gift_" + gift.key + ".png")), ""));
                payOut(other, me, "礼物收入", half);
                break;
            }
            case "8": {
                Store.Dynamic d = new Store.Dynamic();
                d.rsid = s.newRsid();
                d.dsuid = me.dsuid;
                d.rstype = "4";
                d.program = "9";
                d.content = field(o, "content");
                d.city = me.city;
                d.releasetime = Store.now();
                d.lat = me.lat;
                d.lng = me.lng;
                d.withinDistance = field(o, "withinDistance");
                d.redMoney = new BigDecimal(field(o, "RedEnvelopesMoney", "redEnvelopesMoney"));
                d.redCount = Integer.parseInt(field(o, "RedEnvelopesCount", "redEnvelopesCount"));
                s.dynamics.put(d.rsid, d);
                Store.Coupon k = coupon(me, field(o, "DeductionVolume", "deductionVolume"));
                if (k != null) {
                    k.status = "1";
                }
                break;
            }
            case "9":
                payOut(other, me, "连麦收入", half);
                break;
            case "10":
                s.unlockedMessages.add(me.dsuid + ">" + field(o, "messgeUid"));
                break;
            default:
                s.credit(me, null, "充值", o.amount);
        }
    }

    private void payOut(User to, User from, String content, BigDecimal money) {
        if (to != null && money.signum() > 0) {
            s.credit(to, from, content, money);
        }
    }

    // ---- wallet ----

    private Map<String, Object> wallet(Call c) throws Refusal {
        User me = c.me();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = s.wallet.size() - 1; i >= 0; i--) {
            Store.WalletEntry w = s.wallet.get(i);
            if (w.dsuid.equals(me.dsuid)) {
                rows.add(m("id", String.valueOf(w.id), "name", w.name, "headimgurl", w.headimgurl, "content", w.content,
                        "time", Store.fmt(w.time, "yyyy-MM-dd HH:mm"), "money", Store.yuan(w.money),
                        "status", w.income ? "1" : "2"));
            }
        }
        return ok("成功", m("moneyData", m("money", Store.yuan(me.money), "Cwmoney", Store.yuan(me.cwmoney)),
                "walletData", Store.page(rows, c.page(), c.pageSize())));
    }

    private Map<String, Object> withdraw(Call c) throws Refusal {
        User me = c.me();
        if (me.zfbnumber.isEmpty()) {
            throw refuse("请先绑定支付宝");
        }
        BigDecimal money = amount(c.s("cwmoney").isEmpty() ? "0" : c.s("cwmoney"));
        if (money.compareTo(BigDecimal.valueOf(100)) < 0) {
            throw refuse("最低提现100元");
        }
        if (money.compareTo(me.cwmoney) > 0) {
            throw refuse("可提现金额不足");
        }
        me.cwmoney = me.cwmoney.subtract(money);
        me.money = me.money.subtract(money);
        s.walletEntry(me, null, "提现到支付宝", money, false);
        return ok("提现申请已提交");
    }

    // ---- referral earnings and the inside statistics ----

    private Map<String, Object> extension(Call c) throws Refusal {
        User me = c.me();
        String today = Store.fmt(Store.now(), "yyyy-MM-dd");
        List<Map<String, Object>> rows = new ArrayList<>();
        long total = me.extensionCents + me.extensionPaidCents, dayMoney = 0;
        int day = 0, paying = 0;
        for (User u : s.users.values()) {
            if (me.dsuid.equals(u.inviter)) {
                rows.add(m("dsuid", u.dsuid, "content", u.everMember ? "开通了会员" : "注册了账号",
                        "time", Store.dateTime(u.register)));
                day += Store.fmt(u.register, "yyyy-MM-dd").equals(today) ? 1 : 0;
                paying += u.everMember ? 1 : 0;
                dayMoney += earnings(u, today);
            }
        }
        return ok("成功", m("txsjData", Store.page(rows, c.page(), c.pageSize()), "totalCount", String.valueOf(rows.size()),
                "dayCount", String.valueOf(day), "totalMoney", String.valueOf(total), "dayMoney", String.valueOf(dayMoney),
                "notMoney", String.valueOf(me.extensionCents), "payCount", String.valueOf(paying)));
    }

    /** What u's paid memberships earned their inviter, in cents (as grant credits it), only on day if given. */
    private long earnings(User u, String day) {
        long cents = 0;
        for (Order o : s.orders.values()) {
            if (o.dsuid.equals(u.dsuid) && "1".equals(o.status) && ("1".equals(o.type) || "11".equals(o.type))
                    && (day == null || Store.fmt(o.created, "yyyy-MM-dd").equals(day))) {
                cents += o.amount.movePointRight(2).longValue() / 5;
            }
        }
        return cents;
    }

    private static void requireWhiteList(User me) throws Refusal {
        if (!me.whiteList) {
            throw refuse("无权查看");
        }
    }

    /** Referral records (mine) or, for white-listed staff, every registration; startime/endtime yyyy-MM-dd. */
    private Map<String, Object> records(Call c, boolean inside) throws Refusal {
        User me = c.me();
        if (inside) {
            requireWhiteList(me);
        }
        String from = c.s("startime"), to = c.s("endtime"), sex = c.s("sex");
        List<Map<String, Object>> rows = new ArrayList<>();
        int men = 0, women = 0, verified = 0, members = 0;
        for (User u : s.users.values()) {
            String day = Store.fmt(u.register, "yyyy-MM-dd");
            if (u.official || !u.profileDone || (!inside && !me.dsuid.equals(u.inviter))
                    || (!from.isEmpty() && day.compareTo(from) < 0) || (!to.isEmpty() && day.compareTo(to) > 0)
                    || (inside && sex.matches("[12]") && !sex.equals(u.sex))) {
                continue;
            }
            men += "1".equals(u.sex) ? 1 : 0;
            women += "2".equals(u.sex) ? 1 : 0;
            verified += "1".equals(u.authentication) ? 1 : 0;
            members += u.everMember ? 1 : 0;
            if (inside) {
                rows.add(m("dsuid", u.dsuid, "name", u.name, "content", "注册", "headimgurl", s.url(u.headimgurl),
                        "time", Store.dateTime(u.register), "status", "1".equals(u.authentication) ? "1" : "0", "sex", u.sex));
            } else {
                rows.add(m("dsuid", u.dsuid, "name", u.name, "headimgurl", s.url(u.headimgurl),
                        "time", Store.dateTime(u.register), "status", u.everMember ? "1" : "0", "money", String.valueOf(earnings(u, null))));
            }
        }
        List<Map<String, Object>> page = Store.page(rows, c.page(), c.pageSize());
        if (!inside) {
            return ok("成功", m("exData", page, "totalCount", String.valueOf(rows.size()), "payCount", String.valueOf(members)));
        }
        return ok("成功", m("exData", page, "totalCount", String.valueOf(rows.size()), "totalCount1", String.valueOf(men),
                "totalCount2", String.valueOf(women), "AuthenticationCount", String.valueOf(verified),
                "MemberCount", String.valueOf(members)));
    }

    private Map<String, Object> insideTotals(Call c) throws Refusal {
        requireWhiteList(c.me());
        String today = Store.fmt(Store.now(), "yyyy-MM-dd");
        int[] n = new int[8];
        for (User u : s.users.values()) {
            if (u.official || !u.profileDone) {
                continue;
            }
            boolean isToday = Store.fmt(u.register, "yyyy-MM-dd").equals(today);
            n[0]++;
            n[1] += "1".equals(u.sex) ? 1 : 0;
            n[2] += "2".equals(u.sex) ? 1 : 0;
            n[3] += isToday ? 1 : 0;
            n[4] += isToday && "1".equals(u.sex) ? 1 : 0;
            n[5] += isToday && "2".equals(u.sex) ? 1 : 0;
            n[6] += "1".equals(u.authentication) ? 1 : 0;
            n[7] += u.everMember ? 1 : 0;
        }
        return ok("成功", m("totalCount", "" + n[0], "totalCount1", "" + n[1], "totalCount2", "" + n[2], "dayCount", "" + n[3],
                "dayCount1", "" + n[4], "dayCount2", "" + n[5], "AuthenticationCount", "" + n[6], "MemberCount", "" + n[7]));
    }

    private Map<String, Object> dailyData(Call c) throws Refusal {
        requireWhiteList(c.me());
        String today = Store.fmt(Store.now(), "yyyy-MM-dd");
        String yesterday = Store.fmt(Store.now() - 86400, "yyyy-MM-dd");
        int[] users = new int[6];
        for (User u : s.users.values()) {
            if (u.official || !u.profileDone) {
                continue;
            }
            String day = Store.fmt(u.register, "yyyy-MM-dd");
            users[0] += day.equals(today) ? 1 : 0;
            users[1] += day.equals(today) && "1".equals(u.sex) ? 1 : 0;
            users[2] += day.equals(today) && "2".equals(u.sex) ? 1 : 0;
            users[3] += day.equals(yesterday) ? 1 : 0;
            users[4] += u.everMember ? 1 : 0;
            users[5]++;
        }
        BigDecimal payToday = BigDecimal.ZERO, payYesterday = BigDecimal.ZERO, payAll = BigDecimal.ZERO;
        int membersToday = 0, membersYesterday = 0;
        for (Order o : s.orders.values()) {
            if (!"1".equals(o.status)) {
                continue;
            }
            String day = Store.fmt(o.created, "yyyy-MM-dd");
            payAll = payAll.add(o.amount);
            payToday = day.equals(today) ? payToday.add(o.amount) : payToday;
            payYesterday = day.equals(yesterday) ? payYesterday.add(o.amount) : payYesterday;
            boolean vip = "1".equals(o.type) || "11".equals(o.type);
            membersToday += vip && day.equals(today) ? 1 : 0;
            membersYesterday += vip && day.equals(yesterday) ? 1 : 0;
        }
        int online = 0, onlineMen = 0, onlineWomen = 0;
        for (User u : s.users.values()) {
            if (u.online && !u.official) {
                online++;
                onlineMen += "1".equals(u.sex) ? 1 : 0;
                onlineWomen += "2".equals(u.sex) ? 1 : 0;
            }
        }
        return ok("成功", m("todayCount", "" + users[0], "yesterdayCount", "" + users[3], "todayIncrUser", "" + users[0],
                "todayIncrUserNan", "" + users[1], "todayIncrUserNv", "" + users[2], "yesterdayIncrUser", "" + users[3],
                "todayIncrMember", "" + membersToday, "yesterdayIncrMember", "" + membersYesterday,
                "todayIncrPay", Store.yuan(payToday), "yesterdayIncrPay", Store.yuan(payYesterday),
                "memberCumulativeincrease", "" + users[4], "userCumulativeincrease", "" + users[5],
                "profitCumulativeincrease", Store.yuan(payAll), "OnlineCount", "" + online,
                "OnlineNanCount", "" + onlineMen, "OnlineNvCount", "" + onlineWomen));
    }
}
