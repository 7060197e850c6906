/*
 * Shows a bottom sheet with a karaoke song's details and actions, all built in onViewCreated from
 * a SongInfoRequest read out of the fragment arguments. The same request is handed to the
 * Koin-provided SongInfoViewModel. The code first decides which actions are visible from the view
 * model's queue and history items and the song format, then fills cover, title, metadata and tags.
 * LiveData observers keep the favorite and download labels and the song/setlist MotionLayout state
 * current, while a ConcatAdapter lists a create-setlist row ahead of paged setlists. On phones it
 * finally estimates the sheet's height and posts it as a fragment result on the activity.
 */
package com.syvitro.kfandroid.karaoke.info

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.dispose
import coil.load
import com.google.android.material.divider.MaterialDivider
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.data.model.base.ImageFormat
import com.syvitro.kfandroid.data.model.karaoke.Format
import com.syvitro.kfandroid.databinding.LayoutSongInfoContentBinding
import com.syvitro.kfandroid.info.AbstractBottomSheetFragment
import com.syvitro.kfandroid.presentation.utils.SongInfoRequest
import com.syvitro.kfandroid.presentation.viewmodels.songs.SongInfoViewModel
import com.syvitro.kfandroid.views.ConfirmDialogBuilder
import events.SetlistCreatedEvent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import repository.KaraokeRepository
import results.setResult
import setlists.CreateSetlistAdapter
import setlists.SetlistAdapter
import titles.formatTitle
import com.syvitro.kfandroid.utils.viewBinding
import vocalmatch.formatVocalMatch

class SongInfoFragment : AbstractBottomSheetFragment(R.layout.layout_song_info_content) {

    companion object

    private val repository: KaraokeRepository by inject()
    private val preferences: PreferencesManager by inject()
    /**
     * Resolved on first access only. A missing argument, or one that is not a SongInfoRequest,
     * throws IllegalStateException. API 33+ uses the typed getParcelable, and older versions use
     * the untyped call with a safe cast, so a wrong type becomes null and fails the check.
     */
    private val request: SongInfoRequest by lazy {
        val arguments = arguments
        val value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("info_request", SongInfoRequest::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<Parcelable>("info_request") as? SongInfoRequest
        }
        checkNotNull(value) { "Intent Argument info_request is missing" }
    }
    /**
     * The factory passes the request, so creating the view model reads the arguments; neither may
     * be touched before the arguments are set.
     */
    private val viewModel by viewModel<SongInfoViewModel> {
        parametersOf(request)
    }
    private val binding: LayoutSongInfoContentBinding by viewBinding(LayoutSongInfoContentBinding::bind)

