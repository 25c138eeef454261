/*
 * Holds the API service, preferences, database and error DAO for its page, and exposes cards, a
 * string result and a profile as LiveData. Loading the cards starts as soon as the view model is
 * built, so observers may see the cards arrive without asking for them.
 */
package com.app.syrolia.deposite;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.ApiService;
import app.api.Resource;

import com.app.syrolia.auth.ProfileResponse;
import com.app.syrolia.bank.Card;
import com.app.syrolia.db.AppDatabase;

import app.di.PrefDataStore;

import kotlinx.coroutines.BuildersKt;

import app.dao.ErrorDao;

import app.navigation3.GetCardsCoroutineKt;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.lifecycle.ViewModelKt;

public final class DepositTmnViewModel extends ViewModel {
    public final ApiService apiService;
    public final AppDatabase appDatabase;
    /**
     * Starts true, as profileLoaded does, before any loading has finished.
     */
    public boolean cardsLoaded;
    public final ErrorDao errorDao;
    public boolean profileLoaded;
    public final PrefDataStore prefStore;
    /**
     * Starts at 0 by Java default.
     */
    public int retryCount;
    public final MutableLiveData<List<Card>> cards;
    public final MutableLiveData<Resource<String>> tmnResult;
    public final MutableLiveData<Resource<ProfileResponse>> profile;

    public DepositTmnViewModel(ApiService apiService, PrefDataStore prefDataStore, AppDatabase appDatabase, ErrorDao errorDao) {
        super();
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(prefDataStore, "prefDataStore");
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        Intrinsics.checkNotNullParameter(errorDao, "errorDao");
        this.apiService = apiService;
        this.prefStore = prefDataStore;
        this.appDatabase = appDatabase;
        this.errorDao = errorDao;
        this.cardsLoaded = true;
        this.profileLoaded = true;
        this.cards = new MutableLiveData<>();
        this.tmnResult = new MutableLiveData<>();
        this.profile = new MutableLiveData<>();
        // getCards runs on the IO dispatcher inside viewModelScope, so it is cancelled when the
        // view model is cleared. It is given this view model, and the lambda ignores the scope
        // argument.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> GetCardsCoroutineKt.getCards(this, continuation));
    }
}
