/*
 * Builds the offline settings screen: a switch that turns offline mode on or off and a list of
 * sync-size options the user picks from. The switch state is read from and written to
 * OfflinePreferences, and plans below premium are blocked at touch time. Turning the switch off
 * first shows a confirmation dialog. Picking a row goes through OfflineViewModel, and its loading
 * and progress LiveData drive the progress text and bar. Most results, choices and errors are
 * posted on the EventBus. The list is filled by update, which is handed to CoroutineHelper as its
 * callback.
 */
package com.syvitro.kfandroid.settings

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.utils.CoroutineHelper
import com.syvitro.kfandroid.core.utils.FreePlanException
import com.syvitro.kfandroid.core.utils.LimitReachedException
import com.syvitro.kfandroid.core.utils.ProOnlyException
import com.syvitro.kfandroid.data.model.session.UserPlan
import com.syvitro.kfandroid.databinding.FragmentOfflineSettingsBinding
import com.syvitro.kfandroid.databinding.OfflineSettingsItemBinding
import com.syvitro.kfandroid.views.AbstractBaseFragment
import session.SessionManager
import com.syvitro.kfandroid.core.utils.hideView
import com.syvitro.kfandroid.core.utils.showView
import actions.ActionRequest
import actions.DialogType
import actions.ErrorKind
import actions.ProFeature
import com.syvitro.kfandroid.utils.viewBinding
import events.OfflineCountEvent
import events.OfflineToggleEvent
import events.PasswordSettingsEvent
import sync.SyncRepository
import catalog.CatalogRepository
import offline.OfflineViewModel
import eventbus.EventBus
import preferences.OfflinePreferences
import formatting.TimeFormatter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Dependencies are resolved lazily through Koin on first use; the view model is scoped to this
 * fragment.
 */
class OfflineSettingsFragment : AbstractBaseFragment(R.layout.fragment_offline_settings) {

    private val eventBus: EventBus by inject()
    private val syncRepository: SyncRepository by inject()
    private val offlinePrefs: OfflinePreferences by inject()
    private val catalogRepository: CatalogRepository by inject()
    private val sessionManager: SessionManager by inject()

    override val titleRes: Int = R.string.kfm_offline

    // viewmodel
    val offlineViewModel: OfflineViewModel by viewModel()

    // view binding
    private val binding by viewBinding(FragmentOfflineSettingsBinding::bind)

    // view
    private lateinit var adapter: SettingsAdapter

    private lateinit var coroutineHelper: CoroutineHelper

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // update is never called directly here; CoroutineHelper receives it as a callback tied to
        // this lifecycle, and onOfflineToggled launches its work through the same helper.
        coroutineHelper = CoroutineHelper(lifecycle) { update() }

        // The switch is set from the saved preference before the change listener is attached at
        // the end, so this restore does not run onOfflineToggled. jumpDrawablesToCurrentState
        // skips the toggle animation.
        binding.switchOffline.isChecked = offlinePrefs.isEnabled
        binding.switchOffline.jumpDrawablesToCurrentState()

        binding.switchOffline.setOnTouchListener { _, event -> handleTouch(event) }

        offlineViewModel.loading().observe(viewLifecycleOwner, ::updateLoading)

        offlineViewModel.progress().observe(viewLifecycleOwner, ::updateProgress)