    /**
     * Sends can_drag_result true, the opposite of the false sent when the setlist state is shown,
     * then animates back to the song layout.
     */
    private fun showSong() {
        setResult(bundleOf("can_drag_result" to true))
        binding.motionLayout.transitionToState(R.id.info_state_song)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Action visibility based on the song's queue and history state
        binding.tvInfoCredits.isVisible = false
        // Play is shown when the song is not queued (queueItem null), or when its entry is neither
        // the current nor the pending entry. For example, a queued entry with id 7 while the
        // current entry is 7 hides Play.
        binding.tvInfoQueuePlay.isVisible = viewModel.queueItem?.let {
            viewModel.engine.currentQueue.value?.queueEntry?.id != it.queueEntry?.id
                    && viewModel.engine.pendingQueue?.queueEntry?.id != it.queueEntry?.id
        } ?: true
        // Play next needs a queued item whose position is above 1, so positions 0 and 1 hide it,
        // as does a song that is not queued.
        binding.tvInfoQueuePlayNext.isVisible = viewModel.queueItem?.let { it.queueEntry.position > 1 } ?: false
        binding.tvInfoQueueAdd.isVisible = viewModel.queueItem == null
        // Remove is offered for any queued entry except the one currently playing; the pending
        // entry can still be removed.
        binding.tvInfoQueueRemove.isVisible = viewModel.queueItem?.let {
            viewModel.engine.currentQueue.value?.queueEntry?.id != it.queueEntry?.id
        } ?: false
        // Change options is shown for a queued entry that is not currently playing, or whenever
        // the song came from history.
        binding.tvInfoChangeOptions.isVisible = (viewModel.queueItem?.let {
            viewModel.engine.currentQueue.value?.queueEntry?.id != it.queueEntry?.id
        } ?: false) || viewModel.historyItem != null
        binding.tvInfoRemoveFromHistory.isVisible = viewModel.historyEntry != null

        // Non-free songs in preview mode relabel Play as a preview and expose the unlock button.
        // Otherwise the unlock button stays hidden.
        if (!request.karaoke.song.free && preferences.isPreviewEnabled()) {
            binding.tvInfoQueuePlay.text = getString(R.string.kfm_play_now_preview)
            binding.btnUnlockFullVersion.isVisible = true
            binding.btnUnlockFullVersion.setOnClickListener { viewModel.unlockFullVersion() }
        } else {
            binding.btnUnlockFullVersion.isVisible = false
        }

        // Community songs keep only Report among these actions. Kit songs show download, favorite,
        // setlist, lyrics and similar, with remove-from-setlist only when the request carries a
        // setlistItem. Other formats keep the layout's defaults.
        when (request.karaoke.song.format) {
            Format.community -> {
                binding.tvInfoReport.isVisible = true
                binding.tvInfoDownload.isVisible = false
                binding.tvInfoFavorite.isVisible = false
                binding.tvInfoLyrics.isVisible = false
                binding.tvInfoRemoveSetlist.isVisible = false
                binding.tvInfoAddToSetlist.isVisible = false
                binding.tvInfoSimilar.isVisible = false
            }
            Format.kit -> {
                binding.tvInfoReport.isVisible = false
                binding.tvInfoDownload.isVisible = true
                binding.tvInfoFavorite.isVisible = true
                binding.tvInfoAddToSetlist.isVisible = true
                binding.tvInfoRemoveSetlist.isVisible = request.setlistItem != null
                binding.tvInfoLyrics.isVisible = true
                binding.tvInfoSimilar.isVisible = true
            }
            else -> {

            }
        }

        // Hide extra dividers
        binding.dividerPlay.isVisible = binding.tvInfoQueuePlay.isVisible
                || binding.tvInfoQueueAdd.isVisible
                || binding.tvInfoQueueRemove.isVisible
        // Each divider mirrors the actions of its group, so these lines must run after every
        // visibility decision above; otherwise they would read stale values.
        binding.dividerDownload.isVisible = binding.tvInfoDownload.isVisible
        binding.dividerFavorites.isVisible = binding.tvInfoFavorite.isVisible
                || binding.tvInfoAddToSetlist.isVisible
                || binding.tvInfoRemoveSetlist.isVisible
        binding.dividerRemoveHistory.isVisible = binding.tvInfoRemoveFromHistory.isVisible
        binding.dividerChangeOptions.isVisible = binding.tvInfoChangeOptions.isVisible

        val imageHost = preferences.imageHost
        when (request.karaoke.song.format) {
            Format.community -> {
                // Cancels any in-flight Coil request on this view before setting the flat color,
                // so a late load cannot replace it.
                binding.imvCover.dispose()
                binding.imvCover.setImageResource(R.color.featureCommunity)
            }
            Format.kit -> {
                // Kit covers load the 300px square image from the preferred host, using the same
                // placeholder for loading, failure and null data. allowHardware(false) makes Coil
                // decode a software bitmap.
                binding.imvCover.load(request.karaoke.song.cover.url(imageHost, ImageFormat.sq300)) {
                    placeholder(R.drawable.iv_placeholder_media)
                    error(R.drawable.iv_placeholder_media)
                    fallback(R.drawable.iv_placeholder_media)
                    allowHardware(false)
                }
            }
            else -> {

            }
        }

        val song = request.karaoke.song
        // The formatted title is used only when the song is explicit and captions are on;
        // otherwise the raw title is shown.
        binding.tvInfoSongTitle.text =
            if (song.explicit && viewModel.showCaptions.value) {
                formatTitle(requireContext(), song.title)
            } else {
                song.title
            }
        binding.tvInfoSongArtist.text = song.artist.name
        // Key and year each hide their view when null, instead of showing empty text.
        song.key?.let {
            binding.tvInfoKey.text = it
        } ?: run {
            binding.tvInfoKey.isVisible = false
        }
        song.year?.let {
            binding.tvInfoCalendar.text = it.toString()
        } ?: run {
            binding.tvInfoCalendar.isVisible = false
        }
        // Duration is in seconds. For example, 185 gives 185 / 60 = 3 and 185 % 60 = 5, shown as
        // 03:05; 6000 seconds gives 100:00. Non-kit songs hide it.
        if (song.format == Format.kit) {
            val minutes = song.duration / 60
            val seconds = song.duration % 60
            binding.tvInfoDuration.text = "%02d:%02d".format(minutes, seconds)
        } else {
            binding.tvInfoDuration.isVisible = false
        }

        // Vocal match tag, highlighted differently below 90
        val context = requireContext()
        // The tag appears only when mutableKaraoke and its vocalMatch are both non-null. Values
        // below 90 swap the background, text color and icon tint; 90 and above keep the layout's
        // styling.
        request.karaoke.mutableKaraoke?.vocalMatch?.let { vocalMatch ->
            binding.tagVocalMatch.root.isVisible = true
            binding.tagVocalMatch.txvVocalMatchValue.text = vocalMatch.formatVocalMatch(context)
            if (vocalMatch < 90) {
                binding.tagVocalMatch.root.background =
                    ContextCompat.getDrawable(context, R.drawable.background_song_info_tag)
                binding.tagVocalMatch.txvVocalMatchValue.setTextColor(
                    ContextCompat.getColor(context, R.color.labelTitle)
                )
                binding.tagVocalMatch.imvIcon.imageTintList =
                    ContextCompat.getColorStateList(context, R.color.labelTitle)
            }
        }

        // IN_QUEUE and IN_HISTORY each show one of the two icons with a matching label. NONE and
        // IS_PLAYING hide the whole tag.
        when (request.status) {
            SongInfoRequest.SongStatus.IN_QUEUE -> {
                binding.tagInQueueHistory.root.isVisible = true
                binding.tagInQueueHistory.imvIconQueue.isVisible = true
                binding.tagInQueueHistory.imvIconHistory.isVisible = false
                binding.tagInQueueHistory.txvValue.text = context.getString(R.string.kfm_in_queue)
            }
            SongInfoRequest.SongStatus.IN_HISTORY -> {
                binding.tagInQueueHistory.root.isVisible = true
                binding.tagInQueueHistory.imvIconHistory.isVisible = true
                binding.tagInQueueHistory.imvIconQueue.isVisible = false
                binding.tagInQueueHistory.txvValue.text = context.getString(R.string.kfm_recently_played)
            }
            SongInfoRequest.SongStatus.NONE, SongInfoRequest.SongStatus.IS_PLAYING -> {
                binding.tagInQueueHistory.root.isVisible = false
            }
            else -> {

            }
        }

        // Runs on every karaoke update and skips null values. The favorite label and heart icon
        // flip together on isFavorite == true. The download label checks only that isOffline is
        // non-null, so any value there gives the remove text.
        viewModel.karaoke.observe(viewLifecycleOwner) { song ->
            song ?: return@observe

            binding.tvInfoFavorite.text = getString(
                if (song.mutableKaraoke?.isFavorite == true) {
                    R.string.kfm_remove_from_favorite
                } else {
                    R.string.kfm_add_to_favorite
                }
            )
            binding.tvInfoFavorite.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(
                    requireContext(),
                    if (song.mutableKaraoke?.isFavorite == true) {
                        R.drawable.ic_heart_strikethrough_16
                    } else {
                        R.drawable.ic_heart_16
                    }
                ), null, null, null
            )
            binding.tvInfoDownload.text = getString(
                if (song.mutableKaraoke?.isOffline != null) {
                    R.string.kfm_remove_download
                } else {
                    R.string.kfm_synchronize_offline
                }
            )
        }

