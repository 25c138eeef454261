/*
 * Declares the Retrofit HTTP calls the app makes to its server, each in Kotlin suspend form: the
 * last parameter is a Continuation, the declared return is Object, and the continuation's type
 * argument names the body class the reply is decoded into. Every call takes its full address
 * through @Url. Callers either pass that address themselves or use the shorter default methods
 * near the end, which go through ApiDefaults to build ApiConfig.baseUrl plus a fixed path and to
 * null out fields the caller left out. Most calls carry the session token in the Authorization
 * header and send their inputs as form fields. A last group of default methods gives existing
 * calls other names and forwards every argument unchanged.
 */
package api;

import com.app.syrolia.ChartListResponse;
import com.app.syrolia.NewsResponse;
import com.app.syrolia.SliderResponse;
import com.app.syrolia.belveNor.NewsAgencyResponse;
import com.app.syrolia.alarm.AlarmResponse;
import com.app.syrolia.api.Response;
import com.app.syrolia.auth.ProfileResponse;
import com.app.syrolia.bank.BankResponse;
import com.app.syrolia.bank.CardResponse;
import com.app.syrolia.club.ClubResponse;
import com.app.syrolia.coin.GainerResponse;
import com.app.syrolia.coin.HotCoinResponse;
import com.app.syrolia.deposite.ActivatePIPResponse;
import com.app.syrolia.deposite.DepositAddResponse;
import com.app.syrolia.deposite.DepositResponse;
import com.app.syrolia.deposite.DepositTmnAddResponse;
import com.app.syrolia.history.exchange.ExchangeDetailsResponse;
import com.app.syrolia.history.exchange.ExchangePreviewResponse;
import com.app.syrolia.history.exchange.ExchangeResponse;
import com.app.syrolia.history.gift.GiftResponse;
import com.app.syrolia.history.order.OrderInfoResponse;
import com.app.syrolia.history.order.OrderResponse;
import com.app.syrolia.live.syrolia.DepthResponse;
import com.app.syrolia.live.syrolia.MarketResponse;
import com.app.syrolia.live.zone.ZonesResponse;
import com.app.syrolia.notification.NotificationResponse;
import com.app.syrolia.otp.OTPResponse;
import com.app.syrolia.referral.AddReferralResponse;
import com.app.syrolia.referral.ReferralResponse;
import com.app.syrolia.register.RegisterResponse;
import com.app.syrolia.small.SmallResponse;
import com.app.syrolia.staking.EarnsResponse;
import com.app.syrolia.staking.StakedResponse;
import com.app.syrolia.staking.StakingResponse;
import com.app.syrolia.ticket.TicketDetailsResponse;
import com.app.syrolia.ticket.TicketResponse;
import com.app.syrolia.ticket.TicketsResponse;
import com.app.syrolia.trade.AnnouncementResponse;
import com.app.syrolia.trade.OpenOrderResponse;
import com.app.syrolia.wallet.BalanceResponse;
import com.app.syrolia.wallet.CoinsResponse;
import com.app.syrolia.wallet.Price;
import com.app.syrolia.withdraw.AddWithdrawResponse;
import com.app.syrolia.withdraw.LimitationResponse;
import com.app.syrolia.withdraw.WithdrawResponse;
import com.app.syrolia.withdraw.WithdrawTransactionResponse;
import com.app.syrolia.withdraw.WithdrawsResponse;

import app.di.ApiConfig;

import kotlin.coroutines.Continuation;

import com.google.gson.JsonObject;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

import util.StringConcat;

/**
 * Retrofit builds the implementation of this interface at runtime. The abstract methods become
 * HTTP requests, and the default methods run as plain Java on that proxy, calling the abstract
 * ones through this. Response here is the app's own class, not Retrofit's wrapper, so every result
 * type is a bare body class. With a bare body type, a non-2xx reply does not reach the
 * continuation as a value: Retrofit resumes it with an HttpException.
 */
public interface ApiService {

    /**
     * COMMON
     */

    @GET
    Object getNews(
            @Header("Authorization") String AuthorizationToken,
            @Url String url,
            Continuation<? super NewsResponse> continuation);

    /**
     * The page number travels as a form field, while the address comes from the caller or from
     * getNewsAgencies$default, which fills in the agency list path under ApiConfig.baseUrl.
     */
    @FormUrlEncoded
    @POST
    Object getNewsAgencies(
            @Header("Authorization") String AuthorizationToken,
            @Field("page") String page,
            @Url String url,
            Continuation<? super NewsAgencyResponse> continuation);

    /**
     * Has the same shape as getMarketCap and getHotCoins, and all three decode into
     * HotCoinResponse. Only the address tells them apart, and the default overload below supplies
     * the new-coins list path.
     */
    @GET
    Object getNewCoins(
            @Header("Authorization") String AuthorizationToken,
            @Url String url,
            Continuation<? super HotCoinResponse> continuation
    );

    /**
     * Decodes into HotCoinResponse, the same body class as the hot and new coin lists, so a change
     * to that class affects the decoding of all three calls.
     */
    @GET
    Object getMarketCap(
            @Header("Authorization") String AuthorizationToken,
            @Url String url,
            Continuation<? super HotCoinResponse> continuation
    );

    /**
     * The default overload below passes only the token and lets getHotCoins$default supply the hot
     * list path.
     */
    @GET
    Object getHotCoins(
            @Header("Authorization") String AuthorizationToken,
            @Url String url,
            Continuation<? super HotCoinResponse> continuation);

    /**
     * Decodes into GainerResponse. The default overload supplies one path that carries both
     * gainers and losers, so both come back in this single reply.
     */
    @GET
    Object getGainers(
            @Header("Authorization") String AuthorizationToken,
            @Url String url,
            Continuation<? super GainerResponse> continuation);

    /**
     * Carries no Authorization header at all. vc is a primitive int, so it is always written into
     * the form body, including when it is zero. The default overload below passes mask 2, which
     * leaves bit 0 clear, so the caller's vc goes out unchanged.
     */
    @FormUrlEncoded
    @POST
    Object getNotices(
            @Field("vc") int vc,
            @Url String url,
            Continuation<? super AlarmResponse> continuation);

    /**
     * The default overload supplies the market list path. getDepth, lower down, reads the same
     * market area but needs no token.
     */
    @GET
    Object getMarkets(
            @Header("Authorization") String AuthorizationToken,
            @Url String url,
            Continuation<? super MarketResponse> continuation);

    /**
     * Sends no Authorization header, and no default overload is declared for it here, so every
     * caller must pass the full address.
     */
    @GET
    Object getAnnouncements(
            @Url String url,
            Continuation<? super AnnouncementResponse> continuation);

    /**
     * Always needs a caller-supplied address, since no default overload is declared for it.
     */
    @GET
    Object getSliders(
            @Header("Authorization") String AuthorizationToken,
            @Url String url,
            Continuation<? super SliderResponse> continuation);

    /**
     * Fetches the small balances that convertSmall later converts. The symbols chosen from this
     * reply are what go into that call's coins field.
     */
    @GET
    Object getSmall(
            @Header("Authorization") String AuthorizationToken,
            @Url String url,
            Continuation<? super SmallResponse> continuation);

    /** Converts the small balances whose symbols are listed, comma-separated, in coins. */
    @FormUrlEncoded
    @POST
    Object convertSmall(
            @Header("Authorization") String AuthorizationToken,
            @Field("coins") String coins,
            @Url String url,
            Continuation<? super Response> continuation);

    /**
     * Has neither an Authorization header nor a default address, so the caller always supplies the
     * full url.
     */
    @GET
    Object getCharts(
            @Url String url,
            Continuation<? super ChartListResponse> continuation);

    /**
     * all is a primitive int and is therefore always sent, even as zero. The default overload
     * below fills only the address, with the notification list path.
     */
    @FormUrlEncoded
    @POST
    Object getNotifications(
            @Header("Authorization") String AuthorizationToken,
            @Field("all") int all,
            @Url String url,
            Continuation<? super NotificationResponse> continuation);

    /**
     * Retrofit places each argument by its annotation, not by its position. token being first
     * therefore only makes it the form field named token, while the second argument becomes the
     * Authorization header.
     */
    @FormUrlEncoded
    @POST
    Object updateNotification(
            @Field("token") String token,
            @Header("Authorization") String AuthorizationToken,
            @Url String url,
            Continuation<? super Response> continuation);

    /**
     * Removes one notification chosen by the id form field. No default address is declared, so the
     * caller supplies it.
     */
    @FormUrlEncoded
    @POST
    Object deleteNotification(
            @Header("Authorization") String AuthorizationToken,
            @Field("id") String id,
            @Url String url,
            Continuation<? super Response> continuation);

