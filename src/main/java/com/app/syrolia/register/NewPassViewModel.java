package com.app.syrolia.register;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import api.ApiService;
import app.api.Resource;
import app.di.PrefDataStore;

import com.app.syrolia.db.AppDatabase;

/**
 * Holds the request result and the password rule state. Both live in the view model, so they
 * survive recreation of the fragment's view.
 */
public final class NewPassViewModel extends AndroidViewModel {

    /**
     * API service.
     */
    public final ApiService apiService;

    /**
     * Database of this app.
     */
    public final AppDatabase appDatabase;

    /**
     * Live data for the result of the request.
     */
    public final MutableLiveData<Resource<String>> resultLiveData;

    /**
     * Password rule results: length, upper case, lower case and digit.
     */
    public final Boolean[] validationResults;

    public NewPassViewModel(ApiService apiService, AppDatabase appDatabase,
                            PrefDataStore prefDataStore, Application application) {
        super(application);
        this.apiService = apiService;
        this.appDatabase = appDatabase;
        resultLiveData = new MutableLiveData<>();
        // All four slots start as null and are written only by the fragment's text watcher. Null
        // counts as a failed rule, so a fresh view model keeps submit disabled.
        validationResults = new Boolean[4];
    }
}
