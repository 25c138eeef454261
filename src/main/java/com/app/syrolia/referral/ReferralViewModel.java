/*
 * Keeps the LiveData for the referral screen and starts loading referral info as soon as an
 * instance is constructed. ReferralFragment observes referralResponse and inviteCodes. Both hold
 * no value until something sets them.
 */
package com.app.syrolia.referral;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.ApiService;
import app.api.Resource;

import kotlinx.coroutines.BuildersKt;

import app.di.PrefDataStore;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.referral.coroutine.ReferralInfoCoroutineKt;

/**
 * Holds the invite codes and the referral response shown by the referral screen.
 */
public final class ReferralViewModel extends ViewModel {

    public final MutableLiveData<List<InviteCode>> inviteCodes;

    public final MutableLiveData<Resource<ReferralResponse>> referralResponse;

    public final ApiService apiService;

    public final PrefDataStore prefDataStore;

    /**
     * Creates <b>inviteCodes</b> and <b>referralResponse</b>
     * and launches ReferralInfoCoroutine.
     */
    public ReferralViewModel(ApiService apiService, PrefDataStore prefDataStore) {
        super();
        // Both dependencies are required; a null argument throws NullPointerException before any
        // field or LiveData is created.
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(prefDataStore, "prefDataStore");
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        this.inviteCodes = new MutableLiveData<>();
        this.referralResponse = new MutableLiveData<>();
        // The coroutine runs on the IO dispatcher in viewModelScope, which is cancelled when the
        // view model is cleared. Because it starts in the constructor, it runs once per instance,
        // not on each view creation.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> ReferralInfoCoroutineKt.referralInfoCoroutine(this, cont));
    }
}
