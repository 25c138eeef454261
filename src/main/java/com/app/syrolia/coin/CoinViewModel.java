package com.app.syrolia.coin;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.api.ApiClient;
import app.api.Resource;
import app.cache.ApiService;
import app.coin.fetch.UpdateCoinsRoutine;
import app.di.PrefDataStore;

import com.app.syrolia.db.AppDatabase;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class CoinViewModel extends ViewModel {

    public final ApiClient apiService;
    public final PrefDataStore prefDataStore;
    public final ApiService cacheDao;
    public final AppDatabase appDatabase;

    public final MutableLiveData<Resource<List<HotCoin>>> hotCoins;

    // Runs UpdateCoinsRoutine for the given list in the view model's scope, off the main thread.
    public static Job updateCoins(CoinViewModel model, List list) {
        // The job belongs to the view model's scope, so it is cancelled when the model is cleared.
        // Callers can keep the returned Job to cancel or join it earlier.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new UpdateCoinsRoutine(model, list, null));
    }

    public CoinViewModel(ApiClient apiService, PrefDataStore prefDataStore, ApiService cacheDao, AppDatabase appDatabase) {
        super();
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        this.cacheDao = cacheDao;
        this.appDatabase = appDatabase;
        // Starts with no value; observers see nothing until a load posts a result.
        hotCoins = new MutableLiveData<>();
    }
}
