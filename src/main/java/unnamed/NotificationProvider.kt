package unnamed

import android.app.NotificationManager
import android.content.Context
import androidx.work.ForegroundInfo
import com.syvitro.kfandroid.core.IDownloadNotificationBuilder
import com.syvitro.kfandroid.core.NotificationState

/**
 * The download/sync notification for workers: built by [builder] for a state and posted under the
 * same id as the download service's (41310), so a worker's progress replaces that notification.
 */
class NotificationProvider(
    private val context: Context,
    private val builder: IDownloadNotificationBuilder,
) {
    /**
     * What a worker hands WorkManager to run in the foreground, showing [state].
     */
    fun createForegroundInfo(state: NotificationState): ForegroundInfo =
        ForegroundInfo(NOTIFICATION_ID, builder.buildNotification(state)!!)

    /**
     * Posts [state] with [progress] out of [progressMax]; nothing is posted when the builder gives
     * no notification.
     */
    fun updateProgress(state: NotificationState, progress: Int, progressMax: Int) {
        builder.buildNotification(state, progress, progressMax)?.let {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .notify(NOTIFICATION_ID, it)
        }
    }

    companion object {
        const val NOTIFICATION_ID = 41310
    }
}