    /**
     * Needs no token. The default method getPrices, spelled with a trailing s, reaches this call
     * through getPrice$default with the coin price path.
     */
    @GET
    Object getPrice(@Url String url
            , Continuation<? super Price> continuation);

    /**
     * Decodes into the app's generic Response, so only the shared status fields of that class are
     * available to the caller.
     */
    @GET
    Object getStatus(
            @Header("Authorization") String AuthorizationToken,
            @Url String url,
            Continuation<? super Response> continuation);

    /**
     * Auth
     */

    @POST
    Object sendEmailCode(
            @Header("Authorization") String AuthorizationToken,
            @Url String url,
            Continuation<? super Response> continuation);
    @POST
    Object resendEmailCode(
            @Header("Authorization") String AuthorizationToken,
            @Url String url,
            Continuation<? super Response> continuation);
    /**
     * SSO is a boxed Integer, so a null value is left out of the form rather than sent. The
     * default overload passes it through unchanged.
     */
    @FormUrlEncoded
    @POST
    Object toggleSso(
            @Header("Authorization") String AuthorizationToken,
            @Field("SSO") Integer SSO,
            @Url String url,
            Continuation<? super Response> continuation
    );

    /**
     * ref and code are plain form fields. Retrofit drops any field whose value is null, so a
     * missing referral or code leaves that field out instead of sending an empty one. The default
     * overload fills only the address, with the registration path it shares with registerByPhone.
     */
    @FormUrlEncoded
    @POST
    Object registerByEmail(
            @Field("email") String email,
            @Field("password") String password,
            @Field("ref") String ref,
            @Field("code") String code,
            @Url String url,
            Continuation<? super RegisterResponse> continuation
    );

    /**
     * Unlike registerByEmail, the one-time code goes in an otp request header, not in the form,
     * and there is no referral field. A null otp makes Retrofit omit the header.
     */
    @FormUrlEncoded
    @POST
    Object registerByEmailOtp(
            @Field("email") String email,
            @Field("password") String password,
            @Header("otp") String otp,
            @Url String url,
            Continuation<? super RegisterResponse> continuation
    );

    /**
     * Through its default overload this posts to the same registration path as registerByEmail. On
     * the wire the two differ only in sending a phone field instead of an email field.
     */
    @FormUrlEncoded
    @POST
    Object registerByPhone(
            @Field("phone") String phone,
            @Field("password") String password,
            @Field("ref") String ref,
            @Field("code") String code,
            @Url String url,
            Continuation<? super RegisterResponse> continuation
    );

    /**
     * Follows registerByEmailOtp: phone and password go in the form and the code in the otp
     * header. No default address exists, so the caller passes the url.
     */
    @FormUrlEncoded
    @POST
    Object registerByPhoneOtp(
            @Field("phone") String phone,
            @Field("password") String password,
            @Header("otp") String otp,
            @Url String url,
            Continuation<? super RegisterResponse> continuation
    );

    /**
     * Sends the identity token as the idToken field and an optional otp header. The default
     * overload passes mask 4, which leaves bit 1 clear, so the caller's otp is kept. A null otp
     * drops the header.
     */
    @FormUrlEncoded
    @POST
    Object signInWithGoogle(
            @Field("idToken") String idToken,
            @Header("otp") String otp,
            @Url String url,
            Continuation<? super RegisterResponse> continuation
    );

    /**
     * The Java parameter is order_id, but the form field is spelled orderid, while cancelOrder
     * sends order_id. Keep each annotation string as written when renaming parameters.
     */
    @FormUrlEncoded
    @POST
    Object getOrderInfo(
            @Header("Authorization") String AuthorizationToken,
            @Field("orderid") String order_id,
            @Url String url,
            Continuation<? super OrderInfoResponse> continuation);

    /**
     * The default overload passes mask 12, which nulls code and builds the address, so that path
     * sends only mobile. Sending a code needs a direct call to this method with an address.
     */
    @FormUrlEncoded
    @POST
    Object sendMobileVerification(
            @Header("Authorization") String AuthorizationToken,
            @Field("mobile") String mobile,
            @Field("code") String code,
            @Url String url,
            Continuation<? super Response> continuation);

    /**
     * The default overload supplies the OTP info path under the profile area and passes the token
     * only.
     */
    @GET
    Object getOtp(
            @Header("Authorization") String AuthorizationToken,
            @Url String url,
            Continuation<? super OTPResponse> continuation
    );

    /**
     * The first argument becomes the form field t and the second becomes the Authorization header.
     * They are independent, and a null in either one is dropped from the request.
     */
    @FormUrlEncoded
    @POST
    Object confirmToken(
            @Field("t") String AuthorizationToken,
            @Header("Authorization") String AuthorizationToken1,
            @Url String url,
            Continuation<? super Response> continuation);

    /**
     * All chosen symbols travel together in one string field, so the caller does the joining
     * before the call.
     */
    @FormUrlEncoded
    @POST
    Object setFavoriteSymbols(
            @Header("Authorization") String AuthorizationToken,
            @Field("symbols") String symbols,
            @Url String url,
            Continuation<? super Response> continuation
    );

    /**
     * Removes a single favourite by the id form field. No default address is declared here.
     */
    @FormUrlEncoded
    @POST
    Object removeFavorite(
            @Header("Authorization") String AuthorizationToken,
            @Field("id") String id,
            @Url String url,
            Continuation<? super Response> continuation
    );

    /**
     * Forget password
     */

    @FormUrlEncoded
    @POST
    Object resetPasswordByPhone(
            @Field("phone") String phone,
            @Field("vcode") String vcode,
            @Field("new_password") String newPassword,
            @Url String url,
            Continuation<? super Response> continuation);

    /**
     * Uses the same forget-password path as resetPasswordByPhone. Through the default overload
     * (mask 12), vcode is kept because bit 1 is clear, while new_password is nulled by bit 2 and
     * dropped, so that request carries email and vcode only. Setting the new password takes a
     * direct call with all three fields and an address.
     */
    @FormUrlEncoded
    @POST
    Object resetPasswordByEmail(
            @Field("email") String email,
            @Field("vcode") String vcode,
            @Field("new_password") String newPassword,
            @Url String url,
            Continuation<? super Response> continuation);

    /**
     * oldPassword, newPassword and newPassword2 go out as current_password, new_password and
     * confirm_password. Both copies of the new password are sent, and this code does not compare
     * them.
     */
    @FormUrlEncoded
    @POST
    Object changePassword(
            @Header("Authorization") String AuthorizationToken,
            @Field("current_password") String oldPassword,
            @Field("new_password") String newPassword,
            @Field("confirm_password") String newPassword2,
            @Url String url,
            Continuation<? super Response> continuation);

    /**
     * Orders
     */

    @FormUrlEncoded
    @POST
    Object getOrders(
            @Header("Authorization") String AuthorizationToken,
            @Field("market") String market,
            @Field("status") String status,
            @Field("start") Long start,
            @Field("end") Long end,
            @Url String url,
            Continuation<? super OrderResponse> continuation);

    /**
     * Takes no filters. The default overload supplies the open-orders list path, a sibling of the
     * cancel path used by cancelOrder.
     */
    @GET
    Object getOpenOrders(
            @Header("Authorization") String AuthorizationToken,
            @Url String url,
            Continuation<? super OpenOrderResponse> continuation);

    /**
     * Sends side together with order_id. The default overload builds the cancel path under the
     * open-orders area.
     */
    @FormUrlEncoded
    @POST
    Object cancelOrder(
            @Header("Authorization") String AuthorizationToken,
            @Field("order_id") String orderId,
            @Field("side") String side,
            @Url String url,
            Continuation<? super Response> continuation);

    /**
     * price and amount are Strings, so the caller's decimal text reaches the server exactly as
     * formatted, with no floating-point conversion in between.
     */
    @FormUrlEncoded
    @POST
    Object createOrder(
            @Header("Authorization") String AuthorizationToken,
            @Field("market") String market,
            @Field("price") String price,
            @Field("amount") String amount,
            @Url String url,
            Continuation<? super Response> continuation);

    /**
     * Has no price field, unlike createOrder. The caller always supplies the address.
     */
    @FormUrlEncoded
    @POST
    Object createMarketOrder(
            @Header("Authorization") String AuthorizationToken,
            @Field("market") String market,
            @Field("amount") String amount,
            @Url String url,
            Continuation<? super Response> continuation);

