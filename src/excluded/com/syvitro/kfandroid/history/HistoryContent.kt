/*
 * Renders the history screen from the view model's state: a loading box until data arrives, an
 * error panel whose actions go back to the view model as intents, or a sectioned list. The flat
 * display list is folded into named sections. Each key marker opens a section that collects the
 * items after it. The fragment owns the view model, and this class only reads its state and routes
 * intents back.
 */
package com.syvitro.kfandroid.history

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.syvitro.android_shared.shared_ui.data.HandleSideEffects
import com.syvitro.android_shared.shared_ui.data.UIStateImpl
import timber.log.Timber
import unnamed.ComposeDefaults
import unnamed.DisplayDataList
import unnamed.EmptyKey
import unnamed.ErrorInfo
import unnamed.LoadingErrorBox
import unnamed.SectionedList
import unnamed.SimpleListItemData2
import unnamed.ThemeLocal

class HistoryContent(private val fragment: HistoryFragment, private val composeView: ComposeView) {
    @Composable
    operator fun invoke() {
        val viewModel = fragment.viewModel
        // Collection follows the lifecycle, so updates pause while the owner is below started.
        val uiState by viewModel.state.collectAsStateWithLifecycle()

        // Remember keyed on fragment and view keeps the same no-op handler across recompositions.
        HandleSideEffects(viewModel, remember(fragment, composeView) { {} })

        Timber.d("PageListItemFragment $uiState")

        when (val state = uiState) {
            is UIStateImpl.Initial, is UIStateImpl.Loading -> LoadingErrorBox(ComposeDefaults.Default, ThemeLocal.current.primary)
            is UIStateImpl.Data -> when (val data = state.data) {
                is DisplayDataList.Error -> {
                    val error = ErrorInfo.of(data.error.value)
                    error.NothingFound(null, intentHandler = viewModel::handleIntent)
                }
                is DisplayDataList.Data -> {
                    val dataList = data.data
                    val groupedData = ArrayList<Pair<String, List<SimpleListItemData2>>>()
                    var currentSection: String? = null
                    var currentSectionData: MutableList<SimpleListItemData2> = mutableListOf()

                    // Closes the current section and starts collecting a new one
                    fun addSection() {
                        // A section is added even with no items, as with two keys in a row.
                        // Nothing is added while no key has been seen.
                        currentSection?.let { groupedData.add(it to currentSectionData) }
                        // A fresh list replaces the old one instead of clearing it, because the
                        // pair just stored still holds that list, and clearing would empty the
                        // saved section.
                        currentSectionData = mutableListOf()
                    }

                    dataList.forEach { displayData ->
                        when (displayData) {
                            is EmptyKey -> {
                                addSection()
                                currentSection = displayData.key
                            }
                            else -> {
                                // Items ahead of the first key are dropped. Example: [x, key A, y,
                                // z, key B, w] gives [(A, [y, z]), (B, [w])].
                                if (currentSection != null)
                                    currentSectionData.add(displayData)
                            }
                        }
                    }
                    // Flushes the last section. An empty list adds nothing.
                    addSection()
                    SectionedList(
                        groupedData = groupedData,
                        itemContent = { keyLabel, item, isFirst ->
                            ListItem(keyLabel, item, isFirst, fragment)
                        }
                    )
                }
                else -> {
                    Timber.d("${ComposeView::class.java.name} uiState ${data::class.java.name} not used")
                }
            }
            is UIStateImpl.Error -> {
                val error = ErrorInfo.of(state.error)
                error.NothingFound(null, intentHandler = viewModel::handleIntent)
            }
            else -> {}
        }
    }
}
