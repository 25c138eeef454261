/*
 * Holds an ApiService, a PrefDataStore and two LiveData fields, one carrying a Resource of Boolean
 * and one a plain Boolean, and has no methods of its own. Both LiveData fields start with no
 * value, so an observer receives nothing until some caller sets one.
 */
package com.app.syrolia.withdraw;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import api.ApiService;
import app.api.Resource;

import app.di.PrefDataStore;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeNetworkViewModel extends ViewModel {
    public final ApiService apiService;
    public final PrefDataStore prefDataStore;
    public final MutableLiveData<Resource<Boolean>> networkResult;
    public final MutableLiveData<Boolean> networkChanged;

    public ChangeNetworkViewModel(SavedStateHandle savedStateHandle,
                                  ApiService apiService,
                                  PrefDataStore prefDataStore) {
        super();
        // Each of the three parameters is checked for null, so a missing dependency fails here;
        // the SavedStateHandle is checked but not kept in any field.
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(prefDataStore, "prefDataStore");
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        this.networkResult = new MutableLiveData<>();
        this.networkChanged = new MutableLiveData<>();
    }

}
