package com.app.syrolia.history.withdraw;

import androidx.lifecycle.f0_2;
import androidx.lifecycle.g0_2;
import androidx.lifecycle.v0_2;
import androidx.lifecycle.w0;

import api.ApiService;

import com.app.syrolia.history.filter.Filter;

import app.di.PrefDataStore;

import app.withdraw.ui.FilterMapper;

import x.Intrinsics;

public final class WithdrawListViewModel extends w0 {

    public final ApiService apiService;
    public final PrefDataStore prefDataStore;
    public final g0_2<Filter> filter;
    public final f0_2 withdraws;


    public WithdrawListViewModel(ApiService apiService, PrefDataStore prefDataStore) {
        Intrinsics.g(apiService, "apiService");
        Intrinsics.g(prefDataStore, "prefDataStore");
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        // Starts from a Filter built with every field left null.
        this.filter = new g0_2<>(new Filter(null, null, null, null, null, null, 63, null));
        // Built from filter and FilterMapper, and filter is the only input this class passes in.
        this.withdraws = (f0_2) v0_2.a(this.filter, new FilterMapper(this));
    }

}