        // SETLIST turns off dragging, moves to the setlist state and scrolls to the top, so the
        // create-setlist row at position 0 is in view.
        viewModel.infoState.observe(viewLifecycleOwner) { state ->
            when (state ?: return@observe) {
                SongInfoViewModel.InfoStateEnum.SONG -> {
                    showSong()
                }
                SongInfoViewModel.InfoStateEnum.SETLIST -> {
                    setResult(bundleOf("can_drag_result" to false))
                    binding.motionLayout.transitionToState(R.id.info_state_setlist)
                    binding.rvInfoSetlists.scrollToPosition(0)
                }
                else -> {

                }
            }
        }

        binding.apply {
            ivInfoSetlistBack.setOnClickListener { showSong() }
            tvInfoAddToSetlist.setOnClickListener { viewModel.showSetlistContent() }
            tvInfoCredits.setOnClickListener { }
            // Queues only this request's karaoke as a one-item list.
            tvInfoQueueAdd.setOnClickListener {
                viewModel.addSongs(listOf(request.karaoke), false)
            }
            tvInfoQueuePlay.setOnClickListener { viewModel.playNow() }
            tvInfoQueuePlayNext.setOnClickListener { viewModel.playNext() }
            tvInfoQueueRemove.setOnClickListener { viewModel.removeFromQueue() }
            tvInfoSimilar.setOnClickListener { viewModel.showResultsForSimilar() }
            tvInfoRemoveFromHistory.setOnClickListener { viewModel.removeFromHistory() }
            tvInfoReport.setOnClickListener { viewModel.showResultsForSupport() }
            // Toggles against the latest observed value. If nothing has been emitted yet, the
            // click does nothing.
            tvInfoFavorite.setOnClickListener {
                viewModel.karaoke.value?.let { viewModel.setFavorite(it.mutableKaraoke?.isFavorite != true) }
            }
            tvInfoLyrics.setOnClickListener { viewModel.showLyricsContent() }
            tvInfoRemoveSetlist.setOnClickListener { viewModel.removeSetlistItem(request.setlistItem) }
            tvInfoChangeOptions.setOnClickListener { viewModel.changeOptions() }
            tvInfoDownload.setOnClickListener { viewModel.toggleOffline() }
        }

