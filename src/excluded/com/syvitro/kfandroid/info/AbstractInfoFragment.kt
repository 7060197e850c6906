/*
 * Hosts a bottom sheet that switches between a song-info state and a setlist-picker state as the
 * view model's infoState changes. onViewCreated runs the subclass init hooks, then fills the
 * recycler view with a "new setlist" row followed by the observed setlists, whose selections go
 * back to the view model. On phones it also measures the content and publishes a sheet height that
 * reaches the middle of the fourth text row. "can_drag_result" is sent as true for song info and
 * false for the setlist picker.
 */
package com.syvitro.kfandroid.info

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import a5.CombinedAdapter

import ah.CreateSetlistAdapter
import ah.SetlistAdapter

import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.data.model.setlist.Setlist
import com.syvitro.kfandroid.presentation.utils.SongInfoRequest
import com.syvitro.kfandroid.presentation.viewmodel.songs.AbstractInfoViewModel
import com.syvitro.kfandroid.presentation.viewmodel.songs.AbstractInfoViewModel.InfoStateEnum
import com.syvitro.kfandroid.views.InputDialogBuilder

import d5.getParcelableCompat

import df.Tracker

import gb.getValuableViews
import gb.isTextView

import kotlin.jvm.internal.Ref

import lh.TrackingEvent

import org.koin.android.ext.android.inject

import rb.sendResult

/**
 * Subclasses supply the views, the view model and setlist creation; the abstract views are read
 * right after the three init hooks, so they must be usable by then.
 */
abstract class AbstractInfoFragment(@LayoutRes layoutId: Int) : AbstractBottomSheetFragment(layoutId) {

    abstract val motionLayout: MotionLayout
    abstract val contentLayout: LinearLayout
    abstract val recyclerView: RecyclerView
    abstract val viewModel: AbstractInfoViewModel

    val presenter: Tracker by inject()

    abstract fun initViews()
    abstract fun initListeners()
    abstract fun initLayout()
    abstract fun createSetlist(name: String, callback: (Setlist) -> Unit)

    fun showSongInfo() {
        sendResult(bundleOf("can_drag_result" to true))
        motionLayout.F(R.id.info_state_song)
    }

    /**
     * Evaluated on first access only; checkNotNull throws IllegalStateException if arguments are
     * null or lack "info_request".
     */
    private val request by lazy {
        checkNotNull(arguments?.getParcelableCompat("info_request", SongInfoRequest::class.java)) {
            "Intent Argument info_request is missing"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hooks run in this fixed order before any adapter or observer is attached.
        initViews()
        initLayout()
        initListeners()

        // Rows appear in the order the adapters are added below: the create row first, then the
        // setlists.
        val adapter = CombinedAdapter()
        recyclerView.adapter = adapter

        // The name is trimmed before being handed to the subclass, and the creation event is
        // tracked only once the subclass invokes the callback.
        val createAdapter = CreateSetlistAdapter {
            with(requireContext()) {
                InputDialogBuilder(this).apply {
                    title = resources.getString(R.string.kfm_setlist_new)
                    message = resources.getString(R.string.kfm_setlist_new_description)
                    setDefaultButtons()
                    onValidate { setlistName ->
                        createSetlist(setlistName.trim()) { _ ->
                            presenter.track(TrackingEvent.SETLIST_CREATED)
                        }
                    }
                    // The qualifier is needed because inside apply and with, an unqualified
                    // resources would resolve to the builder or the context.
                    maxLength = this@AbstractInfoFragment.resources.getInteger(R.integer.setlist_name_max_length)
                }.build().show(childFragmentManager, null)
            }
        }

        val setlistAdapter = SetlistAdapter(layoutInflater, false) { setlist ->
            viewModel.onSetlistSelected(setlist)
        }

        adapter.addAdapter(createAdapter)
        adapter.addAdapter(setlistAdapter)

        // Bound to the view lifecycle, so updates stop when the view is destroyed.
        viewModel.setlists.observe(viewLifecycleOwner) {
            setlistAdapter.submitSetlists(it)
        }

        // The cast throws ClassCastException if the subclass sets another layout manager; the
        // mutable flag starts true and is shared with the listener object.
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        val isFirstScroll = Ref.BooleanRef()
        isFirstScroll.element = true
        recyclerView.j(
            com.google.android.material.datepicker.i_2(linearLayoutManager, isFirstScroll, this)
        )

        if (!resources.getBoolean(R.bool.isTablet)) {
            // Exact screen width and unspecified height give the children real tops and measured
            // heights before layout.
            motionLayout.measure(
                View.MeasureSpec.makeMeasureSpec(resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            // The sheet height stops at the middle of the fourth text row of the content
            var offset = 0
            // Only AppCompatTextView children raise the count, and nothing changes once it reaches
            // 4; with fewer than four, no height is sent.
            var textViewCount = 0
            var fourthTextView: View? = null
            contentLayout
                .getValuableViews()
                .filter { it.isTextView }
                .forEachIndexed { _, child ->
                    if (textViewCount < 4) {
                        if (child is AppCompatTextView) {
                            textViewCount++
                        }
                        if (textViewCount == 4) {
                            fourthTextView = child
                        }
                    }
                }
            fourthTextView?.let {
                // Example: a fourth row at top 300 with height 60 gives offset 330; with
                // contentLayout.top 120, 450 is published.
                offset = it.top + it.measuredHeight / 2
            }?.let {
                val ftLayerPosition = contentLayout.top + offset
                requireActivity().supportFragmentManager.setFragmentResult(
                    "HEIGHT_REQUEST_KEY",
                    bundleOf("EXTRA_KEY_HEIGHT" to ftLayerPosition)
                )
            }
        }
        // SETLIST locks dragging before changing state; any other value is ignored.
        viewModel.infoState.observe(viewLifecycleOwner) {
            when (it) {
                InfoStateEnum.SONG_INFO -> showSongInfo()
                InfoStateEnum.SETLIST -> {
                    sendResult(bundleOf("can_drag_result" to false))
                    motionLayout.F(R.id.info_state_setlist)
                    recyclerView.i0(0)
                }
                else -> Unit
            }
        }
    }
}
