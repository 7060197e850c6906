/*
 * Decides whether to ask the user for a store review and, if so, runs the Play in-app review flow.
 * displayIar launches a coroutine that runs shouldDisplay's early-return checks and only then
 * requests and launches the flow. The last-display date and count written to the preferences after
 * a successful flow are what shouldDisplay reads back to enforce the 30-day gap and the
 * three-display cap.
 */
package com.syvitro.kfandroid.core.review

import com.google.android.play.core.review.ReviewManagerFactory
import com.syvitro.kfandroid.core.history.HistoryManager
import com.syvitro.kfandroid.core.preferences.AppPreferences
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.data.model.session.SubscriptionLevel
import com.syvitro.kfandroid.main.MainActivity
import com.soywiz.klock.DateTime
import com.soywiz.klock.days
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger
import time.Clock
import wi.j0_2
import java.util.Date

class InAppReviewManager(
    private val preferences: AppPreferences,
    private val sessionManager: SessionManager,
    private val historyManager: HistoryManager,
) {

    private val clock: Clock = Clock.Default
    private val coroutineScope = CoroutineScope(j0_2.b)

    /**
     * Returns true only when every check passes; the first failing check returns false at once, so
     * later checks, including the database count, are skipped.
     */
    private suspend fun shouldDisplay(): Boolean {
        val now = clock.now()

        // Window is 05:00 to 21:00 on the current day, built from the local wall-clock date fields.
        val localNow = now.local.local
        val todayEvening = DateTime(localNow.year, localNow.month, localNow.dayOfMonth, 21)
        val todayMorning = DateTime(localNow.year, localNow.month, localNow.dayOfMonth, 5)

        // Verifying that we know about the subscription
        if (preferences.subscription == null) {
            return false
        }

        // Verifying that the user has a minimal history
        if (historyManager.historyDao.count() < 5) {
            return false
        }

        // Verifying that we are during the day
        if (localNow !in todayMorning..todayEvening) { // both inclusive
            return false
        }

        // Verifying that it was not displayed recently
        if (preferences.iarLastDisplay != null) {
            val lastDisplay = DateTime(preferences.iarLastDisplay!!.time)
            // For example, a review last shown 29 days ago gives a 29-day span, still under 30, so
            // nothing is shown.
            if (now - lastDisplay < 30.days) {
                return false
            }
        }

        // Only display for premium users
        sessionManager.subscriptionLevel.also {
            if (it < SubscriptionLevel.PREMIUM) {
                return false
            }
        }

        // Only display a certain number of times
        if (preferences.iarDisplayedCount >= 3) {
            return false
        }

        return true
    }

    fun displayIar(activity: MainActivity) {
        coroutineScope.launch {
            if (!shouldDisplay()) {
                return@launch
            }

            val manager = ReviewManagerFactory.create(activity)
            val request = manager.requestReviewFlow()
            Logger.debug("Review : request flow")
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // We got the ReviewInfo object
                    val reviewInfo = task.result

                    val flow = manager.launchReviewFlow(activity, reviewInfo)
                    flow.addOnCompleteListener {
                        if (!it.isSuccessful) {
                            it.exception?.let(Logger::error)
                            return@addOnCompleteListener
                        }
                        // Recording happens only after a successful launch, so a failed flow
                        // neither starts the 30-day wait nor uses up one of the three displays.
                        preferences.apply {
                            iarLastDisplay = Date()
                            iarDisplayedCount += 1
                        }
                    }
                } else {
                    // A failed request is only logged and leaves the preferences untouched, so a
                    // later call can try again.
                    task.exception?.let(Logger::error)
                }
            }
        }
    }
}
