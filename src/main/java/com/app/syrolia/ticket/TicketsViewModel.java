package com.app.syrolia.ticket;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.v0_2;

import api.ApiService;

import app.di.PrefDataStore;

import java.util.List;

import nf.n_2;

import tickets.TicketsFetcher;

/**
 * Loads the ticket list for TicketsFragment.
 */
public final class TicketsViewModel extends ViewModel {

    public final ApiService apiService;
    public final PrefDataStore prefDataStore;
    public final MutableLiveData<List<Ticket>> ticketsLiveData;
    public final f0_2 ticketsState;

    public TicketsViewModel(ApiService apiService, PrefDataStore prefDataStore) {
        super();

        this.apiService = apiService;
        this.prefDataStore = prefDataStore;

        MutableLiveData<java.util.List<com.app.syrolia.ticket.Ticket>> mutableLiveData = new MutableLiveData(n_2.d);
        this.ticketsLiveData = mutableLiveData;
        // Each time ticketsLiveData gets a new value, the function runs again and starts a new
        // fetch.
        this.ticketsState = (f0_2) v0_2.a(mutableLiveData, new Function() {
            @Override
            public final Object apply(Object listInput) {
                // The incoming list is not used. The fetch takes only this view model.
                List<Ticket> list = (List) listInput;
                return b8.k_2.e(null, new TicketsFetcher(TicketsViewModel.this, null), 3);
            }
        });
    }
}
