/*
 * Holds the state behind the no-network screen: an ApiService, an ErrorDao and a PrefDataStore as
 * dependencies, two LiveData results, two event channels exposed as flows, and the coin and
 * network read from saved state. The constructor requires the SavedStateHandle to carry "coin" as
 * a String and "network" as a Network. NoNetworkFragment observes checkResult and launches
 * SendReminderAction in this view model's scope.
 */
package com.app.syrolia.deposite;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import api.ApiService;
import app.api.Resource;
import app.dao.ErrorDao;
import app.di.PrefDataStore;

public final class NoNetworkViewModel extends ViewModel {
    public final ApiService apiService;
    public final ErrorDao errorDao;
    public final PrefDataStore prefDataStore;
    /**
     * Observed by NoNetworkFragment with its view lifecycle owner.
     */
    public final MutableLiveData<Resource<Boolean>> checkResult;
    public final MutableLiveData<Resource<PIPDetails>> pipDetailsResult;

    public final Channel eventChannel;
    /**
     * receiveAsFlow delivers each sent value to exactly one collector, and the flow may be
     * collected repeatedly, so an event is never replayed to a second collector.
     */
    public final Flow eventFlow;

    public final Channel reminderChannel;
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
        // Capacity 0 with BufferOverflow.SUSPEND makes a rendezvous channel: a send suspends until
        // a collector takes the value, so nothing is buffered while no one collects.
        Channel eventSource = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.eventChannel = eventSource;
        eventFlow = FlowKt.receiveAsFlow(eventSource);
        Channel reminderSource = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.reminderChannel = reminderSource;
        this.reminderFlow = FlowKt.receiveAsFlow(reminderSource);
        // Both keys are required: checkNotNull throws NullPointerException if "coin" or "network"
        // is absent, and a value of the wrong type throws ClassCastException at the cast.
        Object coinValue = savedStateHandle.get("coin");
        Intrinsics.checkNotNull(coinValue);
        coin = (String) coinValue;
        Object networkValue = savedStateHandle.get("network");
        Intrinsics.checkNotNull(networkValue);
        network = (Network) networkValue;
    }
}
