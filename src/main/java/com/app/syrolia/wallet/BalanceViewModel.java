package com.app.syrolia.wallet;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import api.ApiService;
import app.api.Resource;

import app.di.PrefDataStore;

import cache.CacheDao;

import coins.CoinDao;

import com.app.syrolia.live.syrolia.Market;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.Flow;

import walletui.BalanceFetchCoroutine;

/**
 * ViewModel for the wallet balance screen, holding API, preference and database access plus
 * LiveData fields and two channel-backed streams.
 */
public final class BalanceViewModel extends ViewModel {
    @NonNull
    public final ApiService apiService;
    @NonNull
    public final PrefDataStore prefDataStore;
    @NonNull
    public final CoinDao coinDao;
    @NonNull
    public final MutableLiveData<Resource<List<Finance>>> financeLiveData;
    @NonNull
    public final MutableLiveData<BalanceItem> balanceLiveData;
    @NonNull
    public final MutableLiveData<String> errorMessage;
    @NonNull
    public final jg.a_2 balanceChannel;
    @NonNull
    public final Flow balanceFlow;
    @NonNull
    public final jg.a_2 refreshChannel;
    @NonNull
    public final Flow refreshFlow;
    @NonNull
    public final MutableLiveData<List<Market>> marketsLiveData;
    @NonNull
    public final MutableLiveData<BalanceItem> selectedBalance;
    @NonNull
    public final CacheDao cacheDao;
    /**
     * The only non-final LiveData; if it is reassigned, observers stay attached to the old
     * instance.
     */
    @NonNull
    public MutableLiveData<Boolean> loadingState;

    public BalanceViewModel(@NonNull ApiService apiService, @NonNull PrefDataStore prefDataStore, @NonNull SavedStateHandle savedStateHandle, @NonNull CacheDao cacheDao, @NonNull CoinDao coinDao) {
        super();
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(prefDataStore, "prefDataStore");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(cacheDao, "cacheDao");
        Intrinsics.checkNotNullParameter(coinDao, "coinDao");

        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        this.cacheDao = cacheDao;
        this.coinDao = coinDao;
        this.financeLiveData = new MutableLiveData<>();
        // Backed by saved state under the key "balance", so the value survives process recreation.
        this.balanceLiveData = savedStateHandle.getLiveData("balance");
        this.errorMessage = new MutableLiveData<>();

        // Balance and refresh each get their own channel, stored alongside the flow that ca.a_2.z
        // builds from that same channel.
        jg.f_2 balanceChannel = ke.b_2.b(0, null, 7);
        this.balanceChannel = (jg.a_2) balanceChannel;
        this.balanceFlow = (Flow) ca.a_2.z(balanceChannel);

        jg.f_2 refreshChannel = ke.b_2.b(0, null, 7);
        this.refreshChannel = (jg.a_2) refreshChannel;
        this.refreshFlow = (Flow) ca.a_2.z(refreshChannel);

        new ArrayList<>();
        this.selectedBalance = new MutableLiveData<>();
        this.loadingState = new MutableLiveData<>();
        new MutableLiveData<>();
        this.marketsLiveData = new MutableLiveData<>();
    }

    /**
     * Static helper that takes the model explicitly and launches BalanceFetchCoroutine on
     * Dispatchers.c with the balance and price maps and the selected coin. It returns the Job so
     * the caller can cancel the fetch.
     */
    @NonNull
    public static final Job launchBalanceFetch(@NonNull final BalanceViewModel model, @NonNull final Map<String, String> balance, @NonNull final Map<String, String> price, @NonNull final String selectedCoin) {
        return ke.b_2.n(
            ga.b_2.c(model),
            Dispatchers.c, 0,
            new BalanceFetchCoroutine(balance, price, model, selectedCoin, null), 2
        );
    }
}