        // RecyclerView declaration
        val concatAdapter = ConcatAdapter()
        binding.rvInfoSetlists.adapter = concatAdapter
        // Tapping the create row opens a confirm dialog with a text field capped at
        // setlist_name_max_length. The trimmed name and this karaoke go to createSetlist, whose
        // callback posts SetlistCreatedEvent through the repository. The dialog is shown on
        // childFragmentManager, which ties it to this fragment.
        val createSetlistAdapter = CreateSetlistAdapter {
            val context = requireContext()
            val builder = ConfirmDialogBuilder(context)
            builder.title = context.resources.getString(R.string.kfm_setlist_new)
            builder.message = context.resources.getString(R.string.kfm_setlist_new_description)
            builder.withTextInput()
            builder.onConfirm { setlistName ->
                viewModel.createSetlist(setlistName.trim(), request.karaoke) { _ ->
                    repository.post(SetlistCreatedEvent)
                }
            }
            builder.maxLength = resources.getInteger(R.integer.setlist_name_max_length)
            builder.build().show(childFragmentManager, null)
        }
        val setlistAdapter = SetlistAdapter(layoutInflater, false) { setlist ->
            viewModel.addToSetlist(setlist)
        }
        // The order of these calls puts the create row first, ahead of all setlists.
        concatAdapter.addAdapter(createSetlistAdapter)
        concatAdapter.addAdapter(setlistAdapter)

        // Every emission replaces the whole setlist list in the adapter.
        viewModel.setlists.observe(viewLifecycleOwner) {
            setlistAdapter.submitList(it)
        }

        val layoutManager = binding.rvInfoSetlists.layoutManager as LinearLayoutManager
        var loadMore = true
        binding.rvInfoSetlists.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                // Once the last visible position is the final item, this asks for more setlists
                // using itemCount as the offset. That count includes the create row, so 1 create
                // row plus 20 setlists requests from 21.
                if (lastVisibleItem == layoutManager.itemCount - 1 && loadMore) {
                    viewModel.fetchSetlists(true, layoutManager.itemCount)
                }
            }
        })

        // On phones, report the height needed for the header and the first four actions
        if (!resources.getBoolean(R.bool.isTablet)) {
            // Adds up the heights of visible children until four non-divider actions have been
            // counted, including any dividers met before the fourth. A divider counts as 1dp plus
            // its margins, and the first child counts half. For example, a 48px first action with
            // no margins adds 24.
            val visibleActions = binding.llActions.children.filter { it.isVisible }
            var actionsHeight = 0
            var countedActions = 0
            visibleActions.forEachIndexed { index, view ->
                if (countedActions < 4) {
                    if (view !is MaterialDivider) {
                        countedActions++
                    }
                    view.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    val verticalMargins = (if (view is MaterialDivider) {
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1F, Resources.getSystem().displayMetrics).toInt()
                    } else {
                        view.measuredHeight
                    }) +
                            ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) +
                            ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
                    actionsHeight += if (index == 0) verticalMargins / 2 else verticalMargins
                }
            }
            binding.motionLayout.measure(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The cover takes a third of the window width plus large_padding; for example, 1080px
            // wide gives 360px plus the padding. API 30+ reads the current window metrics, and
            // older versions use the default display width.
            val coverHeight = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) requireActivity().windowManager.currentWindowMetrics.bounds.width() else requireActivity().windowManager.defaultDisplay.width).div(3) +
                    resources.getDimension(R.dimen.large_padding).toInt()

            // Measured with an unspecified width, so the height is for unwrapped text, without any
            // wrapping the real layout may apply.
            binding.tvInfoSongTitle.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            // This reads measuredHeight, so it is available before the view has been laid out.
            val titleHeight = binding.tvInfoSongTitle.measuredHeight +
                    ((binding.tvInfoSongTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
            binding.tvInfoSongArtist.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val artistHeight = binding.tvInfoSongArtist.measuredHeight +
                    ((binding.tvInfoSongArtist.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
            binding.tvInfoCalendar.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val dimensionHeight = binding.tvInfoCalendar.measuredHeight +
                    ((binding.tvInfoCalendar.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
            // Adds the top margin of the actions block plus medium_padding.
            val conditionsHeight = ((binding.llActions.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + resources.getDimension(R.dimen.medium_padding).toInt()
            // The total is in pixels. It is posted on the activity's supportFragmentManager, so a
            // listener for HEIGHT_REQUEST_KEY must be registered there to receive it.
            val targetHeight = coverHeight + titleHeight + artistHeight + dimensionHeight + conditionsHeight + actionsHeight
            requireActivity().supportFragmentManager.setFragmentResult(
                "HEIGHT_REQUEST_KEY",
                bundleOf("EXTRA_KEY_HEIGHT" to targetHeight)
            )
        }
    }
}
