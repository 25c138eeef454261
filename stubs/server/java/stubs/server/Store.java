// Replacement for the exchange backend, which can't be had here: the stub server's in-memory state.
// The catalogue (coins, networks, markets, resting book levels, plans, news...) comes from the data
// file stubs/server/exchange.json; users, balances, orders, trades and everything users submit live
// here. Also: balance holds, prices from trades, order matching, staking payouts, TOTP for 2FA.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static java.math.BigDecimal.ZERO;
import static stubs.server.StubServer.ApiError;

final class Store {

    static final class User {
        final String id, username;
        final boolean byEmail;
        String salt, passHash;
        String firstName, lastName, birthdate, nationalCode, gender, kycState = "NOT_VERIFIED", kycMsg;
        String mobile, pendingMobile, mobileCode, mobileState = "0";
        String otpSecret, pendingSecret, mailCode, resetCode, fcmToken, pipNumber;
        boolean otpOn, sso;
        boolean photoAccepted;                                // the identity photo (advanced KYC)
        int points;
        int chances;                                          // lottery chances bought in the club
        BigDecimal volumeTmn = ZERO;
        User referrer;
        Map<String, Object> usedCode;
        final Map<String, BigDecimal> bal = new TreeMap<>(), blocked = new TreeMap<>(), refEarnings = new TreeMap<>();
        final Map<String, String> addresses = new HashMap<>();
        final List<Map<String, Object>> cards = new ArrayList<>(), notifications = new ArrayList<>(),
                exchanges = new ArrayList<>(), earns = new ArrayList<>(), inviteCodes = new ArrayList<>(),
                reminders = new ArrayList<>(), deposits = new ArrayList<>(), withdrawals = new ArrayList<>(),
                stakes = new ArrayList<>(), tickets = new ArrayList<>(), ranks = new ArrayList<>(), gifts = new ArrayList<>();
        final List<Order> orders = new ArrayList<>();          // every order the user placed, newest first
        final Map<String, List<Map<String, Object>>> ticketMessages = new HashMap<>();
        int referredCount;
        List<String> favorites = new ArrayList<>();           // the favorite pairs the app last synced

        User(String id, String username, boolean byEmail) { this.id = id; this.username = username; this.byEmail = byEmail; }
    }

    /** An open or finished order; user null = the exchange's own resting liquidity from the data file. */
    static final class Order {
        final String id, pair, side, type;
        final User user;
        final BigDecimal price, amount;
        BigDecimal filled = ZERO, held = ZERO;
        final List<Map<String, Object>> trades = new ArrayList<>();   // its fills (user orders only)
        final long ts = now();

        Order(String id, User user, String pair, String side, String type, BigDecimal price, BigDecimal amount) {
            this.id = id; this.user = user; this.pair = pair; this.side = side; this.type = type; this.price = price; this.amount = amount;
        }
        BigDecimal left() { return amount.subtract(filled); }
        boolean buy() { return side.equals("buy"); }
    }

    StubServer server;
    final JsonObject data;
    final BigDecimal baseUsdtTmn;
    final Map<String, JsonObject> coins = new LinkedHashMap<>(), markets = new LinkedHashMap<>();
    final Map<String, User> users = new HashMap<>(), tokens = new HashMap<>();
    final Map<String, String[]> pendingRegs = new HashMap<>();
    final Map<String, Map<String, Object>> inviteCodes = new HashMap<>();
    final Map<String, User> inviteOwners = new HashMap<>();
    final List<Order> book = new ArrayList<>();
    final Map<String, Map<String, Object>> lastTrade = new HashMap<>();
    final SecureRandom rnd = new SecureRandom();
    private long seq = 1000;

