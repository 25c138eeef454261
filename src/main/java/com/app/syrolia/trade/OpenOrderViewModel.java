/*
 * Open-orders ViewModel that keeps the API service and preference store. It builds a switchMap
 * over a source holding TRUE: guests get an empty LiveData, and other users get a coroutine
 * liveData run by OpenOrdersFetcher with this model and the flag.
 */
package com.app.syrolia.trade;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import api.ApiService;

import app.di.PrefDataStore;

import com.app.syrolia.db.AppDatabase;
import com.app.syrolia.util.G;

import kotlin.jvm.internal.Intrinsics;

import app.trade.OpenOrdersFetcher;

public final class OpenOrderViewModel extends ViewModel {

    public final ApiService apiService;
    public final PrefDataStore prefDataStore;

    public OpenOrderViewModel(ApiService apiService, PrefDataStore prefDataStore, AppDatabase appDatabase) {
        super();
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(prefDataStore, "prefDataStore");
        // appDatabase is null-checked but not stored in any field.
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");

        this.apiService = apiService;
        this.prefDataStore = prefDataStore;

        new MutableLiveData<>();
        // G.isGuest is read each time the switch function runs, not once at construction.
        Transformations.switchMap(new MutableLiveData<>(Boolean.TRUE), aBoolean -> G.isGuest
            ? new MutableLiveData<>()
            : CoroutineLiveDataKt.liveData(new OpenOrdersFetcher(OpenOrderViewModel.this, aBoolean)));
    }
}
