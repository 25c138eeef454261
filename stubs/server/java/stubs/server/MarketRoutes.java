// Replacement for the exchange backend, which can't be had here: market routes of the stub server -
// prices, market lists, order book depth, coin lists (hot, market cap, new, gainers/losers, zones),
// news, the news agency feed and notices, exchange previews, and spot orders (place, list open, cancel).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static stubs.server.StubServer.ApiError;
import static stubs.server.StubServer.Req;
import static stubs.server.StubServer.m;

final class MarketRoutes {
    private final StubServer srv;
    private final Store st;

    MarketRoutes(StubServer srv) { this.srv = srv; this.st = srv.store; }

    void register() {
        srv.get("v2/core/coins/price", false, this::prices);
        srv.get("v2/core/market/list", false, this::marketList);
        srv.get("v2/core/market/depth", false, this::depth);
        srv.get("v2/core/coins/hot/list", false, r -> coinList(c -> c.get("hot").getAsBoolean(), null));
        srv.get("v2/core/coins/marketcap/list", false, r -> coinList(c -> c.get("cap").getAsLong() > 0,
                Comparator.comparingLong((JsonObject c) -> c.get("cap").getAsLong()).reversed()));
        srv.get("v2/core/coins/new/list", false, r -> coinList(c -> c.get("new").getAsBoolean(), null));
        srv.get("v2/core/coins/gainers_losers/list", false, this::gainers);
        srv.get("v2/core/coins/zone/list", false, this::zones);
        srv.get("v2/core/news/list", false, r -> st.data.getAsJsonArray("news"));
        srv.get("v2/core/slider/list", false, r -> st.data.getAsJsonArray("sliders"));
        srv.post("v2/core/notice/list", false, r -> m("update", st.data.getAsJsonObject("version"), "notices", st.data.getAsJsonArray("notices")));
        srv.get("v2/market/orders/openorders/list", true, this::openOrders);
        srv.post("v2/market/orders/openorders/cancel", true, this::cancel);
        // The order history and an order's details carry no path in the app's source (getOrders, getOrderInfo): these are this server's.
        srv.post("v2/market/orders/list", true, this::orders);
        srv.post("v2/market/orders/info", true, this::orderInfo);
        // Placing orders has no path in the app's source (createOrder/createMarketOrder): these are this server's.
        srv.post("v2/market/orders/buy", true, r -> place(r, "buy"));
        srv.post("v2/market/orders/sell", true, r -> place(r, "sell"));
        srv.post("v2/core/agency/list", false, this::agencyNews);
        srv.post("v2/exchange/preview", true, this::exchangePreview);
    }

    /** The news agency feed (news of the data file as agency items), ten a page from page "0". */
    private Object agencyNews(Req r) {
        int page = 0;
        try { page = Math.max(0, Integer.parseInt(r.s("page") == null ? "0" : r.s("page"))); } catch (NumberFormatException e) { /* page 0 */ }
        List<Object> out = new ArrayList<>();
        com.google.gson.JsonArray news = st.data.getAsJsonArray("news");
        for (int i = page * 10; i < Math.min(news.size(), page * 10 + 10); i++) {
            JsonObject n = news.get(i).getAsJsonObject();
            out.add(m("id", String.valueOf(i + 1), "t", n.get("title").getAsString(), "b", n.get("desc").getAsString(),
                    "a", n.get("link").getAsString(), "i", n.get("img").getAsString(), "v", "0", "ts", n.get("date").getAsString(),
                    "l", "0", "agency", "exchange"));
        }
        return out;
    }

