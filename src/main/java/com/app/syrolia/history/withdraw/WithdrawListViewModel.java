/*
 * Exposes the withdraw list as a LiveData that follows a Filter. Each new value set on filter
 * makes switchMap call FilterMapper again and swap the list's source, and the mapping runs only
 * while withdraws has active observers.
 */
package com.app.syrolia.history.withdraw;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import api.ApiService;

import com.app.syrolia.history.filter.Filter;

import app.di.PrefDataStore;

import app.withdraw.ui.FilterMapper;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawListViewModel extends ViewModel {

    public final ApiService apiService;
    public final PrefDataStore prefDataStore;
    public final MutableLiveData<Filter> filter;
    /** The same LiveData as filter, under the name the list's refresh (ExchangeScreenListener 1) reads. */
    public final MutableLiveData<Filter> filterState;
    public final MediatorLiveData withdraws;


    public WithdrawListViewModel(ApiService apiService, PrefDataStore prefDataStore) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(prefDataStore, "prefDataStore");
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        // Starts from a default Filter, so the first observer of withdraws triggers a mapping
        // before any filter is set.
        this.filter = new MutableLiveData<>(new Filter());
        this.filterState = this.filter;
        this.withdraws = (MediatorLiveData) Transformations.switchMap(this.filter, new FilterMapper(this));
    }

}
