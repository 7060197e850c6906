/*
 * Shows the play settings screen, where four switches and two seek bars mirror values held by
 * PreferencesManager. A user change writes the new value to the preferences and posts a matching
 * event on the EventBus so other parts of the app can react. onResume reloads every control from
 * the stored values so the reload writes nothing back: the switches are guarded by
 * loadingStoredValues, and the seek bars rely on the fromUser flag. A text entry opens the waiting
 * music screen in the shared container.
 */
package com.syvitro.kfandroid.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.TitleEvent
import com.syvitro.kfandroid.core.analytics.AskSingerNameWhenAddingToQueue
import com.syvitro.kfandroid.core.analytics.Defaultbvselected
import com.syvitro.kfandroid.core.analytics.Defaultleadselected
import com.syvitro.kfandroid.core.analytics.PageView
import com.syvitro.kfandroid.core.analytics.RememberPreferencesForEachTrack
import com.syvitro.kfandroid.core.analytics.ShowGeneralVolume
import com.syvitro.kfandroid.core.analytics.StartInPause
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.module
import org.greenrobot.eventbus.EventBus

class PlaySettingsFragment : Fragment() {

    /**
     * Looked up through module each time it is read rather than stored in a field.
     */
    val preferencesManager: PreferencesManager get() = this.module.preferencesManager

    val eventBus: EventBus get() = this.module.eventBus

    /**
     * True only while onResume pushes stored values into the switches; the switch listeners check
     * it so the reload is not saved again or posted as a user change.
     */
    private var loadingStoredValues = false

    companion object {
        fun newInstance()= PlaySettingsFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_play_settings, container, false)
        // Setting isChecked in onResume fires this listener too, so changes made while the stored
        // values are being loaded are ignored.
        v.findViewById<Switch>(R.id.start_inpause_settings).setOnCheckedChangeListener { _, isChecked ->
            if (loadingStoredValues) return@setOnCheckedChangeListener
            preferencesManager.startKaraokeOnPause = isChecked
            eventBus.post(StartInPause(isChecked))
        }

        v.findViewById<Switch>(R.id.remember_play_singername).setOnCheckedChangeListener { _, isChecked ->
            if (loadingStoredValues) return@setOnCheckedChangeListener
            preferencesManager.askSingerName = isChecked
            eventBus.post(AskSingerNameWhenAddingToQueue(isChecked))
        }

        v.findViewById<Switch>(R.id.remember_play_settings).setOnCheckedChangeListener { _, isChecked ->
            if (loadingStoredValues) return@setOnCheckedChangeListener
            preferencesManager.rememberPlaySettings = isChecked
            eventBus.post(RememberPreferencesForEachTrack(isChecked))
        }

        v.findViewById<Switch>(R.id.general_volume).setOnCheckedChangeListener { _, isChecked ->
            if (loadingStoredValues) return@setOnCheckedChangeListener
            preferencesManager.showGeneralVolume = isChecked
            eventBus.post(ShowGeneralVolume(isChecked))
        }

        // Opens the waiting music screen under the back stack name "waitingmusic", so going back
        // returns here.
        v.findViewById<TextView>(R.id.playback_waitingmusic).setOnClickListener {
            showFragment(WaitingMusicFragment.newInstance(), "waitingmusic")
        }

        v.findViewById<SeekBar>(R.id.background_volume).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags by the user are saved; progress set from code in onResume arrives
                // with fromUser false, so the stored value is not written back or broadcast again.
                if (fromUser) {
                    preferencesManager.generalBackingVolume = progress
                    eventBus.post(Defaultbvselected(progress))
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })

        // Same pattern as the backing volume bar, applied to the lead volume preference and the
        // Defaultleadselected event.
        v.findViewById<SeekBar>(R.id.lead_volume).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    preferencesManager.leadVolume = progress
                    eventBus.post(Defaultleadselected(progress))
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })

        return v
    }

    /**
     * Replaces the content of R.id.container with the given fragment, using fade animations for
     * both forward and back transitions. When fragmentManager is null the chain stops and nothing
     * is committed. A null name commits without a back stack entry.
     */
    private fun showFragment(fragment: Fragment, name: String?) {
        fragmentManager?.beginTransaction()?.setCustomAnimations(R.animator.fade_in, R.animator.fade_out, R.animator.fade_in, R.animator.fade_out)?.let {
            it.replace(R.id.container, fragment).also { transaction ->
                if (name != null) {
                    transaction.addToBackStack(name)
                }
            }
        }?.commit()
    }

    override fun onResume() {
        super.onResume()
        // Setting a switch here fires its listener, so the flag is raised first and cleared only
        // once all four are set.
        loadingStoredValues = true
        requireView().findViewById<Switch>(R.id.start_inpause_settings).isChecked = preferencesManager.startKaraokeOnPause
        requireView().findViewById<Switch>(R.id.remember_play_singername).isChecked = preferencesManager.askSingerName
        requireView().findViewById<Switch>(R.id.remember_play_settings).isChecked = preferencesManager.rememberPlaySettings
        requireView().findViewById<Switch>(R.id.general_volume).isChecked = preferencesManager.showGeneralVolume
        loadingStoredValues = false
        // The seek bars are set after the flag is cleared; their listeners skip these updates
        // because fromUser is false for progress set in code.
        requireView().findViewById<SeekBar>(R.id.background_volume).progress = preferencesManager.generalBackingVolume
        requireView().findViewById<SeekBar>(R.id.lead_volume).progress = preferencesManager.leadVolume

        // Posted on every resume so the title and page view are updated each time this screen
        // comes back to the front.
        eventBus.post(TitleEvent(resources.getString(R.string.kfm_play)))
        eventBus.post(PageView(activity, "settings play", "settings"))
    }
}
