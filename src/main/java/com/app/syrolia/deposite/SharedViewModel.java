/*
 * Holds the state for SharedFragment's deposit: the API service, preferences, the network and coin
 * read from SavedStateHandle, and depositResult, which the fragment observes.
 */
package com.app.syrolia.deposite;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import api.ApiService;
import app.api.Resource;
import app.di.PrefDataStore;

import kotlin.jvm.internal.Intrinsics;

public final class SharedViewModel extends ViewModel {
    public final ApiService apiService;
    public final PrefDataStore prefDataStore;
    public final Network network;
    public final String coin;
    public final MutableLiveData<Resource<DepositAddResponse>> depositResult;

    public SharedViewModel(ApiService apiService, PrefDataStore prefDataStore, SavedStateHandle savedStateHandle) {
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;

        // "network" and "coin" are both required; a missing entry makes construction fail in
        // checkNotNull, and a value of the wrong type fails the cast.
        Object obj = savedStateHandle.get("network");
        Intrinsics.checkNotNull(obj);
        this.network = (Network) obj;

        Object obj1 = savedStateHandle.get("coin");
        Intrinsics.checkNotNull(obj1);
        this.coin = (String) obj1;

        this.depositResult = new MutableLiveData<>();
    }
}
