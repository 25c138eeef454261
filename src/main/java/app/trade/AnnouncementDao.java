/*
 * Room access for announcements: one insert and one read of every row, both suspend calls that
 * complete through a Continuation.
 */
package app.trade;

import com.app.syrolia.trade.Announcement;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface AnnouncementDao {

    Object insert(Announcement announcement, Continuation<? super Unit> continuation);

    Object getAll(Continuation<? super List<Announcement>> continuation);
}