    /**
     * Adds the condition field to the createOrder fields. A null condition, like any null field,
     * is left out of the form.
     */
    @FormUrlEncoded
    @POST
    Object createStopOrder(
            @Header("Authorization") String AuthorizationToken,
            @Field("market") String market,
            @Field("price") String price,
            @Field("condition") String condition,
            @Field("amount") String amount,
            @Url String url,
            Continuation<? super Response> continuation);

    /**
     * Sends price, stop, limit and amount together in one request. Each one that is null is
     * dropped independently.
     */
    @FormUrlEncoded
    @POST
    Object createOcoOrder(
            @Header("Authorization") String AuthorizationToken,
            @Field("market") String market,
            @Field("price") String price,
            @Field("stop") String stop,
            @Field("limit") String limit,
            @Field("amount") String amount,
            @Url String url,
            Continuation<? super Response> continuation);

    /**
     * Wallet
     */

    @FormUrlEncoded
    @POST
    Object getEarns(
            @Header("Authorization") String AuthorizationToken,
            @Field("status") String status,
            @Field("currency") String currency,
            @Field("start") Long start,
            @Field("end") Long end,
            @Url String url,
            Continuation<? super EarnsResponse> continuation);

    /**
     * Like the earns, deposits, staked-item and withdraw queries, it sends status, currency and
     * the Long start and end bounds as form fields. Passing null for any of them leaves that field
     * out of the body.
     */
    @FormUrlEncoded
    @POST
    Object getGifts(
            @Header("Authorization") String AuthorizationToken,
            @Field("status") String status,
            @Field("currency") String currency,
            @Field("start") Long start,
            @Field("end") Long end,
            @Url String url,
            Continuation<? super GiftResponse> continuation);

    /**
     * The default overload fills only the address, with the deposit list path, and passes all four
     * filters through.
     */
    @FormUrlEncoded
    @POST
    Object getDeposits(
            @Header("Authorization") String AuthorizationToken,
            @Field("status") String status,
            @Field("currency") String currency,
            @Field("start") Long start,
            @Field("end") Long end,
            @Url String url,
            Continuation<? super DepositResponse> continuation);

    /**
     * getCurrentStaked, further down, forwards here unchanged, so both names issue this request.
     */
    @FormUrlEncoded
    @POST
    Object getStakedItems(
            @Header("Authorization") String AuthorizationToken,
            @Field("status") String status,
            @Field("currency") String currency,
            @Field("start") Long start,
            @Field("end") Long end,
            @Url String url,
            Continuation<? super StakedResponse> continuation);

    /**
     * Has the same fields and the same StakedResponse body as getStakedItems, and only the
     * caller's address tells them apart.
     */
    @FormUrlEncoded
    @POST
    Object getStakedHistory(
            @Header("Authorization") String AuthorizationToken,
            @Field("status") String status,
            @Field("currency") String currency,
            @Field("start") Long start,
            @Field("end") Long end,
            @Url String url,
            Continuation<? super StakedResponse> continuation
    );

    /**
     * The default overload supplies the wallet balances path.
     */
    @GET
    Object getBalances(
            @Header("Authorization") String AuthorizationToken,
            @Url String url,
            Continuation<? super BalanceResponse> continuation);

    /**
     * Decodes into a raw Gson JsonObject, not a typed body, so the caller reads fields by name.
     * The default overload supplies the deposit info path.
     */
    @FormUrlEncoded
    @POST
    Object getDepositInfo(
            @Header("Authorization") String AuthorizationToken,
            @Field("currency") String currency,
            @Url String url,
            Continuation<? super JsonObject> continuation);

    /**
     * Its signature is identical to updateNetwork and createDepositAddress, so which of the three
     * runs depends only on the method called and the address passed.
     */
    @FormUrlEncoded
    @POST
    Object selectNetwork(
            @Header("Authorization") String AuthorizationToken,
            @Field("currency") String currency,
            @Field("network") String network,
            @Url String url,
            Continuation<? super Response> continuation);

    /**
     * Sends the same two fields as selectNetwork. No default address is declared, so the caller
     * passes it.
     */
    @FormUrlEncoded
    @POST
    Object updateNetwork(
            @Header("Authorization") String AuthorizationToken,
            @Field("currency") String currency,
            @Field("network") String network,
            @Url String url,
            Continuation<? super Response> continuation);

    /**
     * The same shape again: the withdraw reminder address posts the currency and its network.
     */
    @FormUrlEncoded
    @POST
    Object createDepositAddress(
            @Header("Authorization") String AuthorizationToken,
            @Field("currency") String currency,
            @Field("network") String network,
            @Url String url,
            Continuation<? super Response> continuation);

    /**
     * Sends only currency, with no network field, unlike createDepositAddress.
     */
    @FormUrlEncoded
    @POST
    Object generateAddress(
            @Header("Authorization") String AuthorizationToken,
            @Field("currency") String currency,
            @Url String url,
            Continuation<? super Response> continuation);

    /**
     * Decodes into CoinsResponse. The address always comes from the caller.
     */
    @GET
    Object getCoins(
            @Header("Authorization") String AuthorizationToken,
            @Url String url,
            Continuation<? super CoinsResponse> continuation);

    /**
     * The default overload supplies the zone list path under the coins area.
     */
    @GET
    Object getZones(
            @Header("Authorization") String AuthorizationToken,
            @Url String url,
            Continuation<? super ZonesResponse> continuation);

    /**
     * Staking
     */

    @POST
    Object getStaking(
            @Header("Authorization") String AuthorizationToken,
            @Url String url,
            Continuation<? super StakingResponse> continuation);

    /**
     * id and amount are both Strings. The default overload supplies the stake add path.
     */
    @FormUrlEncoded
    @POST
    Object addStake(
            @Header("Authorization") String AuthorizationToken,
            @Field("id") String id,
            @Field("amount") String amount,
            @Url String url,
            Continuation<? super Response> continuation);

    /**
     * Sends only id. The default overload supplies the stake update path.
     */
    @FormUrlEncoded
    @POST
    Object updateStake(
            @Header("Authorization") String AuthorizationToken,
            @Field("id") String id,
            @Url String url,
            Continuation<? super Response> continuation);

    /**
     * Bank
     */

    @POST
    Object getBanks(
            @Header("Authorization") String AuthorizationToken,
            @Url String url,
            Continuation<? super CardResponse> continuation);

    /**
     * network is optional in practice, since a null is dropped from the form. The reply decodes
     * into DepositAddResponse.
     */
    @FormUrlEncoded
    @POST
    Object addDeposit(
            @Header("Authorization") String AuthorizationToken,
            @Field("currency") String currency,
            @Field("amount") String amount,
            @Field("network") String network,
            @Url String url,
            Continuation<? super DepositAddResponse> continuation
    );

    /**
     * This GET decodes BankResponse, while getBanks is a POST that decodes CardResponse. They are
     * two separate calls with two separate body classes.
     */
    @GET
    Object getBankAccounts(
            @Header("Authorization") String AuthorizationToken,
            @Url String url,
            Continuation<? super BankResponse> continuation);

    /**
     * One call serves both kinds of withdrawal. The two default overloads null either bank_id or
     * the network, address and tag fields, and because Retrofit drops nulls, each request carries
     * only one of the two field sets.
     */
    @FormUrlEncoded
    @POST
    Object addWithdraw(
            @Header("Authorization") String AuthorizationToken,
            @Field("currency") String currency,
            @Field("amount") String amount,
            @Field("network") String network,
            @Field("address") String address,
            @Field("tag") String tag,
            @Field("bank_id") String bank_id,
            @Url String url,
            Continuation<? super Response> continuation);

    /**
     * The default method getWithdrawInfo reaches this call through getWithdrawInfo$default, which
     * supplies the withdraw info path.
     */
    @FormUrlEncoded
    @POST
    Object prepareWithdraw(
            @Header("Authorization") String AuthorizationToken,
            @Field("currency") String currency,
            @Url String url,
            Continuation<? super AddWithdrawResponse> continuation);

    /**
     * A POST without a body. The default overload supplies the limitations path under the profile
     * area.
     */
    @POST
    Object getLimitations(
            @Header("Authorization") String AuthorizationToken,
            @Url String url,
            Continuation<? super LimitationResponse> continuation);

    /**
     * Sends currency, amount and card, and decodes into DepositTmnAddResponse rather than
     * DepositAddResponse.
     */
    @FormUrlEncoded
    @POST
    Object addCardDeposit(
            @Header("Authorization") String AuthorizationToken,
            @Field("currency") String currency,
            @Field("amount") String amount,
            @Field("card") String card,
            @Url String url,
            Continuation<? super DepositTmnAddResponse> continuation);

