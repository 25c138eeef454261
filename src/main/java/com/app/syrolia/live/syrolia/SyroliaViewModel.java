package com.app.syrolia.live.syrolia;

import androidx.lifecycle.ViewModel;

import app.api.SyroliaApi;
import app.di.PrefDataStore;

/**
 * Holds the API service for this screen as a public final field, set once at construction.
 */
public final class SyroliaViewModel extends ViewModel {

    public final SyroliaApi apiService;


    public SyroliaViewModel(SyroliaApi apiService, PrefDataStore prefDataStore) {
        super();
        this.apiService = apiService;
    }
}
