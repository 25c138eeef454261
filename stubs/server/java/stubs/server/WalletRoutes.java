// Replacement for the exchange backend, which can't be had here: wallet routes of the stub server -
// balances, deposits (networks and addresses, card payments through a local payment page, PIP,
// txid/cancel), withdrawals (info, fee, add with a mailed code, confirm, limits), bank cards and
// IBANs, withdraw-network reminders and instant conversions.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static java.math.BigDecimal.ZERO;
import static stubs.server.StubServer.ApiError;
import static stubs.server.StubServer.Reply;
import static stubs.server.StubServer.Req;
import static stubs.server.StubServer.m;

final class WalletRoutes {
    private final StubServer srv;
    private final Store st;

    WalletRoutes(StubServer srv) { this.srv = srv; this.st = srv.store; }

    void register() {
        srv.get("v2/users/wallets/balances", true, this::balances);
        srv.post("v2/users/wallets/deposit/info", true, this::depositInfo);
        srv.post("v2/users/wallets/deposit/add", true, this::depositAdd);
        srv.post("v2/users/wallets/deposit/activatePip", true, this::activatePip);
        srv.post("v2/users/wallets/deposit/update", true, this::depositUpdate);
        srv.get("v2/pay/*", false, this::pay);              // the payment page a card deposit links to
        srv.post("v2/users/wallets/withdraw/info", true, this::withdrawInfo);
        srv.post("v2/users/wallets/withdraw/add", true, this::withdrawAdd);
        srv.post("v2/users/wallets/withdraw/fee", true, this::withdrawFee);
        srv.post("v2/users/wallets/withdraw/confirm", true, this::withdrawConfirm);
        // The history lists and a withdrawal's details carry no path in the app's source (getDeposits,
        // getGifts, getWithdraws, getWithdraw): these are this server's, filtered by status, currency, start, end.
        srv.post("v2/users/wallets/deposit/list", true, r -> history(r, r.user.deposits, "timestamp"));
        srv.post("v2/users/wallets/gift/list", true, r -> history(r, r.user.gifts, "ts"));
        srv.post("v2/users/wallets/withdraw/list", true, r -> history(r, r.user.withdrawals, "date"));
        srv.post("v2/users/wallets/withdraw/details", true, r -> Store.pub(Store.find(r.user.withdrawals, r.req("id"), "withdraw_not_found")));
        // Cancel from a withdrawal's details screen (CancelWithdrawBlock): currency and cancel=true, like the deposit cancel.
        srv.post("v2/users/wallets/withdraw/update", true, this::withdrawCancel);
        srv.post("v2/users/banks/list", true, r -> r.user.cards);
        srv.post("v2/users/banks/add", true, this::bankAdd);
        srv.post("v2/users/banks/remove", true, r -> { r.user.cards.remove(Store.find(r.user.cards, r.req("id"), "card_not_found")); return new Reply("card_removed", null); });
        srv.post("v2/users/reminder/withdraw/add", true, this::withdrawReminder);
        srv.post("v2/users/reminder/deposit/add", true, this::depositReminder);
        // Small ("dust") balances: coins other than TMN worth less than SMALL_USD, listed and converted to TMN.
        srv.get("v2/users/wallets/small/list", true, this::smallList);
        srv.post("v2/users/wallets/small/convert", true, this::smallConvert);
        srv.post("v2/exchange/convert", true, this::convert);
        srv.post("v2/exchange/list", true, this::exchangeList);
        srv.post("v2/exchange/details", true, this::exchangeDetails);
    }

    /** The coins the user holds (a balance above 0), no others: the staking page's "only my assets" takes each key as held. */
    private Object balances(Req r) {
        st.settle(r.user);
        Map<String, String> bal = m(), blocked = m();
        for (String sym : st.coins.keySet()) {
            if (st.bal(r.user, sym).signum() == 0) continue;
            bal.put(sym, Store.str(st.bal(r.user, sym)));
            blocked.put(sym, Store.str(st.blocked(r.user, sym)));
        }
        return m("balance", bal, "blocked_balance", blocked);
    }