    /** What converting amount from -> to would give (same terms as v2/exchange/convert), moving no balance. */
    private Object exchangePreview(Req r) {
        String from = r.req("from").toUpperCase(), to = r.req("to").toUpperCase();
        st.coin(from);
        st.coin(to);
        if (from.equals(to)) throw new ApiError("same_currency");
        BigDecimal amount = r.num("amount"), uf = st.usd(from), ut = st.usd(to);
        JsonObject c = st.data.getAsJsonObject("convert");
        BigDecimal feeRate = Store.dec(c, "fee").movePointLeft(2), ratio = uf.divide(ut, 12, java.math.RoundingMode.HALF_UP);
        BigDecimal gross = amount.multiply(ratio), out = gross.subtract(gross.multiply(feeRate)).setScale(8, java.math.RoundingMode.DOWN);
        BigDecimal min = Store.dec(c, "min_usd").divide(uf, 8, java.math.RoundingMode.UP), max = Store.dec(c, "max_usd").divide(uf, 8, java.math.RoundingMode.DOWN);
        Map<String, Object> preview = m("amount", Store.str(out), "minAmount", Store.str(min), "maxAmount", Store.str(max),
                "market", ratio.floatValue(), "networkFee", 0f, "fee", Store.dec(c, "fee").floatValue(), "ratio", Store.str(ratio.setScale(8, java.math.RoundingMode.HALF_UP)),
                "dollerPrice", Store.str(st.usdtTmn()), "p1", m("p", Store.str(uf), "s", from, "u", "USDT"), "p2", m("p", Store.str(ut), "s", to, "u", "USDT"));
        if (amount.compareTo(min) < 0 || amount.compareTo(max) > 0) throw new ApiError("margin_error", preview);
        return preview;
    }

    /** First key "D" = toman per USDT, then lower-case symbol -> USD price. */
    private Object prices(Req r) {
        Map<String, String> p = m();
        p.put("D", Store.str(st.usdtTmn()));
        for (String sym : st.coins.keySet()) if (!sym.equals("TMN")) p.put(sym.toLowerCase(), Store.str(st.usd(sym)));
        return p;
    }

    private Object marketList(Req r) {
        Map<String, List<Object>> out = m("TMN", new ArrayList<>(), "USDT", new ArrayList<>());
        for (String pair : st.markets.keySet()) {
            String base = Store.base(pair), quote = Store.quote(pair), price = Store.str(st.price(pair));
            // "value" is the figure an asset page's market tile shows beside its change: the market's price.
            out.get(quote).add(m("pair", pair, "symbol", base, "name", st.coin(base).get("name").getAsString(),
                    "price", price, "value", price, "percent", st.percent(pair), "ticker", String.valueOf(st.ticker(pair)),
                    "step", String.valueOf(st.step(pair)), "period", "24", "type", quote));
        }
        return out;
    }

    /** pair -> book levels summed per price from the open orders, best first. */
    private Object depth(Req r) {
        Map<String, Object> out = m();
        for (String pair : st.markets.keySet()) {
            Map<String, Object> last = st.lastTrade.get(pair);
            if (last == null) last = m("price", Store.str(st.price(pair)), "amount", "0", "side", "", "timestamp", "");
            out.put(pair, m("symbol", Store.base(pair), "pair", pair, "step", String.valueOf(st.step(pair)),
                    "ticker", String.valueOf(st.ticker(pair)), "buy", levels(pair, "buy"), "sale", levels(pair, "sell"),
                    "lastTransaction", last, "percent", st.percent(pair), "price", Store.str(st.price(pair))));
        }
        return out;
    }

    private List<List<String>> levels(String pair, String side) {
        Map<BigDecimal, BigDecimal> sum = new TreeMap<>(side.equals("buy") ? Comparator.<BigDecimal>reverseOrder() : Comparator.<BigDecimal>naturalOrder());
        for (Store.Order o : st.side(pair, side)) sum.merge(o.price, o.left(), BigDecimal::add);
        List<List<String>> out = new ArrayList<>();
        sum.forEach((p, a) -> out.add(List.of(Store.str(p), Store.str(a))));
        return out;
    }

    private Map<String, Object> hotCoin(JsonObject c, int rank) {
        String sym = c.get("symbol").getAsString();
        String tmn = st.markets.containsKey(sym + "_TMN") ? Store.str(st.price(sym + "_TMN")) : "0";
        return m("symbol", sym, "name", c.get("name").getAsString(), "price", Store.str(st.usd(sym)), "percent", st.coinPercent(sym),
                "rate", String.valueOf(rank), "period", "24", "chart", "", "popular", c.get("popular").getAsBoolean(),
                "abbreviation", sym, "tmn", tmn);
    }

    private List<Object> coinList(java.util.function.Predicate<JsonObject> keep, Comparator<JsonObject> order) {
        List<JsonObject> cs = new ArrayList<>();
        for (JsonObject c : st.coins.values()) if (!c.get("symbol").getAsString().equals("TMN") && keep.test(c)) cs.add(c);
        if (order != null) cs.sort(order);
        List<Object> out = new ArrayList<>();
        for (JsonObject c : cs) out.add(hotCoin(c, out.size() + 1));
        return out;
    }

