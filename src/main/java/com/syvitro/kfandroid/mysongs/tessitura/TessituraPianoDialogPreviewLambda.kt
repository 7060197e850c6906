package com.syvitro.kfandroid.mysongs.tessitura

import androidx.compose.runtime.Composable
import com.syvitro.kfandroid.utils.compose.MdcTheme

// The onboarding steps wrapped in the app theme
internal val TessituraPianoDialogPreviewLambda: @Composable () -> Unit = {
    MdcTheme(TessituraOnboardingLambda)
}
