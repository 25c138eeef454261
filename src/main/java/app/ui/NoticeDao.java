package app.ui;

import com.app.syrolia.alarm.LocalNotice;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Suspending-style DAO: results come back through the continuation, and the return value is
 * Object.
 */
public interface NoticeDao {
    Object insert(LocalNotice notice, Continuation<? super Unit> continuation);

    Object getAll(Continuation<? super List<LocalNotice>> continuation);
}
