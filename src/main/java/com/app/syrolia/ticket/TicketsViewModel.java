/*
 * Exposes the ticket list through ticketsState, a switchMap over ticketsLiveData. Each value set
 * on ticketsLiveData, starting with the initial empty list, creates a new liveData builder that
 * runs TicketsFetcher with this view model. The switch drops the builder it replaces.
 */
package com.app.syrolia.ticket;

import androidx.lifecycle.CoroutineLiveDataKt;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import api.ApiService;

import app.di.PrefDataStore;

import java.util.List;

import kotlin.collections.EmptyList;

import tickets.TicketsFetcher;

public final class TicketsViewModel extends ViewModel {

    public final ApiService apiService;
    public final PrefDataStore prefDataStore;
    public final MutableLiveData<List<Ticket>> ticketsLiveData;
    public final MediatorLiveData ticketsState;

    public TicketsViewModel(ApiService apiService, PrefDataStore prefDataStore) {
        super();

        this.apiService = apiService;
        this.prefDataStore = prefDataStore;

        // Because it starts with an empty list rather than no value, the switchMap fires as soon
        // as ticketsState is first observed.
        MutableLiveData<java.util.List<com.app.syrolia.ticket.Ticket>> mutableLiveData = new MutableLiveData(EmptyList.INSTANCE);
        this.ticketsLiveData = mutableLiveData;
        this.ticketsState = (MediatorLiveData) Transformations.switchMap(mutableLiveData, new Function1() {
            @Override
            public final Object invoke(Object listInput) {
                List<Ticket> list = (List) listInput;
                return CoroutineLiveDataKt.liveData(new TicketsFetcher(TicketsViewModel.this));
            }
        });
    }
}
