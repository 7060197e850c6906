/*
 * Renders the logo settings screen. Three radio buttons offer hiding the logo, the default logo or
 * a custom one, and each reports its own enum value through onSelect. Below them, a full-width
 * illustration carries a logo preview chosen from displayState. The composable keeps no state of
 * its own, so the caller must pass the new choice back in as selectedRadio for the check mark to
 * move; a button wired to onDismiss appears only while the custom option is selected.
 */
package com.syvitro.kfandroid.settings.display.logo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.engine.LogoManager.LogoPreferenceEnum
import com.syvitro.kfandroid.presentation.viewmodels.settings.display.logo.LogoSettingsViewModel
import com.syvitro.kfandroid.settings.ui.SettingsColumn
import com.syvitro.kfandroid.views.compose.KarafunRadioButton
import dimens.Dimens

/**
 * With the default arguments, clicks and the button do nothing, and a null displayState leaves the
 * preview area empty.
 */
@Composable
fun LogoSettingsComposable(
    selectedRadio: LogoPreferenceEnum,
    onSelect: (LogoPreferenceEnum) -> Unit = {},
    onDismiss: () -> Unit = {},
    displayState: LogoSettingsViewModel.LogoDisplayState? = null
) {
    SettingsColumn {
        // Each button is checked by comparing selectedRadio with its own value, so at most one of
        // the three can be checked at a time.
        KarafunRadioButton(
            label = stringResource(R.string.kfm_settings_logo_hide),
            value = LogoPreferenceEnum.NONE,
            onClick = onSelect,
            checked = selectedRadio == LogoPreferenceEnum.NONE
        )
        KarafunRadioButton(
            label = stringResource(R.string.kfm_settings_logo_karafun),
            value = LogoPreferenceEnum.DEFAULT,
            onClick = onSelect,
            checked = selectedRadio == LogoPreferenceEnum.DEFAULT
        )
        KarafunRadioButton(
            label = stringResource(R.string.kfm_settings_logo_custom),
            value = LogoPreferenceEnum.CUSTOM,
            onClick = onSelect,
            checked = selectedRadio == LogoPreferenceEnum.CUSTOM
        )
        // The illustration and the preview are stacked in one Box, so the preview's alignment is
        // measured against the illustration's bounds.
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            Image(
                painter = painterResource(R.drawable.image_logo_customization),
                contentDescription = "logo customization",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            // Logo preview overlaid in the bottom-end corner of the illustration
            Box(
                modifier = Modifier.fillMaxWidth(0.3f).align(Alignment.BottomEnd)
            ) {
                // The context is read here, before the branch, because both image branches need it
                // to build their ImageRequest.
                val context = LocalContext.current
                // A null displayState draws nothing at all, not even the progress indicator.
                displayState?.let {
                    when (it) {
                        is LogoSettingsViewModel.LogoDisplayState.CustomLogo -> {
                            // The custom logo is loaded from its path by Coil and cropped to fill
                            // the preview slot, so a logo with a different aspect ratio loses its
                            // edges rather than leaving gaps.
                            val imageRequest = ImageRequest.Builder(context)
                                .data(it.path)
                                .build()
                            AsyncImage(
                                model = imageRequest,
                                modifier = Modifier
                                    .padding(end = Dimens.padding, bottom = Dimens.padding)
                                    .align(Alignment.Center),
                                contentDescription = null,
                                contentScale = ContentScale.Crop
                            )
                        }

                        is LogoSettingsViewModel.LogoDisplayState.DefaultLogo -> {
                            // The built-in logo goes through the same async loader but sets no
                            // contentScale, so AsyncImage's default Fit applies and the whole logo
                            // stays visible.
                            val imageRequest = ImageRequest.Builder(context)
                                .data(R.drawable.logo_karafun_white)
                                .build()
                            AsyncImage(
                                model = imageRequest,
                                modifier = Modifier
                                    .padding(end = Dimens.padding, bottom = Dimens.padding)
                                    .align(Alignment.Center),
                                contentDescription = null
                            )
                        }

                        else -> {
                            // Any other display state shows a white spinner in the same padded,
                            // centred slot until one of the two logo states arrives.
                            CircularProgressIndicator(
                                modifier = Modifier
                                    .padding(end = Dimens.padding, bottom = Dimens.padding)
                                    .align(Alignment.Center),
                                color = Color.White
                            )
                        }
                    }
                }
            }
        }
        // This depends only on the radio choice, not on displayState, so the button shows even
        // while the custom logo is still loading.
        if (selectedRadio == LogoPreferenceEnum.CUSTOM) {
            Button(
                onClick = onDismiss,
                shape = RoundedCornerShape(Dimens.cornerRadius)
            ) {
            }
        }
    }
}