    /**
     * Sends only currency and decodes into ActivatePIPResponse.
     */
    @FormUrlEncoded
    @POST
    Object activatePip(
            @Header("Authorization") String AuthorizationToken,
            @Field("currency") String currency,
            @Url String url,
            Continuation<? super ActivatePIPResponse> continuation);

    /**
     * name, card and iban all travel as form fields. The default overload supplies the bank add
     * path.
     */
    @FormUrlEncoded
    @POST
    Object addBank(
            @Header("Authorization") String AuthorizationToken,
            @Field("name") String name,
            @Field("card") String card,
            @Field("iban") String iban,
            @Url String url,
            Continuation<? super Response> continuation);

    /**
     * The header parameter is named Authorization rather than AuthorizationToken, but it fills the
     * same header.
     */
    @FormUrlEncoded
    @POST
    Object requestWithdraw(
            @Header("Authorization") String Authorization,
            @Field("currency") String currency,
            @Field("amount") String amount,
            @Url String url,
            Continuation<? super WithdrawTransactionResponse> continuation);

    /**
     * cancel is a boxed Boolean, so Retrofit writes it as the text true or false. A null drops the
     * field.
     */
    @FormUrlEncoded
    @POST
    Object cancelWithdraw(
            @Header("Authorization") String AuthorizationToken,
            @Field("currency") String currency,
            @Field("cancel") Boolean cancel,
            @Url String url,
            Continuation<? super Response> continuation);

    /**
     * Takes the same four optional filters as the other history queries. The default overload
     * supplies the withdraw list path.
     */
    @FormUrlEncoded
    @POST
    Object getWithdraws(
            @Header("Authorization") String AuthorizationToken,
            @Field("status") String status,
            @Field("currency") String currency,
            @Field("start") Long start,
            @Field("end") Long end,
            @Url String url,
            Continuation<? super WithdrawsResponse> continuation);

    /**
     * Fetches a single withdrawal by the id field. The default overload supplies the withdraw
     * details path.
     */
    @FormUrlEncoded
    @POST
    Object getWithdraw(
            @Header("Authorization") String AuthorizationToken,
            @Field("id") String id,
            @Url String url,
            Continuation<? super WithdrawResponse> continuation);

    /**
     * Sends the record id together with both codes, mailcode and twostep. enableTwoStep and
     * verifyTwoStep send the same pair of code fields.
     */
    @FormUrlEncoded
    @POST
    Object confirmTwoStep(
            @Header("Authorization") String AuthorizationToken,
            @Field("id") String id,
            @Field("mailcode") String mailcode,
            @Field("twostep") String twostep,
            @Url String url,
            Continuation<? super Response> continuation);

    /**
     * Deletes by the id form field, and the caller supplies the address.
     */
    @FormUrlEncoded
    @POST
    Object deleteWithdraw(
            @Header("Authorization") String AuthorizationToken,
            @Field("id") String id,
            @Url String url,
            Continuation<? super Response> continuation);

    /**
     * Sends a single id field under the token. No default address is declared here.
     */
    @FormUrlEncoded
    @POST
    Object submitId(
            @Header("Authorization") String AuthorizationToken,
            @Field("id") String id,
            @Url String url,
            Continuation<? super Response> continuation);

    /**
     * Sends currency and txid together. Either one, if null, is left out of the form.
     */
    @FormUrlEncoded
    @POST
    Object submitTxId(
            @Header("Authorization") String AuthorizationToken,
            @Field("currency") String currency,
            @Field("txid") String txid,
            @Url String url,
            Continuation<? super Response> continuation);

    /**
     * Exchange
     */

    @FormUrlEncoded
    @POST
    Object previewExchange(
            @Header("Authorization") String AuthorizationToken,
            @Field("from") String from,
            @Field("to") String to,
            @Field("amount") String amount,
            @Url String url,
            Continuation<? super ExchangePreviewResponse> continuation);

    /**
     * Has the same fields and the same ExchangePreviewResponse body as previewExchange. Only
     * previewExchange has a default address helper, previewExchange$default.
     */
    @FormUrlEncoded
    @POST
    Object getExchangePreview(
            @Header("Authorization") String AuthorizationToken,
            @Field("from") String from,
            @Field("to") String to,
            @Field("amount") String amount,
            @Url String url,
            Continuation<? super ExchangePreviewResponse> continuation);

    /**
     * getExchanges, below, forwards here unchanged, so calling that name still issues this POST
     * with from and to.
     */
    @FormUrlEncoded
    @POST
    Object createExchange(
            @Header("Authorization") String AuthorizationToken,
            @Field("from") String from,
            @Field("to") String to,
            @Url String url,
            Continuation<? super ExchangeResponse> continuation);

    /**
     * Fetches one exchange by id and decodes it into ExchangeDetailsResponse.
     */
    @FormUrlEncoded
    @POST
    Object getExchangeDetails(
            @Header("Authorization") String AuthorizationToken,
            @Field("id") String id,
            @Url String url,
            Continuation<? super ExchangeDetailsResponse> continuation);

    /**
     * Sends only the exchange id to the address the caller passes.
     */
    @FormUrlEncoded
    @POST
    Object confirmExchange(
            @Header("Authorization") String AuthorizationToken,
            @Field("id") String id,
            @Url String url,
            Continuation<? super Response> continuation);

    /**
     * Live
     */

    @GET
    Object getDepth(
            @Url String url,
            Continuation<? super DepthResponse> continuation);

    /**
     * Profile
     */

    @POST
    Object getProfile(
            @Header("Authorization") String AuthorizationToken,
            @Url String url,
            Continuation<? super ProfileResponse> continuation);

    /**
     * The form names differ from the Java names: nameFa becomes first_name, lastNameFa becomes
     * last_name, birthday becomes birthdate, cardNo becomes card_no, and nationalCode becomes the
     * capitalised NationalCode. The request carries only the annotation names.
     */
    @FormUrlEncoded
    @POST
    Object submitKyc(
            @Header("Authorization") String AuthorizationToken,
            @Field("first_name") String nameFa,
            @Field("last_name") String lastNameFa,
            @Field("NationalCode") String nationalCode,
            @Field("gender") String gender,
            @Field("birthdate") String birthday,
            @Field("card_no") String cardNo,
            @Url String url,
            Continuation<? super Response> continuation);

    @Multipart
    @POST
    Object uploadFile(
            @Header("Authorization") String AuthorizationToken,
            @Part MultipartBody.Part image,
            @Url String url,
            Continuation<? super Response> continuation);

    /**
     * Sends the secret key along with the two codes, so it needs every field that verifyTwoStep
     * sends plus one more.
     */
    @FormUrlEncoded
    @POST
    Object enableTwoStep(
            @Header("Authorization") String AuthorizationToken,
            @Field("secretkey") String secretKey,
            @Field("mailcode") String mailcode,
            @Field("twostep") String twostep,
            @Url String url,
            Continuation<? super Response> continuation);

    /**
     * deactivateOtp, below, forwards here unchanged, so that name sends these same two code
     * fields.
     */
    @FormUrlEncoded
    @POST
    Object verifyTwoStep(
            @Header("Authorization") String AuthorizationToken,
            @Field("mailcode") String mailcode,
            @Field("twostep") String twostep,
            @Url String url,
            Continuation<? super Response> continuation);

    /**
     * A POST without a body, carrying only the token header to the caller's address.
     */
    @POST
    Object generateApiKey(
            @Header("Authorization") String AuthorizationToken,
            @Url String url,
            Continuation<? super Response> continuation);

    /**
     * Sends the three form fields t, r and s before the header parameter. As with any form field,
     * each one that is null is left out.
     */
    @FormUrlEncoded
    @POST
    Object submitSignedRequest(
            @Field("t") String t,
            @Field("r") String r,
            @Field("s") String s,
            @Header("Authorization") String AuthorizationToken,
            @Url String url,
            Continuation<? super Response> continuation);

    /**
     * Referral
     */

    @FormUrlEncoded
    @POST
    Object setReferralRate(
            @Header("Authorization") String AuthorizationToken,
            @Field("rate") int rate,
            @Url String url,
            Continuation<? super AddReferralResponse> continuation);

    /**
     * The referral data is read with a GET, while setReferralRate changes the rate with a form
     * POST.
     */
    @GET
    Object getReferral(
            @Header("Authorization") String AuthorizationToken,
            @Url String url,
            Continuation<? super ReferralResponse> continuation);

