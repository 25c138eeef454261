/*
 * Holds the current orders-history filter and a LiveData of results derived from it. Each new
 * Filter set on filter makes switchMap call an OrdersFilterFunction, which gets this view model
 * for apiService and prefDataStore. filtered follows the LiveData that function returns.
 */
package com.app.syrolia.history.order;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import api.ApiService;
import app.di.PrefDataStore;

import com.app.syrolia.history.filter.Filter;

import transform.OrdersFilterFunction;

public final class OrdersViewModel extends ViewModel {

    public final ApiService apiService;

    public final PrefDataStore prefDataStore;

    /**
     * Starts with a default Filter, so filtered has a source value once it is observed.
     */
    public final MutableLiveData<Filter> filter = new MutableLiveData<>(new Filter());

    public final MediatorLiveData filtered;

    public OrdersViewModel(ApiService apiService, PrefDataStore prefDataStore) {
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        this.filtered = (MediatorLiveData) Transformations.switchMap(filter, new OrdersFilterFunction(this));
    }

}
