package com.app.syrolia.live.zone;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.g0_2;

import app.api.SyroliaApi;
import app.api.Resource;

import app.di.PrefDataStore;

import ext.Extensions;

import hg.n0_2;

import ke.b_2;

import zone.ZonesLoader;

public final class ZonesViewModel extends ViewModel {
    public final SyroliaApi apiService;
    public final PrefDataStore prefDataStore;
    public final g0_2<Resource<ZonesResponse>> zonesLiveData;

    /**
     * Loading is started from the constructor, so it runs once per ViewModel instance, not once
     * per recreated fragment view.
     */
    public ZonesViewModel(SyroliaApi apiService, PrefDataStore prefDataStore) {
        super();
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        this.zonesLiveData = new g0_2<>();

        // Start loading the zones in the view model's coroutine scope
        b_2.n(Extensions.getViewModelScope(this), n0_2.c, 0, new ZonesLoader(this, null), 2);
    }
}