    /** A network of the coin's deposit or withdraw list, by key or abbreviation (the only one when not given). */
    private Map.Entry<String, JsonElement> network(String currency, String list, String net) {
        JsonObject nets = st.coin(currency).getAsJsonObject(list);
        for (Map.Entry<String, JsonElement> e : nets.entrySet())
            if (net == null ? nets.size() == 1 : e.getKey().equalsIgnoreCase(net)
                    || net.equalsIgnoreCase(e.getValue().getAsJsonObject().get("abbreviation").getAsString())) return e;
        throw new ApiError("network_not_found");
    }

    private String address(Store.User u, String net) {
        return u.addresses.computeIfAbsent(net, k -> switch (k) {
            case "TRC20" -> "T" + base58(33);
            case "BTC" -> "bc1q" + st.hex(19);
            case "DOGE" -> "D" + "ABCDEFGHJKLMNPQRSTU".charAt(st.rnd.nextInt(19)) + base58(32);
            case "SOL" -> base58(44);
            default -> "0x" + st.hex(20);
        });
    }

    private String base58(int n) {
        String a = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(a.charAt(st.rnd.nextInt(a.length())));
        return sb.toString();
    }

    private Map<String, Object> networkJson(Store.User u, String key, JsonObject n) {
        String type = n.get("type").getAsString();
        boolean shared = type.equals("shared");
        String address = type.equals("dedicated") ? address(u, key) : shared ? st.data.getAsJsonObject("shared_addresses").get(key).getAsString() : "";
        return m("name", n.get("name").getAsString(), "abbreviation", n.get("abbreviation").getAsString(), "address", address,
                "memo", shared ? "7" + u.id : "", "note", n.get("note").getAsString(), "type", type,
                "enable", n.get("enable").getAsBoolean(), "networkFee", n.get("fee").getAsString(), "fee", n.get("fee").getAsString());
    }

    private Map<String, Object> pendingDeposit(Store.User u, String currency) {
        for (Map<String, Object> d : u.deposits)
            if (currency.equalsIgnoreCase((String) d.get("currency")) && "pending".equals(d.get("status")) && d.containsKey("exp_time")
                    && d.get("txid") == null && (Long) d.get("exp_time") > Store.now()) return d;
        return null;
    }

    /** data = the open deposit request ({"status":"pending",...}) or network key -> Network. */
    private Object depositInfo(Req r) {
        String cur = r.req("currency").toUpperCase();
        Map<String, Object> pending = pendingDeposit(r.user, cur);
        if (pending != null) return Store.pub(pending);
        Map<String, Object> out = m();
        for (Map.Entry<String, JsonElement> e : st.coin(cur).getAsJsonObject("deposit").entrySet())
            out.put(e.getKey(), networkJson(r.user, e.getKey(), e.getValue().getAsJsonObject()));
        return out;
    }

    private Object depositAdd(Req r) {
        Store.User u = r.user;
        String cur = r.req("currency").toUpperCase();
        if (cur.equals("TMN") || r.s("card") != null) {      // card payment: data = the payment link
            BigDecimal amount = r.num("amount");
            JsonObject lim = st.data.getAsJsonObject("tmn_deposit");
            if (amount.compareTo(Store.dec(lim, "min")) < 0) throw new ApiError("minimum_payment", lim.get("min").getAsString());
            if (amount.compareTo(Store.dec(lim, "max")) > 0) throw new ApiError("maximum_payment", lim.get("max").getAsString());
            Map<String, Object> card = card(u, r.req("card"), "card");
            String id = st.nextId(), now = String.valueOf(Store.now());
            u.deposits.add(0, m("id", id, "currency", "TMN", "amount", Store.str(amount), "status", "pending", "timestamp", now, "ts", now, "_card", card.get("number")));
            return srv.baseUrl() + "v2/pay/" + id;
        }
        Map.Entry<String, JsonElement> net = network(cur, "deposit", r.s("network"));
        Map<String, Object> n = networkJson(u, net.getKey(), net.getValue().getAsJsonObject());
        if (!(Boolean) n.get("enable")) throw new ApiError("network_disabled");
        Map<String, Object> old = pendingDeposit(u, cur);
        if (old != null) old.put("status", "rejected");
        String given = r.s("amount"), amount = "0", from = null;
        if (given != null && given.matches("[0-9]+(\\.[0-9]+)?")) amount = given; else from = given;  // the app may send its sending address here
        String id = st.nextId(), now = String.valueOf(Store.now());
        Map<String, Object> d = m("id", id, "status", "pending", "currency", cur, "amount", amount, "network", net.getKey(),
                "address", n.get("address"), "memo", n.get("memo"), "exp_time", Store.now() + 3600, "type", n.get("type"),
                "name", n.get("name"), "abbreviation", n.get("abbreviation"), "timestamp", now, "ts", now, "_from", from);
        u.deposits.add(0, d);
        return m("currency", cur, "amount", amount, "network", net.getKey(), "exp_time", d.get("exp_time"), "address", n.get("address"),
                "memo", n.get("memo"), "type", n.get("type"), "status", "pending");
    }

