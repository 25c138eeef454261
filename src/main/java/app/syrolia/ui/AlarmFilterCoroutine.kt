/*
 * Filters an alarm's notices and shows each as a dialog, shows an update dialog when the update
 * version is above 53, then handles the notification permission on Android 13 and later. Filtering
 * and the DAO read run in the caller's context, and every dialog is shown after switching to the
 * main dispatcher.
 */
package app.syrolia.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.ui.NoticeDialogFragment
import com.app.syrolia.MainActivity
import com.app.syrolia.alarm.Alarm
import com.app.syrolia.alarm.AlarmFragment
import com.app.syrolia.alarm.Notice
import com.app.syrolia.util.G
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun alarmFilterCoroutine(
    activity: MainActivity, alarm: Alarm
) {

    val noticeDao = activity.kycState ?: return
    val notices = noticeDao.getAll()
    val ids = notices.map { it.id }
    // Keeps notices not already stored by id; with stored ids [1, 2] and alarm notices [2, 3],
    // only notice 3 is checked further.
    val filteredNotices: List<Notice> =
        alarm.notices.filter { it.id !in ids }.filter { notice ->
            val publishTime = notice.publishTime
            // A null or non-numeric publishTime drops the notice, because the let chain yields
            // null, which is not true.
            publishTime != null && publishTime.toLongOrNull()
                ?.let { it < System.currentTimeMillis() / 1000 } == true
        }.filter { notice ->
            val endTime = notice.endTime
            // A null endTime means the notice never expires, but a non-numeric endTime drops it.
            endTime == null || endTime.toLongOrNull()
                ?.let { it > System.currentTimeMillis() / 1000 } == true
        }

    // Fragment transactions must run on the main thread, so all dialogs are shown inside this
    // block.
    withContext(Dispatchers.Main) {
        //show alarm notices
        filteredNotices.forEach {
            AlarmFragment.newInstance(null, it).show(
                activity.supportFragmentManager, "AlarmFragment"
            )
        }
        //show alarm update
        val update = alarm.update
        // toFloat throws NumberFormatException for a non-numeric version, which this function does
        // not catch.
        if (update.version.toFloat() > 53f) AlarmFragment.newInstance(
            update, null
        ).show(activity.supportFragmentManager, "AlarmFragment")

        //ask for notifications permission if necessary
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            && (ContextCompat.checkSelfPermission(
                G.context, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED)
        ) {
            // If a rationale is due, the explanation dialog is shown instead of the system prompt;
            // otherwise the permission is requested directly.
            if (activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                if (G.orderTab > 0) {
                    val now = System.currentTimeMillis() / 1000
                    // A positive G.orderTab is compared against the current epoch seconds, and the
                    // dialog appears only once that moment has passed.
                    if (now.toString()
                            .toInt() > G.orderTab
                    ) NoticeDialogFragment().show(
                        activity.supportFragmentManager, "NotificationExplainFragment"
                    )
                } else NoticeDialogFragment().show(
                    activity.supportFragmentManager, "NotificationExplainFragment"
                )
            } else activity.resultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

    }

}
