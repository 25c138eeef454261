/*
 * Loads one order's details as soon as it is created. The order id comes from its
 * SavedStateHandle, and the load runs on the IO dispatcher. orderInfoResult and cancelResult are
 * LiveData that OrderFragment observes. orderInfo is the plain field read when the order number is
 * copied.
 */
package com.app.syrolia.history.order;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import api.ApiService;
import app.api.Resource;

import app.di.PrefDataStore;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;

import app.dao.ErrorDao;

import kotlin.jvm.internal.Intrinsics;

import orders.OrderInfoLoaderKt;

import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

public final class OrderViewModel extends ViewModel {

    /**
     * Read directly by OrderFragment.onClick; it stays null until it is assigned.
     */
    public OrderInfo orderInfo;

    public final ApiService apiService;

    public final PrefDataStore prefDataStore;

    public final ErrorDao errorDao;

    public final String orderId;

    public final MutableLiveData<Resource<OrderInfoResponse>> orderInfoResult = new MutableLiveData<>();

    public final MutableLiveData<Resource<Boolean>> cancelResult = new MutableLiveData<>();

    public OrderViewModel (ApiService apiService,
                           PrefDataStore prefDataStore,
                           ErrorDao errorDao, SavedStateHandle savedStateHandle) {
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        this.errorDao = errorDao;
        // Creation fails with an exception when no orderId entry is present.
        Object orderId = savedStateHandle.get("orderId");
        Intrinsics.checkNotNull(orderId);
        this.orderId = (String) orderId;
        // The coroutine runs in viewModelScope, so it is cancelled when this view model is
        // cleared. loadOrders receives this view model to work on.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> OrderInfoLoaderKt.loadOrders(this, continuation));
    }
}