    private Store(JsonObject data) {
        this.data = data;
        baseUsdtTmn = dec(data, "usdt_tmn");
        for (JsonElement c : data.getAsJsonArray("coins")) coins.put(c.getAsJsonObject().get("symbol").getAsString(), c.getAsJsonObject());
        for (JsonElement mk : data.getAsJsonArray("markets")) markets.put(mk.getAsJsonObject().get("pair").getAsString(), mk.getAsJsonObject());
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("book").entrySet())
            for (String side : new String[]{"buy", "sale"})
                for (JsonElement lv : e.getValue().getAsJsonObject().getAsJsonArray(side)) {
                    JsonArray a = lv.getAsJsonArray();
                    book.add(new Order(nextId(), null, e.getKey(), side.equals("buy") ? "buy" : "sell", "limit",
                            new BigDecimal(a.get(0).getAsString()), new BigDecimal(a.get(1).getAsString())));
                }
    }

    /** Reads the data file: the given path, else stubs/server/exchange.json under the working directory, else the classpath. */
    static Store load(Path file) throws IOException {
        if (file == null && System.getProperty("stubserver.data") != null) file = Path.of(System.getProperty("stubserver.data"));
        if (file == null && Files.exists(Path.of("stubs/server/exchange.json"))) file = Path.of("stubs/server/exchange.json");
        if (file != null) return new Store(JsonParser.parseString(Files.readString(file)).getAsJsonObject());
        try (InputStream in = Store.class.getResourceAsStream("/stubs/server/exchange.json")) {
            if (in == null) throw new IOException("exchange.json not found (give its path, or run from the project folder)");
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    // ---- small helpers ----

    /** Seconds the clock is moved on (tests: StubServer.advanceClock); reset by StubServer.start. */
    static volatile long clockOffset;

    static long now() { return System.currentTimeMillis() / 1000 + clockOffset; }

    String nextId() { return String.valueOf(++seq); }

    String code6() { return String.format("%06d", rnd.nextInt(1_000_000)); }

    String hex(int bytes) { byte[] b = new byte[bytes]; rnd.nextBytes(b); return HexFormat.of().formatHex(b); }

    static BigDecimal dec(JsonObject o, String k) { return new BigDecimal(o.get(k).getAsString()); }

    static String str(BigDecimal x) { return x.signum() == 0 ? "0" : x.stripTrailingZeros().toPlainString(); }

    static BigDecimal num(Object o) { return o == null || o.toString().isEmpty() ? ZERO : new BigDecimal(o.toString()); }

    /** A stored record without its internal ("_") keys, as it is sent. */
    static Map<String, Object> pub(Map<String, Object> rec) {
        Map<String, Object> out = new LinkedHashMap<>(rec);
        out.keySet().removeIf(k -> k.startsWith("_"));
        return out;
    }

    static Map<String, Object> find(List<Map<String, Object>> list, String id, String notFound) {
        for (Map<String, Object> r : list) if (String.valueOf(r.get("id")).equals(id)) return r;
        throw new ApiError(notFound);
    }

    JsonObject coin(String sym) {
        JsonObject c = sym == null ? null : coins.get(sym.toUpperCase());
        if (c == null) throw new ApiError("currency_not_found");
        return c;
    }

    JsonObject market(String pair) {
        JsonObject m = pair == null ? null : markets.get(pair.toUpperCase());
        if (m == null) throw new ApiError("market_not_found");
        return m;
    }

    String hash(String salt, String password) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    String newToken(User u) {
        String t = hex(24);
        tokens.put(t, u);
        return t;
    }

    void notify(User u, String text) {
        u.notifications.add(0, StubServer.m("id", nextId(), "msg", text, "seen", "0", "timestamp", String.valueOf(now())));
    }

    /** "Mails" a fresh code to the user (printed) and keeps it as the user's mail code. */
    void mailCode(User u, String what) {
        u.mailCode = code6();
        server.sendCode(u.username, what, u.mailCode);
    }

    // ---- balances: bal is the total, blocked the part held by orders and withdrawals ----

    BigDecimal bal(User u, String s) { return u.bal.getOrDefault(s.toUpperCase(), ZERO); }

    BigDecimal blocked(User u, String s) { return u.blocked.getOrDefault(s.toUpperCase(), ZERO); }

    BigDecimal avail(User u, String s) { return bal(u, s).subtract(blocked(u, s)); }

    void credit(User u, String s, BigDecimal x) { u.bal.merge(s.toUpperCase(), x, BigDecimal::add); }

    void debit(User u, String s, BigDecimal x) {
        if (avail(u, s).compareTo(x) < 0) throw new ApiError("not_enough_balance");
        credit(u, s, x.negate());
    }

    void hold(User u, String s, BigDecimal x) {
        if (avail(u, s).compareTo(x) < 0) throw new ApiError("not_enough_balance");
        u.blocked.merge(s.toUpperCase(), x, BigDecimal::add);
    }

    void release(User u, String s, BigDecimal x) { u.blocked.merge(s.toUpperCase(), x.negate(), BigDecimal::add); }

    void spendHeld(User u, String s, BigDecimal x) { release(u, s, x); credit(u, s, x.negate()); }

    // ---- prices: the data file's prices until a market trades, then its last trade ----

    BigDecimal last(String pair) {
        Map<String, Object> t = lastTrade.get(pair);
        return t == null ? null : new BigDecimal((String) t.get("price"));
    }

    BigDecimal usdtTmn() { BigDecimal p = last("USDT_TMN"); return p != null ? p : baseUsdtTmn; }

    /** USD (USDT) price of a coin. */
    BigDecimal usd(String sym) {
        sym = sym.toUpperCase();
        if (sym.equals("TMN")) return BigDecimal.ONE.divide(usdtTmn(), 12, RoundingMode.HALF_UP);
        if (sym.equals("USDT")) return BigDecimal.ONE;
        BigDecimal p = last(sym + "_USDT");
        if (p != null) return p;
        p = last(sym + "_TMN");
        if (p != null) return p.divide(usdtTmn(), 12, RoundingMode.HALF_UP);
        return dec(coin(sym), "price");
    }

    static String base(String pair) { return pair.substring(0, pair.indexOf('_')); }

    static String quote(String pair) { return pair.substring(pair.indexOf('_') + 1); }

    /** A market's amount decimals ("step", as the app's amount field reads it); "ticker" is its price decimals. */
    int step(String pair) { return Integer.parseInt(market(pair).get("step").getAsString()); }

    int ticker(String pair) { return Integer.parseInt(market(pair).get("ticker").getAsString()); }

    /** Current price of a market in its quote coin. */
    BigDecimal price(String pair) {
        BigDecimal p = last(pair);
        if (p == null) p = quote(pair).equals("TMN") ? usd(base(pair)).multiply(usdtTmn()) : usd(base(pair));
        return p.setScale(ticker(pair), RoundingMode.HALF_UP);
    }

    /** 24h change in percent: the data file's change, moved by trades since. */
    String percent(String pair) {
        JsonObject c = coin(base(pair));
        BigDecimal ref = dec(c, "price").multiply(quote(pair).equals("TMN") ? baseUsdtTmn : BigDecimal.ONE);
        BigDecimal open = ref.divide(BigDecimal.ONE.add(dec(c, "percent").movePointLeft(2)), 12, RoundingMode.HALF_UP);
        if (open.signum() == 0) return "0";
        return price(pair).divide(open, 12, RoundingMode.HALF_UP).subtract(BigDecimal.ONE).movePointRight(2)
                .setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    String coinPercent(String sym) {
        return markets.containsKey(sym + "_USDT") ? percent(sym + "_USDT") : markets.containsKey(sym + "_TMN") ? percent(sym + "_TMN") : "0";
    }

    BigDecimal fee(String kind) { return data.getAsJsonObject("fees").get(kind).getAsBigDecimal().movePointLeft(2); }

    // ---- order book ----

    List<Order> side(String pair, String side) {
        List<Order> out = new ArrayList<>();
        for (Order o : book) if (o.pair.equals(pair) && o.side.equals(side)) out.add(o);
        Comparator<Order> byPrice = Comparator.comparing(o -> o.price);
        out.sort((side.equals("buy") ? byPrice.reversed() : byPrice).thenComparing(o -> Long.parseLong(o.id)));
        return out;
    }

    /** Places an order (price null = market order), matching it against the book; a limit rest stays open. */
    Order place(User u, String pair, String side, BigDecimal price, BigDecimal amount) {
        pair = pair.toUpperCase();
        market(pair);
        amount = amount.setScale(step(pair), RoundingMode.DOWN);
        if (amount.signum() <= 0) throw new ApiError("invalid_amount");
        if (price != null && (price = price.setScale(ticker(pair), RoundingMode.DOWN)).signum() <= 0) throw new ApiError("invalid_price");
        Order o = new Order(nextId(), u, pair, side, price == null ? "market" : "limit", price, amount);
        u.orders.add(0, o);
        List<Order> opposite = side(pair, o.buy() ? "sell" : "buy");
        if (price != null) {
            o.held = o.buy() ? amount.multiply(price) : amount;
        } else {                                           // a market order holds what the book can fill
            BigDecimal left = amount, cost = ZERO;
            for (Order m : opposite) {
                BigDecimal q = left.min(m.left());
                cost = cost.add(q.multiply(m.price));
                left = left.subtract(q);
                if (left.signum() == 0) break;
            }
            if (left.compareTo(amount) == 0) throw new ApiError("no_liquidity");
            o.held = o.buy() ? cost : amount.subtract(left);
        }
        hold(u, o.buy() ? quote(pair) : base(pair), o.held);
        for (Order m : opposite) {
            if (o.left().signum() == 0) break;
            if (price != null && (o.buy() ? m.price.compareTo(price) > 0 : m.price.compareTo(price) < 0)) break;
            BigDecimal q = o.left().min(m.left());
            if (o.price == null && o.buy() && q.multiply(m.price).compareTo(o.held) > 0) break;
            fill(o, q, m.price, true);
            fill(m, q, m.price, false);
            lastTrade.put(pair, StubServer.m("price", str(m.price), "amount", str(q), "side", side, "timestamp", String.valueOf(now())));
        }
        book.removeIf(m -> m.left().signum() == 0);
        if (price != null && o.left().signum() > 0) book.add(o);
        else finish(o);
        return o;
    }

    private void fill(Order o, BigDecimal q, BigDecimal p, boolean taker) {
        o.filled = o.filled.add(q);
        User u = o.user;
        if (u == null) return;
        String b = base(o.pair), qt = quote(o.pair);
        BigDecimal value = q.multiply(p), rate = fee(taker ? "taker_fee" : "maker_fee");
        if (o.buy()) {
            spendHeld(u, qt, value);
            o.held = o.held.subtract(value);
            if (o.price != null && o.price.compareTo(p) > 0) {   // bought below the limit: free the difference
                BigDecimal extra = q.multiply(o.price.subtract(p));
                release(u, qt, extra);
                o.held = o.held.subtract(extra);
            }
            BigDecimal fee = q.multiply(rate);
            o.trades.add(StubServer.m("price", str(p), "amount", str(q), "fee", str(fee), "role", taker ? "taker" : "maker", "timestamp", String.valueOf(now())));
            credit(u, b, q.subtract(fee));
            feePaid(u, b, fee);
        } else {
            spendHeld(u, b, q);
            o.held = o.held.subtract(q);
            BigDecimal fee = value.multiply(rate);
            o.trades.add(StubServer.m("price", str(p), "amount", str(q), "fee", str(fee), "role", taker ? "taker" : "maker", "timestamp", String.valueOf(now())));
            credit(u, qt, value.subtract(fee));
            feePaid(u, qt, fee);
        }
        u.points++;
        u.volumeTmn = u.volumeTmn.add(value.multiply(usd(qt)).multiply(usdtTmn()));
        notify(u, "Order " + o.id + ": " + o.side + " " + str(q) + " " + b + " at " + str(p) + " " + qt);
    }

    /** Ends an order: what it still holds goes back to the available balance. */
    void finish(Order o) {
        if (o.user != null && o.held.signum() > 0) release(o.user, o.buy() ? quote(o.pair) : base(o.pair), o.held);
        o.held = ZERO;
        book.remove(o);
    }

    /** Parts of a referred user's fee go to the referrer (referral_rate) and back to the user (kickback_rate), both in percent of the fee. */
    void feePaid(User u, String sym, BigDecimal fee) {
        if (u.referrer == null || u.usedCode == null || fee.signum() <= 0) return;
        BigDecimal toRef = fee.multiply(num(u.usedCode.get("referral_rate"))).movePointLeft(2);
        BigDecimal kickback = fee.multiply(num(u.usedCode.get("kickback_rate"))).movePointLeft(2).setScale(8, RoundingMode.HALF_UP);   // the gift, to a coin's 8 decimals
        credit(u.referrer, sym, toRef);
        u.referrer.refEarnings.merge(sym, toRef, BigDecimal::add);
        credit(u, sym, kickback);
        if (kickback.signum() > 0)                         // the kickback is the user's gift
            u.gifts.add(0, StubServer.m("id", nextId(), "currency", sym, "amount", str(kickback), "status", "OK", "ts", String.valueOf(now())));
    }

    // ---- staking: daily interest paid into the balance, principal back after the lock and its delay ----

    void settle(User u) {
        long now = now();
        for (Map<String, Object> st : u.stakes) {
            String status = (String) st.get("status");
            long start = Long.parseLong((String) st.get("startTime"));
            if (!(status.equals("NEW") || status.equals("PENDING") || status.equals("CANCELLING")) || now < start) continue;
            st.put("status", "PENDING");
            boolean flexible = "FLEXIBLE".equals(st.get("type"));
            long end = flexible ? Long.MAX_VALUE : Long.parseLong((String) st.get("endTime"));
            int paid = (Integer) st.get("_paid"), days = (int) ((Math.min(now, end) - start) / 86400);
            String coin = (String) st.get("coin");
            for (int d = paid + 1; d <= days; d++) {
                BigDecimal interest = num(st.get("amount")).multiply(num(st.get("apy"))).movePointLeft(2)
                        .divide(BigDecimal.valueOf(365), 8, RoundingMode.DOWN);
                credit(u, coin, interest);
                st.put("interest", str(num(st.get("interest")).add(interest)));
                u.earns.add(0, StubServer.m("currency", coin, "amount", str(interest), "status", "OK",
                        "txid", "stake-" + st.get("id") + "-" + d, "date", String.valueOf(start + d * 86400L), "_stake", st.get("id")));
            }
            st.put("_paid", days);
            st.put("payTime", String.valueOf(start + (days + 1) * 86400L));
            long deliver = flexible ? Long.MAX_VALUE : end + Long.parseLong((String) st.get("_endDelay"));
            if (now >= end && now < deliver) st.put("status", "CANCELLING");  // locked time over, pay-out pending
            if (now >= deliver) {
                st.put("status", "FINISHED");
                st.put("deliverTime", String.valueOf(deliver));
                credit(u, coin, num(st.get("amount")));
                notify(u, "Stake " + st.get("id") + " finished; " + st.get("amount") + " " + coin + " returned");
            }
        }
    }

    // ---- TOTP (RFC 6238, SHA-1, 30 s, 6 digits) for 2FA ----

    private static final String B32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    String newSecret() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) sb.append(B32.charAt(rnd.nextInt(32)));
        return sb.toString();
    }

    static String totp(String secret, long seconds) {
        ByteBuffer key = ByteBuffer.allocate(secret.length() * 5 / 8);
        int buf = 0, bits = 0;
        for (char c : secret.toUpperCase().toCharArray()) {
            buf = (buf << 5) | B32.indexOf(c);
            bits += 5;
            if (bits >= 8) { key.put((byte) (buf >> (bits - 8))); bits -= 8; }
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.array(), "HmacSHA1"));
            byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(seconds / 30).array());
            int o = h[19] & 0xf;
            int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
            return String.format("%06d", bin % 1_000_000);
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    /** Accepts the code of this 30 s window or a neighbour. */
    static boolean otpOk(String secret, String code) {
        if (secret == null || code == null) return false;
        long t = System.currentTimeMillis() / 1000;
        for (int d = -1; d <= 1; d++) if (totp(secret, t + d * 30L).equals(code.trim())) return true;
        return false;
    }
}
