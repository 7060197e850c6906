package com.syvitro.kfandroid.settings.account

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.addTextChangedListener
import bus.EventBus
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.profile.NewPasswordsDontMatchException
import com.syvitro.kfandroid.core.profile.OldPasswordsDontMatchException
import com.syvitro.kfandroid.databinding.FragmentChangePasswordBinding
import com.syvitro.kfandroid.views.AbstractBaseFragment
import events.PasswordSettingsEvent
import models.Message
import models.PasswordChangeResult
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import password.ChangePasswordViewModel
import com.syvitro.kfandroid.utils.viewBinding

/**
 * [Fragment] for changing the user's password.
 */
class ChangePasswordFragment : AbstractBaseFragment(R.layout.fragment_change_password) {

    companion object {

        /**
         * @return a new instance of [ChangePasswordFragment].
         */
        fun newInstance(): ChangePasswordFragment {
            return ChangePasswordFragment()
        }
    }

    private val passwordViewModel: ChangePasswordViewModel by viewModel()

    private val messageBus: EventBus by inject()

    private val binding by viewBinding(FragmentChangePasswordBinding::bind)

    override val titleResId: Int? = R.string.kfm_password

    override fun onResume() {
        super.onResume()
        // This fires on every resume, including when returning to this screen, not only on first
        // display.
        messageBus.post(PasswordSettingsEvent(l(), "settings password", "settings"))
    }

    /**
     * Update the submit button's state according to the user's text data.
     *
     * @param binding reference to the fragment binding.
     */
    private fun updateSubmitButton(binding: FragmentChangePasswordBinding) {
        // Submit stays disabled until all three fields have text. Whether the passwords match is
        // left to the view model, which reports it as a failure result.
        binding.submitButton.isEnabled = (!binding.myaccountpasswordPasswordNew.text.isNullOrEmpty()
                && !binding.myaccountpasswordPasswordConfirm.text.isNullOrEmpty()
                && !binding.myaccountpasswordPasswordOld.text.isNullOrEmpty())
    }

    /**
     * Hides the soft keyboard and submits a new password from the user text data.
     */
    private fun submitPassword() {

        //Hide the soft keyboard.
        val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(view?.windowToken, 0)
        binding.apply {
            passwordViewModel.changePassword(
                myaccountpasswordPasswordOld.text.toString(),
                myaccountpasswordPasswordNew.text.toString(),
                myaccountpasswordPasswordConfirm.text.toString()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This reads the delegate once, so the listeners below capture a single binding instance
        // for this view.
        val binding = binding
        updateSubmitButton(binding)

        binding.apply {

            // All three fields share the same check, so any change to any field re-evaluates the
            // button.
            myaccountpasswordPasswordNew.addTextChangedListener(onTextChanged = { _, _, _, _ ->
                updateSubmitButton(this)
            })

            myaccountpasswordPasswordConfirm.addTextChangedListener(onTextChanged = { _, _, _, _ ->
                updateSubmitButton(this)
            })

            myaccountpasswordPasswordOld.addTextChangedListener(onTextChanged = { _, _, _, _ ->
                updateSubmitButton(this)
            })

            //Submit the new password when the IME checkmark is pressed.
            myaccountpasswordPasswordConfirm.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submitPassword()
                    // Returning true consumes the done action. Other actions return false so the
                    // default IME handling still runs.
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }


            //Submit the new password when the submit button is pressed.
            submitButton.setOnClickListener {
                submitPassword()
            }

            //Observe the view model's change password result.
            passwordViewModel.passwordChangeResult.h(viewLifecycleOwner) { result ->
                when (result) {

                    //Go back to the previous view when the operation was successful.
                    is PasswordChangeResult.Success -> {
                        H().V0()
                        messageBus.post(Message(getString(R.string.kfm_password_updated)))
                    }

                    //Display an error dialog when the operation fails.
                    is PasswordChangeResult.Failure -> {
                        val error = result.error
                        // The two password mismatch errors get their own message. Any other error
                        // shows its own message, or the generic error title.
                        val message = when (error) {
                            is OldPasswordsDontMatchException -> getString(R.string.kfm_error_old_password_no_match)
                            is NewPasswordsDontMatchException -> getString(R.string.kfm_error_password_no_match)
                            else -> (error as? Throwable)?.localizedMessage ?: getString(R.string.kfm_error_title)
                        }
                        message ?.let {
                            with(i5.b_2(requireContext())) {
                                J(R.string.kfm_error_title)
                                D(it)
                                // The retry button only closes the dialog and does not resubmit.
                                // The user edits the fields and submits again.
                                H(R.string.kfm_retry) { dialog, _ -> dialog.dismiss() }
                                s()
                            }
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }
}