    /** The local payment page: paying credits the deposit. */
    private Object pay(Req r) {
        String id = r.path.substring(r.path.lastIndexOf('/') + 1);
        for (Store.User u : st.users.values())
            for (Map<String, Object> d : u.deposits)
                if (id.equals(d.get("id")) && "TMN".equals(d.get("currency")) && !d.containsKey("exp_time")) {
                    if (!"pending".equals(d.get("status"))) return new StubServer.Raw("text/html; charset=utf-8", "<p>This payment is already done.</p>");
                    st.credit(u, "TMN", Store.num(d.get("amount")));
                    d.put("status", "OK");
                    d.put("txid", st.hex(8));
                    st.notify(u, "Deposit of " + d.get("amount") + " TMN received");
                    return new StubServer.Raw("text/html; charset=utf-8", "<p>Paid " + d.get("amount") + " toman from card " + d.get("_card") + ". You can go back to the app.</p>");
                }
        throw new ApiError("payment_not_found");
    }

    private Object activatePip(Req r) {
        Store.User u = r.user;
        if (!"VERIFIED".equals(u.kycState)) throw new ApiError("need_to_kyc");
        if (u.cards.stream().noneMatch(c -> "iban".equals(c.get("type")) && "confirmed".equals(c.get("status")))) throw new ApiError("need_to_add_iban");
        if (u.pipNumber != null) throw new ApiError("already_activated");
        u.pipNumber = "5" + String.format("%09d", Long.parseLong(u.id));
        JsonObject pip = st.data.getAsJsonObject("pip");
        return m("address", pip.get("address").getAsString(), "depositNumber", u.pipNumber, "owner_name", pip.get("owner_name").getAsString(),
                "trackingCode", st.hex(6), "gateway", pip.get("gateway").getAsString(), "status", "active", "state", "1");
    }

    /** cancel=true drops the open request; txid marks it sent (credited when its amount is known). */
    private Object depositUpdate(Req r) {
        Map<String, Object> d = pendingDeposit(r.user, r.req("currency"));
        if (d == null) throw new ApiError("deposit_not_found");
        if ("true".equals(r.s("cancel"))) { d.put("status", "rejected"); return new Reply("deposit_cancelled", null); }
        d.put("txid", r.req("txid"));
        BigDecimal amount = Store.num(d.get("amount"));
        if (amount.signum() > 0) {
            st.credit(r.user, (String) d.get("currency"), amount);
            d.put("status", "OK");
            st.notify(r.user, "Deposit of " + d.get("amount") + " " + d.get("currency") + " received");
        }
        return new Reply("txid_saved", null);
    }

    private static Map<String, Object> addWithdraw(String key, JsonObject n) {
        return m("withdrawEnable", n.get("enable").getAsBoolean(), "name", n.get("name").getAsString(), "minWithdrawAmount", n.get("min").getAsDouble(),
                "networkFee", n.get("fee").getAsString(), "hasTag", !n.get("tag").getAsString().isEmpty(), "regExaddress", n.get("address").getAsString(),
                "regExTag", n.get("tag").getAsString(), "withdrawIntegerMultiple", n.get("multiple").getAsInt(), "note", n.get("note").getAsString(),
                "abbreviation", n.get("abbreviation").getAsString());
    }

