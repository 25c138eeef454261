package com.app.syrolia.exchange;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.Channel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MediatorLiveData;

import app.api.Resource;

import app.cache.ApiService;

import com.app.syrolia.db.AppDatabase;
import com.app.syrolia.history.exchange.ExchangePreview;
import com.app.syrolia.live.syrolia.Market;
import com.app.syrolia.wallet.Coin;

import kotlinx.coroutines.Dispatchers;

import app.dao.BankNameResolver;

import app.exchange.ui.ExchangeMapper;
import app.exchange.ui.GetMarketsContinuationKt;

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
    public final api.ApiService apiService;
    public final PrefDataStore prefDataStore;
    public final Application application;
    public final ApiService cacheDao;
    public final BankNameResolver coinDao;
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
    public final MutableLiveData<Resource<kotlin.Pair<String, String>>> pairCoins;
    public final Channel rateRequests;
    public final Flow<kotlin.Pair<String, com.app.syrolia.deposite.Networks>> rateRequestFlow;
    public final Channel refreshRequests;
    public final Flow<com.app.syrolia.deposite.PendingNetwork> refreshRequestFlow;
    public boolean isSelectionPending;
    public final MutableLiveData<String> searchQuery = new MutableLiveData<>("");
    public final MediatorLiveData searchFlow;
    public boolean isChartEnabled = true;

    public MutableLiveData<ChartState> chartState = new MutableLiveData<>(ChartState.COLLAPSED);
    public final MutableLiveData<Map<String, List<Market>>> marketsByPair;
    public final ArrayList<Market> markets;
    public boolean isReady;

    public ExchangeViewModel(AppDatabase appDatabase, api.ApiService apiService, PrefDataStore prefDataStore, SavedStateHandle savedStateHandle, Application application, ApiService cacheDao, BankNameResolver coinDao) {
        super(application);
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(prefDataStore, "prefDataStore");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(cacheDao, "cacheDao");
        Intrinsics.checkNotNullParameter(coinDao, "coinDao");
        this.database = appDatabase;
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        this.application = application;
        this.cacheDao = cacheDao;
        this.coinDao = coinDao;

        // Two slots, both null until coins are chosen.
        Coin[] coinArray = new Coin[2];
        pairCoins = new MutableLiveData<>();

        // Rate and refresh requests each get their own pair of objects, so the two request streams
        // never share state.
        Channel rateChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.rateRequests = (Channel) rateChannel;
        this.rateRequestFlow = (Flow) FlowKt.receiveAsFlow(rateChannel);

        Channel refreshChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.refreshRequests = (Channel) refreshChannel;
        this.refreshRequestFlow = (Flow) FlowKt.receiveAsFlow(refreshChannel);

        this.searchFlow = (MediatorLiveData) Transformations.switchMap(searchQuery, new ExchangeMapper(this, 0));
        this.marketsByPair = new MutableLiveData<>();
        this.markets = new ArrayList<>();

        // markets and marketsByPair are assigned above this line, so they are already non-null if
        // the work started here reads them.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> GetMarketsContinuationKt.getMarkets(this, cont));
        // The coins picked last time come back (DataStore FIRST_COIN and SECOND_COIN).
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> app.exchange.ui.LoadSavedCoinsContinuationKt.loadSavedCoins(this, cont));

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
        Coin coin = fromCoin.getValue();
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
        Coin coin = toCoin.getValue();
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
        Integer modeValue = swapMode.getValue();
        MutableLiveData<Coin> targetLive;

        if (modeValue != null && modeValue.intValue() == 1) {
            // Mode 1 sets the source coin; if it matches the target coin, the target takes the old source
            String selectedSymbol = selectedCoin != null ? selectedCoin.getSymbol() : null;
            Coin currentTo = toCoin.getValue();
            if (Intrinsics.areEqual(selectedSymbol, currentTo != null ? currentTo.getSymbol() : null)) {
                toCoin.setValue(fromCoin.getValue());
            }
            targetLive = fromCoin;
        } else {
            // Other modes set the target coin; if it matches the source coin, the source takes the old target
            String selectedSymbol = selectedCoin != null ? selectedCoin.getSymbol() : null;
            Coin currentFrom = fromCoin.getValue();
            if (Intrinsics.areEqual(selectedSymbol, currentFrom != null ? currentFrom.getSymbol() : null)) {
                fromCoin.setValue(toCoin.getValue());
            }
            targetLive = toCoin;
        }
        // Must come after the clash check, because that check reads the old value of the side
        // being replaced.
        targetLive.setValue(selectedCoin);
    }

    /**
     * Reloads the markets (cache first, then the API when the cache is older than five minutes).
     */
    public final void refreshMarkets() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> GetMarketsContinuationKt.getMarkets(this, cont));
    }

    /**
     * Called when the screen comes back with the coin another page handed over or the last swap
     * set (may be null): puts it on the side swapMode picks (swapCoins), then publishes to
     * pairCoins the chart markets of the source and target coins, taken from the loaded markets.
     */
    public final void refreshRates(Coin coin) {
        if (coin != null) {
            selectedCoin = coin;
            swapCoins();
        }
        ExchangeActionsKt.publishPairMarkets(this);
    }

    /**
     * Requests a preview of converting amount from the source to the target coin
     * (v2/exchange/preview) and publishes it to previewResult.
     */
    public final void preview(String amount) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> ExchangeActionsKt.previewAmount(this, amount, cont));
    }

    /** Set when the coin of one side has just been changed (the chosen coin is being applied). */
    public boolean coinChanged;

    /** Applies a coin chosen in the coin list to the side swapMode names (see swapCoins). */
    public final void selectCoin(Coin coin) {
        selectedCoin = coin;
        swapCoins();
    }

    /** Reloads the chart markets of the current pair into pairCoins. */
    public final void loadPrices() {
        ExchangeActionsKt.publishPairMarkets(this);
    }

    /**
     * Loads the deposit networks of the source coin; the result arrives on rateRequestFlow, or on
     * refreshRequestFlow for a pending deposit.
     */
    public final void refreshNetworks() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> app.exchange.ui.GetNetworksContinuationKt.getNetworks(this, cont));
    }
}
