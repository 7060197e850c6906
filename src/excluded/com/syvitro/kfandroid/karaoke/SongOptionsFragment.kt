/*
 * Shows a bottom sheet where a song's singer name, pitch, tempo and up to three track volumes are
 * viewed or edited before it is added, played or saved. The parcelled request from the arguments
 * is handed to the view model, whose LiveData fill the steppers, text field and volume rows once
 * loaded. Each user edit is copied into a local field, and the view model is then asked whether
 * the whole combination is valid, which enables or disables the validate button. When the view
 * model disallows editing, the controls are disabled and the volume switch is hidden. Button
 * clicks go to OptionsClickListener, with 0 or 1 telling the buttons apart.
 */
package com.syvitro.kfandroid.karaoke

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.core.os.BundleCompat
import androidx.core.widget.doAfterTextChanged
import colors.defaultTrackColor
import com.google.android.material.slider.Slider
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.queue.InfoRequestOrigin
import com.syvitro.kfandroid.data.model.karaoke.SongTrack
import com.syvitro.kfandroid.data.model.karaoke.TrackType
import com.syvitro.kfandroid.databinding.FragmentSongOptionsBinding
import com.syvitro.kfandroid.info.AbstractBottomSheetFragment
import com.syvitro.kfandroid.presentation.utils.SongOptionsInfoRequest
import com.syvitro.kfandroid.presentation.viewmodels.songs.options.SongOptionsViewModel
import com.syvitro.kfandroid.utils.viewBinding
import options.OptionsClickListener
import options.OptionsSliderListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import tracks.TrackVolume
import extensions.dp
import ui.setActive
import ui.setEditable
import com.syvitro.kfandroid.core.utils.showView
import utils.displayName
import utils.updateTextView

/**
 * Fragment showing song options in a Bottom Sheet.
 */
class SongOptionsFragment : AbstractBottomSheetFragment(R.layout.fragment_song_options) {
    private val binding: FragmentSongOptionsBinding by viewBinding(FragmentSongOptionsBinding::bind)

