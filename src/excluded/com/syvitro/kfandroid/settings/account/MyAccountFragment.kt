/*
 * Shows the signed-in user's account settings and saves each edit to the server. onCreate builds a
 * CoroutineHelper from the lifecycle, with update as its callback. update checks the session,
 * fetches the account through ProfileRepository, fills the form and chooses between the content
 * and empty views. Text fields save when they lose focus, the birthday is picked from a dialog,
 * and the parental control switch is gated on session level. The cached account is shared by all
 * these paths and is changed only after a repository write returns without throwing.
 */
package com.syvitro.kfandroid.settings.account

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.Toast
import session.SessionManager
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.profile.ProfileField
import com.syvitro.kfandroid.core.profile.ProfileRepository
import com.syvitro.kfandroid.core.utils.CoroutineHelper
import com.syvitro.kfandroid.data.model.session.Session
import com.syvitro.kfandroid.data.model.session.SessionLevel
import com.syvitro.kfandroid.databinding.FragmentMyAccountBinding
import com.syvitro.kfandroid.views.AbstractBaseFragment
import extensions.gone
import extensions.visible
import com.syvitro.kfandroid.utils.viewBinding
import actions.ActionRequest
import actions.Screen
import events.ParentalControlEvent
import events.PasswordSettingsEvent
import account.Account
import org.koin.android.ext.android.inject
import eventbus.EventBus
import timber.log.Timber
import navigation.LoginRequiredEvent
import navigation.NavigationRequest
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class MyAccountFragment : AbstractBaseFragment(R.layout.fragment_my_account) {

    override val titleResId = R.string.kfm_account

    private val binding by viewBinding(FragmentMyAccountBinding::bind)

    private val eventBus: EventBus by inject()

    private val sessionManager: SessionManager by inject()

    private val profileRepository: ProfileRepository by inject()

    /**
     * The fixed pattern and Locale.US make parse and format in updateBirthDay round-trip the same
     * text, for example 2001-03-09.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * This is assigned in onCreate, and every launch depends on it, so listeners must not fire
     * before then. The listeners are registered in onViewCreated, which runs after onCreate.
     */
    private lateinit var scope: CoroutineHelper

    /**
     * This stays null until a fetch succeeds, and every setter call goes through ?. on it. Before
     * that, an edit is still sent to the repository but nothing is cached locally.
     */
    private var account : Account? = null


    companion object {
        fun newInstance() : MyAccountFragment {
            val fragment = MyAccountFragment()
            return  fragment;
        }
    }

    // Runs the handler when the field loses focus with a changed value
    private fun focusLostListener(text: EditText, handler: suspend (View) -> Unit) {
        // Gaining focus records the current text, so a later focus loss compares against it. For
        // example, the field shows a@b on focus, the user types c@d, and on blur the values
        // differ, so the handler runs.
        var oldValue: String? = null
        text.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus && oldValue != text.text.toString()) {

                // The handler reads the field text again when it runs, not the value that was
                // compared.
                scope.launch {
                    handler(view)
                }
            }
            oldValue = text.text.toString()
        }
    }

    private fun showContent() = with(binding) {
        emptyView.gone()
        pbLoading.gone()
        content.visible()
    }

    private fun showEmpty() = with(binding) {
        emptyView.visible()
        pbLoading.gone()
        content.gone()
    }

    /**
     * A null value leaves the fields as they are but still clears the cached account.
     */
    private fun bindAccount(value: Account?) {
        if (value != null) {
            binding.apply {
                myaccountEmail.setText(value.email())
                myaccountLogin.setText(value.login())
                myaccountFirstname.setText(value.firstName())
                myaccountLastname.setText(value.lastName())
                birthDay.setText(value.birthday())
                parentalControl.isChecked = value.isParentalControl()
            }
        }
        this.account = value
    }

    private suspend fun update() {
        val session = sessionManager.session()
        // A missing or guest session posts LoginRequiredEvent and returns before any fetch, so the
        // views keep whatever state they had.
        if (session == null || session.isGuest) {
            eventBus.post(LoginRequiredEvent)
            return
        }
        // Drop a leftover login screen once the user is signed in
        var f = parentFragmentManager!!.findFragmentByTag("login")
        if(f!=null)
            parentFragmentManager!!.beginTransaction().remove(f).commit()

        try {
            val account = profileRepository.fetchAccount()
            bindAccount(account)
            showContent()
        } catch (ex: Exception) {
            // An IOException shows the offline state and any other exception shows the error
            // state; both then hide the content.
            if (ex is IOException) {
                binding.emptyView.setOffline()
            } else {
                binding.emptyView.setError()
            }
            showEmpty()
        }
    }

    private fun saveParentalControl(enabled: Boolean) {
        scope.launch {
            // Setting isChecked from code fires the checked-change listener again, so a rollback
            // re-enters here with the stored value. This check makes that call return early. When
            // account is null, the check never short-circuits.
            if (account != null && enabled == account?.isParentalControl()) {
                return@launch
            }
            try {
                // The local account is changed only after the remote write succeeds.
                profileRepository.updateField(ProfileField.parental_control, if (enabled) "1" else "0")
                account?.setParentalControl(enabled)
                // The session is refreshed and update reloads and rebinds the account before
                // ParentalControlEvent is posted.
                sessionManager.refresh()
                update()
                eventBus.post(ParentalControlEvent(enabled))
            } catch (ex: Exception) {
                Timber.e(ex)
                account?.let {
                    // The switch is reverted, and the toast shown, only when the stored value
                    // differs from the one requested. The toast also needs the fragment to still
                    // have a context.
                    if (it.isParentalControl() != enabled) {
                        binding.parentalControl.isChecked = it.isParentalControl()
                        context?.let { ctx ->
                            Toast.makeText(ctx, R.string.apps_alert_generic_error_message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    private fun updateBirthDay() {
        scope.launch {
            // If the birthday is null or fails to parse, the picker opens on the current date.
            val birthDayInstance = Calendar.getInstance()
            account?.birthday()?.let { birthday ->
                try {
                    birthDayInstance.time = dateFormat.parse(birthday)
                } catch (ex: Exception) {
                    Timber.w(ex)
                }
            }
            val datePicker = DatePickerDialog(requireContext(), { _, year, month, day ->
                scope.launch {
                    // Calendar months are zero-based, like the dialog's month argument, so the
                    // value passes straight through. For example, month 2 is formatted as 03.
                    birthDayInstance.set(year, month, day)
                    val formattedDate = dateFormat.format(birthDayInstance.time)
                    // The field shows the new date before the write, so if updateField throws, the
                    // field keeps it while account does not.
                    binding.birthDay.setText(formattedDate)
                    profileRepository.updateField(ProfileField.birthday, formattedDate)
                    account?.setBirthday(formattedDate)
                }
            }
                , birthDayInstance.get(Calendar.YEAR)
                , birthDayInstance.get(Calendar.MONTH)
                , birthDayInstance.get(Calendar.DAY_OF_MONTH)
            )
            datePicker.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // This is posted on every resume, not just the first one.
        eventBus.post(PasswordSettingsEvent(
            screenName(),
            "settings account",
            "settings"
        ))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scope = CoroutineHelper(lifecycle, this::update)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {

            focusLostListener(myaccountEmail) {
                val value = binding.myaccountEmail.text.toString()
                profileRepository.updateField(ProfileField.email, value)
                account?.setEmail(value)
            }

            focusLostListener(myaccountLogin) {
                val value = binding.myaccountLogin.text.toString()
                profileRepository.updateField(ProfileField.login, value)
                account?.setLogin(value)
            }

            focusLostListener(myaccountFirstname) {
                val value = binding.myaccountFirstname.text.toString()
                profileRepository.updateField(ProfileField.firstname, value)
                account?.setFirstName(value)
            }

            focusLostListener(myaccountLastname) {
                val value = binding.myaccountLastname.text.toString()
                profileRepository.updateField(ProfileField.lastname, value)
                account?.setLastName(value)
            }

            // Returning true consumes the touch, so the switch never toggles and
            // saveParentalControl is not reached. The upgrade request is posted only on
            // ACTION_DOWN, so one tap posts it once.
            binding.parentalControl.setOnTouchListener(View.OnTouchListener { v, event ->

                val session: Session? = sessionManager.session()
                val d=("on parental control touch : "+session?.isParentalControl())
                Timber.d(d)
                // Parental control needs a premium session; otherwise offer the upgrade
                if (sessionManager.level() < SessionLevel.PREMIUM) {
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        eventBus.post(ActionRequest.Navigate(Screen.Upgrade))
                    }
                    return@OnTouchListener true
                }
                // Returning false lets the switch handle the touch normally.
                false
            })
            // This fires for user taps and also for isChecked assignments in bindAccount and in
            // the rollback path.
            binding.parentalControl.setOnCheckedChangeListener { buttonView, isChecked ->
                saveParentalControl(isChecked)
            }
            birthDay.setOnClickListener {
                updateBirthDay()
            }
            binding.passwordButton.setOnClickListener {
                eventBus.post(NavigationRequest(ChangePasswordFragment.newInstance(), "password"))
            }

        }
    }
}
