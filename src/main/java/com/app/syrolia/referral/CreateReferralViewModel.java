/*
 * Holds the API service and preference store it is given, plus createResult, a LiveData of an
 * AddReferralResponse resource. Nothing in this class writes createResult, so it holds no value
 * until other code sets it.
 */
package com.app.syrolia.referral;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.ApiService;
import app.api.Resource;

import app.di.PrefDataStore;

import kotlin.jvm.internal.Intrinsics;

public final class CreateReferralViewModel extends ViewModel {

    public final ApiService apiService;

    public final PrefDataStore prefDataStore;

    public final MutableLiveData<Resource<AddReferralResponse>> createResult;

    public CreateReferralViewModel(ApiService apiService, PrefDataStore prefDataStore) {
        super();
        // Both dependencies are required: a null argument throws NullPointerException before any
        // field is assigned.
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(prefDataStore, "prefDataStore");
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        this.createResult = new MutableLiveData<>();
    }
}