    private Object gainers(Req r) {
        List<Object> all = coinList(c -> true, null), up = new ArrayList<>(), down = new ArrayList<>();
        all.sort(Comparator.comparing(o -> -Double.parseDouble((String) ((Map<?, ?>) o).get("percent"))));
        for (Object o : all) (Double.parseDouble((String) ((Map<?, ?>) o).get("percent")) >= 0 ? up : down).add(o);
        java.util.Collections.reverse(down);
        return m("gainers", up, "losers", down);
    }

    private Object zones(Req r) {
        Map<String, List<Object>> out = new TreeMap<>();
        int rank = 0;
        for (JsonObject c : st.coins.values()) {
            rank++;
            for (JsonElement z : c.getAsJsonArray("zones")) out.computeIfAbsent(z.getAsString(), k -> new ArrayList<>()).add(hotCoin(c, rank));
        }
        return out;
    }

    static Map<String, Object> openOrder(Store.Order o) {
        return m("id", o.id, "side", o.side, "timestamp", String.valueOf(o.ts), "ts", String.valueOf(o.ts),
                "amount", Store.str(o.amount), "price", Store.str(o.price), "filled", Store.str(o.filled), "market", o.pair,
                "order_type", o.type, "stop_price", "0", "condition_price", "0");
    }

    private Object openOrders(Req r) {
        List<Object> out = new ArrayList<>();
        for (Store.Order o : st.book) if (o.user == r.user) out.add(0, openOrder(o));
        return out;
    }

    private Object cancel(Req r) {
        String id = r.req("order_id"), side = r.s("side");
        for (Store.Order o : st.book)
            if (o.user == r.user && o.id.equals(id) && (side == null || side.equalsIgnoreCase(o.side))) {
                st.finish(o);
                return new StubServer.Reply("order_cancelled", null);
            }
        throw new ApiError("order_not_found");
    }

    /** An order of the history: open while it rests in the book, else filled (market orders too) or cancelled. */
    private Map<String, Object> historyOrder(Store.Order o) {
        BigDecimal value = BigDecimal.ZERO;
        for (Map<String, Object> t : o.trades) value = value.add(new BigDecimal((String) t.get("amount")).multiply(new BigDecimal((String) t.get("price"))));
        BigDecimal price = o.price != null ? o.price : o.filled.signum() == 0 ? BigDecimal.ZERO
                : value.divide(o.filled, st.ticker(o.pair), java.math.RoundingMode.HALF_UP);   // a market order: its average price
        String status = st.book.contains(o) ? "open" : o.left().signum() == 0 || o.type.equals("market") ? "filled" : "cancelled";
        return m("id", o.id, "side", o.side, "type", o.type, "status", status, "market", o.pair, "amount", Store.str(o.amount),
                "price", Store.str(price), "filledAmount", Store.str(o.filled), "timestamp", String.valueOf(o.ts));
    }

    /** Form market, status, start, end (each optional). */
    private Object orders(Req r) {
        String market = r.s("market"), status = r.s("status");
        List<Object> out = new ArrayList<>();
        for (Store.Order o : r.user.orders) {
            Map<String, Object> h = historyOrder(o);
            if ((market == null || market.equalsIgnoreCase(o.pair)) && (status == null || status.equalsIgnoreCase((String) h.get("status")))
                    && (r.s("start") == null || o.ts >= MoreRoutes.seconds(r.s("start"))) && (r.s("end") == null || o.ts <= MoreRoutes.seconds(r.s("end"))))
                out.add(h);
        }
        return out;
    }

    private Object orderInfo(Req r) {
        String id = r.req("orderid");
        for (Store.Order o : r.user.orders) if (o.id.equals(id)) return m("info", historyOrder(o), "trades", o.trades);
        throw new ApiError("order_not_found");
    }

    /** Form market (e.g. BTC_TMN), amount (base coin), price (absent = market order); data = order id. */
    private Object place(Req r, String side) {
        BigDecimal price = r.s("price") == null ? null : r.num("price");
        Store.Order o = st.place(r.user, r.req("market"), side, price, r.num("amount"));
        return new StubServer.Reply(o.left().signum() == 0 ? "order_filled" : o.type.equals("market") ? "order_partially_filled" : "order_placed", o.id);
    }
}