        binding.switchOffline.setOnCheckedChangeListener(::onOfflineToggled)
    }

    /**
     * Turning on saves the preference at once. Turning off only saves false if the user confirms.
     * Cancel sets the switch back to checked, which calls this method again with true, saving true
     * and posting another toggle event. LimitReachedException becomes a generic error and
     * FreePlanException becomes the premium dialog.
     */
    private fun onOfflineToggled(btn: CompoundButton?, newState: Boolean) = coroutineHelper.launch {
        try {
            if (newState) {
                offlinePrefs.isEnabled = true
            } else {
                // Disabling asks for confirmation before dropping the synced tracks
                val count = syncRepository.count().toInt()
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.warning_unsync_top_title)
                    .setCancelable(false)
                    .setMessage(
                        resources.getString(
                            R.string.warning_unsync_top_desc,
                            TimeFormatter.format(count * 5L, resources),
                            count
                        )
                    )
                    .setPositiveButton(R.string.kfm_confirm) { _, _ -> offlinePrefs.isEnabled = false }
                    .setNegativeButton(R.string.kfm_word_cancel) { _, _ -> binding.switchOffline.isChecked = true }
                    .create()
                    .show()
            }
            // Posted once the chosen branch returns. For false, that is right after the dialog is
            // shown, before the user picks a button.
            eventBus.post(OfflineToggleEvent(newState))
        } catch(e: LimitReachedException) {
            eventBus.post(ActionRequest.ShowError(ErrorKind.Unknown))
        } catch (e: FreePlanException) {
            eventBus.post(ActionRequest.ShowDialog(DialogType.Premium))
        }
    }

    // Users below the premium plan cannot use the switch and get the premium dialog instead
    private fun handleTouch(event: MotionEvent): Boolean {
        // Returning true consumes the touch, so the switch never changes state for these plans.
        // The dialog is posted only on ACTION_DOWN, so each gesture posts it once, not once per
        // move or up event.
        return if (sessionManager.currentPlan() < UserPlan.PREMIUM) {
            if (event.action == MotionEvent.ACTION_DOWN) {
                eventBus.post(ActionRequest.ShowDialog(DialogType.Premium))
            }
            true
        } else {
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private suspend fun update() {

        // A new adapter is made on each call, and its whole option list is bound again.
        adapter = SettingsAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        adapter.setItems(buildSyncOptions())
        // The total is the synced count times 5, passed through TimeFormatter. The disable dialog
        // computes its text the same way.
        binding.tvSettingsSize.text = TimeFormatter.format(
            syncRepository.count() * 5L,
            resources
        )

        eventBus.post(PasswordSettingsEvent(screenName(), "settings offline", "settings"))
    }

    /**
     * The count text and the progress bar are swapped, so only one of them shows at a time.
     */
    private fun updateLoading(loading: Boolean) = if (loading) {
        binding.tvSettingsProgressCount.hideView()
        binding.pbDownloadProgress.showView()
    } else {
        binding.tvSettingsProgressCount.showView()
        binding.pbDownloadProgress.hideView()
    }

    private fun updateProgress(progress: Triple<Int, Int, Long>?) {
        // A null Triple is shown as zero progress of zero total with size 0.
        if (progress == null) {
            updateProgressText(0, 0, 0L)
        } else {
            updateProgressText(progress.first, progress.second, progress.third)
        }
    }

    private fun updateProgressText(progress: Int, total: Int, size: Long) {
        val totalText = resources.getQuantityString(R.plurals.x_kfm_tracks, total, total)
        // With progress 3 and total 10 the text is "3/" followed by the quantity string for 10.
        // With total 0 the "x/" part is dropped and only the quantity string is shown.
        val progressText = if (total > 0) String.format("%d/%s", progress, totalText) else totalText
        binding.tvSettingsProgressCount.text = String.format("%s (%s)", progressText, TimeFormatter.format(size, resources))
    }

    /**
     * Gives 11 rows in order: a "none" row with count 0, nine fixed top-N rows, then a catalog row
     * whose count is the catalog size. The first flag is true for 2000 and above and for the
     * catalog row. The catalog row also gets a fourth argument, true.
     */
    private fun buildSyncOptions(): List<SyncOption> {
        return mutableListOf<SyncOption>().apply {
            add(SyncOption(resources.getString(R.string.settings_sync_none), 0, false))
            listOf(50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000).forEach {
                add(SyncOption(resources.getString(R.string.kfm_sync_offline_top_x, it), it, it >= 2000))
            }
            add(SyncOption(resources.getString(R.string.settings_sync_catalog), catalogRepository.count().toInt(), true, true))
        }
    }

    /**
     * Holds an immutable list and replaces it whole; any change refreshes every row.
     */
    private inner class SettingsAdapter : RecyclerView.Adapter<SettingsViewHolder>() {
        private var items: List<SyncOption> = emptyList()

        override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder {
            return SettingsViewHolder(
                OfflineSettingsItemBinding.inflate(layoutInflater, parent, false)
            )
        }

        override fun getItemCount() = items.size

        fun setItems(newItems: List<SyncOption>) {
            items = newItems
            notifyDataSetChanged()
        }
    }

    private inner class SettingsViewHolder(private val binding: OfflineSettingsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Starts as a default SyncOption until bind replaces it. The click listener reads this
         * field, so a click always acts on the row's latest bound option.
         */
        var option: SyncOption = SyncOption()
            private set

        init {
            // selectTopCount can throw. If it does, the count event is skipped, and the exception
            // type picks which prompt is posted. The catalog row asks for the Unlocked variant and
            // all other rows ask for Locked.
            itemView.setOnClickListener {
                try {
                    offlineViewModel.selectTopCount(option.count)
                    eventBus.post(OfflineCountEvent(option.count))
                } catch (e: ProOnlyException) {
                    eventBus.post(ActionRequest.ShowProOnly(if (option.isCatalog) ProFeature.Unlocked else ProFeature.Locked))
                } catch (e: FreePlanException) {
                    eventBus.post(ActionRequest.ShowDialog(DialogType.FreePlan))
                }
                // Runs after success and after either caught failure, so every row's selected mark
                // is checked against the stored count again.
                adapter.notifyDataSetChanged()
            }
        }

        fun bind(option: SyncOption) {
            this.option = option

            binding.tvTitle.setText(option.label)

            // isInvisible keeps the size view's space, so rows stay aligned. The "none" row, with
            // count 0, shows no size.
            if (option.count > 0) {
                binding.tvSize.isVisible = true
                binding.tvSize.text = TimeFormatter.format(option.count * 5L, resources)
            } else {
                binding.tvSize.isInvisible = true
            }

            binding.ivPremium.isInvisible = !option.isPremium
            // A row is marked selected when its count equals the stored current count. More than
            // one row is marked if their counts are the same.
            binding.ivSelected.isInvisible = offlinePrefs.currentCount() != option.count

        }
    }

    companion object {
        fun newInstance() = OfflineSettingsFragment()
    }
}
