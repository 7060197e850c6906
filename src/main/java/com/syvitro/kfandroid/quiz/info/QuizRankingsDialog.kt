/*
 * Dialog fragment that shows the quiz rankings in a ComposeView. It reads a history id from its
 * arguments and passes it to a Koin view model. It collects that model's stats with lifecycle
 * awareness and hands the list to QuizRankingsComposable, whose OK button closes the dialog. The
 * "historyId" argument must be present by the time the content is first composed.
 */
package com.syvitro.kfandroid.quiz.info

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.AbstractDialogFragment
import com.syvitro.kfandroid.list.AppThemeM3
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import rankings.QuizRankingsViewModel

class QuizRankingsDialog : AbstractDialogFragment() {
    /**
     * Resolved lazily on first access inside setContent. A missing bundle, a missing key or a
     * non-Long value ends in IllegalStateException.
     */
    private val historyId: Long by lazy {
        val historyId =
            arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // javaObjectType is the boxed java.lang.Long class, which matches a Long
                    // stored as a Serializable.
                    BundleCompat.getSerializable(it, "historyId", Long::class.javaObjectType)
                } else {
                    // On older APIs the untyped getter is used, and the safe cast turns a wrong
                    // type into null.
                    @Suppress("DEPRECATION")
                    it.getSerializable("historyId") as? Long
                }
            }
        historyId ?: throw IllegalStateException("Intent Argument historyId is missing")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Read once from resources when the view is built, then passed down as a plain
            // Boolean.
            val isTablet = resources.getBoolean(R.bool.isTablet)
            // Dispose of the Composition when the view's LifecycleOwner
            // is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                val rankingsViewModel =
                    koinViewModel<QuizRankingsViewModel> {
                        // parametersOf hands historyId to the QuizRankingsViewModel definition as
                        // an injection parameter.
                        parametersOf(historyId)
                    }
                // Collects only while the lifecycle is at least STARTED. The empty initialValue
                // means the list shows no rows until stats first emits.
                val statsList by rankingsViewModel.stats.collectAsStateWithLifecycle(
                    initialValue = listOf(),
                )
                AppThemeM3 {
                    QuizRankingsComposable(
                        statsList = statsList,
                        isTablet = isTablet,
                        onDismiss = { dismiss() },
                    )
                }
            }
        }
    }
}
