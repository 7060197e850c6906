/*
 * Shows the confirmation after a password reset request, with the server's message in place of the
 * default title when one was given. newInstance puts the response message into the fragment
 * arguments, onCreate reads it back into msg, and onResume swaps the text and posts a page view.
 * The back button pops the fragment back stack.
 */
package com.syvitro.kfandroid.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.analytics.PageView
import com.syvitro.kfandroid.core.session.ForgotPasswordResponse
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.get

class LostPasswordConfirmationFragment : Fragment() {

    /**
     * Looks up the bus through Koin on every access, not once.
     */
    val eventBus: EventBus
        get() = get<EventBus>()
    private var msg: String? = null

    companion object {
        private const val ARG_MSG = "message"

        fun newInstance(req: ForgotPasswordResponse): LostPasswordConfirmationFragment =
            LostPasswordConfirmationFragment().apply {
                // Arguments are kept when the fragment is recreated, so the message survives.
                arguments = Bundle().apply {
                    putString(ARG_MSG, req.message)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // msg stays null when the arguments or the key are missing.
        arguments?.let { bundle ->
            bundle.getString(ARG_MSG)?.let { this.msg = it }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_lost_password_confirmation, container, false)

        val backButton = view.findViewById<Button>(R.id.splash_forgot_password_confirmation_back)
        backButton.setOnClickListener {
            fragmentManager?.popBackStack()
        }

        return view
    }

    override fun onResume() {
        super.onResume()

        // A local copy lets the compiler smart-cast msg to non-null.
        val msg = msg
        // When there is no message, the layout's default title and message stay as they are.
        if (msg != null) {
            requireView().findViewById<TextView>(R.id.splash_forgot_password_confirmation_title).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.splash_forgot_password_confirmation_message).text = msg
        }

        eventBus.post(PageView(activity, "password reset", "signin"))
    }

}