    /**
     * Follows the argument order of submitSignedRequest, with the fields first and the token after
     * them. addCollect$default supplies the collect add path.
     */
    @FormUrlEncoded
    @POST
    Object addCollect(
            @Field("n") String n,
            @Field("r") String r,
            @Field("t") String t,
            @Header("Authorization") String AuthorizationToken,
            @Url String url,
            Continuation<? super Response> continuation);

    /**
     * Tickets
     */

    @GET
    Object getTickets(
            @Header("Authorization") String AuthorizationToken,
            @Url String url,
            Continuation<? super TicketsResponse> continuation);

    /**
     * Fetches a single ticket by the id field and decodes it into TicketDetailsResponse.
     */
    @FormUrlEncoded
    @POST
    Object getTicketDetails(
            @Header("Authorization") String AuthorizationToken,
            @Field("id") String id,
            @Url String url,
            Continuation<? super TicketDetailsResponse> continuation);

    /**
     * All four ticket inputs travel as form fields, and the reply decodes into TicketResponse.
     */
    @FormUrlEncoded
    @POST
    Object createTicket(
            @Header("Authorization") String AuthorizationToken,
            @Field("section") String section,
            @Field("priority") String priority,
            @Field("subject") String subject,
            @Field("body") String body,
            @Url String url,
            Continuation<? super TicketResponse> continuation);

    /**
     * Sends the ticket id and the reply body. The result is the app's generic Response.
     */
    @FormUrlEncoded
    @POST
    Object replyTicket(
            @Header("Authorization") String AuthorizationToken,
            @Field("id") String id,
            @Field("body") String body,
            @Url String url,
            Continuation<? super Response> continuation);

    /**
     * Sends one input name and its value per request. The header parameter is named Authorization.
     */
    @FormUrlEncoded
    @POST
    Object updateFormValue(
            @Header("Authorization") String Authorization,
            @Field("input") String input,
            @Field("value") String value,
            @Url String url,
            Continuation<? super Response> continuation);

    /**
     * getClubList, below, forwards here unchanged.
     */
    @POST
    Object getClub(
            @Header("Authorization") String AuthorizationToken,
            @Url String url,
            Continuation<? super ClubResponse> continuation
    );

    /**
     * The calls above with their default address (and their left-out fields null), as callers
     * make them: each hands on to its ApiDefaults helper with the mask bits of what it leaves out.
     */
    default Object getProfile(String AuthorizationToken, Continuation<? super ProfileResponse> continuation) {
        // Mask 2 is bit 1, the address slot, because bit 0 is the token. getProfile$default builds
        // the profile path whatever the mask holds.
        return ApiDefaults.getProfile$default(this, AuthorizationToken, null, continuation, 2, null);
    }

    default Object getLimitations(String AuthorizationToken, Continuation<? super LimitationResponse> continuation) {
        // The helper calls getLimitations with the limitations path and the caller's token.
        return ApiDefaults.getLimitations$default(this, AuthorizationToken, null, continuation, 2, null);
    }

    default Object getZones(String AuthorizationToken, Continuation<? super ZonesResponse> continuation) {
        // Passes mask 2 so the helper builds the zone list path.
        return ApiDefaults.getZones$default(this, AuthorizationToken, null, continuation, 2, null);
    }

    default Object getNotices(int vc, Continuation<? super AlarmResponse> continuation) {
        // The helper reads only bit 0 for vc, so with mask 2 the vc given here is sent unchanged.
        return ApiDefaults.getNotices$default(this, vc, null, continuation, 2, null);
    }

    default Object getMarketCap(String AuthorizationToken, Continuation<? super HotCoinResponse> continuation) {
        // Passes mask 2 so the helper builds the market-cap path.
        return ApiDefaults.getMarketCap$default(this, AuthorizationToken, null, continuation, 2, null);
    }

    default Object getGainers(String AuthorizationToken, Continuation<? super GainerResponse> continuation) {
        // Passes mask 2 so the helper builds the gainers and losers path.
        return ApiDefaults.getGainers$default(this, AuthorizationToken, null, continuation, 2, null);
    }

    default Object getHotCoins(String AuthorizationToken, Continuation<? super HotCoinResponse> continuation) {
        // Passes mask 2 so the helper builds the hot list path.
        return ApiDefaults.getHotCoins$default(this, AuthorizationToken, null, continuation, 2, null);
    }

    default Object getMarkets(String AuthorizationToken, Continuation<? super MarketResponse> continuation) {
        // Passes mask 2 so the helper builds the market list path.
        return ApiDefaults.getMarkets$default(this, AuthorizationToken, null, continuation, 2, null);
    }

    default Object getNewCoins(String AuthorizationToken, Continuation<? super HotCoinResponse> continuation) {
        // Passes mask 2 so the helper builds the new-coins path.
        return ApiDefaults.getNewCoins$default(this, AuthorizationToken, null, continuation, 2, null);
    }

    default Object getDepth(Continuation<? super DepthResponse> continuation) {
        // getDepth has no token, so the address is the first slot and the mask is 1, which is bit
        // 0.
        return ApiDefaults.getDepth$default(this, null, continuation, 1, null);
    }

    default Object updateNotification(String token, String AuthorizationToken, Continuation<? super Response> continuation) {
        // The address is the third slot after token and the header, so the mask is 4, which is bit
        // 2.
        return ApiDefaults.updateNotification$default(this, token, AuthorizationToken, null, continuation, 4, null);
    }

    default Object getNotifications(String AuthorizationToken, int all, Continuation<? super NotificationResponse> continuation) {
        // all stays the caller's value, and mask 4 marks only the address.
        return ApiDefaults.getNotifications$default(this, AuthorizationToken, all, null, continuation, 4, null);
    }

    default Object getPrices(Continuation<? super Price> continuation) {
        // Named getPrices but routed to getPrice, so both names end in the same coin price
        // request.
        return ApiDefaults.getPrice$default(this, null, continuation, 1, null);
    }

    default Object registerByEmail(String email, String password, String ref, String code, Continuation<? super RegisterResponse> continuation) {
        // Mask 16 is bit 4, the address, and leaves bit 3 (code) clear, so the caller's code is
        // sent when it is not null.
        return ApiDefaults.registerByEmail$default(this, email, password, ref, code, null, continuation, 16, null);
    }

    default Object registerByPhone(String phone, String password, String ref, String code, Continuation<? super RegisterResponse> continuation) {
        // Uses the same mask as the email variant, 16, so the phone request reaches the same
        // registration path.
        return ApiDefaults.registerByPhone$default(this, phone, password, ref, code, null, continuation, 16, null);
    }

    default Object signInWithGoogle(String idToken, String otp, Continuation<? super RegisterResponse> continuation) {
        // Mask 4 sets bit 2, the address, and keeps the caller's otp because bit 1 is clear.
        return ApiDefaults.signInWithGoogle$default(this, idToken, otp, null, continuation, 4, null);
    }

    default Object sendMobileVerification(String AuthorizationToken, String mobile, Continuation<? super Response> continuation) {
        // 12 = 4 + 8, so bit 2 nulls code and bit 3 builds the address. This overload therefore
        // never sends a code.
        return ApiDefaults.sendMobileVerification$default(this, AuthorizationToken, mobile, null, null, continuation, 12, null);
    }

    default Object resetPasswordByPhone(String phone, String vcode, Continuation<? super Response> continuation) {
        // 12 = 4 + 8 nulls newPassword and builds the address, while vcode survives because bit 1
        // (value 2) is not set.
        return ApiDefaults.resetPasswordByPhone$default(this, phone, vcode, null, null, continuation, 12, null);
    }

    default Object resetPasswordByEmail(String email, String vcode, Continuation<? super Response> continuation) {
        // Uses the same mask as the phone variant, so the email request carries email and vcode
        // only.
        return ApiDefaults.resetPasswordByEmail$default(this, email, vcode, null, null, continuation, 12, null);
    }

    default Object getOpenOrders(String AuthorizationToken, Continuation<? super OpenOrderResponse> continuation) {
        // Passes mask 2 so the helper builds the open-orders list path.
        return ApiDefaults.getOpenOrders$default(this, AuthorizationToken, null, continuation, 2, null);
    }

    default Object cancelOrder(String AuthorizationToken, String orderId, String side, Continuation<? super Response> continuation) {
        // Mask 8 is bit 3, the address after token, orderId and side.
        return ApiDefaults.cancelOrder$default(this, AuthorizationToken, orderId, side, null, continuation, 8, null);
    }

