/*
 * Loads one exchange's details as soon as the view model is created and publishes them through
 * detailsState. The exchange id comes from the saved-state "id" entry. ExchangeDetailsFetcher gets
 * this view model and that id, and its fetch runs in a coroutine on the IO dispatcher inside
 * viewModelScope, so clearing the view model cancels it.
 */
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

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineStart;

public final class ExchangeDetailsViewModel extends ViewModel {

    public final ApiService apiService;

    public final PrefDataStore prefDataStore;

    /**
     * Holds no value until something sets one; ExchangeDetailsFragment observes it for its view
     * lifecycle.
     */
    public final MutableLiveData<Resource<ExchangeDetailsResponse>> detailsState;

    public ExchangeDetailsViewModel(ApiService apiService, PrefDataStore prefDataStore, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(prefDataStore, "prefDataStore");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        Object obj = savedStateHandle.get("id");
        // A missing id throws here, before any fetch is launched.
        Intrinsics.checkNotNull(obj);
        String str = (String) obj;
        // Created before the launch below, so it already exists when the fetch runs.
        this.detailsState = new MutableLiveData<>();
        ExchangeDetailsFetcher fetcher = new ExchangeDetailsFetcher(this, str);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> fetcher.fetch(continuation));
    }
}
