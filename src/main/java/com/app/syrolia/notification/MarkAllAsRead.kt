package com.app.syrolia.notification

import app.di.PrefDataStore

/** Records that the user has seen the notifications: the unread count the home screen compares with is set to 0. */
suspend fun NotificationViewModel.markAllAsRead() {
    prefDataStore.save(PrefDataStore.notificationCountKey, 0)
}
