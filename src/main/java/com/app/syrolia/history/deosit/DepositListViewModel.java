/*
 * Keeps the deposit list's current filter and exposes results that follow it. filterState starts
 * with a default Filter. Each time a new filter is set, Transformations.switchMap calls
 * DepositFilterMapper, which was built with this view model, and switches filteredResults to the
 * LiveData it returns.
 */
package com.app.syrolia.history.deosit;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import api.ApiService;

import com.app.syrolia.history.filter.Filter;

import app.di.PrefDataStore;

import mapping.DepositFilterMapper;

import kotlin.jvm.internal.Intrinsics;

public final class DepositListViewModel extends ViewModel {

    public final ApiService apiService;

    public final PrefDataStore prefDataStore;

    /**
     * Setting a new Filter here is what makes filteredResults switch to a new source.
     */
    public final MutableLiveData<Filter> filterState;

    public final MediatorLiveData filteredResults;

    public DepositListViewModel(ApiService apiService, PrefDataStore prefDataStore) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(prefDataStore, "prefDataStore");
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        this.filterState = new MutableLiveData<>(new Filter());
        // switchMap returns a MediatorLiveData, which makes the cast hold. It forwards values only
        // while filteredResults has active observers.
        this.filteredResults = (MediatorLiveData) Transformations.switchMap(this.filterState, new DepositFilterMapper(this));
    }
}