    /**
     * Request with song options
     */
    private val infoRequest: SongOptionsInfoRequest by lazy {
        // API 33 and newer use the typed BundleCompat lookup, while older versions use the
        // deprecated untyped getter with a safe cast, so a value of the wrong type yields null on
        // both paths.
        val song = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.let {
                BundleCompat.getParcelable(
                    it,
                    "arg_song",
                    SongOptionsInfoRequest::class.java
                )
            }
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<Parcelable>("arg_song") as? SongOptionsInfoRequest
        }
        // A missing or mistyped argument throws IllegalStateException on first access, which
        // happens when the view model is created with this request as its parameter.
        checkNotNull(song) { "Intent Argument arg_song is missing" }
    }

    /**
     * The view model of this Fragment
     */
    private val viewModel: SongOptionsViewModel by viewModel { parametersOf(infoRequest) }

    /**
     * Currently selected pitch setting
     */
    private var pitch = 0

    /**
     * Currently selected tempo setting
     */
    private var tempo = 0

    /**
     * Currently selected singer name setting
     */
    private var singerName = ""

    /**
     * Current volume settings per track
     */
    private val volumes = HashMap<SongTrack, Int>()


    /**
     * A null volume means no custom value is stored, so the choir starts at 100 and the leads at
     * 0, and the switch is left as it is. A stored volume sets the slider and turns the
     * custom-volume switch on without animation. The resulting slider value is then recorded in
     * volumes, so validation counts every bound track even before its slider is moved.
     */
    private fun bindVolumeTrack(item: TrackVolume, volume: Int?, layout: LinearLayout, slider: Slider, view: TextView ) {
        layout.showView()
        val track = item.track
        // Falls back to the track type's display name when the track carries no name of its own.
        val name = track.name ?: item.type.displayName(resources)
        view.text = name
        view.labelFor = slider.id
        slider.trackActiveTintList = ColorStateList.valueOf(
            track.colorCode?.toColorInt() ?: defaultTrackColor(requireContext())
        )
        slider.contentDescription = name
        if (volume==null) {
            slider.value = if (item.type == TrackType.CHOIR) 100f else 0f
        } else {
            slider.value = volume.toFloat()
            binding.sVolumes.isChecked = true
            binding.sVolumes.jumpDrawablesToCurrentState()

        }
        slider.addOnChangeListener(OptionsSliderListener(this, item))
        volumes[track] = slider.value.toInt()
    }

    /**
     * With the switch off, every track is still exported but with a null volume. For example,
     * [(choir,100),(lead1,0)] becomes [(choir,null),(lead1,null)], which lets the view model treat
     * the volumes as unset.
     */
    private fun updateValidateButton() {
        val volumesToExport = if (binding.sVolumes.isChecked) {
            volumes.toList()
        } else {
            volumes.toList().map { it.first to null }
        }
        binding.bValidate.isEnabled = viewModel.isValid(
            singerName,
            tempo,
            pitch,
            volumesToExport
        )
    }

    /**
     * The switch needs editing rights, and the sliders need both the switch on and editing rights.
     * Inactive sliders get a zero thumb radius so no handle shows. The container's active look
     * follows the switch alone. The method ends with a validate refresh because toggling changes
     * what updateValidateButton exports.
     */
    private fun updateVolumeControls() {
        binding.sVolumes.isEnabled = viewModel.canEdit()
        val sliderIsActive = binding.sVolumes.isChecked && viewModel.canEdit()
        binding.volume0Slider.isEnabled = sliderIsActive
        binding.volume1Slider.isEnabled = sliderIsActive
        binding.volume2Slider.isEnabled = sliderIsActive
        binding.volume0Slider.setThumbRadius(if (sliderIsActive) 10.dp else 0)
        binding.volume1Slider.setThumbRadius(if (sliderIsActive) 10.dp else 0)
        binding.volume2Slider.setThumbRadius(if (sliderIsActive) 10.dp else 0)
        binding.llVolumeContainer.setActive(binding.sVolumes.isChecked)
        updateValidateButton()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // View model
        viewModel.load()
        // A null value leaves the stepper unchanged, so it keeps its local value until the view
        // model has loaded data.
        viewModel.pitch.observe(viewLifecycleOwner) { p ->
            p?.let {
                binding.stepperPitch.value = it.toFloat()
            }
        }
        viewModel.tempo.observe(viewLifecycleOwner) { t ->
            t?.let {
                binding.stepperTempo.value = t.toFloat()
            }
        }
        viewModel.singerName.observe(viewLifecycleOwner) { n ->
            n?.let {
                // setText fires the doAfterTextChanged listener, so loaded names also reach
                // singerName and trigger validation.
                binding.etSingerName.setText(it)
            }
        }
        viewModel.volumes.observe(viewLifecycleOwner) {
            // don't render anything before data are loaded
            if (it==null) return@observe
            // The block looks active if any track has a stored volume, or if the user may edit.
            binding.volumeContainer.setActive(it.any{ (_,v)-> v!=null } || viewModel.canEdit())
            for ((mTrack, mVolume) in it) {
                // Only CHOIR, LEAD1 and LEAD2 have rows. Other track types are skipped and never
                // enter volumes or validation.
                when (mTrack.type) {
                    TrackType.CHOIR -> bindVolumeTrack(mTrack,mVolume, binding.volume0, binding.volume0Slider, binding.volume0Title)
                    TrackType.LEAD1 -> bindVolumeTrack(mTrack,mVolume, binding.volume1, binding.volume1Slider, binding.volume1Title)
                    TrackType.LEAD2 -> bindVolumeTrack(mTrack,mVolume, binding.volume2, binding.volume2Slider, binding.volume2Title)
                    else -> Unit
                }
            }
            // refresh once after all tracks are bound
            updateValidateButton()
        }

        // Pitch and tempo components
        binding.stepperPitch.setEditable(viewModel.canEdit())
        binding.stepperPitch.setOnChangeListener { value ->
            pitch = value.toInt()
            // The "%s" pattern shows pitch as plain text, while tempo below uses "%s%%" to append
            // a percent sign, so a tempo of 10 is shown with "%".
            updateTextView(requireContext(), pitch, binding.tvPitch, "%s")
            // keep the accessibility description in sync with the value
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // stateDescription exists only from API 30.
                binding.stepperPitch.stateDescription = binding.tvPitchDescription.text
            }
            updateValidateButton()
        }
        binding.stepperTempo.setEditable(viewModel.canEdit())
        binding.stepperTempo.setOnChangeListener { value ->
            tempo = value.toInt()
            updateTextView(requireContext(), tempo, binding.tvTempo, "%s%%")
            // keep the accessibility description in sync with the value
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                binding.stepperTempo.stateDescription = binding.tvTempoDescription.text
            }
            updateValidateButton()
        }
        // restore pitch and tempo components from current data
        binding.stepperPitch.value = pitch.toFloat()
        binding.stepperTempo.value = tempo.toFloat()
        // The labels are built from the values read back from the steppers, so they match whatever
        // the steppers hold after the assignments above.
        val currentPitch = binding.stepperPitch.value.toInt()
        updateTextView(requireContext(), currentPitch, binding.tvPitch, "%s")
        val currentTempo = binding.stepperTempo.value.toInt()
        updateTextView(requireContext(), currentTempo, binding.tvTempo, "%s%%")

        // Toggle custom volumes
        binding.sVolumes.setOnCheckedChangeListener { _, _ ->
            updateVolumeControls()
        }
        // Applies the starting switch state before any toggle has happened.
        updateVolumeControls()
        // In read-only mode the switch is removed from layout and the section title is replaced,
        // since the volumes can only be viewed.
        if(!viewModel.canEdit()) {
            binding.sVolumes.visibility = View.GONE
            binding.tvVolumesTitle.setText(R.string.kfm_volumes)
        }


        // Singer name component
        binding.etSingerName.isEnabled = viewModel.canEdit()
        binding.etSingerName.doAfterTextChanged {
            // A singer name change refreshes the validate button, as pitch, tempo and volume
            // changes do.
            singerName = it.toString()
            updateValidateButton()
        }

        // Hint about options
        binding.tvOptionsHint.apply {
            setText(
                getString(
                    when {
                        // Editors see a prompt to change options, and everyone else a prompt to
                        // see them.
                        viewModel.canEdit() -> R.string.kfm_song_menu_change_options
                        else -> R.string.kfm_song_see_options
                    }
                )
            )
        }

        // Action buttons
        binding.bValidate.setText(
            getString(
                when (infoRequest.origin) {
                    // The label follows the request origin, and a null origin selects the save
                    // label.
                    InfoRequestOrigin.ADD -> R.string.kfm_add
                    InfoRequestOrigin.PLAY -> R.string.kfm_play
                    null -> R.string.kfm_save
                }
            )
        )
        // setActive is driven by canEdit, separately from the isEnabled value that
        // updateValidateButton sets from validation.
        binding.bValidate.setActive(viewModel.canEdit())
        // OptionsClickListener receives this fragment and an integer code, 0 for validate and 1
        // for cancel, to tell the two buttons apart.
        binding.bValidate.setOnClickListener(OptionsClickListener(this, 0))
        binding.bCancel.setOnClickListener(OptionsClickListener(this, 1))

    }

    companion object
}
