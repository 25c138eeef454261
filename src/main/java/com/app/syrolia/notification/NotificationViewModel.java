package com.app.syrolia.notification;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.app.syrolia.api.Response;
import com.app.syrolia.util.G;

import app.di.PrefDataStore;

import mapping.FilterSwitchMapper;

import api.ApiService;
import app.api.Resource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the notification filter state and the list derived from it.
 */
public final class NotificationViewModel extends ViewModel {

    public final ApiService apiService;
    public final PrefDataStore prefDataStore;

    public final MutableLiveData<Resource<Response>> responses;
    public final MutableLiveData<Integer> filterLiveData;
    public boolean filterUnread = false;
    public final LiveData filteredNotifications;


    public NotificationViewModel(
            ApiService apiService,
            PrefDataStore prefDataStore
    ) {
        super();
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(prefDataStore, "prefDataStore");
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        responses = new MutableLiveData<>();
        // Starts at 0, the same as DEFAULT_FILTER and the value the fragment sends for any chip
        // other than chipAll. So the derived list has a filter value before any chip is touched.
        filterLiveData = new MutableLiveData<>(0);
        filteredNotifications = Transformations.switchMap(
                filterLiveData,
                new FilterSwitchMapper(this)
        );
    }

    /**
     * Run (on IO) once the list has been shown: the notifications count as read, so the unread
     * count kept in G starts again from 0. The server has no mark-read call; it reports the
     * count with the next profile.
     */
    public final void markAllAsRead() {
        G.unreadCount = 0;
    }
}