    private Object withdrawInfo(Req r) {
        String cur = r.s("currency") != null ? r.s("currency") : r.req("id");
        Map<String, Object> out = m();
        for (Map.Entry<String, JsonElement> e : st.coin(cur).getAsJsonObject("withdraw").entrySet())
            out.put(e.getKey(), addWithdraw(e.getKey(), e.getValue().getAsJsonObject()));
        return out;
    }

    /** key -> {used, limit} in toman over the last day / 30 days, for the user's level. */
    static Map<String, BigDecimal[]> limits(Store st, Store.User u) {
        JsonObject lv = st.data.getAsJsonObject("levels").getAsJsonObject(AuthRoutes.level(u));
        BigDecimal rial = ZERO, coin = ZERO, month = ZERO;
        long now = Store.now();
        for (Map<String, Object> w : u.withdrawals) {
            if ("rejected".equals(w.get("status"))) continue;
            if ("canceled".equals(w.get("status"))) continue;   // cancelled from the details screen
            long ts = Long.parseLong((String) w.get("ts"));
            BigDecimal v = Store.num(w.get("amount")).multiply(st.usd((String) w.get("currency"))).multiply(st.usdtTmn());
            if (ts > now - 86400) { if ("TMN".equals(w.get("currency"))) rial = rial.add(v); else coin = coin.add(v); }
            if (ts > now - 30 * 86400) month = month.add(v);
        }
        Map<String, BigDecimal[]> out = new LinkedHashMap<>();
        out.put("withdrawRialDaily", new BigDecimal[]{rial, Store.dec(lv, "withdrawRialDaily")});
        out.put("withdrawCoinDaily", new BigDecimal[]{coin, Store.dec(lv, "withdrawCoinDaily")});
        out.put("withdrawTotalDaily", new BigDecimal[]{rial.add(coin), Store.dec(lv, "withdrawTotalDaily")});
        out.put("withdrawTotalMonthly", new BigDecimal[]{month, Store.dec(lv, "withdrawTotalMonthly")});
        return out;
    }

    private BigDecimal tmnFee(BigDecimal amount) {
        JsonObject f = st.data.getAsJsonObject("tmn_withdraw_fee");
        return amount.multiply(Store.dec(f, "rate")).max(Store.dec(f, "min")).min(Store.dec(f, "max")).setScale(0, RoundingMode.HALF_UP);
    }

    private Object withdrawFee(Req r) {
        String cur = r.req("currency").toUpperCase();
        BigDecimal amount = r.num("amount");
        BigDecimal fee = cur.equals("TMN") ? tmnFee(amount) : Store.dec(network(cur, "withdraw", null).getValue().getAsJsonObject(), "fee");
        return m("fee", fee.setScale(0, RoundingMode.HALF_UP).intValue());
    }

