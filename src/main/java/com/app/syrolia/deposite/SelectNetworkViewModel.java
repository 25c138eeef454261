/*
 * View model for network selection that keeps the API service and reads the currency string from
 * its SavedStateHandle when it is built.
 */
package com.app.syrolia.deposite;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import api.ApiService;
import app.di.PrefDataStore;

import kotlin.jvm.internal.Intrinsics;

public final class SelectNetworkViewModel extends ViewModel {
    public final ApiService apiService;
    public final String currency;

    public SelectNetworkViewModel(ApiService apiService, PrefDataStore prefDataStore, SavedStateHandle savedStateHandle) {
        this.apiService = apiService;

        // A missing "currency" entry makes construction fail in checkNotNull, and a value that
        // isn't a String fails the cast.
        Object obj = savedStateHandle.get("currency");
        Intrinsics.checkNotNull(obj);
        currency = (String) obj;
    }
}
