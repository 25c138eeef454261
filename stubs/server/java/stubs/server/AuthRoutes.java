// Replacement for the exchange backend, which can't be had here: account routes of the stub server -
// registration with a 6-digit code, login and Google sign-in with 2FA (otp header), password reset,
// profile, limitations, mobile verification, 2FA on/off and KYC.
package stubs.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

import static stubs.server.StubServer.ApiError;
import static stubs.server.StubServer.Reply;
import static stubs.server.StubServer.Req;
import static stubs.server.StubServer.m;

final class AuthRoutes {
    private final StubServer srv;
    private final Store st;

    AuthRoutes(StubServer srv) { this.srv = srv; this.st = srv.store; }

    void register() {
        srv.post("v2/auth/registration", false, this::registration);
        srv.post("v2/auth/login", false, this::login);
        srv.post("v2/auth/google_token_signin", false, this::google);
        srv.post("v2/auth/forget-password", false, this::forgetPassword);
        srv.post("v2/users/profile/profile", true, this::profile);
        srv.post("v2/users/profile/limitations", true, this::limitations);
        srv.post("v2/users/profile/sendmobileverification", true, this::mobile);
        // The app's getOtp() and enableTwoStep/submitKyc carry no path in the source: these are this server's.
        srv.get("v2/users/profile/otp/info", true, this::otpInfo);
        srv.post("v2/users/profile/otp/active", true, this::otpActive);
        srv.post("v2/users/profile/otp/deactive", true, this::otpDeactive);
        srv.post("v2/users/profile/kyc", true, this::kyc);
        // AuthViewModel.uploadImage: the identity photo, multipart part "image" (StubServer keeps its bytes: lastUpload()).
        srv.post("v2/users/profile/kyc/image", true, this::image);
        // toggleSso and changePassword carry no path in the source either: these are this server's.
        srv.post("v2/users/profile/sso/update", true, this::sso);
        srv.post("v2/users/profile/changepassword", true, this::changePassword);
    }

    /** The e-mail or phone of an auth form, normalised; byEmail tells which. */
    private static String username(Req r) {
        String email = r.s("email"), phone = r.s("phone");
        if (email != null) {
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError("invalid_email");
            return email.toLowerCase();
        }
        if (phone == null) throw new ApiError("email_or_phone_required");
        if (!phone.matches("\\+?[0-9]{10,14}")) throw new ApiError("invalid_phone");
        return phone;
    }

    private Object registration(Req r) {
        String user = username(r), password = r.req("password"), ref = r.s("ref"), code = r.s("code");
        if (st.users.containsKey(user)) throw new ApiError("user_already_exists");
        if (password.length() < 6) throw new ApiError("password_too_short");
        if (ref != null && !st.inviteCodes.containsKey(ref)) throw new ApiError("invalid_ref_code");
        if (code == null) {                                  // first call or resend: (re)send the code
            String c = st.code6();
            st.pendingRegs.put(user, new String[]{c});
            srv.sendCode(user, "registration", c);
            return new Reply("code_sent", null);
        }
        String[] pending = st.pendingRegs.get(user);
        if (pending == null || !pending[0].equals(code)) throw new ApiError("invalid_code");
        st.pendingRegs.remove(user);
        Store.User u = new Store.User(st.nextId(), user, user.contains("@"));
        u.salt = st.hex(8);
        u.passHash = st.hash(u.salt, password);
        if (ref != null) {
            u.usedCode = st.inviteCodes.get(ref);
            u.referrer = st.inviteOwners.get(ref);
            u.referrer.referredCount++;
            u.usedCode.put("hit", String.valueOf(Integer.parseInt((String) u.usedCode.get("hit")) + 1));
        }
        st.users.put(user, u);
        MoreRoutes.addInviteCode(st, u, 0);                  // every user starts with one code, all of the share to the referrer
        st.notify(u, "Welcome! Your account is ready.");
        return m("token", st.newToken(u));
    }

    /** Logs a user in, asking for the authenticator code when 2FA is on. */
    private Object signIn(Store.User u, String otp) {
        if (u.otpOn) {
            if (otp == null) {
                srv.sendCode(u.username, "authenticator (current TOTP)", Store.totp(u.otpSecret, Store.now()));
                throw new ApiError("otp_required");
            }
            if (!Store.otpOk(u.otpSecret, otp)) throw new ApiError("invalid_otp");
        }
        return m("token", st.newToken(u));
    }

    private Object login(Req r) {
        Store.User u = st.users.get(username(r));
        String password = r.req("password");
        if (u == null || u.passHash == null || !u.passHash.equals(st.hash(u.salt, password))) throw new ApiError("wrong_username_or_password");
        return signIn(u, r.header("otp"));
    }

    /** Google sign-in: the idToken can't be checked offline, so it names the account. */
    private Object google(Req r) {
        String id = r.req("idToken");
        Store.User u = st.users.get(id);
        if (u == null) {
            u = new Store.User(st.nextId(), id, true);
            u.sso = true;
            st.users.put(id, u);
            MoreRoutes.addInviteCode(st, u, 0);
        }
        return signIn(u, r.header("otp"));
    }

