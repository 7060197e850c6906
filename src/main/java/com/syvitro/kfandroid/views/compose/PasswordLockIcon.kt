package com.syvitro.kfandroid.views.compose

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.syvitro.kfandroid.R

// Lock icon tinted with the title label color
internal val PasswordLockIcon: @Composable () -> Unit = {
	Image(
		painter = painterResource(R.drawable.ic_lock_16),
		contentDescription = "lock",
		colorFilter = ColorFilter.tint(colorResource(R.color.labelTitle))
	)
}
