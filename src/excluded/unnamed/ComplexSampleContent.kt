/*
 * Compose UI for per-channel audio samples: two fixed-column lazy grids and a lazy list that hand
 * their items to scope extension builders, plus the body for a single channel. Every composable
 * takes the same State of ComplexAudioUiState together with the view model. They read that state
 * to render, and the channel button passes the channel, the state and the view model to
 * onChannelButtonClick.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.syvitro.kfandroid.input_audio.ui.sample.complex.ComplexAudioViewModel
import java.util.Locale

@Composable
fun ChannelSampleGrid(
    columns: Int,
    state: State<ComplexAudioUiState>,
    viewModel: ComplexAudioViewModel
) {
    // The 2000 dp cap gives the grid a bounded maximum height, so it can be measured even when a
    // parent offers unlimited vertical space; cells past the cap are reached by the grid's own
    // scrolling.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = Modifier.heightIn(max = 2000.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        channelGridItems(state, viewModel)
    }
}

@Composable
fun InputSampleGrid(
    columns: Int,
    state: State<ComplexAudioUiState>,
    viewModel: ComplexAudioViewModel
) {
    // Layout is identical to ChannelSampleGrid and only the item builder differs, so changes to
    // spacing or the height cap should be made in both grids.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = Modifier.heightIn(max = 2000.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        inputGridItems(state, viewModel)
    }
}

@Composable
fun ComplexSampleContent(
    channel: Int,
    state: State<ComplexAudioUiState>,
    viewModel: ComplexAudioViewModel
) {
    // Reading through the delegate reads state.value during composition, so this composable
    // recomposes each time the state holds a new value.
    val uiState by state

    // Los dos primeros canales son estéreo (L/R); el resto se numera desde 1
    val channelName = when (channel) {
        0 -> "Canal L"
        1 -> "Canal R"
        else -> "Input ${channel + 1}"
    }

    Column(
        modifier = Modifier.padding(16.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = ChannelIcon,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
            Spacer(modifier = Modifier.width(12.dp))
            Column {
                Text(
                    text = channelName,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.titleMedium
                )

                // If metrics has no entry at this index, no subtitle is drawn and the channel
                // shows only its name.
                uiState.metrics.getOrNull(channel)?.let { metric ->
                    val sampleCount = metric.size
                    // Duración en segundos a 48 kHz
                    val seconds = metric.size / 48000.0
                    Text(
                        text = "$sampleCount samples (${String.format(Locale.US, "%.1f", seconds)}s)",
                        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        Button(
            onClick = { onChannelButtonClick(channel, state, viewModel) },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                containerColor = if (uiState.currentlyPlayingStream != channel) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.error
                }
            )
        ) {
            // The label reads the same state as the color, so the two change together when the
            // playing stream changes.
            ChannelButtonLabel(channel, state)
        }
    }
}

@Composable
fun ComplexSampleList(
    paddingValues: PaddingValues,
    state: State<ComplexAudioUiState>,
    viewModel: ComplexAudioViewModel,
    channelCount: Int
) {
    // The given padding is applied first and the 16 dp inset second, so the extra margin sits
    // inside the padding the caller passes in.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        complexSampleListItems(state, viewModel, channelCount)
    }
}
