/*
 * ViewModel that keeps the ApiService it is constructed with in a public field for callers to use.
 */
package com.app.syrolia.live.syrolia;

import androidx.lifecycle.ViewModel;

import api.ApiService;
import app.di.PrefDataStore;

public final class SyroliaViewModel extends ViewModel {

    public final ApiService apiService;


    public SyroliaViewModel(ApiService apiService, PrefDataStore prefDataStore) {
        super();
        this.apiService = apiService;
    }
}
