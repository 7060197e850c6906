/*
 * Shows a full-screen, rounded, see-through panel in which the user picks one device from the
 * given list. Inside it, a tinted column holds a title and a centred, scrollable list with one
 * button per device. Tapping a button passes that device to openModalInputController and does
 * nothing else.
 */
package com.syvitro.kfandroid.device

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Surface
import androidx.tv.material3.SurfaceDefaults
import androidx.tv.material3.Text
import com.syvitro.kfandroid.data.model.base.Device
import components.DeviceItemButton

@Composable
fun DeviceChoiceComposable(
    homeSystemDevices: List<Device>,
    openModalInputController: (Device) -> Unit,
) = Surface(
    modifier =
        Modifier
            .fillMaxSize()
            .padding(64.dp),
    shape = RoundedCornerShape(46.dp),
    colors =
        SurfaceDefaults.colors(
            containerColor = Color.Transparent,
            contentColor = Color.White,
        ),
) {
    // The Surface's container colour is transparent, so this 70% opaque surface colour is the only
    // backdrop behind the title and the list.
    Column(
        modifier =
            Modifier
                .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.7f))
                .padding(16.dp),
    ) {
        Text(
            text = "Choose a device",
            textAlign = TextAlign.Center,
            style =
                MaterialTheme.typography.headlineLarge.copy(
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                ),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
        )
        // weight(1f, false) lets the list use at most the height left below the title and scroll
        // beyond it, but because fill is false a short list shrinks to its content. It is 40% of
        // the column's width and centred.
        LazyColumn(
            modifier =
                Modifier
                    .weight(1f, false)
                    .fillMaxWidth(0.4f)
                    .align(Alignment.CenterHorizontally),
        ) {
            // Each device gets one button labelled with its name, and the click lambda captures
            // that device. If the list is empty, only the title is shown.
            items(homeSystemDevices) { device ->
                DeviceItemButton(
                    text = device.name,
                    style = MaterialTheme.typography.titleLarge,
                    onClick = { openModalInputController(device) },
                )
            }
        }
    }
}
