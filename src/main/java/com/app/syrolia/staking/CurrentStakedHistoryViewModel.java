/*
 * Exposes a current-staking history list that is fetched again whenever a Filter value is set. The
 * view model passes itself and the filter to an outside fetch function, and the public service and
 * preference fields travel with it.
 */
package com.app.syrolia.staking;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.di.PrefDataStore;

import com.app.syrolia.history.filter.Filter;

import api.ApiService;
import app.staking.ui.CurrentStakedFetchCoroutineKt;

public final class CurrentStakedHistoryViewModel extends ViewModel {
    public final ApiService apiService;
    public final PrefDataStore prefDataStore;
    public final MutableLiveData<Filter> filter;
    /** The same LiveData as filter (the pull-to-refresh listener sets it again to reload). */
    public final MutableLiveData<Filter> filterState;
    public final MediatorLiveData filteredHistory;

    public CurrentStakedHistoryViewModel(ApiService apiService, PrefDataStore prefDataStore) {
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        // Starting with a default Filter means the first observer of filteredHistory triggers a
        // load before any filter has been set.
        this.filter = new MutableLiveData<>(new Filter());
        this.filterState = this.filter;
        // Reloads the history each time the filter changes.
        this.filteredHistory = (MediatorLiveData) Transformations.switchMap(this.filter, f -> CurrentStakedFetchCoroutineKt.currentStakedHistory(this, f));
    }
}
