/*
 * Declares composable content that stacks three onboarding steps vertically, in the order written.
 * Each step is an OnBoardingCell built from a title string, a message string and a drawable
 * resource. It has no state or parameters, so every call draws the same column.
 */
package com.syvitro.kfandroid.mysongs.tessitura

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.mysongs.tessitura.OnBoardingCell

// The three onboarding steps, stacked vertically
internal val TessituraOnboardingLambda: @Composable () -> Unit = {
    Column {
        // Arguments go in the order title, message, icon.
        OnBoardingCell(
            R.string.kfm_tessitura_onboarding_1_title,
            R.string.kfm_tessitura_onboarding_1_message,
            R.drawable.ic_island
        )
        OnBoardingCell(
            R.string.kfm_tessitura_onboarding_2_title,
            R.string.kfm_tessitura_onboarding_2_message,
            R.drawable.ic_record
        )
        OnBoardingCell(
            R.string.kfm_tessitura_onboarding_3_title,
            R.string.kfm_tessitura_onboarding_3_message,
            R.drawable.ic_music_note
        )
    }
}