    private Object forgetPassword(Req r) {
        String name = username(r), vcode = r.s("vcode"), newPassword = r.s("new_password");
        Store.User u = st.users.get(name);
        if (u == null) throw new ApiError("user_not_found");
        if (vcode == null) {
            u.resetCode = st.code6();
            srv.sendCode(name, "password reset", u.resetCode);
            return new Reply("code_sent", null);
        }
        if (!vcode.equals(u.resetCode)) throw new ApiError("invalid_code");
        if (newPassword == null) return new Reply("code_verified", null);
        if (newPassword.length() < 6) throw new ApiError("password_too_short");
        u.salt = st.hex(8);
        u.passHash = st.hash(u.salt, newPassword);
        u.resetCode = null;
        st.tokens.values().removeIf(t -> t == u);            // a new password ends the old sessions
        return new Reply("password_changed", null);
    }

    private Object profile(Req r) {
        Store.User u = r.user;
        long unseen = u.notifications.stream().filter(n -> "0".equals(n.get("seen"))).count();
        boolean deposited = u.deposits.stream().anyMatch(d -> "OK".equals(d.get("status")));
        return m("user", u.username, "first_name", u.firstName, "last_name", u.lastName, "birthdate", u.birthdate,
                "KYC", "VERIFIED".equals(u.kycState) ? "VERIFIED" : "NOT_VERIFIED", "KYC_msg", u.kycMsg,
                // the level the app reads: the form accepted (basic), then the photo too (advanced)
                "KYCState", !"VERIFIED".equals(u.kycState) ? "NOT_VERIFIED" : u.photoAccepted ? "ADVANCED" : "BASIC",
                "id", u.id, "currentLevel", level(u), "mobileState", u.mobileState, "mobile", u.mobile,
                "depositStatus", deposited ? "1" : "0", "mobile_verification", u.mobile != null,
                "otp_status", u.otpOn, "sso_status", u.sso, "national_code", u.nationalCode,
                "notification_count", String.valueOf(unseen), "point", String.valueOf(u.points));
    }

    static String level(Store.User u) { return "VERIFIED".equals(u.kycState) ? "2" : "1"; }

    private Object limitations(Req r) {
        Store.User u = r.user;
        Map<String, Object> lim = m();
        WalletRoutes.limits(st, u).forEach((k, v) -> lim.put(k, m("used", Store.str(v[0].setScale(0, RoundingMode.HALF_UP)), "limit", Store.str(v[1]))));
        BigDecimal worth = BigDecimal.ZERO;
        for (String sym : u.bal.keySet()) worth = worth.add(st.bal(u, sym).multiply(st.usd(sym)).multiply(st.usdtTmn()));
        var up = st.data.getAsJsonObject("upgrade");
        return m("limitations", lim, "currentLevel", level(u),
                "UpgradeToNextLevel", m("BALANCE24H", m("filled", Store.str(worth.setScale(0, RoundingMode.HALF_UP)), "total", up.get("BALANCE24H").getAsLong()),
                        "VOLUME30D", m("filled", Store.str(u.volumeTmn.setScale(0, RoundingMode.HALF_UP)), "total", up.get("VOLUME30D").getAsLong())),
                "fee", m("taker_fee", st.fee("taker_fee"), "maker_fee", st.fee("maker_fee")), "KYC", "VERIFIED".equals(u.kycState) ? "VERIFIED" : "NOT_VERIFIED");
    }

    /** Without code: sends an SMS code to the new mobile; with code: confirms it. */
    private Object mobile(Req r) {
        Store.User u = r.user;
        String mobile = r.s("mobile"), code = r.s("code");
        if (code == null) {
            if (mobile == null || !mobile.matches("(\\+98|0)?9[0-9]{9}")) throw new ApiError("invalid_mobile");
            u.pendingMobile = mobile;
            u.mobileCode = st.code6();
            srv.sendCode(mobile, "mobile verification", u.mobileCode);
            return new Reply("code_sent", null);
        }
        if (u.mobileCode == null || !u.mobileCode.equals(code) || (mobile != null && !mobile.equals(u.pendingMobile)))
            throw new ApiError("invalid_code");
        u.mobile = u.pendingMobile;
        u.mobileState = "VERIFIED".equals(u.kycState) ? "3" : "1";   // the app's states: 1 a confirmed mobile, 3 the identity known too
        u.mobileCode = null;
        return new Reply("mobile_verified", null);
    }

    private Object otpInfo(Req r) {
        Store.User u = r.user;
        if (u.otpOn) throw new ApiError("already_activated");
        if (u.pendingSecret == null) u.pendingSecret = st.newSecret();
        st.mailCode(u, "2FA activation");
        return m("secret", u.pendingSecret, "mail", u.username);
    }

