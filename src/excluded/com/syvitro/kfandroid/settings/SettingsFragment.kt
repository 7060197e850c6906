/*
 * Shows the settings screen and routes each row's tap. Most rows post a ShowFragmentEvent on the
 * event bus so whatever subscribes can display the chosen screen; the rest open a dialog, a mail
 * chooser or a store page. Each time the fragment resumes, it refreshes its views from the current
 * session and then posts title, selected-tab and page-view events. Session, event bus and
 * preferences are fetched from module on every access rather than kept in fields. The view helpers
 * dereference view and context with !!, so they rely on running while the fragment's view exists,
 * as onResume and click callbacks do.
 */
package com.syvitro.kfandroid.settings

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.syvitro.kfandroid.MenuItem
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.SelectedTabEvent
import com.syvitro.kfandroid.ShowFragmentEvent
import com.syvitro.kfandroid.TitleEvent
import com.syvitro.kfandroid.core.analytics.PageView
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.module
import com.syvitro.kfandroid.subscription.SubscriptionFragment
import kotlinx.android.synthetic.main.fragment_settings.view.*
import org.greenrobot.eventbus.EventBus
import java.util.Locale

class SettingsFragment : Fragment() {

    companion object {
        fun newInstance(): SettingsFragment = SettingsFragment()

        /**
         * The values are ordered so that updateView can use >=. A business account (2) therefore
         * also passes every check meant for pro (1).
         */
        private const val ACCOUNT_STANDARD = 0
        private const val ACCOUNT_PRO = 1
        private const val ACCOUNT_BUSINESS = 2
    }

    /**
     * Each read goes back to module, so these properties hold no state of their own.
     */
    val sessionManager: SessionManager
        get() = module.sessionManager
    val eventBus: EventBus
        get() = module.eventBus
    val preferencesManager: PreferencesManager
        get() = module.preferencesManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inside apply the receiver is the freshly inflated view, so the synthetic ids resolve
        // against it before it is returned.
        return inflater.inflate(R.layout.fragment_settings, container, false).apply {
            settings_gotomyaccount.setOnClickListener { showFragment(MyAccountFragment.newInstance(), "myaccount") }
            settings_gotosubscription.setOnClickListener { showFragment(SubscriptionFragment.newInstance(), "subscription") }
            settings_gotoplayback.setOnClickListener { showFragment(PlaySettingsFragment.newInstance(), "playback") }
            settings_business.setOnClickListener { showFragment(ProSettingsFragment.newInstance(), "pro_settings") }
            settings_scrolling_banner.setOnClickListener { showFragment(ScrollingBannerFragment.newInstance(), "scrolling_banner") }
            settings_gotooffline.setOnClickListener { showFragment(OfflineFragment.newInstance(), "offline") }
            settings_gotoremote.setOnClickListener { showFragment(RemoteFragment.newInstance(), "remote") }
            settings_gotocontactus.setOnClickListener { sendSupportMail() }

            // Ask the user to rate the app
            settings_gotosupportteam.setOnClickListener {
                AlertDialog.Builder(this@SettingsFragment.context!!)
                    .setMessage(R.string.rate_txt)
                    .setPositiveButton(R.string.rate_title) { _, _ -> rateApps() }
                    .setNegativeButton(R.string.rate_never, null)
                    .show()

            }
            settings_gotoabout.setOnClickListener { showFragment(AboutFragment.newInstance(), "about") }
            // Only the positive button calls disconnect; cancel just closes the dialog.
            settings_logout.setOnClickListener {
                // logout dialog
                AlertDialog.Builder(this@SettingsFragment.context!!)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setMessage(R.string.logout_confirm_mobile)
                    .setPositiveButton(R.string.kfm_action_logout) { _, _ -> sessionManager.disconnect(true, null) }
                    .setNegativeButton(R.string.kfm_word_cancel, null)
                    .show()
            }
        }
    }

    // post an event asking to display the desired fragment
    private fun showFragment(fragment: Fragment, name: String) {
        // This fragment performs no transaction itself. The fragment and its name travel inside
        // the event to the subscriber.
        eventBus.post(ShowFragmentEvent(fragment, name))
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here rather than in onCreateView means session changes made while another
        // screen was on top show up when the user comes back.
        updateView()

        eventBus.post(TitleEvent(resources.getString(R.string.kfm_settings)))
        eventBus.post(SelectedTabEvent(MenuItem.SETTINGS))
        eventBus.post(PageView(activity, "settings", "settings"))
    }

    //update mySettings views
    private fun updateView() {
        // With no session, the nickname is left empty.
        view!!.settings_nickname.text = sessionManager.session?.userLogin ?: ""
        //set user status color
        view!!.settings_status.setColorFilter(ContextCompat.getColor(context!!, if (sessionManager.session?.isFreePlan != false) R.color.freemium else R.color.premium))

        // Example: a pro session gives 1, so the pro tag is shown, the business tag is hidden, the
        // scrolling banner label is hidden (1 >= 1) and the business settings label stays visible
        // (1 < 2). A business session gives 2 and hides both labels.
        val typePro = getAccountType()
        // pro tag
        view!!.settings_type_pro.visibility = if (typePro == ACCOUNT_PRO) View.VISIBLE else View.GONE
        // business tag
        view!!.settings_type_business.visibility = if (typePro == ACCOUNT_BUSINESS) View.VISIBLE else View.GONE
        // scrolling banner setting
        view!!.settings_scrolling_banner_label.visibility = if (typePro >= ACCOUNT_PRO) View.GONE else View.VISIBLE
        // business settings
        view!!.business_settings_label.visibility = if (typePro >= ACCOUNT_BUSINESS) View.GONE else View.VISIBLE

        //set version
        view!!.settings_version.text = "4.2.9-117"

        // Logout button
        view!!.settings_logout.visibility = if (sessionManager.session?.isAnonymous ?: true) View.GONE else View.VISIBLE
    }

    // get type of account of the user
    private fun getAccountType(): Int = when {
        // Business is tested before pro, so a session flagged as both counts as business. A null
        // session falls through to standard.
        sessionManager.session?.isBusiness ?: false -> ACCOUNT_BUSINESS
        sessionManager.session?.isPro ?: false -> ACCOUNT_PRO
        else -> ACCOUNT_STANDARD
    }

    internal fun rateApps() {
        // Builds a view intent whose data is a store details URI for this package, leaving it to
        // an installed store app to handle.
        startActivity(Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("market://details?id=com.syvitro.kfandroid")
        })
    }

    // send a support mail through a mail client picked by the user
    private fun sendSupportMail() {
        // The French support address is chosen only when the default locale's language equals that
        // of Locale("fr"); every other language gets the other address. EXTRA_EMAIL takes an
        // array, hence arrayOf.
        val supportEmail = if (Locale.getDefault().getLanguage() == Locale("fr").language) arrayOf("support@fr.vendor.example") else arrayOf("support@vendor.example")
        val osVersion = Build.VERSION.RELEASE

        // The subject combines the OS release, the device name and the user's login, which is
        // empty when there is no session.
        val subject = "Karafun 4.2.9 (117) - Android $osVersion - Device ${Build.DEVICE} - ${sessionManager.session?.userLogin
                ?: ""}"

        val intent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_EMAIL, supportEmail)
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, getString(R.string.kfm_contact_us_body))
            type = "text/plain"
        }
        // The chooser lets the user pick which app sends the mail each time.
        startActivity(Intent.createChooser(intent, "Send mail"))
    }
}
