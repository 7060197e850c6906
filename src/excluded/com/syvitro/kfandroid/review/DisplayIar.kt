package com.syvitro.kfandroid.review

import accounts.isAccountOldEnough
import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory
import com.syvitro.kfandroid.data.model.engine.EngineState
import com.soywiz.klock.DateTime
import com.soywiz.klock.days
import timber.log.Timber

/**
 *  Displays the In-App review dialog if it should be displayed.
 */
internal fun InAppReviewManagerPlayImpl.displayIar(activity: Activity) {
    val now = clock.getCurrentEpoch()

    // No prompting while the engine is playing

    // get engine state
    val engineState = playbackHandler.engineState.value
    // Prompting needs a signed-in user and an engine that is not playing.
    if (appPreferences.getUserId() == null || engineState == EngineState.Playing) return

    // Wait at least 30 days between two prompts
    val lastReviewDate = appPreferences.getIarLastDisplayIAR()
    // A lastReviewDate of 31 days ago passes; one of 29 days ago returns.
    if (lastReviewDate != null && now - DateTime(lastReviewDate.time) < 30.days) return

    // Check the account creation date
    val accountCreationDate = accountRepository.getAccountCreationDate()
    if (!isAccountOldEnough(accountCreationDate)) return

    // Don't display dialog if ask times reach the maximum allowed : 3
    if (appPreferences.iarNbAsks >= 3) return
    apply {
        val context = activity.applicationContext ?: activity
        val manager = ReviewManagerFactory.create(context)
        val request = manager.requestReviewFlow()
        Timber.d("Review : request flow")
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We can get the ReviewInfo object
                Timber.d("Review : success")
                val reviewInfo = task.result
                // The flow must be launched with the activity, not the application context.
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener {
                    // The date and counter are updated whether or not the user actually left a
                    // review.
                    appPreferences.setIarLastDisplayIar(clock.getCurrentEpoch())
                    with(appPreferences) { iarNbAsks.let { iarNbAsks = it + 1 } }
                    Timber.d("Review :  Exit flow")
                }
            } else {
                // There was some problem, continue regardless of the result.
                Timber.d("Review : fail")
            }
        }
    }
}
