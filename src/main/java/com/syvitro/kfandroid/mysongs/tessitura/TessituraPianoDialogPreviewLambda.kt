package com.syvitro.kfandroid.mysongs.tessitura

import androidx.compose.runtime.Composable
import com.syvitro.kfandroid.utils.compose.MdcTheme as ComposeThemeWrapper

// The onboarding steps wrapped in the app theme
internal val TessituraPianoDialogPreviewLambda: @Composable () -> Unit = {
    ComposeThemeWrapper(TessituraOnboardingLambda)
}
