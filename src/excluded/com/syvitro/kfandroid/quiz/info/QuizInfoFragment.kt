/*
 * Shows an info sheet for one quiz, with its cover, title and actions for the queue, setlists,
 * history, scores and download. The QuizInfoRequest is read from the fragment arguments and also
 * passed as the parameter that builds the Koin InfoViewModel. Visibility of each action comes from
 * view model state, while the tags come from the request's quiz snapshot. After the base setup, a
 * coroutine tied to the view lifecycle re-runs initLayout and initListeners on every queueFlow
 * emission, so rows follow queue changes while the view exists.
 */
package com.syvitro.kfandroid.quiz.info

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.databinding.LayoutQuizInfoContentBinding
import com.syvitro.kfandroid.info.AbstractInfoFragment
import com.syvitro.kfandroid.info.InfoViewModel
import com.syvitro.kfandroid.presentation.utils.QuizInfoRequest
import com.syvitro.kfandroid.util.BundleUtils
import com.syvitro.kfandroid.util.ViewUtils
import com.syvitro.kfandroid.utils.viewBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class QuizInfoFragment : AbstractInfoFragment(R.layout.layout_quiz_info_content) {

    private val preferences: PreferencesManager by inject()

    /**
     * The lazy request is first read when the view model is created, so a missing argument fails
     * at that point.
     */
    private val _viewModel by viewModel<InfoViewModel>(parameters = { parametersOf(request) })

    private val binding by viewBinding { view ->
        LayoutQuizInfoContentBinding.bind(view)
    }

    private val request: QuizInfoRequest by lazy {
        // Null arguments or a missing "info_request" key both end in the error call, which throws
        // IllegalStateException.
        arguments?.let { BundleUtils.getParcelable(it, "info_request", QuizInfoRequest::class.java) }
            ?: error("Intent Argument info_request is missing")
    }

    /**
     * These getters read the binding on each access, so they are only usable while the fragment's
     * view exists.
     */
    override val recyclerView: RecyclerView get() = binding.rvInfoSetlists
    override val motionLayout: MotionLayout get() = binding.mlQuizInfoContent
    override val contentLayout: LinearLayout get() = binding.llActions

    override fun initViews() {
        binding.apply {
            // --- unlock full version button ---
            if (!request.quiz.isFull && preferences.isUnlocked) {
                // The unlock button is shown only when the quiz is not full and preferences report
                // unlocked; every other case sets it to GONE.
                ViewUtils.show(btnUnlockFullVersion)
                btnUnlockFullVersion.setOnClickListener {
                    viewModel.unlockFullVersion()
                }
            } else {
                binding.btnUnlockFullVersion.visibility = View.GONE
            }
            request.quiz.let { quiz ->
                cdvCover.bindQuizCoverImage(quiz, coverUrl = preferences.coverUrl, isUnlocked = preferences.isUnlocked)
                tvInfoQuizTitle.text = quiz.title
            }
        }
    }

    override fun initListeners() {
        binding.apply {
            ViewUtils.setVisible(tvInfoQueueRemove, viewModel.isInQueue)
            ViewUtils.setVisible(tvInfoQueueAdd, viewModel.queueItem == null)
            // Play next needs at least two entries: a count of 2 shows the row, while a count of 1
            // or a null queueItem hides it.
            val canPlayNext = viewModel.queueItem?.let { it.count > 1 } ?: false
            ViewUtils.setVisible(tvInfoQueuePlayNext, canPlayNext)
            ViewUtils.setVisible(tvInfoRemoveSetlist, viewModel.setlist != null)
            ViewUtils.setVisible(tvInfoRemoveFromHistory, viewModel.historyEntry != null)
            ViewUtils.setVisible(tvInfoScores, viewModel.historyItem?.hasScores ?: false)

            tvInfoQueueRemove.setOnClickListener {
                viewModel.removeFromQueue()
            }
            tvInfoQueueAdd.setOnClickListener {
                viewModel.addToQueue()
            }

            tvInfoQueuePlayNext.setOnClickListener {
                viewModel.addToQueue(true)
            }

            tvInfoQueuePlay.setOnClickListener {
                viewModel.addToQueueAndPlay()
            }

            tvInfoAddToSetlist.setOnClickListener {
                // The same toggle is called with the setlist list here and with the content layout
                // from the back arrow, so the view passed differs by direction.
                viewModel.toggleSetlistSelection(rvInfoSetlists)
            }

            ivInfoSetlistBack.setOnClickListener {
                viewModel.toggleSetlistSelection(mlQuizInfoContent)
            }

            tvInfoRemoveSetlist.setOnClickListener {
                viewModel.removeFromSetlist()
            }

            tvInfoDownload.setOnClickListener {
                viewModel.startDownload()
            }

            // A tap on the content layout itself triggers the activity's back handling.
            mlQuizInfoContent.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            tvInfoRemoveFromHistory.setOnClickListener {
                viewModel.deleteFromHistory()
            }

            tvInfoScores.setOnClickListener {
                viewModel.viewScores()
            }

            // The dividers copy their rows' visibility, so these lines must run after those rows
            // are set; the download row's visibility is not set in this method.
            ViewUtils.setVisible(dividerDownload, ViewUtils.isVisible(tvInfoDownload))
            ViewUtils.setVisible(dividerHistory, ViewUtils.isVisible(tvInfoRemoveFromHistory))
        }
    }

    override fun initLayout() {
        binding.apply {
            tagInHistory.apply {
                tvLabel.setText(R.string.kfm_recently_played)
                ViewUtils.hide(imvIconQueue)
            }
            tagInQueue.apply {
                tvLabel.setText(R.string.kfm_in_queue)
                ViewUtils.hide(imvIconHistory)
                // The queue tag uses the request's isInQueue snapshot, not the view model's queue
                // state, so it can differ from the queue rows.
                ViewUtils.setVisible(root, request.quiz.isInQueue)
            }
            // The history tag is shown only when the quiz has a non-null playedAt.
            ViewUtils.setVisible(tagInHistory.root, request.quiz.playedAt != null)
        }
    }

    override fun createSetlist(name: String, onCreated: (String) -> Unit) {
        viewModel.createSetlist(name, request.quiz, onCreated)
    }

    override val viewModel: InfoViewModel get() = _viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission sets the click listeners again; a new listener replaces the old one on
            // the same view, so they do not pile up.
            viewModel.queueFlow.collect {
                initLayout()
                initListeners()
            }
        }
    }
}
