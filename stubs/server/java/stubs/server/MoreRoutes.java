// Replacement for the exchange backend, which can't be had here: the stub server's other routes -
// staking (plans, subscribe, redeem, current/finished history, earnings), notifications and the FCM
// token, reminders, referral codes, the club, rank reports and support tickets.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubs.server.StubServer.ApiError;
import static stubs.server.StubServer.Reply;
import static stubs.server.StubServer.Req;
import static stubs.server.StubServer.m;

final class MoreRoutes {
    private final StubServer srv;
    private final Store st;

    MoreRoutes(StubServer srv) { this.srv = srv; this.st = srv.store; }

    void register() {
        srv.post("v2/users/notification/list", true, this::notifications);
        srv.post("v2/users/notification/update", true, r -> { r.user.fcmToken = r.req("token"); return new Reply("token_saved", null); });
        // the device's favorite pairs, comma separated, replace the account's
        srv.post("v2/users/favorite/sync", true, r -> { r.user.favorites = r.s("symbols") == null ? new ArrayList<>() : List.of(r.s("symbols").split(",")); return new Reply("favorites_synced", r.user.favorites); });
        srv.post("v2/users/reminder/stake/add", true, this::stakeReminder);
        srv.post("v2/users/wallets/stake/info", true, this::stakeInfo);
        srv.post("v2/users/wallets/stake/add", true, this::stakeAdd);
        srv.post("v2/users/wallets/stake/update", true, this::stakeRedeem);
        srv.post("v2/users/wallets/stake/history/current/list", true, r -> staked(r, Set.of("NEW", "PENDING", "CANCELLING")));
        srv.post("v2/users/wallets/stake/history/finished/list", true, r -> staked(r, Set.of("FINISHED", "CANCELLED")));
        srv.post("v2/users/wallets/stake/earns/list", true, this::earns);
        srv.get("v2/users/referral/info", true, this::referral);
        srv.post("v2/users/referral/add", true, this::referralAdd);
        srv.post("v2/users/club/list", true, this::club);
        // The club's submits have no path in the app's source; these are this server's (app/club/ui SubmitGainAction,
        // SubmitInputAction, RedeemCoroutine, SubmitChanceAction).
        srv.post("v2/collect/add", true, this::clubCollect);
        srv.post("v2/users/club/input", true, r -> { r.req("input"); r.req("value"); return new Reply("saved", null); });
        srv.post("v2/users/club/spend", true, this::clubSpend);
        srv.post("v2/users/club/lottery", true, this::clubLottery);
        srv.post("v2/collect/rank/add", true, r -> { r.user.ranks.add(m("t", r.s("t"), "r", r.req("r"), "s", r.s("s"), "timestamp", String.valueOf(Store.now()))); return new Reply("saved", null); });
        // Tickets have no path in the app's source (getTickets/createTicket/getTicketDetails/replyTicket): these are this server's.
        srv.get("v2/users/tickets/list", true, r -> r.user.tickets);
        srv.post("v2/users/tickets/add", true, this::ticketAdd);
        srv.post("v2/users/tickets/details", true, r -> m("details", Store.find(r.user.tickets, r.req("id"), "ticket_not_found"), "messages", r.user.ticketMessages.get(r.req("id"))));
        srv.post("v2/users/tickets/reply", true, this::ticketReply);
        // The paths the app's ticket screens call (tickets.TicketsFetcher, TicketMessagesFetcher, SubmitTicket.kt,
        // TicketReplyCoroutine): the same handlers.
        srv.get("v2/users/ticket/list", true, r -> r.user.tickets);
        srv.post("v2/users/ticket/details", true, r -> m("details", Store.find(r.user.tickets, r.req("id"), "ticket_not_found"), "messages", r.user.ticketMessages.get(r.req("id"))));
        srv.post("v2/users/ticket/create", true, this::ticketAdd);
        srv.post("v2/users/ticket/reply", true, this::ticketReply);
    }

