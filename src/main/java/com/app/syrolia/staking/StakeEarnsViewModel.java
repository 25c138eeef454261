/*
 * Derives staking earnings from the current Filter by passing this view model and the filter to an
 * outside fetch function, so the public service and preference fields reach it.
 */
package com.app.syrolia.staking;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.di.PrefDataStore;

import com.app.syrolia.history.filter.Filter;

import api.ApiService;

import app.staking.ui.StakeEarnsFetchCoroutineKt;

public final class StakeEarnsViewModel extends ViewModel {
    public final ApiService apiService;
    public final PrefDataStore prefDataStore;
    public final MutableLiveData<Filter> filter;
    public final MediatorLiveData filteredHistory;

    public StakeEarnsViewModel(ApiService apiService, PrefDataStore prefDataStore) {
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        // The non-null default Filter lets the first observer start a load before the user picks
        // any filter.
        this.filter = new MutableLiveData<>(new Filter());
        // Reloads the earnings each time the filter changes.
        this.filteredHistory = (MediatorLiveData) Transformations.switchMap(this.filter, f -> StakeEarnsFetchCoroutineKt.stakeEarns(this, f));
    }
}
