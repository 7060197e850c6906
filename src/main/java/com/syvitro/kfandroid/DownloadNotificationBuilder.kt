/*
 * Builds the system notification shown for each download or sync state, first making sure the
 * app's low-importance channel exists on Android O and later. buildNotification starts a builder
 * with a fixed title and lets the state pick the text, progress bar and tap action. It then adds
 * the shared icon, alert-once and public-visibility settings. The channel check runs on every
 * call, so callers need no setup step first.
 */
package com.syvitro.kfandroid

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.syvitro.kfandroid.core.IDownloadNotificationBuilder
import com.syvitro.kfandroid.core.NotificationState
import com.syvitro.kfandroid.main.MainActivity

class DownloadNotificationBuilder(private val context: Context) : IDownloadNotificationBuilder {

    private val platformNotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Opens MainActivity; request code 0 with FLAG_UPDATE_CURRENT makes each creation reuse and
     * update the same PendingIntent. Only the DONE state attaches it.
     */
    val playerIntent: PendingIntent = PendingIntent.getActivity(context, 0,
        Intent(context, MainActivity::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT)

    override fun buildNotification(
        state: NotificationState,
        progress: Int,
        progressMax: Int
    ): Notification {
        if (shouldCreateNowPlayingChannel()) {
            createNowPlayingChannel()
        }

        val notificationCompatBuilder = NotificationCompat.Builder(context, KARAFUN_CHANNEL)
            .setContentTitle(context.getString(R.string.kfm_karafun))

        when (state) {
            NotificationState.PENDING -> {
                // Nothing is done yet, so the bar sits at 0 of progressMax, or is indeterminate
                // when progressMax is 0 or less.
                notificationCompatBuilder.setProgress(progressMax, 0, progressMax <= 0)
            }
            NotificationState.DOWNLOAD_CATALOG -> {
                notificationCompatBuilder.setContentText(context.getString(R.string.kfm_downloading_catalog))
                notificationCompatBuilder.setProgress(progressMax, progress, progressMax <= 0)
            }
            NotificationState.SYNC_OFFLINES -> {
                var text = context.getString(R.string.kfm_pass_feature_offline_sync_title)
                // The count suffix is added only when both numbers are positive; progress 3 and
                // progressMax 10 are formatted into the resource string, while 0 of 10 shows the
                // title alone.
                if (progress > 0 && progressMax > 0) {
                    text += " " + String.format(
                        context.getString(R.string.kfm_nb_tracks_synchronising_singular),
                        progress, progressMax
                    )
                }
                notificationCompatBuilder.setContentText(text)
                notificationCompatBuilder.setProgress(progressMax, progress, progressMax <= 0)
            }
            NotificationState.DONE -> {
                // Only the finished state makes the notification tappable, opening the player
                // activity.
                notificationCompatBuilder.setContentIntent(playerIntent)
                notificationCompatBuilder.setContentText("Open Karafun")
            }
            NotificationState.ERROR -> {
                notificationCompatBuilder.setContentText(context.getText(R.string.kfn_errorconnect_txt))
            }
        }

        // Only alerting once keeps repeated progress updates to the same notification from
        // sounding again.
        return notificationCompatBuilder
            .setOnlyAlertOnce(true)
            .setSmallIcon(R.drawable.icn_notif)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .build()
    }

    /**
     * The version test short-circuits, so the O-only channel lookup never runs on older systems,
     * which have no channels.
     */
    private fun shouldCreateNowPlayingChannel() =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !nowPlayingChannelExists()

    @RequiresApi(Build.VERSION_CODES.O)
    private fun nowPlayingChannelExists() =
        platformNotificationManager.getNotificationChannel(KARAFUN_CHANNEL) != null

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNowPlayingChannel() {
        // Low importance lets progress updates appear without sound.
        val notificationChannel = NotificationChannel(KARAFUN_CHANNEL,
            context.getString(R.string.notification_channel),
            NotificationManager.IMPORTANCE_LOW)
            .apply {
                description = context.getString(R.string.notification_channel_desc)
            }

        platformNotificationManager.createNotificationChannel(notificationChannel)
    }
}