    default Object getBalances(String AuthorizationToken, Continuation<? super BalanceResponse> continuation) {
        // Passes mask 2 so the helper builds the wallet balances path.
        return ApiDefaults.getBalances$default(this, AuthorizationToken, null, continuation, 2, null);
    }

    default Object getDepositInfo(String AuthorizationToken, String currency, Continuation<? super JsonObject> continuation) {
        // Passes mask 4 so the helper builds the deposit info path and keeps currency.
        return ApiDefaults.getDepositInfo$default(this, AuthorizationToken, currency, null, continuation, 4, null);
    }

    default Object getStakeInfo(String AuthorizationToken, Continuation<? super StakingResponse> continuation) {
        // The helper calls getStaking, not a method named getStakeInfo, with the stake info path.
        return ApiDefaults.getStakeInfo$default(this, AuthorizationToken, null, continuation, 2, null);
    }

    default Object addStake(String AuthorizationToken, String id, String amount, Continuation<? super Response> continuation) {
        // Mask 8 marks the address after token, id and amount.
        return ApiDefaults.addStake$default(this, AuthorizationToken, id, amount, null, continuation, 8, null);
    }

    default Object updateStake(String AuthorizationToken, String id, Continuation<? super Response> continuation) {
        // Mask 4 marks the address after token and id.
        return ApiDefaults.updateStake$default(this, AuthorizationToken, id, null, continuation, 4, null);
    }

    default Object getBanks(String AuthorizationToken, Continuation<? super CardResponse> continuation) {
        // Passes mask 2 so the helper builds the bank list path for the POST getBanks call.
        return ApiDefaults.getBanks$default(this, AuthorizationToken, null, continuation, 2, null);
    }

    default Object addWithdraw(String AuthorizationToken, String currency, String amount, String network, String address, String tag, Continuation<? super Response> continuation) {
        // 192 = 128 + 64: bit 6 nulls bank_id and bit 7 builds the address, so this overload sends
        // the network, address and tag fields.
        return ApiDefaults.addWithdraw$default(this, AuthorizationToken, currency, amount, network, address, tag, null, null, continuation, 192, null);
    }

    default Object addWithdraw(String AuthorizationToken, String currency, String amount, String bank_id, Continuation<? super Response> continuation) {
        // 184 = 128 + 32 + 16 + 8: bits 3, 4 and 5 null network, address and tag, and bit 7 builds
        // the address, while bank_id, bit 6, stays as given.
        return ApiDefaults.addWithdraw$default(this, AuthorizationToken, currency, amount, null, null, null, bank_id, null, continuation, 184, null);
    }

    default Object getWithdrawInfo(String AuthorizationToken, String currency, Continuation<? super AddWithdrawResponse> continuation) {
        // Routed to prepareWithdraw with the withdraw info path, so getWithdrawInfo and
        // prepareWithdraw share one request shape.
        return ApiDefaults.getWithdrawInfo$default(this, AuthorizationToken, currency, null, continuation, 4, null);
    }

    default Object addBank(String AuthorizationToken, String name, String card, String iban, Continuation<? super Response> continuation) {
        // Mask 16 marks the address after token, name, card and iban.
        return ApiDefaults.addBank$default(this, AuthorizationToken, name, card, iban, null, continuation, 16, null);
    }

    default Object getDeposits(String AuthorizationToken, String status, String currency, Long start, Long end, Continuation<? super DepositResponse> continuation) {
        // Mask 32 is bit 5, the address after token and the four filters.
        return ApiDefaults.getDeposits$default(this, AuthorizationToken, status, currency, start, end, null, continuation, 32, null);
    }

    default Object getGifts(String AuthorizationToken, String status, String currency, Long start, Long end, Continuation<? super GiftResponse> continuation) {
        // Uses the same mask as getDeposits, with only the path swapped for the gift list.
        return ApiDefaults.getGifts$default(this, AuthorizationToken, status, currency, start, end, null, continuation, 32, null);
    }

    default Object getOrders(String AuthorizationToken, String market, String status, Long start, Long end, Continuation<? super OrderResponse> continuation) {
        // Mask 32 marks the address, and market, status, start and end pass through unchanged.
        return ApiDefaults.getOrders$default(this, AuthorizationToken, market, status, start, end, null, continuation, 32, null);
    }

    default Object getOrderInfo(String AuthorizationToken, String order_id, Continuation<? super OrderInfoResponse> continuation) {
        // Mask 4 marks the address, and the order id goes out as the orderid field.
        return ApiDefaults.getOrderInfo$default(this, AuthorizationToken, order_id, null, continuation, 4, null);
    }

    default Object getWithdraws(String AuthorizationToken, String status, String currency, Long start, Long end, Continuation<? super WithdrawsResponse> continuation) {
        // Mask 32 marks the address after the four withdraw filters.
        return ApiDefaults.getWithdraws$default(this, AuthorizationToken, status, currency, start, end, null, continuation, 32, null);
    }

    default Object getWithdraw(String AuthorizationToken, String id, Continuation<? super WithdrawResponse> continuation) {
        // Mask 4 marks the address after token and id.
        return ApiDefaults.getWithdraw$default(this, AuthorizationToken, id, null, continuation, 4, null);
    }

    default Object toggleSso(String AuthorizationToken, Integer SSO, Continuation<? super Response> continuation) {
        // Mask 4 marks the address, and SSO passes through even when it is null.
        return ApiDefaults.toggleSso$default(this, AuthorizationToken, SSO, null, continuation, 4, null);
    }

    default Object changePassword(String AuthorizationToken, String oldPassword, String newPassword, String newPassword2, Continuation<? super Response> continuation) {
        // Mask 16 marks the address after token and the three password values.
        return ApiDefaults.changePassword$default(this, AuthorizationToken, oldPassword, newPassword, newPassword2, null, continuation, 16, null);
    }

    default Object getOtp(String AuthorizationToken, Continuation<? super OTPResponse> continuation) {
        // Passes mask 2 so the helper builds the OTP info path.
        return ApiDefaults.getOtp$default(this, AuthorizationToken, null, continuation, 2, null);
    }

    /**
     * The calls above under the names callers use for them.
     */
    default Object getClubList(String AuthorizationToken, String url, Continuation<? super ClubResponse> continuation) {
        // Forwards every argument to getClub, so the url must still be supplied by the caller.
        return getClub(AuthorizationToken, url, continuation);
    }

    default Object getCurrentStaked(String AuthorizationToken, String status, String currency, Long start, Long end, String url, Continuation<? super StakedResponse> continuation) {
        // Forwards to getStakedItems with the same filters and address.
        return getStakedItems(AuthorizationToken, status, currency, start, end, url, continuation);
    }

    default Object getExchanges(String AuthorizationToken, String from, String to, String url, Continuation<? super ExchangeResponse> continuation) {
        // Forwards to createExchange, so calling getExchanges still issues that exchange POST.
        return createExchange(AuthorizationToken, from, to, url, continuation);
    }

    default Object deactivateOtp(String AuthorizationToken, String mailcode, String twostep, String url, Continuation<? super Response> continuation) {
        // Forwards to verifyTwoStep with the same two codes and address.
        return verifyTwoStep(AuthorizationToken, mailcode, twostep, url, continuation);
    }

    /**
     * A class nested in an interface is implicitly public and static, so these helpers are
     * reachable as ApiService.ApiDefaults. Each takes the service as api, then the call's argument
     * slots, the address slot, the continuation, a mask and a trailing Object that the callers
     * here pass as null. Bit i of the mask refers to slot i, counting from the first slot after
     * api.
     */
    final class ApiDefaults {

        /**
         * The profile call is the simplest pattern here: no mask bit is read.
         */
        public static Object getProfile$default(ApiService api, String authorization, String url, Continuation continuation, int mask, Object unused) {
            // The address is built by StringConcat.concat from a fresh StringBuilder,
            // ApiConfig.baseUrl and the profile path, whatever the url argument holds.
            return api.getProfile(authorization, StringConcat.concat(new StringBuilder(), ApiConfig.baseUrl, "v2/users/profile/profile"), continuation);
        }

        public static Object getLimitations$default(ApiService api, String authorization, String url, Continuation continuation, int mask, Object unused) {
            // Built the same way, with the limitations path.
            return api.getLimitations(authorization, StringConcat.concat(new StringBuilder(), ApiConfig.baseUrl, "v2/users/profile/limitations"), continuation);
        }

        public static Object getZones$default(ApiService api, String authorization, String url, Continuation continuation, int mask, Object unused) {
            // Built the same way, with the zone list path.
            return api.getZones(authorization, StringConcat.concat(new StringBuilder(), ApiConfig.baseUrl, "v2/core/coins/zone/list"), continuation);
        }