    /** Holds the amount and mails a code (TMN to an IBAN too, as the app's toman page then asks for it); the confirm pays it out. data = the withdrawal id. */
    private Object withdrawAdd(Req r) {
        Store.User u = r.user;
        String cur = r.req("currency").toUpperCase();
        BigDecimal amount = r.num("amount");
        if (amount.signum() <= 0) throw new ApiError("amount_required");
        boolean tmn = cur.equals("TMN");
        Map.Entry<String, JsonElement> net = network(cur, "withdraw", tmn ? "TMN" : r.s("network"));
        JsonObject n = net.getValue().getAsJsonObject();
        if (!n.get("enable").getAsBoolean()) throw new ApiError("withdraw_is_disable");
        if (amount.compareTo(Store.dec(n, "min")) < 0) throw new ApiError("minimum_withdraw_error", n.get("min").getAsString());
        int multiple = n.get("multiple").getAsInt();
        if (multiple > 0 && amount.remainder(BigDecimal.valueOf(multiple)).signum() != 0) throw new ApiError("step_withdraw_error", String.valueOf(multiple));
        String address = null, tag = r.s("tag"), bank = null;
        if (tmn) {
            if (u.cards.stream().noneMatch(c -> "iban".equals(c.get("type")) && "confirmed".equals(c.get("status")))) throw new ApiError("need_to_add_iban");
            bank = (String) card(u, r.req("bank_id"), "iban").get("number");
        } else {
            address = r.req("address");
            if (!address.matches(n.get("address").getAsString())) throw new ApiError("invalid_address");
            String tagRe = n.get("tag").getAsString();
            if (tag != null && !tagRe.isEmpty() && !tag.matches(tagRe)) throw new ApiError("invalid_tag");
        }
        if (!tmn) for (Map<String, Object> old : u.withdrawals)      // a new request replaces an unconfirmed one
            if ("confirming".equals(old.get("status")) && cur.equals(old.get("currency"))) {
                old.put("status", "rejected");
                st.release(u, cur, Store.num(old.get("amount")));
            }
        BigDecimal value = amount.multiply(st.usd(cur)).multiply(st.usdtTmn());
        for (Map.Entry<String, BigDecimal[]> e : limits(st, u).entrySet()) {
            boolean applies = e.getKey().equals(tmn ? "withdrawRialDaily" : "withdrawCoinDaily") || e.getKey().startsWith("withdrawTotal");
            if (applies && e.getValue()[0].add(value).compareTo(e.getValue()[1]) > 0) throw new ApiError(e.getKey());
        }
        BigDecimal fee = tmn ? tmnFee(amount) : Store.dec(n, "fee");
        st.hold(u, cur, amount);
        String id = st.nextId(), now = String.valueOf(Store.now());
        Map<String, Object> w = m("id", id, "currency", cur, "amount", Store.str(amount), "status", "confirming", "date", now, "ts", now,
                "address", tmn ? bank : address, "tag", tag, "network", net.getKey(), "fee", Store.str(fee));
        u.withdrawals.add(0, w);
        w.put("_code", st.code6());                          // each withdrawal has its own mailed code
        srv.sendCode(u.username, "withdrawal " + id, (String) w.get("_code"));
        return new Reply("code_sent", id);
    }

    private void complete(Store.User u, Map<String, Object> w) {
        st.spendHeld(u, (String) w.get("currency"), Store.num(w.get("amount")));
        w.put("status", "done");
        w.put("transaction_id", st.hex(32));
        st.notify(u, "Withdrawal of " + w.get("amount") + " " + w.get("currency") + " sent");
    }

    private Object withdrawConfirm(Req r) {
        Store.User u = r.user;
        Map<String, Object> w = Store.find(u.withdrawals, r.req("id"), "withdraw_not_found");
        if (!"confirming".equals(w.get("status"))) throw new ApiError("withdraw_not_found");
        if (!r.req("mailcode").equals(w.get("_code"))) throw new ApiError("invalid_mail_code");
        if (u.otpOn && !Store.otpOk(u.otpSecret, r.s("twostep"))) throw new ApiError("invalid_otp");
        complete(u, w);
        return new Reply("withdraw_confirmed", w.get("transaction_id"));
    }

    /** A confirmed card or IBAN of the user, by id or number. */
    private static Map<String, Object> card(Store.User u, String idOrNumber, String type) {
        for (Map<String, Object> c : u.cards)
            if (type.equals(c.get("type")) && (idOrNumber.equals(c.get("id")) || idOrNumber.equals(c.get("number")))) {
                if (!"confirmed".equals(c.get("status"))) throw new ApiError("card_not_confirmed");
                return c;
            }
        throw new ApiError("card_not_found");
    }

    private Object bankAdd(Req r) {
        newCard(st, r.user, r.s("name"), r.s("card"), r.s("iban"));
        return new Reply("card_added", null);
    }

