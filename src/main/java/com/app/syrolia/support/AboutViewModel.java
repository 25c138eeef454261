/*
 * Holds the API service passed in at construction and an alarms LiveData, created with no value,
 * which the about screen observes.
 */
package com.app.syrolia.support;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import api.ApiService;

import com.app.syrolia.alarm.Alarm;

public final class AboutViewModel extends ViewModel {
    public final ApiService apiService;
    public final MutableLiveData<Alarm> alarms;

    public AboutViewModel(ApiService apiService) {
        super();
        this.apiService = apiService;
        alarms = new MutableLiveData<>();
    }
}