        /**
         * The only helper here that reads mask bit 0 to choose an int value. The address is still
         * built regardless of the mask.
         */
        public static Object getNotices$default(ApiService api, int vc, String url, Continuation continuation, int mask, Object unused) {
            // The vc field is sent as 53 only when mask bit 1 marks it as defaulted.
            return api.getNotices((mask & 1) != 0 ? 53 : vc, StringConcat.concat(new StringBuilder(), ApiConfig.baseUrl, "v2/core/notice/list"), continuation);
        }

        public static Object getMarketCap$default(ApiService api, String authorization, String url, Continuation continuation, int mask, Object unused) {
            // The address is built from ApiConfig.baseUrl with the market-cap path.
            return api.getMarketCap(authorization, StringConcat.concat(new StringBuilder(), ApiConfig.baseUrl, "v2/core/coins/marketcap/list"), continuation);
        }

        public static Object getGainers$default(ApiService api, String authorization, String url, Continuation continuation, int mask, Object unused) {
            // The address is built from ApiConfig.baseUrl with the gainers and losers path.
            return api.getGainers(authorization, StringConcat.concat(new StringBuilder(), ApiConfig.baseUrl, "v2/core/coins/gainers_losers/list"), continuation);
        }

        public static Object getHotCoins$default(ApiService api, String authorization, String url, Continuation continuation, int mask, Object unused) {
            // The address is built from ApiConfig.baseUrl with the hot list path.
            return api.getHotCoins(authorization, StringConcat.concat(new StringBuilder(), ApiConfig.baseUrl, "v2/core/coins/hot/list"), continuation);
        }

        public static Object getMarkets$default(ApiService api, String authorization, String url, Continuation continuation, int mask, Object unused) {
            // The address is built from ApiConfig.baseUrl with the market list path.
            return api.getMarkets(authorization, StringConcat.concat(new StringBuilder(), ApiConfig.baseUrl, "v2/core/market/list"), continuation);
        }

        public static Object getNewCoins$default(ApiService api, String authorization, String url, Continuation continuation, int mask, Object unused) {
            // The address is built from ApiConfig.baseUrl with the new-coins path.
            return api.getNewCoins(authorization, StringConcat.concat(new StringBuilder(), ApiConfig.baseUrl, "v2/core/coins/new/list"), continuation);
        }

        /**
         * page passes through unchanged, and only the address is filled in, with the agency list
         * path.
         */
        public static Object getNewsAgencies$default(ApiService api, String authorization, String page, String url, Continuation continuation, int mask, Object unused) {
            return api.getNewsAgencies(authorization, page, StringConcat.concat(new StringBuilder(), ApiConfig.baseUrl, "v2/core/agency/list"), continuation);
        }

        public static Object getDepth$default(ApiService api, String url, Continuation continuation, int mask, Object unused) {
            // Joins ApiConfig.baseUrl and the depth path with the + operator rather than
            // StringConcat. The call carries no token.
            return api.getDepth(ApiConfig.baseUrl + "v2/core/market/depth", continuation);
        }

        public static Object updateNotification$default(ApiService api, String token, String authorization, String url, Continuation continuation, int mask, Object unused) {
            // token and authorization keep their own slots and reach the service call in the same
            // order.
            return api.updateNotification(token, authorization, StringConcat.concat(new StringBuilder(), ApiConfig.baseUrl, "v2/users/notification/update"), continuation);
        }

        public static Object getNotifications$default(ApiService api, String authorization, int all, String url, Continuation continuation, int mask, Object unused) {
            // all passes through unchanged, and the address gets the notification list path.
            return api.getNotifications(authorization, all, StringConcat.concat(new StringBuilder(), ApiConfig.baseUrl, "v2/users/notification/list"), continuation);
        }

        public static Object getPrice$default(ApiService api, String url, Continuation continuation, int mask, Object unused) {
            // Uses the + operator, like getDepth$default, to form the coin price address.
            return api.getPrice(ApiConfig.baseUrl + "v2/core/coins/price", continuation);
        }

        public static Object registerByEmail$default(ApiService api, String email, String password, String ref, String code, String url, Continuation continuation, int mask, Object unused) {
            // Bit 3 is the code slot. When it is set, code becomes null and Retrofit leaves it out
            // of the form.
            if ((mask & 8) != 0) {
                code = null;
            }
            // Bit 4 is the address slot. The overload above passes 16, so this branch runs and
            // supplies the registration path.
            if ((mask & 16) != 0) {
                url = StringConcat.concat(new StringBuilder(), ApiConfig.baseUrl, "v2/auth/registration");
            } else {
                url = null;
            }
            return api.registerByEmail(email, password, ref, code, url, continuation);
        }

        public static Object registerByPhone$default(ApiService api, String phone, String password, String ref, String code, String url, Continuation continuation, int mask, Object unused) {
            // Mirrors registerByEmail$default: bit 3 nulls code.
            if ((mask & 8) != 0) {
                code = null;
            }
            // With mask 16 from the overload, this branch builds the same registration path used
            // for email sign-up.
            if ((mask & 16) != 0) {
                url = StringConcat.concat(new StringBuilder(), ApiConfig.baseUrl, "v2/auth/registration");
            } else {
                url = null;
            }
            return api.registerByPhone(phone, password, ref, code, url, continuation);
        }

        public static Object signInWithGoogle$default(ApiService api, String idToken, String otp, String url, Continuation continuation, int mask, Object unused) {
            // Bit 1 is the otp slot. The overload passes 4, so otp keeps the caller's value.
            if ((mask & 2) != 0) {
                otp = null;
            }
            // Bit 2 is the address slot, and mask 4 sets it, so the token sign-in path is built
            // here.
            if ((mask & 4) != 0) {
                url = StringConcat.concat(new StringBuilder(), ApiConfig.baseUrl, "v2/auth/google_token_signin");
            } else {
                url = null;
            }
            return api.signInWithGoogle(idToken, otp, url, continuation);
        }

        public static Object sendMobileVerification$default(ApiService api, String authorization, String mobile, String code, String url, Continuation continuation, int mask, Object unused) {
            // Bit 2 is the code slot. The overload's mask 12 sets it, so code is nulled.
            if ((mask & 4) != 0) {
                code = null;
            }
            // Bit 3, also set by 12, builds the mobile verification path.
            if ((mask & 8) != 0) {
                url = StringConcat.concat(new StringBuilder(), ApiConfig.baseUrl, "v2/users/profile/sendmobileverification");
            } else {
                url = null;
            }
            return api.sendMobileVerification(authorization, mobile, code, url, continuation);
        }

        public static Object resetPasswordByPhone$default(ApiService api, String phone, String vcode, String newPassword, String url, Continuation continuation, int mask, Object unused) {
            // Bit 1 is vcode. The overload's 12 leaves it clear, so vcode is kept.
            if ((mask & 2) != 0) {
                vcode = null;
            }
            // Bit 2 is newPassword. Mask 12 sets it, so that field is dropped from the form.
            if ((mask & 4) != 0) {
                newPassword = null;
            }
            // Bit 3 builds the forget-password path, which is shared with the email variant.
            if ((mask & 8) != 0) {
                url = StringConcat.concat(new StringBuilder(), ApiConfig.baseUrl, "v2/auth/forget-password");
            } else {
                url = null;
            }
            return api.resetPasswordByPhone(phone, vcode, newPassword, url, continuation);
        }

        public static Object resetPasswordByEmail$default(ApiService api, String email, String vcode, String newPassword, String url, Continuation continuation, int mask, Object unused) {
            // Uses the same bits as the phone helper: vcode is kept under mask 12.
            if ((mask & 2) != 0) {
                vcode = null;
            }
            // newPassword is nulled under mask 12.
            if ((mask & 4) != 0) {
                newPassword = null;
            }
            // Builds the same forget-password path as the phone helper.
            if ((mask & 8) != 0) {
                url = StringConcat.concat(new StringBuilder(), ApiConfig.baseUrl, "v2/auth/forget-password");
            } else {
                url = null;
            }
            return api.resetPasswordByEmail(email, vcode, newPassword, url, continuation);
        }

        public static Object getOpenOrders$default(ApiService api, String authorization, String url, Continuation continuation, int mask, Object unused) {
            // The address is built from ApiConfig.baseUrl with the open-orders list path.
            return api.getOpenOrders(authorization, StringConcat.concat(new StringBuilder(), ApiConfig.baseUrl, "v2/market/orders/openorders/list"), continuation);
        }

