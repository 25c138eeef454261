/*
 * ViewModel that starts loading zones as soon as it is constructed. It holds the API service, the
 * preference store and a LiveData of Resource-wrapped zone responses.
 */
package com.app.syrolia.live.zone;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import api.ApiService;
import app.api.Resource;

import app.di.PrefDataStore;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;

import zone.ZonesLoader;

public final class ZonesViewModel extends ViewModel {
    public final ApiService apiService;
    public final PrefDataStore prefDataStore;
    public final MutableLiveData<Resource<ZonesResponse>> zonesLiveData;

    public ZonesViewModel(ApiService apiService, PrefDataStore prefDataStore) {
        super();
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        // zonesLiveData starts with no value. The launch below runs ZonesLoader on the IO
        // dispatcher in viewModelScope, once per instance, and it is cancelled when the ViewModel
        // is cleared.
        this.zonesLiveData = new MutableLiveData<>();

        // Start loading the zones in the view model's coroutine scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ZonesLoader(this));
    }
}
