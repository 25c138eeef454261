package com.app.syrolia.deposite;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import api.ApiService;
import app.api.Resource;
import app.db.ErrorDao;
import app.di.PrefDataStore;

/**
 * Reads coin and network from the saved state once, at construction, so later changes to the
 * handle are not seen.
 */
public final class NoNetworkViewModel extends ViewModel {
    public final ApiService apiService;
    public final ErrorDao errorDao;
    public final PrefDataStore prefDataStore;
    public final MutableLiveData<Resource<Boolean>> checkResult;
    public final MutableLiveData<Resource<PIPDetails>> pipDetailsResult;

    public final jg.a_2 eventChannel;
    public final Flow eventFlow;

    public final jg.a_2 reminderChannel;
    public final Flow reminderFlow;

    public final String coin;
    public final Network network;

    public NoNetworkViewModel(SavedStateHandle savedStateHandle, ApiService apiService, ErrorDao errorDao, PrefDataStore prefDataStore) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(errorDao, "errorDao");
        Intrinsics.checkNotNullParameter(prefDataStore, "prefDataStore");
        this.apiService = apiService;
        this.errorDao = errorDao;
        this.prefDataStore = prefDataStore;
        checkResult = new MutableLiveData<>();
        pipDetailsResult = new MutableLiveData<>();
        // Two independent channel and flow pairs are built the same way. Each flow is derived from
        // the channel created just before it.
        jg.f_2 eventSource = ke.b_2.b(0, null, 7);
        this.eventChannel = (jg.a_2) eventSource;
        eventFlow = (Flow) ca.a_2.z(eventSource);
        jg.f_2 reminderSource = ke.b_2.b(0, null, 7);
        this.reminderChannel = (jg.a_2) reminderSource;
        this.reminderFlow = (Flow) ca.a_2.z(reminderSource);
        // The saved state must hold "coin" as a String and "network" as a Network. A value of
        // another type fails the cast here.
        Object coinValue = savedStateHandle.a.get("coin");
        Intrinsics.checkNotNull(coinValue);
        coin = (String) coinValue;
        Object networkValue = savedStateHandle.a.get("network");
        Intrinsics.checkNotNull(networkValue);
        network = (Network) networkValue;
    }
}