    private Object otpActive(Req r) {
        Store.User u = r.user;
        if (u.otpOn) throw new ApiError("already_activated");
        String mail = r.s("mailcode"), secret = r.s("secretkey");
        if (mail == null) { st.mailCode(u, "2FA activation"); return new Reply("code_sent", null); }
        if (u.pendingSecret == null || (secret != null && !secret.equals(u.pendingSecret))) throw new ApiError("invalid_secret");
        if (!mail.equals(u.mailCode)) throw new ApiError("invalid_mail_code");
        if (!Store.otpOk(u.pendingSecret, r.s("twostep"))) throw new ApiError("invalid_otp");
        u.otpSecret = u.pendingSecret;
        u.pendingSecret = u.mailCode = null;
        u.otpOn = true;
        return new Reply("otp_activated", null);
    }

    /** With empty codes: mails a code; with both codes: turns 2FA off. */
    private Object otpDeactive(Req r) {
        Store.User u = r.user;
        if (!u.otpOn) throw new ApiError("otp_not_active");
        String mail = r.s("mailcode"), two = r.s("twostep");
        if (mail == null && two == null) { st.mailCode(u, "2FA deactivation"); return new Reply("code_sent", null); }
        if (mail == null || !mail.equals(u.mailCode)) throw new ApiError("invalid_mail_code");
        if (!Store.otpOk(u.otpSecret, two)) throw new ApiError("invalid_otp");
        u.otpOn = false;
        u.otpSecret = u.mailCode = null;
        return new Reply("otp_deactivated", null);
    }

    /** Form SSO 1 (on) or 0 (off); without it the switch flips. */
    private Object sso(Req r) {
        String v = r.s("SSO");
        if (v != null && !v.equals("0") && !v.equals("1")) throw new ApiError("invalid_SSO");
        r.user.sso = v == null ? !r.user.sso : v.equals("1");
        return new Reply(r.user.sso ? "sso_enabled" : "sso_disabled", null);
    }

    /** Checks the current password (none is asked of an account made by Google sign-in) and sets the new one. */
    private Object changePassword(Req r) {
        Store.User u = r.user;
        String current = r.s("current_password"), newPassword = r.req("new_password");
        if (u.passHash != null && (current == null || !u.passHash.equals(st.hash(u.salt, current)))) throw new ApiError("wrong_password");
        if (!newPassword.equals(r.s("confirm_password"))) throw new ApiError("passwords_not_match");
        if (newPassword.length() < 6) throw new ApiError("password_too_short");
        u.salt = st.hex(8);
        u.passHash = st.hash(u.salt, newPassword);
        return new Reply("رمز عبور با موفقیت تغییر کرد.", null);   // the app shows this msg as it is
    }

    /**
     * Identity: kept as submitted; verified when the national code's check digit is right and the
     * card, if one is given, is valid. A missing field or a refusal is answered with the form's own
     * code (AuthProfileFragment's observer puts it on its field) and leaves the user unverified, a
     * refusal's reason in KYC_msg.
     */
    private Object kyc(Req r) {
        Store.User u = r.user;
        if ("VERIFIED".equals(u.kycState)) throw new ApiError("already_verified");
        u.firstName = need(r, "first_name");
        u.lastName = need(r, "last_name");
        u.nationalCode = need(r, "NationalCode");
        u.birthdate = need(r, "birthdate");
        u.gender = r.s("gender");
        if (!nationalCodeOk(u.nationalCode)) throw refuse(u, "inavalid_nationalcode", "کد ملی معتبر نیست", "the national code is not valid");
        if (r.s("card_no") != null) {
            Map<String, Object> card;
            try {
                card = WalletRoutes.newCard(st, u, u.firstName + " " + u.lastName, r.s("card_no"), null);
            } catch (ApiError e) {
                card = null;
            }
            if (card == null || !"confirmed".equals(card.get("status"))) {
                if (card != null) u.cards.remove(card);
                throw refuse(u, "invalid_bank_card", "کارت بانکی معتبر نیست", "the bank card is not valid");
            }
        }
        u.kycState = "VERIFIED";
        if (u.mobile != null) u.mobileState = "3";
        u.kycMsg = null;
        st.notify(u, "Your identity is verified.");
        return new Reply("kyc_verified", null);
    }

    /** A form field, refused when empty with the form's code (first_name_need, NationalCode_need, ...). */
    private static String need(Req r, String k) {
        String v = r.s(k);
        if (v == null) throw new ApiError(k + "_need");
        return v;
    }

    /** The identity check refused: the reason kept (KYC_msg, in the app's words) and told in a notification. */
    private ApiError refuse(Store.User u, String code, String reason, String told) {
        u.kycMsg = reason;
        st.notify(u, "Identity check failed: " + told + ".");
        return new ApiError(code);
    }

    /** The identity photo: accepted once the form is (advanced KYC). */
    private Object image(Req r) {
        if (!"VERIFIED".equals(r.user.kycState)) throw new ApiError("need_to_kyc");
        r.user.photoAccepted = true;
        return new Reply("image_uploaded", null);
    }

    static boolean nationalCodeOk(String c) {
        if (!c.matches("[0-9]{10}") || c.chars().distinct().count() == 1) return false;
        int s = 0;
        for (int i = 0; i < 9; i++) s += (c.charAt(i) - '0') * (10 - i);
        s %= 11;
        int check = c.charAt(9) - '0';
        return s < 2 ? check == s : check == 11 - s;
    }
}
