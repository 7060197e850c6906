/*
 * Decides whether to ask the Play in-app review API for a review prompt and, if so, requests and
 * launches it. The time of the last prompt, stored as a string in globalPrefs, and a counter in
 * reviewConfig work with login, playback and plan checks to decide whether to go ahead. Both
 * values are updated only after the review request succeeds, and before the flow is launched.
 */
package com.syvitro.kfandroid.review.impl

import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.review.ReviewManagerFactory
import com.syvitro.kfandroid.data.model.engine.EngineState
import com.syvitro.kfandroid.data.model.session.KFSession
import unnamed.AppSettings
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Date
import timber.log.Timber

fun InAppReviewLauncher.handleInAppReviewRequest(activity: FragmentActivity) {
    val currentDate = Instant.now()

    val key = "iar_last_display"
    // A missing value, or one that fails to parse, leaves lastDisplayDate null, which the 30-day
    // check below treats as never shown.
    val lastDisplay = reviewConfig.globalPrefs.getString(key, null)
    val parsedDate: Date? = if (lastDisplay != null) {
        try {
            AppSettings.dateTimeFormat.parse(lastDisplay)
        } catch (e: Exception) {
            Timber.a.o(e)
            null
        }
    } else {
        null
    }
    val lastDisplayDate = parsedDate?.toInstant()

    if (reviewConfig.firstLoginDate == null) return
    // No review request while a song is playing
    if (reviewSource.playStateFlow.value == EngineState.Playing) return
    // DAYS.between counts whole days, so 29 days and 23 hours gives 29 and still returns. A stored
    // time later than now gives a negative count and also returns.
    if (lastDisplayDate != null && ChronoUnit.DAYS.between(lastDisplayDate, currentDate) < 30) return

    val currentSession: KFSession = reviewApi.getSession() ?: return
    if (currentSession.isPlanOne().not()) return
    if (reviewConfig.inAppReviewDisplayCount >= 3) return

    val managerInstance = ReviewManagerFactory.create(activity.applicationContext ?: activity)
    val request = managerInstance.requestReviewFlow()
    Timber.a.a("Review : request flow")
    request.addOnCompleteListener {
        if (!it.isSuccessful) return@addOnCompleteListener

        // The review flow is only launched once the request went through
        val reviewInfo = it.result
        // The date and the counter are written before launchReviewFlow, so they count even if the
        // prompt is never shown.
        reviewConfig.globalPrefs.edit {
            putString(key, AppSettings.dateTimeFormat.format(Date())) // Remember last request
        }
        reviewConfig.inAppReviewDisplayCount += 1

        val flow = managerInstance.launchReviewFlow(activity, reviewInfo)
        flow.addOnCompleteListener {}
    }
}
