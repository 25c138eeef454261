/*
 * Holds the ticket-creation screen's dependencies, an API service and a preference store, plus a
 * LiveData meant to carry the creation result wrapped in a Resource; no code here posts to it.
 */
package com.app.syrolia.ticket;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.ApiService;
import app.api.Resource;

import app.di.PrefDataStore;

public final class CreateTicketViewModel extends ViewModel {

    public final ApiService apiService;
    public final PrefDataStore prefDataStore;
    public final MutableLiveData<Resource<Ticket>> ticketState;

    public CreateTicketViewModel(ApiService apiService, PrefDataStore prefDataStore) {
        super();

        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        ticketState = new MutableLiveData<>();
    }
}
