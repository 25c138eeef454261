/*
 * Application class that sets up process-wide state on start and exposes many mutable static
 * fields that screens read and write as shared flags and selections. onCreate stores the
 * application context, creates the preference store, loads the theme, the guide flag, the deposit
 * status and the KYC state into statics, applies night mode and configures Crisp.
 * Companion.getContext and getPrefManager throw while their backing values are still unset, so
 * they only work after onCreate.
 */
package com.app.syrolia.util;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import app.di.ComponentApplication;

import com.app.syrolia.R;

import okhttp3.OkHttpClient;

import im.crisp.client.Crisp;

import kotlin.jvm.internal.Intrinsics;

import androidx.preference.PreferenceManager;

import prefs.PreferenceStore;

import retrofit2.Retrofit;

public final class G extends ComponentApplication {

    /**
     * Holds the application context set in onCreate. Companion.getContext throws while it is null.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context context = null;

    public static int portfolioTab;
    public static int orderTab;
    public static int walletTab;

    @NonNull
    public static String kycStatus = "";
    @NonNull
    public static String kycMessage = "";
    public static boolean notificationsEnabled;
    public static boolean biometricEnabled;
    public static boolean pinEnabled;
    public static boolean animationsEnabled = true;
    public static boolean isDarkTheme = true;
    public static boolean tutorialShown;
    public static boolean ratesLoaded;
    public static boolean walletLoaded;
    public static boolean marketsLoaded;
    public static boolean ordersLoaded;
    public static boolean depositLoaded;
    /**
     * Starts true. OpenOrderViewModel checks it to give guests an empty order list.
     */
    public static boolean isGuest = true;
    public static boolean otpEnabled;

    @NonNull
    public static String selectedNetwork = "";
    public static boolean ssoEnabled;
    public static boolean mobileVerified;
    @NonNull
    public static String selectedMarket = "0";
    @NonNull
    public static String searchQuery = "";

    public static final Companion Companion = new Companion();

    /**
     * Created in onCreate. Reach it through getPrefManager, which throws before then.
     */
    public PreferenceStore prefManager;

    public static String appLocale;
    public static String apptheme;
    public static boolean valuesShown;
    public static Integer unreadCount = 0;

    public static String kycState = "0";
    public static boolean showNewUserGuide = true;
    /**
     * The default x only lasts until onCreate replaces it with the stored value.
     */
    public static String depositStatus = "x";
    public static String displayCurrency = "TMN";
    public static String calendarType = "Shamsi";
    // Set and read by the screens and their observers (the dispatchers in app/syrolia/ui).
    public static boolean isTradeComplete;
    public static String verifyStep = "1";
    public static boolean isUnlocked;
    public static boolean isLive;
    public static boolean loggedOut;
    public static boolean supportVisible = true;
    public static String kycLevel;
    public static Integer userPoints = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl("https://exchange.example/api/");
        retrofitBuilder.client(clientBuilder.build());
        retrofitBuilder.build();
        Context context = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "applicationContext");

        // Publishing the context here is what makes Companion.getContext, and through it
        // OrderType.toString, work anywhere after startup.
        G.context = context;
        prefManager = new PreferenceStore(PreferenceManager.getDefaultSharedPreferences(getApplicationContext()));

        // The default is dark, so only an explicitly stored other value turns the light theme on.
        String theme = getPrefManager().getString("theme", "dark");
        apptheme = theme;
        String displayGuide = getPrefManager().getString("displayNewUserGuid", "Y");
        String status = getPrefManager().getString("depositStatus", "");
        // The stored key is spelled kYCState exactly. A missing value gives 0.
        kycState = getPrefManager().getString("kYCState", "0");
        // A missing key defaults to Y, so the guide shows unless a different value was saved.
        showNewUserGuide = "Y".equals(displayGuide);
        // An unset preference gives an empty string here, not the field's initial x.
        depositStatus = status;
        // Fixed to fa no matter what is stored.
        appLocale = "fa";
        // Any value other than exactly dark, for example light, clears isDarkTheme and selects
        // MODE_NIGHT_NO for the whole app.
        if (Intrinsics.areEqual(apptheme, "dark")) {
            isDarkTheme = true;
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            isDarkTheme = false;
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

        // Configures the Crisp support client with the website id string resource.
        Crisp.configure(getApplicationContext(), getString(R.string.website_id));
    }

    public static final class Companion {

        @NonNull
        public final Context getContext() {
            final Context appContext = G.context;
            if (appContext == null) {
                // Always throws, naming context, if onCreate has not run yet. The throw null after
                // it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            return appContext;
        }

        /**
         * Each setter rejects null through checkNotNullParameter before writing the static, so the
         * fields stay non-null.
         */
        public final void setCalendarType(@NonNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            calendarType = str;
        }

        public final void setKycStatus(@NonNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            kycStatus = str;
        }

        public final void setSelectedMarket(@NonNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            selectedMarket = str;
        }

        public final void setSelectedNetwork(@NonNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            selectedNetwork = str;
        }
    }

    @NonNull
    public final PreferenceStore getPrefManager() {
        final PreferenceStore manager = prefManager;
        if (manager == null) {
            // Same guard as getContext: throws, naming prefManager, when called before onCreate
            // has created the store.
            Intrinsics.throwUninitializedPropertyAccessException("prefManager");
            throw null;
        }
        return manager;
    }
}
