package com.app.syrolia.support;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.g0_2;

import app.api.SyroliaApi;

import com.app.syrolia.alarm.Alarm;

/**
 * Each instance creates alarms once, and every recreated view re-observes that same object.
 */
public final class AboutViewModel extends ViewModel {
    public final SyroliaApi apiService;
    public final g0_2<Alarm> alarms;

    public AboutViewModel(SyroliaApi apiService) {
        super();
        this.apiService = apiService;
        alarms = new g0_2<>();
    }
}
