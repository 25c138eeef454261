/*
 * Loads and exposes the messages of one ticket, whose id must be in saved state under ticketId,
 * the argument TicketsFragment passes on navigation. messagesState is a switchMap over
 * messagesLiveData. Each new value starts a fresh liveData builder that runs TicketMessagesFetcher
 * for this ticket, and it replaces the builder created before.
 */
package com.app.syrolia.ticket;

import androidx.lifecycle.CoroutineLiveDataKt;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import api.ApiService;

import app.di.PrefDataStore;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import tickets.TicketMessagesFetcher;

public final class TicketViewModel extends ViewModel {

    public final ApiService apiService;
    public final String ticketId;
    public final PrefDataStore prefDataStore;

    public final MutableLiveData<List<TicketMessage>> messagesLiveData;
    public final MediatorLiveData messagesState;

    public TicketViewModel(ApiService apiService, PrefDataStore prefDataStore, SavedStateHandle savedStateHandle) {
        super();

        this.apiService = apiService;
        this.prefDataStore = prefDataStore;

        Object ticketId = savedStateHandle.get("ticketId");
        // A missing id fails here, when the view model is created, and not later during a fetch.
        Intrinsics.checkNotNull(ticketId);
        this.ticketId = (String) ticketId;

        MutableLiveData<java.util.List<com.app.syrolia.ticket.TicketMessage>> mutableLiveData = new MutableLiveData(EmptyList.INSTANCE);
        this.messagesLiveData = mutableLiveData;
        // Only the change matters, not the list: setting messagesLiveData to any value, even the
        // same list, builds a new liveData and fetches again.
        this.messagesState = (MediatorLiveData) Transformations.switchMap(mutableLiveData, new Function1() {
            @Override
            public final Object invoke(Object listInput) {
                List<TicketMessage> list = (List) listInput;
                return CoroutineLiveDataKt.liveData(new TicketMessagesFetcher(TicketViewModel.this, TicketViewModel.this.ticketId));
            }
        });
    }
}