    /** Stores a card (16 digits, Luhn) or an IBAN (IR + 24 digits, mod 97); a failed check is stored as rejected. */
    static Map<String, Object> newCard(Store st, Store.User u, String name, String card, String iban) {
        String number, bank;
        boolean ok;
        if (card != null) {
            number = card.replaceAll("[\\s-]", "");
            if (!number.matches("[0-9]{16}")) throw new ApiError("invalid_card_number");
            int sum = 0;
            for (int i = 0; i < 16; i++) { int d = (number.charAt(i) - '0') * (i % 2 == 0 ? 2 : 1); sum += d > 9 ? d - 9 : d; }
            ok = sum % 10 == 0;
            JsonElement b = st.data.getAsJsonObject("bank_bins").get(number.substring(0, 6));
            bank = b == null ? "Unknown" : b.getAsString();
        } else if (iban != null) {
            number = iban.replaceAll("\\s", "").toUpperCase();
            if (!number.startsWith("IR")) number = "IR" + number;
            if (!number.matches("IR[0-9]{24}")) throw new ApiError("invalid_iban");
            ok = new BigDecimal(number.substring(4) + "1827" + number.substring(2, 4)).toBigInteger().mod(java.math.BigInteger.valueOf(97)).intValue() == 1;
            JsonElement b = st.data.getAsJsonObject("iban_banks").get(number.substring(4, 7));
            bank = b == null ? "Unknown" : b.getAsString();
        } else throw new ApiError("card_required");
        for (Map<String, Object> c : u.cards) if (number.equals(c.get("number"))) throw new ApiError("card_exists");
        Map<String, Object> c = m("id", st.nextId(), "bank", bank, "type", card != null ? "card" : "iban",
                "status", ok ? "confirmed" : "rejected", "number", number, "name", name);
        u.cards.add(c);
        return c;
    }

    private Object withdrawReminder(Req r) {
        String cur = r.req("currency").toUpperCase();
        Map.Entry<String, JsonElement> net = network(cur, "withdraw", r.s("network"));
        if (net.getValue().getAsJsonObject().get("enable").getAsBoolean()) throw new ApiError("withdraw_is_enable");
        r.user.reminders.add(m("id", st.nextId(), "type", "withdraw", "currency", cur, "network", net.getKey(), "timestamp", String.valueOf(Store.now())));
        return new Reply("reminder_added", null);
    }

    private Object depositReminder(Req r) {
        String cur = r.req("currency").toUpperCase();
        Map.Entry<String, JsonElement> net = network(cur, "deposit", r.s("network"));
        if (net.getValue().getAsJsonObject().get("enable").getAsBoolean()) throw new ApiError("deposit_is_enable");
        r.user.reminders.add(m("id", st.nextId(), "type", "deposit", "currency", cur, "network", net.getKey(), "timestamp", String.valueOf(Store.now())));
        return new Reply("reminder_added", null);
    }

    /** A balance counts as small below this value in USD(T). */
    private static final BigDecimal SMALL_USD = new BigDecimal("5");

    /** The user's small balances: symbol s, USD price p, available amount b and its value in TMN c. */
    private Object smallList(Req r) {
        st.settle(r.user);
        List<Map<String, String>> out = new ArrayList<>();
        for (String sym : st.coins.keySet()) {
            BigDecimal amount = st.avail(r.user, sym), usd = st.usd(sym);
            if (sym.equals("TMN") || amount.signum() <= 0 || amount.multiply(usd).compareTo(SMALL_USD) >= 0) continue;
            out.add(m("s", sym, "p", Store.str(usd), "b", Store.str(amount),
                    "c", Store.str(amount.multiply(usd).multiply(st.usdtTmn()).setScale(0, RoundingMode.DOWN))));
        }
        return out;
    }

    /** Converts the small balances named in coins (comma-separated symbols) into TMN at current prices. */
    private Object smallConvert(Req r) {
        st.settle(r.user);
        int done = 0;
        for (String c : r.req("coins").split(",")) {
            String sym = c.trim().toUpperCase();
            if (sym.isEmpty() || sym.equals("TMN") || !st.coins.containsKey(sym)) continue;
            BigDecimal amount = st.avail(r.user, sym), usd = st.usd(sym);
            if (amount.signum() <= 0 || amount.multiply(usd).compareTo(SMALL_USD) >= 0) continue;
            st.debit(r.user, sym, amount);
            st.credit(r.user, "TMN", amount.multiply(usd).multiply(st.usdtTmn()).setScale(0, RoundingMode.DOWN));
            done++;
        }
        if (done == 0) throw new ApiError("no_small_balance");
        return new Reply("small_converted", null);
    }

