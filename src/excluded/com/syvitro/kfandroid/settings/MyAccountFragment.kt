/*
 * Shows the signed-in user's account profile and saves each edit back through the profile manager.
 * The view-filling setter on the cached profile and the list of three state layouts both depend on
 * views that exist only after onViewCreated. The block given to the coroutine helper in onCreate
 * runs update, which is also called when a session event arrives while the fragment is resumed.
 * Update either overlays a login screen for an anonymous or missing session, or loads the profile
 * and crossfades to the content or to the error layout. Edits write to the server first and then
 * mirror the new value into the cached profile.
 */
package com.syvitro.kfandroid.settings

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.TitleEvent
import com.syvitro.kfandroid.core.analytics.PageView
import com.syvitro.kfandroid.core.analytics.ParentalControl
import com.syvitro.kfandroid.core.profile.ProfileManager
import com.syvitro.kfandroid.core.profile.UserProfile
import com.syvitro.kfandroid.core.profile.UserProfileFieds
import com.syvitro.kfandroid.core.session.KFSession
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.core.utils.CoroutineHelper
import com.syvitro.kfandroid.core.utils.crossfade
import com.syvitro.kfandroid.module
import com.syvitro.kfandroid.login.LoginFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.android.synthetic.main.fragment_my_account.*
import kotlinx.android.synthetic.main.fragment_my_account.view.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class MyAccountFragment : Fragment() {

    val eventBus: EventBus get() = module.eventBus
    val sessionManager: SessionManager get() = module.sessionManager
    val profileManager: ProfileManager get() = module.profileManager
    private lateinit var scope: CoroutineHelper

    /**
     * Cached profile; a non-null value is pushed into every field, while null only clears the
     * cache and leaves the views as they were. Setting it touches the synthetic views, so it must
     * not happen before the view exists.
     */
    private var profile: UserProfile? = null
        set(value) {
            if (value != null) {
                myaccount_email.setText(value.email)
                myaccount_login.setText(value.login)
                myaccount_firstname.setText(value.firstName)
                myaccount_lastname.setText(value.lastName)
                myaccount_birthday.text = value.birthday
                myaccount_parental_control.isChecked = value.parentalControl
            }
            field = value
        }

    /**
     * The same fixed-locale pattern is used to parse and to format, so a stored birthday string
     * round-trips unchanged.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * Empty until onViewCreated; crossfade shows one of these layouts and hides the others.
     */
    private var allViews: List<View> = listOf()

    companion object {
        fun newInstance(): MyAccountFragment {
            return MyAccountFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lateinit means any launch before this point would throw.
        scope = CoroutineHelper(lifecycle) { update() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_account, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each text field is saved only when focus leaves it, not on every keystroke.
        view.myaccount_email.onFocusChangeListener = FocusLostListener {
            val email = view.myaccount_email.text.toString()
            profileManager.updateProfileField(UserProfileFieds.email, email)
            profile?.email = email
        }
        view.myaccount_login.onFocusChangeListener = FocusLostListener {
            val login = view.myaccount_login.text.toString()
            profileManager.updateProfileField(UserProfileFieds.login, login)
            profile?.login = login
        }
        view.myaccount_firstname.onFocusChangeListener = FocusLostListener {
            val firstname = view.myaccount_firstname.text.toString()
            profileManager.updateProfileField(UserProfileFieds.firstname, firstname)
            profile?.firstName = firstname
        }
        view.myaccount_lastname.onFocusChangeListener = FocusLostListener {
            val lastname = view.myaccount_lastname.text.toString()
            profileManager.updateProfileField(UserProfileFieds.lastname, lastname)
            profile?.lastName = lastname
        }
        view.myaccount_parental_control.setOnCheckedChangeListener { _, isChecked ->
            saveParentalControl(isChecked)
        }
        view.myaccount_birthday.setOnClickListener {
            updateBirthDay()
        }
        view.myaccount_gotopassword.setOnClickListener {
            eventBus.post(ChangePasswordRequest())
        }

        allViews = listOf(view.loading, view.content, view.empty_layout)
    }

    /**
     * With no birthday or an unparsable one, the calendar keeps the current date; a parse error is
     * only logged.
     */
    private fun updateBirthDay() = scope.launch {
        val birth = profile?.birthday

        val inst = Calendar.getInstance().also { cal ->
            if (birth != null) {
                try {
                    cal.time = simpleDateFormat.parse(birth)
                } catch (e: Exception) {
                    Timber.w(e)
                }
            }
        }

        val datePickerDialog = DatePickerDialog(context,
            { _, year, month, dayOfMonth ->
                scope.launch {
                    // DatePicker and Calendar both use zero-based months, so the value passes
                    // straight through, e.g. month 2 is formatted as "03".
                    inst.set(year, month, dayOfMonth)
                    val date = simpleDateFormat.format(inst.time)
                    myaccount_birthday.text = date
                    profileManager.updateProfileField(UserProfileFieds.birthday, date)
                    profile?.birthday = date
                }
            },
            inst.get(Calendar.YEAR), inst.get(Calendar.MONTH), inst.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.show()
    }

    /**
     * Gaining focus is ignored; only losing it launches the handler in the fragment's coroutine
     * scope.
     */
    private inner class FocusLostListener(val handler: suspend (View) -> Unit) : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            v.apply {
                if (!hasFocus)
                    scope.launch { handler(v) }
            }
        }
    }

    private fun saveParentalControl(isChecked: Boolean) = scope.launch  {
        // No save when the switch already matches the cache; with no cached profile the check
        // fails and the save still runs.
        if (isChecked == profile?.parentalControl)
            return@launch

        try {
            // The cache is changed before the server call, so it stays changed if the call throws.
            profile?.parentalControl = isChecked
            // The server field takes "1" or "0" rather than a boolean.
            val s = if (isChecked)
                "1"
            else
                "0"
            profileManager.updateProfileField(UserProfileFieds.parental_control, s)

            // The session is reopened before other components hear of the new setting.
            sessionManager.openSession()
            eventBus.post(ParentalControl(isChecked))
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with unregister in onPause, so session events reach this fragment only while it
        // is resumed.
        eventBus.register(this)
    }

    private suspend fun update() {
        // A missing session counts as anonymous.
        val isAnonymous = sessionManager.getSession()?.isAnonymous ?: true
        if (isAnonymous) {
            // The "login" tag lets a later call find and remove this overlay once a real session
            // exists.
            childFragmentManager.beginTransaction().replace(
                R.id.login_overlay, LoginFragment.newInstance(), "login"
            ).commit()
            return
        }
        childFragmentManager.findFragmentByTag("login")?.also {
            childFragmentManager.beginTransaction().remove(it).commit()
        }

        try {
            // Assigning through the setter fills every field.
            profile = profileManager.getUserProfile()
            content.crossfade(allViews)

            eventBus.post(TitleEvent(resources.getString(R.string.kfm_account)))
            eventBus.post(PageView(activity, "settings account", "settings"))

        } catch (e: Exception) {
            Timber.w(e)
            empty_image.setImageResource(R.drawable.offline_list_error)
            empty_title.setText(R.string.error_offline_title)
            empty_title.setText(R.string.error_offline_desc)
            empty_layout.crossfade(allViews)
        }
    }

    override fun onPause() {
        super.onPause()
        eventBus.unregister(this)
    }

    /**
     * Delivered on the main thread, as update touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewSession(session: KFSession) {
        scope.update()
    }
}
