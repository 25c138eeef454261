/*
 * Holds the NoticeDao passed to its constructor; AlarmFragment's seen-marking coroutine receives
 * this view model.
 */
package com.app.syrolia.alarm;

import androidx.lifecycle.ViewModel;

import app.ui.NoticeDao;

public final class AlarmViewModel extends ViewModel {
    public final NoticeDao noticeDao;

    public AlarmViewModel(NoticeDao noticeDao) {
        this.noticeDao = noticeDao;
    }
}
