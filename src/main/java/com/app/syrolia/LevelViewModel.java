/*
 * Holds the level limitations for the level screen. The fetch starts as soon as the view model is
 * constructed, using the API service and the preference store passed in.
 */
package com.app.syrolia;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.ApiService;
import app.api.Resource;
import app.di.PrefDataStore;
import app.syrolia.ui.LevelLimitationsCoroutineKt;

import com.app.syrolia.withdraw.LimitationResponse2;

public final class LevelViewModel extends ViewModel {
    
    public final ApiService apiService;
    public final PrefDataStore prefDataStore;
    public final MutableLiveData<Resource<LimitationResponse2>> limitations;
    
    public LevelViewModel(
            ApiService apiService,
            PrefDataStore prefDataStore
                         ) {
        super();
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        // The LiveData is created before getLimitations is called, so the started work has a
        // target to post its results to.
        this.limitations = new MutableLiveData<>();
        LevelLimitationsCoroutineKt.getLimitations(this);
    }
    
}
