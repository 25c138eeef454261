/*
 * Holds state for the exchange confirmation sheet: the source coin, target coin and amount read
 * from SavedStateHandle, plus two LiveData objects the fragment observes. A Timer started in the
 * constructor runs RefreshTimerTask every ten seconds, handing it this ViewModel, until onCleared
 * cancels it.
 */
package com.app.syrolia.exchange;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.di.PrefDataStore;

import app.exchange.ui.RefreshTimerTask;

import api.ApiService;
import app.api.Resource;

import com.app.syrolia.history.exchange.ExchangePreview;
import com.app.syrolia.wallet.Coin;

import java.util.Timer;

import kotlin.jvm.internal.Intrinsics;

import app.dao.ErrorDao;

public final class ExchangeSubmitViewModel extends ViewModel {

    public final ApiService apiService;
    public final ErrorDao errorDao;
    public final String amount;
    public final Coin fromCoin;
    /**
     * Both LiveData objects start empty and are observed by the fragment's view.
     */
    public final MutableLiveData<Resource<ExchangePreview>> previewResult;
    public final MutableLiveData<Resource<ExchangePreview>> previewStatus;
    public Timer refreshTimer;
    public final PrefDataStore prefDataStore;
    public final Coin toCoin;

    public ExchangeSubmitViewModel(final ApiService apiService, final PrefDataStore prefDataStore, final ErrorDao errorDao, final SavedStateHandle savedStateHandle) {
        super();
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(prefDataStore, "prefDataStore");
        Intrinsics.checkNotNullParameter(errorDao, "errorDao");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        this.errorDao = errorDao;
        // The keys from, to and amount must all be present. A missing value fails checkNotNull,
        // and a value of the wrong type fails the cast.
        final Object fromValue = savedStateHandle.get("from");
        Intrinsics.checkNotNull(fromValue);
        this.fromCoin = (Coin) fromValue;
        final Object toValue = savedStateHandle.get("to");
        Intrinsics.checkNotNull(toValue);
        this.toCoin = (Coin) toValue;
        final Object amountValue = savedStateHandle.get("amount");
        Intrinsics.checkNotNull(amountValue);
        this.amount = (String) amountValue;
        this.previewResult = new MutableLiveData<>();
        this.previewStatus = new MutableLiveData<>();
        refreshTimer = new Timer();
        // The first run comes after 10000 ms and later runs every 10000 ms after that, on the
        // Timer's own background thread rather than the main thread.
        refreshTimer.schedule(new RefreshTimerTask(this), 10000L, 10000L);
    }

    @Override
    public final void onCleared() {
        // cancel stops further runs, purge removes cancelled tasks from the queue, and clearing
        // the field drops the Timer.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        if (refreshTimer != null) {
            refreshTimer.purge();
        }
        refreshTimer = null;
    }
}
