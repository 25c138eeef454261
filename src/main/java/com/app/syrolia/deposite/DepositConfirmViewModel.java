/*
 * Holds the state behind deposit confirmation. It reads the network, coin and expiry time from the
 * saved state handle and exposes submit responses and a countdown text as LiveData. A one-second
 * timer runs from construction until the view model is cleared.
 */
package com.app.syrolia.deposite;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import api.ApiService;
import app.api.Resource;

import com.app.syrolia.api.Response;

import app.di.PrefDataStore;

import app.navigation3.CountdownTask;

import kotlin.jvm.internal.Intrinsics;

import java.util.Timer;
import java.util.TimerTask;

public final class DepositConfirmViewModel extends ViewModel {
    public final ApiService apiService;
    public final String coin;
    /**
     * Read as any Number and widened to long, so a value stored under expTime as an Int or a Long
     * both work.
     */
    public final long expTime;
    public final PrefDataStore prefStore;
    /**
     * The fragment observes this with its view lifecycle and reacts to each submit result posted
     * here.
     */
    public final MutableLiveData<Resource<Response>> responses;
    /**
     * Non-null only while the countdown runs; onCleared cancels it and sets the field back to
     * null.
     */
    public Timer timer;
    public final MutableLiveData<String> timerText;

    public DepositConfirmViewModel(ApiService apiService, PrefDataStore prefDataStore, SavedStateHandle savedStateHandle) {
        super();
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(prefDataStore, "prefDataStore");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.apiService = apiService;
        this.prefStore = prefDataStore;
        this.responses = new MutableLiveData<>();
        // network, coin and expTime must all be present. checkNotNull throws NullPointerException
        // for any missing key, so construction fails.
        Object networkValue = savedStateHandle.get("network");
        Intrinsics.checkNotNull(networkValue);
        Network network = (Network)networkValue;
        Object coinValue = savedStateHandle.get("coin");
        Intrinsics.checkNotNull(coinValue);
        this.coin = (String)coinValue;
        Object expTimeValue = savedStateHandle.get("expTime");
        Intrinsics.checkNotNull(expTimeValue);
        this.expTime = ((Number)expTimeValue).longValue();
        this.timerText = new MutableLiveData<>();
        // timer is always null at this point because nothing has assigned it yet, so every new
        // view model starts its own timer.
        if(this.timer == null) {
            Timer newTimer = new Timer();
            this.timer = newTimer;
            TimerTask countdownTask = new CountdownTask(this);
            // The first run is after 1000 ms and later runs follow every 1000 ms, on the Timer's
            // own background thread rather than the main thread. CountdownTask is given this view
            // model.
            newTimer.schedule(countdownTask, 1000L, 1000L);
        }
    }

    @Override
    public final void onCleared() {
        Timer currentTimer = this.timer;
        if(currentTimer != null) {
            // cancel stops future runs and purge removes cancelled tasks from the queue. Setting
            // the field to null makes a second onCleared do nothing.
            currentTimer.cancel();
            Timer timerToPurge = this.timer;
            if(timerToPurge != null) {
                timerToPurge.purge();
            }

            this.timer = null;
        }
    }
}
