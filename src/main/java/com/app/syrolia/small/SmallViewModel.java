/*
 * Holds the state of the small-balance screen: three LiveData streams for the list, a total text
 * and a message result, plus the API, DAO and preference dependencies. The constructor starts a
 * LoadSmallsTask on the IO dispatcher in the ViewModel scope. Loading therefore begins as soon as
 * the ViewModel is first created and is cancelled when the ViewModel is cleared.
 */
package com.app.syrolia.small;

import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.ApiService;
import app.api.Resource;

import app.di.PrefDataStore;

import kotlinx.coroutines.Dispatchers;

import java.util.List;

import kotlinx.coroutines.BuildersKt;

import smallui.LoadSmallsTask;

import kotlin.jvm.internal.Intrinsics;

import app.dao.BankNameResolver;
import app.dao.ErrorDao;

import androidx.lifecycle.ViewModelKt;

public final class SmallViewModel extends ViewModel {
    public final ApiService apiService;
    public final ErrorDao errorDao;
    public final BankNameResolver coinDao;
    public final PrefDataStore prefDataStore;
    public final MutableLiveData<Resource<List<Small>>> smallsLiveData;
    public final MutableLiveData<String> totalLiveData;
    public final MutableLiveData<Resource<String>> messageLiveData;

    public SmallViewModel(ApiService apiService, ErrorDao errorDao, BankNameResolver coinDao, PrefDataStore prefDataStore) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(errorDao, "errorDao");
        Intrinsics.checkNotNullParameter(coinDao, "coinDao");
        Intrinsics.checkNotNullParameter(prefDataStore, "prefDataStore");
        this.apiService = apiService;
        this.errorDao = errorDao;
        this.coinDao = coinDao;
        this.prefDataStore = prefDataStore;
        this.smallsLiveData = new MutableLiveData<>();
        this.messageLiveData = new MutableLiveData<>();
        this.totalLiveData = new MutableLiveData<>();

        // The LiveData fields are assigned before this launch, so the task, which receives this
        // instance, finds them initialised even though it starts from inside the constructor.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadSmallsTask(this));
    }

}
