/*
 * Settings screen fragment that lazily looks up its managers on first use and gives the preference
 * manager a KarafunPreferenceDataStore built from them. It loads an XML preference resource chosen
 * by its arguments. The update method refreshes the shown values each time the screen resumes and
 * each time remoteInfo emits. Every such refresh runs through coroutineHelper, so onAttach must
 * create the helper before onViewCreated or onResume use it.
 */
package com.syvitro.kfandroid.settings

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.leanback.preference.LeanbackPreferenceFragmentCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.preference.MultiSelectListPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.engine.EngineManager
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.core.profile.ProfileManager
import com.syvitro.kfandroid.core.remote.RemoteManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.core.utils.CoroutineHelper
import com.syvitro.kfandroid.core.waitingMusic.WaitingMusicManager
import kotlin.LazyThreadSafetyMode

class PreferencesFragment : LeanbackPreferenceFragmentCompat() {

    // Injected dependencies
    val preferences: PreferencesManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Each manager is looked up only on first access; SYNCHRONIZED mode means racing first
        // reads from several threads still end up with one instance.
        a4.p_2.C(this).b(null, PreferencesManager::class, null)
    }
    val sessionManager: SessionManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        a4.p_2.C(this).b(null, SessionManager::class, null)
    }
    val remoteManager: RemoteManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        a4.p_2.C(this).b(null, RemoteManager::class, null)
    }
    val waitingMusicManager: WaitingMusicManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        a4.p_2.C(this).b(null, WaitingMusicManager::class, null)
    }
    val profileManager: ProfileManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        a4.p_2.C(this).b(null, ProfileManager::class, null)
    }
    val engineManager: EngineManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        a4.p_2.C(this).b(null, EngineManager::class, null)
    }

    // Coroutine

    lateinit var coroutineHelper: CoroutineHelper

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The helper is built from the fragment lifecycle; the lateinit field throws if it is read
        // before onAttach has run.
        coroutineHelper = CoroutineHelper(lifecycle)
    }

    override fun R() {
        super.R()
    }

    override fun onResume() {
        super.onResume()
        // Update preferences
        coroutineHelper.launch {
            // The refresh runs before the divider setup, and both run again on every resume, not
            // only the first.
            update()
            setDivider(d0().resources.getDrawable(R.drawable.preference_separator, null))
            setDividerHeight(kf.b_2.r(1))
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Flow observe
        j5.a_2.k0(j5.a_2.a0(this)) {
            // While the fragment lifecycle is below STARTED, flowWithLifecycle stops collecting;
            // each emission after that launches a separate update coroutine.
            remoteManager.remoteInfo
                .flowWithLifecycle(this@PreferencesFragment.B().lifecycle)
                .collect {
                    coroutineHelper.launch {
                        update()
                    }
                }
        }
    }

    override fun m0() {
        // The store is handed the context and six managers.
        preferenceManager.preferenceDataStore = KarafunPreferenceDataStore(
            d0(),
            preferences,
            remoteManager,
            profileManager,
            sessionManager,
            waitingMusicManager,
            engineManager
        )
        (arguments?.getInt("preferenceResource", R.xml.settings) ?: R.xml.settings).let { item ->
            arguments?.getString("root", null)
                ?.let {
                    // When a "root" string is passed, p0 is tried with it; if that throws, the
                    // error goes to ug.a_2.a.m and k0 is called with the same resource. With no
                    // root, k0 is called directly. The resource defaults to R.xml.settings.
                    try {
                        p0(item, it)
                    } catch (e: Exception) {
                        ug.a_2.a.m(e)
                        k0(item)
                    }
                }
                ?: k0(item)
        }

        // Hide remote code by default; `update` shows it once the remote info is known.
        (f("remote_code") as UrlPreference?)?.L(false)
        // The listener returns false at once, before the launched logout has finished; finish is
        // called only after logout returns, and only if s() is non-null.
        f("logout")
            ?.setOnPreferenceClickListener {
                coroutineHelper.launch {
                    sessionManager.logout()
                    s()?.finish()
                    return@launch
                }
                false
            }
    }

    /**
     * Updates the preferences based on the managers' data.
     */
    suspend fun update() {
        // Profile
        val name = f("login") as Preference?
        name?.K(profileManager.currentProfile()?.name)
        name?.J(sessionManager.currentUser()?.login)
        // Remote
        (f("remote_enabled") as SwitchPreference?)?.O(preferences.isRemoteEnabled())
        (f("waiting_music") as MultiSelectListPreference?)?.let {
            val es = waitingMusicManager.repository.getAll()
                .map { it.name }
                .toTypedArray()
            // Both fields get the same array of names; an empty repository gives empty arrays.
            it.m0 = es
            it.l0 = es
        }
        (f("remote_qrcode") as SwitchPreference?)?.let {
            // For example, with remote off and QR on, the switch shows off and is disabled.
            it.O(preferences.isRemoteEnabled() && preferences.isRemoteQrCodeEnabled())
            it.isEnabled = preferences.isRemoteEnabled()
        }
        f("remote_permission")?.let {
            it.isEnabled = preferences.isRemoteEnabled()
        }
        (f("remote_code") as UrlPreference?)?.let {
            // With no remoteInfo value the url becomes null and the item stays hidden, as set in
            // m0.
            it.url = remoteManager.remoteInfo.value?.url
            it.t()
            it.L(remoteManager.remoteInfo.value != null)
        }
        f("version")?.K("v5.7.5-2032")
    }
}