    /** Converts amount of `from` into `to` at current prices less the fee; outside the limits: margin_error with the preview. */
    private Object convert(Req r) {
        Store.User u = r.user;
        String from = r.req("from").toUpperCase(), to = r.req("to").toUpperCase();
        st.coin(from);
        st.coin(to);
        if (from.equals(to)) throw new ApiError("same_currency");
        BigDecimal amount = r.num("amount"), uf = st.usd(from), ut = st.usd(to);
        JsonObject c = st.data.getAsJsonObject("convert");
        BigDecimal feeRate = Store.dec(c, "fee").movePointLeft(2), ratio = uf.divide(ut, 12, RoundingMode.HALF_UP);
        BigDecimal gross = amount.multiply(ratio), fee = gross.multiply(feeRate), out = gross.subtract(fee).setScale(8, RoundingMode.DOWN);
        BigDecimal min = Store.dec(c, "min_usd").divide(uf, 8, RoundingMode.UP), max = Store.dec(c, "max_usd").divide(uf, 8, RoundingMode.DOWN);
        Map<String, Object> preview = m("amount", Store.str(out), "minAmount", Store.str(min), "maxAmount", Store.str(max),
                "market", ratio.floatValue(), "networkFee", 0f, "fee", Store.dec(c, "fee").floatValue(), "ratio", Store.str(ratio.setScale(8, RoundingMode.HALF_UP)),
                "dollerPrice", Store.str(st.usdtTmn()), "p1", m("p", Store.str(uf), "s", from, "u", "USDT"), "p2", m("p", Store.str(ut), "s", to, "u", "USDT"));
        if (amount.compareTo(min) < 0 || amount.compareTo(max) > 0) throw new ApiError("margin_error", preview);
        st.debit(u, from, amount);
        st.credit(u, to, out);
        st.feePaid(u, to, fee);
        u.points++;
        u.volumeTmn = u.volumeTmn.add(amount.multiply(uf).multiply(st.usdtTmn()));
        String now = String.valueOf(Store.now());
        u.exchanges.add(0, m("id", st.nextId(), "from_coin", from, "to_coin", to, "amount_from", Store.str(amount), "amount_to", Store.str(out),
                "status", "finished", "timestamp", now, "ts", now, "_ratio", preview.get("ratio"), "_prices", m(from, Store.str(uf), to, Store.str(ut))));
        st.notify(u, "Converted " + Store.str(amount) + " " + from + " to " + Store.str(out) + " " + to);
        return preview;
    }

    /** The user's records that pass the history filter form, newest first. */
    private static Object history(Req r, List<Map<String, Object>> records, String timeKey) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> rec : records) if (MoreRoutes.matches(r, rec, "currency", timeKey)) out.add(Store.pub(rec));
        return out;
    }

    private Object exchangeList(Req r) {
        String from = r.s("from"), to = r.s("to");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> e : r.user.exchanges)
            if ((from == null || from.equalsIgnoreCase((String) e.get("from_coin"))) && (to == null || to.equalsIgnoreCase((String) e.get("to_coin"))))
                out.add(Store.pub(e));
        return out;
    }

    private Object exchangeDetails(Req r) {
        Map<String, Object> e = Store.find(r.user.exchanges, r.req("id"), "exchange_not_found");
        return m("from", m("symbol", e.get("from_coin"), "amount", e.get("amount_from")), "to", m("symbol", e.get("to_coin"), "amount", e.get("amount_to")),
                "ratio", e.get("_ratio"), "prices", e.get("_prices"), "timestamp", e.get("timestamp"), "ts", e.get("ts"));
    }

    /** Cancels the user's unconfirmed ("confirming") withdrawal of the currency and frees its blocked amount. */
    private Object withdrawCancel(Req r) {
        if (!"true".equals(r.s("cancel"))) throw new ApiError("invalid_request");
        String cur = r.req("currency").toUpperCase();
        for (Map<String, Object> w : r.user.withdrawals)
            if ("confirming".equals(w.get("status")) && cur.equals(w.get("currency"))) {
                w.put("status", "canceled");
                st.release(r.user, cur, Store.num(w.get("amount")));
                return new Reply("withdraw_cancelled", null);
            }
        throw new ApiError("withdraw_not_found");
    }
}
