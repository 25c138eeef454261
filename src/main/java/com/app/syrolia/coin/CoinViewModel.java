/*
 * Gathers the API service, preference store, cache access object and database for the coin
 * screens, plus a LiveData of hot-coin results that observers watch. The static updateCoins hands
 * this view model and a list to the coin update routine and returns the routine's Job, which
 * callers can keep to cancel or join it.
 */
package com.app.syrolia.coin;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.ApiService;
import app.api.Resource;
import app.coin.fetch.UpdateCoinsRoutineKt;
import app.di.PrefDataStore;

import com.app.syrolia.db.AppDatabase;

import java.util.List;

import kotlinx.coroutines.Job;

public final class CoinViewModel extends ViewModel {

    public final ApiService apiService;
    public final PrefDataStore prefDataStore;
    public final app.cache.ApiService cacheDao;
    public final AppDatabase appDatabase;

    public final MutableLiveData<Resource<List<HotCoin>>> hotCoins;

    // Runs UpdateCoinsRoutine for the given list in the view model's scope, off the main thread.
    public static Job updateCoins(CoinViewModel model, List list) {
        return UpdateCoinsRoutineKt.updateCoins(model, list);
    }

    public CoinViewModel(ApiService apiService, PrefDataStore prefDataStore, app.cache.ApiService cacheDao, AppDatabase appDatabase) {
        super();
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        this.cacheDao = cacheDao;
        this.appDatabase = appDatabase;
        hotCoins = new MutableLiveData<>();
    }
}
