/*
 * Holds the state of a withdrawal screen for the TMN currency: the injected API service,
 * preference store, database and error DAO, plus LiveData fields for the screen to observe. The
 * constructor starts three coroutines on the IO dispatcher in the view model's own scope, which
 * load cards, the available balance and withdraw info. Each coroutine receives this view model.
 * Because the scope belongs to the view model, all three loads are cancelled when it is cleared.
 */
package com.app.syrolia;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.BuildersKt;

import com.app.syrolia.api.Response;
import com.app.syrolia.bank.Card;
import com.app.syrolia.db.AppDatabase;

import kotlinx.coroutines.Dispatchers;

import app.dao.ErrorDao;

import java.util.List;

import app.di.PrefDataStore;

import api.ApiService;
import app.api.Resource;

import kotlin.Pair;

import app.syrolia.ui.GetAvailableCoroutineKt;
import app.syrolia.ui.GetCardsCoroutineKt;
import app.syrolia.ui.WithdrawInfoCoroutineKt;

public final class WithdrawTmnViewModel extends ViewModel {
    public final ApiService apiService;
    public double amount;
    public final Application application;
    public final AppDatabase appDatabase;
    public boolean canSubmit;
    public boolean canWithdraw;
    public final ErrorDao errorDao;
    public final PrefDataStore prefDataStore;
    public int retryCount;
    public final MutableLiveData<Resource<Integer>> intResult = new MutableLiveData<>();
    public final MutableLiveData<Resource<Pair<String, String>>> pairResult = new MutableLiveData<>();
    public final MutableLiveData<Resource<Response>> responseResult = new MutableLiveData<>();
    public final MutableLiveData<List<Card>> cards = new MutableLiveData<>();
    /**
     * Unlike the other LiveData fields, isBusy is not final, so an observer only sees updates
     * posted to the instance it was attached to.
     */
    public MutableLiveData<Boolean> isBusy = new MutableLiveData<>();

    public WithdrawTmnViewModel(ApiService apiService, PrefDataStore prefDataStore, AppDatabase appDatabase, Application application, ErrorDao errorDao) {
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        this.appDatabase = appDatabase;
        this.application = application;
        this.errorDao = errorDao;
        // Created and never kept
        new MutableLiveData<>();
        // Both flags start true, so submission and withdrawal are allowed until other code clears
        // them.
        this.canSubmit = true;
        this.canWithdraw = true;
        // Initial loads for the TMN currency run in the background
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> GetCardsCoroutineKt.getCardsCoroutine(this, cont));
        // The three launches run concurrently and are not awaited, so their results may arrive in
        // any order, possibly after the constructor returns.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> GetAvailableCoroutineKt.getAvailableCoroutine("TMN", this, cont));
        // withdrawInfoCoroutine takes the view model before the currency code, the reverse of
        // getAvailableCoroutine's argument order.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> WithdrawInfoCoroutineKt.withdrawInfoCoroutine(this, "TMN", cont));
    }
}
