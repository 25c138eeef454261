package com.app.syrolia.history.exchange;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import api.ApiService;
import app.api.Resource;

import kotlinx.coroutines.BuildersKt;

import app.di.PrefDataStore;

import kotlinx.coroutines.Dispatchers;

import app.exchangelist.ExchangeDetailsFetcher;

import kotlin.jvm.internal.Intrinsics;

import app.ui.utils.ViewUtilsKt;

/**
 * Loads one exchange's details, by the "id" argument, into detailsState.
 */
public final class ExchangeDetailsViewModel extends ViewModel {

    public final ApiService apiService;

    public final PrefDataStore prefDataStore;

    public final MutableLiveData<Resource<ExchangeDetailsResponse>> detailsState;

    public ExchangeDetailsViewModel(ApiService apiService, PrefDataStore prefDataStore, SavedStateHandle savedStateHandle) {
        Intrinsics.g(apiService, "apiService");
        Intrinsics.g(prefDataStore, "prefDataStore");
        Intrinsics.g(savedStateHandle, "savedStateHandle");
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        // A non-String "id" throws ClassCastException at the cast below.
        Object obj = savedStateHandle.a.get("id");
        Intrinsics.d(obj);
        String str = (String) obj;
        // Assigned before the fetch is launched with this, so the fetch never sees detailsState
        // unset.
        this.detailsState = new MutableLiveData<>();
        // The fetch runs once per view model instance, from the constructor. A recreated view
        // reuses its result instead of fetching again.
        BuildersKt.launch(ViewUtilsKt.getViewModelCoroutineScope(this), Dispatchers.c, 0, new ExchangeDetailsFetcher(this, str, null), 2);
    }
}
