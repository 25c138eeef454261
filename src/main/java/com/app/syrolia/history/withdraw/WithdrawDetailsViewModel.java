/*
 * Holds one withdrawal taken from the saved state and publishes it through withdrawResult, while a
 * Timer runs a StatusPollTask every second. stopTimer ends polling and resets pollState, and
 * onCleared calls it so the timer does not outlive the view model.
 */
package com.app.syrolia.history.withdraw;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import api.ApiService;
import app.api.Resource;

import com.app.syrolia.api.Status;
import com.app.syrolia.withdraw.Withdraw;

import app.di.PrefDataStore;

import java.util.Timer;

import app.withdraw.ui.StatusPollTask;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawDetailsViewModel extends ViewModel {

    public final ApiService apiService;
    public final PrefDataStore prefDataStore;
    public final Withdraw withdraw;
    public MutableLiveData<Integer> pollState;

    public Timer timer;
    public final MutableLiveData<Resource<Withdraw>> withdrawResult;
    public final MutableLiveData<Resource<Boolean>> cancelResult;


    public WithdrawDetailsViewModel(ApiService apiService, SavedStateHandle savedStateHandle, PrefDataStore prefDataStore) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(prefDataStore, "prefDataStore");
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        this.pollState = new MutableLiveData<>(1);
        // The key must be present; checkNotNull throws a NullPointerException when it is absent,
        // so the view model cannot be built without a withdraw.
        Object obj = savedStateHandle.get("withdraw");
        Intrinsics.checkNotNull(obj);
        this.withdraw = (Withdraw) obj;
        this.withdrawResult = new MutableLiveData<>();
        this.cancelResult = new MutableLiveData<>();
        // Seeding with SUCCESS gives observers the initial withdraw at once, before any poll
        // result.
        this.withdrawResult.setValue(new Resource<>(Status.SUCCESS, this.withdraw, null));
        // Polls once a second, starting after one second.
        Timer timer = new Timer();
        this.timer = timer;
        // java.util.Timer runs the task on its own background thread, not on the main thread.
        timer.schedule(new StatusPollTask(this), 1000L, 1000L);
    }


    @Override
    public final void onCleared() {
        stopTimer();
    }

    public final void stopTimer() {
        // Repeated calls find timer null and only reset pollState; because it uses setValue,
        // callers must be on the main thread.
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        Timer timer2 = this.timer;
        if (timer2 != null) {
            timer2.purge();
        }
        this.timer = null;
        this.pollState.setValue(1);
    }
}
