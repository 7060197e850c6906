/*
 * Hosts the Compose content of the simple audio sample and holds a ChannelHandler view model.
 * onCreate asks for record-audio access before setting content, and onDestroy stops the view model
 * unless the destroy is a configuration change.
 */
package com.syvitro.kfandroid.input_audio.ui.sample.simple

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import unnamed.HostActivity

class SimpleAudioActivity : HostActivity() {
    val viewModel by viewModels<ChannelHandler>()
    /**
     * Registered as a field initializer so it exists before the activity starts, as
     * registerForActivityResult requires; the result callback is empty, so a grant or denial
     * triggers nothing here.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
    }

    private fun requestAudioPermission() {
        // The system prompt is launched only when RECORD_AUDIO is not yet granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestAudioPermission()
        setContent {
            SimpleAudioContent(
                activity = this,
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model survives configuration changes, so it is stopped only on a final destroy.
        if (!isChangingConfigurations) {
            viewModel.stop()
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
