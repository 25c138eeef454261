/*
 * Wallet balance ViewModel that holds the API, preference, cache and coin dependencies plus the
 * LiveData and event flows the wallet screens observe. balanceLiveData is backed by the
 * SavedStateHandle key balance, so its value is restored with saved state. The other LiveData
 * start empty. Two rendezvous channels are exposed as flows for one-off balance and refresh
 * events. Fetching goes through launchBalanceFetch, which starts BalanceFetchCoroutine in this
 * model's viewModelScope, so clearing the model cancels it.
 */
package com.app.syrolia.wallet;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.Channel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import api.ApiService;
import app.api.Resource;

import app.di.PrefDataStore;


import app.dao.BankNameResolver;

import com.app.syrolia.live.syrolia.Market;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.Flow;

import walletui.BalanceFetchCoroutine;

public final class BalanceViewModel extends ViewModel {
    @NonNull
    public final ApiService apiService;
    @NonNull
    public final PrefDataStore prefDataStore;
    @NonNull
    public final BankNameResolver coinDao;
    @NonNull
    public final MutableLiveData<Resource<List<Finance>>> financeLiveData;
    @NonNull
    public final MutableLiveData<BalanceItem> balanceLiveData;
    @NonNull
    public final MutableLiveData<String> errorMessage;
    /**
     * Capacity 0 with SUSPEND makes this a rendezvous channel: a send waits until a collector of
     * balanceFlow takes the value, so events are neither buffered nor dropped.
     */
    @NonNull
    public final Channel balanceChannel;
    /**
     * receiveAsFlow delivers each value to only one collector. Two collectors would split the
     * events, not each receive all of them.
     */
    @NonNull
    public final Flow balanceFlow;
    @NonNull
    public final Channel refreshChannel;
    /**
     * Same one-consumer, unbuffered rules as balanceFlow, fed by refreshChannel.
     */
    @NonNull
    public final Flow refreshFlow;
    @NonNull
    public final MutableLiveData<List<Market>> marketsLiveData;
    @NonNull
    public final MutableLiveData<BalanceItem> selectedBalance;
    @NonNull
    public final app.cache.ApiService cacheDao;
    @NonNull
    public MutableLiveData<Boolean> loadingState;

    public BalanceViewModel(@NonNull ApiService apiService, @NonNull PrefDataStore prefDataStore, @NonNull SavedStateHandle savedStateHandle, @NonNull app.cache.ApiService cacheDao, @NonNull BankNameResolver coinDao) {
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
        // getLiveData ties this LiveData to the handle, so any value set on it is also written to
        // saved state under balance.
        this.balanceLiveData = savedStateHandle.getLiveData("balance");
        this.errorMessage = new MutableLiveData<>();

        // The null third argument means there is no undelivered-element handler, so a value lost
        // to cancellation is simply dropped.
        Channel balanceChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.balanceChannel = (Channel) balanceChannel;
        this.balanceFlow = (Flow) FlowKt.receiveAsFlow(balanceChannel);

        Channel refreshChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.refreshChannel = (Channel) refreshChannel;
        this.refreshFlow = (Flow) FlowKt.receiveAsFlow(refreshChannel);

        new ArrayList<>();
        this.selectedBalance = new MutableLiveData<>();
        this.loadingState = new MutableLiveData<>();
        new MutableLiveData<>();
        this.marketsLiveData = new MutableLiveData<>();
    }

    /**
     * Static helper that takes the model explicitly and launches BalanceFetchCoroutine on
     * Dispatchers.getIO() with the balance and price maps and the selected coin. It returns the Job so
     * the caller can cancel the fetch.
     */
    @NonNull
    public static final Job launchBalanceFetch(@NonNull final BalanceViewModel model, @NonNull final Map<String, String> balance, @NonNull final Map<String, String> price, @NonNull final String selectedCoin) {
        // Runs on the IO dispatcher so the work stays off the main thread. Using viewModelScope
        // cancels the Job when the model is cleared.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT,
            new BalanceFetchCoroutine(balance, price, model, selectedCoin));
    }
}
