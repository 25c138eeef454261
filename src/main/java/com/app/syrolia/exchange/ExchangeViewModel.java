package com.app.syrolia.exchange;

import kotlinx.coroutines.flow.Flow;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MediatorLiveData;

import app.api.SyroliaApi;
import app.api.Resource;

import cache.ApiService;

import com.app.syrolia.db.AppDatabase;
import com.app.syrolia.history.exchange.ExchangePreview;
import com.app.syrolia.live.syrolia.Market;
import com.app.syrolia.wallet.Coin;

import kotlinx.coroutines.Dispatchers;

import dao.CoinDao;

import app.exchange.ui.ExchangeMapper;
import app.exchange.ui.GetMarketsContinuation;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.di.PrefDataStore;

/**
 * State for the exchange screen: the source and target coins, the selection mode, the search query
 * and the market data, mostly held as LiveData for the UI to observe.
 */
public final class ExchangeViewModel extends AndroidViewModel {
    public final AppDatabase database;
    public final SyroliaApi apiService;
    public final PrefDataStore prefDataStore;
    public final Application application;
    public final ApiService cacheDao;
    public final CoinDao coinDao;
    public final MutableLiveData<Resource<ExchangePreview>> previewResult = new MutableLiveData<>();
    /**
     * Starts at 1. In swapCoins, 1 sends the selected coin to fromCoin, and any other value,
     * including null, sends it to toCoin.
     */
    public final MutableLiveData<Integer> swapMode = new MutableLiveData<>(1);
    /**
     * The coin that swapCoins assigns. It may be null, in which case the chosen side is set to
     * null.
     */
    public Coin selectedCoin;
    public final MutableLiveData<Coin> fromCoin = new MutableLiveData<>();
    public final MutableLiveData<Coin> toCoin = new MutableLiveData<>();
    public final MutableLiveData<Resource<String>> messageEvent = new MutableLiveData<>();
    public final MutableLiveData<Coin[]> pairCoins;
    public final jg.a_2 rateRequests;
    public final Flow rateRequestFlow;
    public final jg.a_2 refreshRequests;
    public final Flow refreshRequestFlow;
    public boolean isSelectionPending;
    public final MutableLiveData<String> searchQuery = new MutableLiveData<>("");
    public final MediatorLiveData searchFlow;
    public boolean isChartEnabled = true;

    public MutableLiveData<ChartState> chartState = new MutableLiveData<>(ChartState.COLLAPSED);
    public final MutableLiveData<Map<String, List<Market>>> marketsByPair;
    public final ArrayList<Market> markets;
    public boolean isReady;

    public ExchangeViewModel(AppDatabase appDatabase, SyroliaApi apiService, PrefDataStore prefDataStore, SavedStateHandle savedStateHandle, Application application, ApiService cacheDao, CoinDao coinDao) {
        super(application);
        Intrinsics.g(appDatabase, "appDatabase");
        Intrinsics.g(apiService, "apiService");
        Intrinsics.g(prefDataStore, "prefDataStore");
        Intrinsics.g(savedStateHandle, "savedStateHandle");
        Intrinsics.g(cacheDao, "cacheDao");
        Intrinsics.g(coinDao, "coinDao");
        this.database = appDatabase;
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        this.application = application;
        this.cacheDao = cacheDao;
        this.coinDao = coinDao;

        // Two slots, both null until coins are chosen.
        Coin[] coinArray = new Coin[2];
        pairCoins = new MutableLiveData<>(coinArray);

        // Rate and refresh requests each get their own pair of objects, so the two request streams
        // never share state.
        jg.f_2 rateChannel = ke.b_2.b(0, null, 7);
        this.rateRequests = (jg.a_2) rateChannel;
        this.rateRequestFlow = (Flow) ca.a_2.z(rateChannel);

        jg.f_2 refreshChannel = ke.b_2.b(0, null, 7);
        this.refreshRequests = (jg.a_2) refreshChannel;
        this.refreshRequestFlow = (Flow) ca.a_2.z(refreshChannel);

        this.searchFlow = (MediatorLiveData) Transformations.a(searchQuery, new ExchangeMapper(this, 0));
        this.marketsByPair = new MutableLiveData<>();
        this.markets = new ArrayList<>();

        // markets and marketsByPair are assigned above this line, so they are already non-null if
        // the work started here reads them.
        ke.b_2.n(ga.b_2.c(this), Dispatchers.c, 0, new GetMarketsContinuation(this, null), 2);

        // Set last, after the market loading is started. True means construction finished, not
        // that markets have loaded.
        this.isReady = true;
    }

    /**
     * Uses Locale.ROOT so the result does not depend on the device locale; a Turkish locale, for
     * example, would map "i" to a dotted capital. Returns null when there is no coin or the coin
     * has no symbol.
     */
    public final String getFromSymbol() {
        Coin coin = fromCoin.d();
        if (coin != null) {
            String symbol = coin.getSymbol();
            if (symbol != null) {
                return symbol.toUpperCase(Locale.ROOT);
            }
            return null;
        }
        return null;
    }

    /**
     * Same rules as getFromSymbol, applied to the target coin.
     */
    public final String getToSymbol() {
        Coin coin = toCoin.d();
        if (coin != null) {
            String symbol = coin.getSymbol();
            if (symbol != null) {
                return symbol.toUpperCase(Locale.ROOT);
            }
            return null;
        }
        return null;
    }

    /**
     * Puts selectedCoin on the side picked by swapMode, and stops both sides from holding the same
     * symbol. Example: from BTC, to USDT, mode 1, selected USDT gives to BTC and from USDT.
     */
    public final void swapCoins() {
        Integer modeValue = swapMode.d();
        MutableLiveData<Coin> targetLive;

        if (modeValue != null && modeValue.intValue() == 1) {
            // Mode 1 sets the source coin; if it matches the target coin, the target takes the old source
            String selectedSymbol = selectedCoin != null ? selectedCoin.getSymbol() : null;
            Coin currentTo = toCoin.d();
            if (Intrinsics.b(selectedSymbol, currentTo != null ? currentTo.getSymbol() : null)) {
                toCoin.l(fromCoin.d());
            }
            targetLive = fromCoin;
        } else {
            // Other modes set the target coin; if it matches the source coin, the source takes the old target
            String selectedSymbol = selectedCoin != null ? selectedCoin.getSymbol() : null;
            Coin currentFrom = fromCoin.d();
            if (Intrinsics.b(selectedSymbol, currentFrom != null ? currentFrom.getSymbol() : null)) {
                fromCoin.l(toCoin.d());
            }
            targetLive = toCoin;
        }
        // Must come after the clash check, because that check reads the old value of the side
        // being replaced.
        targetLive.l(selectedCoin);
    }
}
