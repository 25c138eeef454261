/*
 * Holds what the add-card screen needs: the API service, preference store and database are passed
 * in, and the number type is read once from the saved state. Callers post request outcomes to
 * result for the UI to observe.
 */
package com.app.syrolia.bank;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import api.ApiService;
import app.api.Resource;
import app.di.PrefDataStore;

import com.app.syrolia.api.Response;
import com.app.syrolia.db.AppDatabase;

import java.util.Objects;

public final class AddCardViewModel extends ViewModel {

    public final ApiService apiService;
    public final PrefDataStore prefDataStore;
    public final AppDatabase appDatabase;

    public final NumberType numberType;
    public final MutableLiveData<Resource<Response>> result;

    public AddCardViewModel(ApiService apiService, SavedStateHandle savedStateHandle, PrefDataStore prefDataStore, AppDatabase appDatabase) {
        super();
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        this.appDatabase = appDatabase;
        // The "numberType" entry must be present: requireNonNull throws NullPointerException when
        // it is missing, and a value of another type fails the cast.
        numberType = (NumberType) Objects.requireNonNull(savedStateHandle.get("numberType"));
        result = new MutableLiveData<>();
    }
}