        public static Object cancelOrder$default(ApiService api, String authorization, String orderId, String side, String url, Continuation continuation, int mask, Object unused) {
            // orderId and side pass through, and the address gets the open-orders cancel path.
            return api.cancelOrder(authorization, orderId, side, StringConcat.concat(new StringBuilder(), ApiConfig.baseUrl, "v2/market/orders/openorders/cancel"), continuation);
        }

        public static Object getBalances$default(ApiService api, String authorization, String url, Continuation continuation, int mask, Object unused) {
            // The address is built from ApiConfig.baseUrl with the wallet balances path.
            return api.getBalances(authorization, StringConcat.concat(new StringBuilder(), ApiConfig.baseUrl, "v2/users/wallets/balances"), continuation);
        }

        public static Object getDepositInfo$default(ApiService api, String authorization, String currency, String url, Continuation continuation, int mask, Object unused) {
            // currency passes through, and the address gets the deposit info path.
            return api.getDepositInfo(authorization, currency, StringConcat.concat(new StringBuilder(), ApiConfig.baseUrl, "v2/users/wallets/deposit/info"), continuation);
        }

        public static Object getStakeInfo$default(ApiService api, String authorization, String url, Continuation continuation, int mask, Object unused) {
            // Calls getStaking, so a caller of getStakeInfo ends in that abstract POST.
            return api.getStaking(authorization, StringConcat.concat(new StringBuilder(), ApiConfig.baseUrl, "v2/users/wallets/stake/info"), continuation);
        }

        public static Object addStake$default(ApiService api, String authorization, String id, String amount, String url, Continuation continuation, int mask, Object unused) {
            // id and amount pass through to addStake with the stake add path.
            return api.addStake(authorization, id, amount, StringConcat.concat(new StringBuilder(), ApiConfig.baseUrl, "v2/users/wallets/stake/add"), continuation);
        }

        public static Object updateStake$default(ApiService api, String authorization, String id, String url, Continuation continuation, int mask, Object unused) {
            // id passes through to updateStake with the stake update path.
            return api.updateStake(authorization, id, StringConcat.concat(new StringBuilder(), ApiConfig.baseUrl, "v2/users/wallets/stake/update"), continuation);
        }

        public static Object getBanks$default(ApiService api, String authorization, String url, Continuation continuation, int mask, Object unused) {
            // Calls the POST getBanks, not the GET getBankAccounts.
            return api.getBanks(authorization, StringConcat.concat(new StringBuilder(), ApiConfig.baseUrl, "v2/users/banks/list"), continuation);
        }

        public static Object addWithdraw$default(ApiService api, String authorization, String currency, String amount, String network, String address, String tag, String bankId, String url, Continuation continuation, int mask, Object unused) {
            // Bit 3 is network. Of the two overloads, only the bank one (184) sets it.
            if ((mask & 8) != 0) {
                network = null;
            }
            // Bit 4 is address, also set only by 184.
            if ((mask & 16) != 0) {
                address = null;
            }
            // Bit 5 is tag, also set only by 184.
            if ((mask & 32) != 0) {
                tag = null;
            }
            // Bit 6 is bankId, set only by the network overload's 192.
            if ((mask & 64) != 0) {
                bankId = null;
            }
            // Bit 7, the address, is set by both overloads, so both reach the withdraw add path.
            if ((mask & 128) != 0) {
                url = StringConcat.concat(new StringBuilder(), ApiConfig.baseUrl, "v2/users/wallets/withdraw/add");
            } else {
                url = null;
            }
            // Retrofit drops the fields nulled above, so each overload's request carries only its
            // own set.
            return api.addWithdraw(authorization, currency, amount, network, address, tag, bankId, url, continuation);
        }

        public static Object getWithdrawInfo$default(ApiService api, String authorization, String currency, String url, Continuation continuation, int mask, Object unused) {
            // Calls prepareWithdraw with the withdraw info path, keeping currency.
            return api.prepareWithdraw(authorization, currency, StringConcat.concat(new StringBuilder(), ApiConfig.baseUrl, "v2/users/wallets/withdraw/info"), continuation);
        }

        public static Object addBank$default(ApiService api, String authorization, String name, String card, String iban, String url, Continuation continuation, int mask, Object unused) {
            // name, card and iban pass through unchanged to addBank.
            return api.addBank(authorization, name, card, iban, StringConcat.concat(new StringBuilder(), ApiConfig.baseUrl, "v2/users/banks/add"), continuation);
        }

        public static Object previewExchange$default(ApiService api, String authorization, String from, String to, String amount, String url, Continuation continuation, int mask, Object unused) {
            // from, to and amount pass through, and the address gets the exchange preview path.
            return api.previewExchange(authorization, from, to, amount, StringConcat.concat(new StringBuilder(), ApiConfig.baseUrl, "v2/exchange/preview"), continuation);
        }

        public static Object addCollect$default(ApiService api, String n, String r, String t, String authorization, String url, Continuation continuation, int mask, Object unused) {
            // n, r, t and the token keep the order addCollect declares.
            return api.addCollect(n, r, t, authorization, StringConcat.concat(new StringBuilder(), ApiConfig.baseUrl, "v2/collect/add"), continuation);
        }

        public static Object getDeposits$default(ApiService api, String authorization, String status, String currency, Long start, Long end, String url, Continuation continuation, int mask, Object unused) {
            // The four filters pass through, and the address gets the deposit list path.
            return api.getDeposits(authorization, status, currency, start, end, StringConcat.concat(new StringBuilder(), ApiConfig.baseUrl, "v2/users/wallets/deposit/list"), continuation);
        }

        public static Object getGifts$default(ApiService api, String authorization, String status, String currency, Long start, Long end, String url, Continuation continuation, int mask, Object unused) {
            // The four filters pass through, and the address gets the gift list path.
            return api.getGifts(authorization, status, currency, start, end, StringConcat.concat(new StringBuilder(), ApiConfig.baseUrl, "v2/users/wallets/gift/list"), continuation);
        }

        public static Object getOrders$default(ApiService api, String authorization, String market, String status, Long start, Long end, String url, Continuation continuation, int mask, Object unused) {
            // market, status, start and end pass through to the orders list path.
            return api.getOrders(authorization, market, status, start, end, StringConcat.concat(new StringBuilder(), ApiConfig.baseUrl, "v2/market/orders/list"), continuation);
        }

        public static Object getOrderInfo$default(ApiService api, String authorization, String orderId, String url, Continuation continuation, int mask, Object unused) {
            // orderId goes to the orderid field, and the address gets the order info path.
            return api.getOrderInfo(authorization, orderId, StringConcat.concat(new StringBuilder(), ApiConfig.baseUrl, "v2/market/orders/info"), continuation);
        }

        public static Object getWithdraws$default(ApiService api, String authorization, String status, String currency, Long start, Long end, String url, Continuation continuation, int mask, Object unused) {
            // The four filters pass through to the withdraw list path.
            return api.getWithdraws(authorization, status, currency, start, end, StringConcat.concat(new StringBuilder(), ApiConfig.baseUrl, "v2/users/wallets/withdraw/list"), continuation);
        }

        public static Object getWithdraw$default(ApiService api, String authorization, String id, String url, Continuation continuation, int mask, Object unused) {
            // id passes through, and the address gets the withdraw details path.
            return api.getWithdraw(authorization, id, StringConcat.concat(new StringBuilder(), ApiConfig.baseUrl, "v2/users/wallets/withdraw/details"), continuation);
        }

        public static Object toggleSso$default(ApiService api, String authorization, Integer sso, String url, Continuation continuation, int mask, Object unused) {
            // sso passes through as given, so a null is left out of the form.
            return api.toggleSso(authorization, sso, StringConcat.concat(new StringBuilder(), ApiConfig.baseUrl, "v2/users/profile/sso/update"), continuation);
        }

        public static Object changePassword$default(ApiService api, String authorization, String oldPassword, String newPassword, String newPassword2, String url, Continuation continuation, int mask, Object unused) {
            // All three password values pass through to the change password path.
            return api.changePassword(authorization, oldPassword, newPassword, newPassword2, StringConcat.concat(new StringBuilder(), ApiConfig.baseUrl, "v2/users/profile/changepassword"), continuation);
        }

        public static Object getOtp$default(ApiService api, String authorization, String url, Continuation continuation, int mask, Object unused) {
            // The address is built from ApiConfig.baseUrl with the OTP info path under the profile
            // area.
            return api.getOtp(authorization, StringConcat.concat(new StringBuilder(), ApiConfig.baseUrl, "v2/users/profile/otp/info"), continuation);
        }
    }
}
