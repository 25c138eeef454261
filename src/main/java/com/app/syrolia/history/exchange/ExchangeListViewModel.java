/*
 * Keeps the exchange list's current filter and the results that follow it. filterState starts with
 * a default Filter. Each new value makes switchMap call ExchangeListFetcherKt.exchangeList with
 * this view model and that filter, and filteredResults then switches to the returned LiveData.
 */
package com.app.syrolia.history.exchange;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import api.ApiService;

import com.app.syrolia.history.filter.Filter;

import app.di.PrefDataStore;

import kotlin.jvm.internal.Intrinsics;

import app.exchangelist.ExchangeListFetcherKt;

public final class ExchangeListViewModel extends ViewModel {

    public final ApiService apiService;

    public final PrefDataStore prefDataStore;

    /**
     * Setting a new Filter here replaces the source behind filteredResults; setting the same
     * object again still triggers the switch.
     */
    public final MutableLiveData<Filter> filterState;

    public final MediatorLiveData filteredResults;

    public ExchangeListViewModel(ApiService apiService, PrefDataStore prefDataStore) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(prefDataStore, "prefDataStore");
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        this.filterState = new MutableLiveData<>(new Filter());
        // filteredResults is built once from filterState and ExchangeListFetcher. The cast requires
        // that result to be a MediatorLiveData.
        this.filteredResults = (MediatorLiveData) Transformations.switchMap(this.filterState, filter -> ExchangeListFetcherKt.exchangeList(this, filter));
    }
}
