/*
 * Displays an error from a ShowErrorRequest in an AlertDialog. When the request asks for plans, a
 * button opens the subscription screen. newInstance puts the request in the fragment arguments,
 * and onCreate reads it back so that onCreateDialog can fill the title and text. onAttach takes
 * the event bus from the context's module before any click can post to it. A click posts a
 * ShowFragmentEvent and then closes the dialog.
 */
package com.syvitro.kfandroid.views

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.ShowFragmentEvent
import com.syvitro.kfandroid.module
import com.syvitro.kfandroid.subscription.SubscriptionFragment
import com.syvitro.kfandroid.utils.ShowErrorRequest

import org.greenrobot.eventbus.EventBus

/**
 * Fragment allowing to show KF error as dialog
 */
class ErrorDialogFragment : DialogFragment() {
    private lateinit var eventBus: EventBus
    private lateinit var request: ShowErrorRequest

    override fun onAttach(context: Context) {
        super.onAttach(context)
        eventBus = context.module.eventBus
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was built without newInstance, because arguments would be null.
        // The arguments are kept when the fragment is recreated, so the request is restored too.
        request = arguments!!.getSerializable(ARG_REQ) as ShowErrorRequest
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The dialog window gets a transparent background, so only the inflated layout's own
        // background is drawn.
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext(), R.style.KarafunAlertDialog)

        // View
        val inflater = activity!!.layoutInflater
        // The root is null because the view is handed to the builder instead of being attached to
        // a parent here.
        val view = inflater.inflate(R.layout.fragment_error_dialog, null)
        view.findViewById<TextView>(R.id.error_dialog_title).text = request.title
        view.findViewById<TextView>(R.id.error_dialog_text).text = request.text

        // GONE, not INVISIBLE, so a hidden button takes no space in the layout.
        view.findViewById<View>(R.id.error_dialog_buy).visibility = if (request.showPlans) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.error_dialog_buy).setOnClickListener {
            eventBus.post(ShowFragmentEvent(SubscriptionFragment.newInstance(), "subscription"))
            // Dismisses only while the dialog is still showing.
            if (dialog!!.isShowing) {
                dismiss()
            }
        }

        builder.setView(view)
        builder.setCancelable(true)

        return builder.create()
    }

    companion object {
        /**
         * This is the bundle key under which newInstance stores the request and onCreate reads it.
         */
        private const val ARG_REQ = "req"
        fun newInstance(req: ShowErrorRequest): ErrorDialogFragment {
            val fragment = ErrorDialogFragment()
            val args = Bundle()
            args.putSerializable(ARG_REQ, req)
            fragment.arguments = args
            return fragment
        }
    }
}