    /** Lists the notifications as they were, then marks them seen. */
    private Object notifications(Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> n : r.user.notifications) { out.add(new LinkedHashMap<>(n)); n.put("seen", "1"); }
        return out;
    }

    private JsonObject plan(String id) {
        for (JsonElement p : st.data.getAsJsonArray("staking")) if (p.getAsJsonObject().get("id").getAsString().equals(id)) return p.getAsJsonObject();
        return null;
    }

    private Object stakeReminder(Req r) {
        JsonObject p = plan(r.req("id"));
        if (p == null) throw new ApiError("plan_not_found");
        r.user.reminders.add(m("id", st.nextId(), "type", "stake", "plan", r.req("id"), "timestamp", String.valueOf(Store.now())));
        return new Reply("reminder_added", null);
    }

    /** Amount staked in a plan by one user (or everyone, u null) and still running. */
    private BigDecimal used(Store.User u, String planId) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Store.User x : u == null ? st.users.values() : List.of(u))
            for (Map<String, Object> s : x.stakes)
                if (planId.equals(s.get("_plan")) && Set.of("NEW", "PENDING", "CANCELLING").contains(s.get("status"))) sum = sum.add(Store.num(s.get("amount")));
        return sum;
    }

    /** Start of a new stake: the next day boundary plus the plan's delay; end after its duration (locked plans). */
    private static long[] period(JsonObject p) {
        long start = (Store.now() / 86400 + 1) * 86400 + Long.parseLong(p.get("startDelay").getAsString());
        return new long[]{start, start + Long.parseLong(p.get("duration").getAsString()) * 86400};
    }

    /** coin -> its plans, with this user's used amount and the dates a subscription made now would get. */
    private Object stakeInfo(Req r) {
        Map<String, List<Object>> out = new LinkedHashMap<>();
        for (JsonElement e : st.data.getAsJsonArray("staking")) {
            JsonObject p = e.getAsJsonObject();
            Map<String, Object> info = m();
            p.entrySet().forEach(kv -> info.put(kv.getKey(), kv.getValue().getAsString()));
            info.put("used", Store.str(used(r.user, p.get("id").getAsString())));
            info.put("endTime", "FLEXIBLE".equals(p.get("type").getAsString()) ? "" : String.valueOf(period(p)[1]));
            info.put("timestamp", String.valueOf(Store.now()));
            out.computeIfAbsent(p.get("coin").getAsString(), k -> new ArrayList<>()).add(info);
        }
        return out;
    }

    private Object stakeAdd(Req r) {
        Store.User u = r.user;
        String id = r.s("id"), amountText = r.s("amount");
        if (plan(id) == null && plan(amountText) != null) { String t = id; id = amountText; amountText = t; }  // the app may send them swapped
        JsonObject p = plan(id);
        if (p == null) throw new ApiError("plan_not_found");
        if (!"1".equals(p.get("enable").getAsString())) throw new ApiError("plan_disabled");
        if (amountText == null) throw new ApiError("amount_required");
        BigDecimal amount;
        try { amount = new BigDecimal(amountText); } catch (NumberFormatException e) { throw new ApiError("amount_required"); }
        String coin = p.get("coin").getAsString();
        if (amount.compareTo(Store.dec(p, "minimum")) < 0) throw new ApiError("minimum_stake_error", p.get("minimum").getAsString());
        // stepSize is the number of decimal places an amount may have (the app fills amounts with that scale)
        int places = p.get("stepSize").getAsInt();
        if (amount.stripTrailingZeros().scale() > places) throw new ApiError("step_stake_error", BigDecimal.ONE.movePointLeft(places).toPlainString());
        if (used(u, id).add(amount).compareTo(Store.dec(p, "maximum")) > 0 || used(null, id).add(amount).compareTo(Store.dec(p, "capacity")) > 0)
            throw new ApiError("maximum_stake_error");
        st.debit(u, coin, amount);
        long[] t = period(p);
        boolean flexible = "FLEXIBLE".equals(p.get("type").getAsString());
        String sid = st.nextId();
        u.stakes.add(0, m("id", sid, "coin", coin, "amount", Store.str(amount), "status", "NEW", "type", p.get("type").getAsString(),
                "apy", p.get("apy").getAsString(), "interest", "0", "duration", p.get("duration").getAsString(), "startTime", String.valueOf(t[0]),
                "endTime", flexible ? "" : String.valueOf(t[1]), "payTime", String.valueOf(t[0] + 86400), "deliverTime", "", "cancelTime", "",
                "purchaseTime", String.valueOf(Store.now()), "_plan", id, "_paid", 0, "_endDelay", p.get("endDelay").getAsString()));
        st.notify(u, "Staked " + Store.str(amount) + " " + coin + " in " + p.get("name").getAsString());
        return new Reply("سرمایه‌گذاری با موفقیت ثبت شد.", sid);   // the subscribe sheet shows this msg as it is
    }

    /** Redeems (cancels) a stake that hasn't finished: the amount goes back to the balance. */
    private Object stakeRedeem(Req r) {
        st.settle(r.user);
        Map<String, Object> s = Store.find(r.user.stakes, r.req("id"), "stake_not_found");
        if (!Set.of("NEW", "PENDING").contains(s.get("status"))) throw new ApiError("stake_not_redeemable");
        s.put("status", "CANCELLED");                  // the app's finished-list filter: "cancelled"
        s.put("cancelTime", String.valueOf(Store.now()));
        st.credit(r.user, (String) s.get("coin"), Store.num(s.get("amount")));
        return new Reply("stake_redeemed", null);
    }

    /** The history filter form: status, currency, start, end (seconds or milliseconds). */
    static boolean matches(Req r, Map<String, Object> rec, String coinKey, String timeKey) {
        long t = Long.parseLong((String) rec.get(timeKey));
        return (r.s("status") == null || r.s("status").equalsIgnoreCase((String) rec.get("status")))
                && (r.s("currency") == null || r.s("currency").equalsIgnoreCase((String) rec.get(coinKey)))
                && (r.s("start") == null || t >= seconds(r.s("start"))) && (r.s("end") == null || t <= seconds(r.s("end")));
    }

    static long seconds(String v) {
        try { long x = Long.parseLong(v); return x > 100_000_000_000L ? x / 1000 : x; } catch (NumberFormatException e) { throw new ApiError("invalid_date"); }
    }

    private Object staked(Req r, Set<String> statuses) {
        st.settle(r.user);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> s : r.user.stakes)
            if (statuses.contains(s.get("status")) && matches(r, s, "coin", "purchaseTime")) out.add(Store.pub(s));
        return out;
    }

    private Object earns(Req r) {
        st.settle(r.user);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> e : r.user.earns) if (matches(r, e, "currency", "date")) out.add(Store.pub(e));
        return out;
    }

    /**
     * A new invite code: kickback = the invitee's part of the fee in percent; the rest of the shared
     * part (referral.share, 30) is the referrer's (the app shows the two rates adding up to 30).
     */
    static Map<String, Object> addInviteCode(Store st, Store.User u, int kickback) {
        int share = st.data.getAsJsonObject("referral").get("share").getAsInt();
        if (kickback < 0 || kickback > share) throw new ApiError("invalid_rate");
        if (u.inviteCodes.size() >= st.data.getAsJsonObject("referral").get("max_codes").getAsInt()) throw new ApiError("max_codes_reached");
        String code;
        do { code = Long.toString(st.rnd.nextLong() & Long.MAX_VALUE, 36).substring(0, 8).toUpperCase(); } while (st.inviteCodes.containsKey(code));
        Map<String, Object> c = m("kickback_rate", String.valueOf(kickback), "referral_rate", String.valueOf(share - kickback), "code", code, "hit", "0");
        u.inviteCodes.add(c);
        st.inviteCodes.put(code, c);
        st.inviteOwners.put(code, u);
        return c;
    }

    private Object referral(Req r) {
        Store.User u = r.user;
        // the app reads two totals: what the user's invitees' fees earned (referral) and the user's own kickbacks, in USDT
        BigDecimal ref = BigDecimal.ZERO, kickback = BigDecimal.ZERO;
        for (Map.Entry<String, BigDecimal> e : u.refEarnings.entrySet()) ref = ref.add(e.getValue().multiply(st.usd(e.getKey())));
        for (Map<String, Object> g : u.gifts) kickback = kickback.add(Store.num(g.get("amount")).multiply(st.usd((String) g.get("currency"))));
        Map<String, Object> earnings = m("referral", m("amount", Store.str(ref.setScale(2, java.math.RoundingMode.DOWN)), "unit", "USDT"),
                "kickback", m("amount", Store.str(kickback.setScale(2, java.math.RoundingMode.DOWN)), "unit", "USDT"));
        int max = st.data.getAsJsonObject("referral").get("max_codes").getAsInt();
        return m("users_count", u.referredCount, "codes", m("remaining", max - u.inviteCodes.size(), "invite_codes", u.inviteCodes), "earnings", earnings);
    }

    private Object referralAdd(Req r) {
        int rate;
        try { rate = Integer.parseInt(r.req("rate")); } catch (NumberFormatException e) { throw new ApiError("invalid_rate"); }
        // The app sends the chosen option 1-4: a kickback of 0, 5, 10 or 15 percent.
        if (rate < 1 || rate > 4) throw new ApiError("invalid_rate");
        return addInviteCode(st, r.user, (rate - 1) * 5);
    }

    /** A club gain's button (n = gain id): only known gains whose button is enabled are accepted. */
    private Object clubCollect(Req r) {
        for (JsonElement e : st.data.getAsJsonObject("club").getAsJsonArray("gain")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("id").getAsString().equals(r.req("n"))) {
                JsonObject btn = g.getAsJsonObject("btn");
                if (btn != null && !"1".equals(btn.get("enable").getAsString())) throw new ApiError("gain_disabled");
                return new Reply("collected", g.get("desc").getAsString());   // the club shows data on its success sheet
            }
        }
        throw new ApiError("gain_not_found");
    }

    /** Spends points on a reward (value = spend id): needs need_point points; the gift is credited to the wallet. */
    private Object clubSpend(Req r) {
        for (JsonElement e : st.data.getAsJsonObject("club").getAsJsonArray("spend")) {
            JsonObject sp = e.getAsJsonObject();
            if (!sp.get("id").getAsString().equals(r.req("value"))) continue;
            int need = sp.get("need_point").getAsInt();
            if (r.user.points < need) throw new ApiError("minimum_point_required", String.valueOf(need));   // the code the club screen reads
            r.user.points -= need;
            JsonObject gift = sp.getAsJsonObject("gift");
            if (gift != null) st.credit(r.user, gift.get("currency").getAsString(), Store.dec(gift, "amount"));
            st.notify(r.user, "Redeemed " + sp.get("caption").getAsString() + " for " + need + " points");
            // the club shows msg on its success sheet
            return new Reply(sp.get("caption").getAsString() + (gift != null ? ": " + gift.get("amount").getAsString() + " " + gift.get("currency").getAsString() : ""), null);
        }
        throw new ApiError("spend_not_found");
    }

    /** Buys lottery chances (value = count) at chancePoint points each, up to maxChance. */
    private Object clubLottery(Req r) {
        JsonObject lottery = st.data.getAsJsonObject("club").getAsJsonObject("lottery");
        int count;
        try { count = Integer.parseInt(r.req("value")); } catch (NumberFormatException e) { throw new ApiError("invalid_count"); }
        int cost = count * lottery.get("chancePoint").getAsInt();
        if (count <= 0 || r.user.chances + count > lottery.get("maxChance").getAsInt()) throw new ApiError("invalid_count");
        if (r.user.points < cost) throw new ApiError("not_enough_point");   // the code the club reads
        r.user.points -= cost;
        r.user.chances += count;
        return new Reply("chance_added", String.valueOf(count));
    }

    /** The club catalogue with the user's points and lottery chances. */
    private Object club(Req r) {
        JsonObject c = st.data.getAsJsonObject("club");
        JsonObject lottery = c.getAsJsonObject("lottery").deepCopy();
        lottery.addProperty("chance", String.valueOf(r.user.chances));
        return m("current_point", String.valueOf(r.user.points), "lottery", lottery, "gain", c.getAsJsonArray("gain"), "spend", c.getAsJsonArray("spend"));
    }

    // Ticket states in the app's words (TicketAdapter, the thread title): waiting (new, awaiting an
    // answer), answered, replyed (the user wrote again), closed.
    private Object ticketAdd(Req r) {
        String id = st.nextId(), now = String.valueOf(Store.now());
        Map<String, Object> t = m("id", id, "subject", r.req("subject"), "section", r.req("section"), "priority", r.req("priority"), "state", "waiting", "timestamp", now);
        String body = r.req("body");
        r.user.tickets.add(0, t);
        r.user.ticketMessages.put(id, new ArrayList<>(List.of(m("side", "user", "msg", body, "timestamp", now))));
        return t;
    }

    private Object ticketReply(Req r) {
        Map<String, Object> t = Store.find(r.user.tickets, r.req("id"), "ticket_not_found");
        if ("closed".equals(t.get("state"))) throw new ApiError("ticket_closed");
        r.user.ticketMessages.get(r.req("id")).add(m("side", "user", "msg", r.req("body"), "timestamp", String.valueOf(Store.now())));
        t.put("state", "replyed");
        return new Reply("reply_added", null);
    }
}
