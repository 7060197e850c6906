package com.syvitro.kfandroid.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.fragment.app.DialogFragment
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.databinding.FragmentDeviceSelectionDialogBinding
import devices.DeviceModels.Discovery.DeviceInfo
import org.koin.android.ext.android.inject
import com.syvitro.kfandroid.utils.viewBinding
import viewmodels.DeviceSelectionViewModel

/**
 * [DialogFragment] used for selecting a device.
 */

class DeviceSelectionDialog : DialogFragment() {

    val viewModel: DeviceSelectionViewModel by inject()


    var selectedDevice: DeviceInfo? = null

    /**
     * This is not saved in the arguments, so a recreated dialog falls back to the empty callback
     * and the selection is not reported.
     */
    var onDeviceSelected: ((DeviceInfo) -> Unit) = {}

    private val binding by viewBinding(FragmentDeviceSelectionDialogBinding::bind)

    companion object {

        /**
         * Returns a new instance with the specified callback.
         * @param onDeviceSelected callback function to be called once a device is selected.
         */
        fun newInstance(devices: List<DeviceInfo>, onDeviceSelected: ((DeviceInfo) -> Unit)): DialogFragment {

            return DeviceSelectionDialog().also {
                it.arguments = Bundle().apply { putSerializable("arg_devices", devices.toTypedArray()) }
                it.onDeviceSelected = onDeviceSelected
            }
        }

    }


    override fun onResume() {
        super.onResume()
        updateConfirmButton()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The user can only leave the dialog through the confirm button.
        dialog?.setCancelable(false)

        // The cast throws if the fragment was created without newInstance, since the arguments or
        // the array would be missing. Elements that are not DeviceInfo are dropped, so positions
        // in this list match the adapter's item positions.
        val devices = (arguments?.getSerializable("arg_devices") as Array<*>).filterIsInstance<DeviceInfo>()
        val adapter: ArrayAdapter<String> =
            ArrayAdapter(requireContext(), R.layout.layout_device_selection_item, devices.map { it.name })

        //The edit text is an auto complete text view in disguise. Retrieve it so that we can set the adapter
        //and adapter item listener.
        val editText = binding.deviceSelection.editText
        // If the layout's edit text is not an AutoCompleteTextView, no adapter or listeners are
        // set, including the confirm button's click listener.
        val autocompleteView = editText as? AutoCompleteTextView ?: return
        autocompleteView.setAdapter(adapter)
        autocompleteView.setOnItemClickListener { _, _, pos, _ ->
            selectedDevice = devices[pos]
            updateConfirmButton()
        }

        binding.confirmButton.setOnClickListener {

            // A click before any device is picked from the list does nothing, even if the field
            // holds typed text.
            selectedDevice ?: return@setOnClickListener

            //Save the serial ID of the selected device.
            viewModel.saveDeviceSerialId(selectedDevice?.serialID)

            //Notify the caller of the selected device.
            onDeviceSelected(selectedDevice!!)
            dismiss()
        }
    }


    private fun updateConfirmButton() {
        // The button is enabled when the field has any text, not only when selectedDevice is set.
        binding.confirmButton.isEnabled = binding.deviceSelection.editText?.text.orEmpty().isNotEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return inflater.inflate(R.layout.fragment_device_selection_dialog, null)
    }

}
