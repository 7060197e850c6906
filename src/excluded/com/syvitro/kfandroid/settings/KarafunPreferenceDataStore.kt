/*
 * Maps string preference keys to state held by the injected managers, so reads and writes of a key
 * go straight to that state. Boolean and int keys go through maps of property references. The only
 * set-valued key is "waiting_music", which reads and writes the enabled flags in the waiting-music
 * repository. Several setters do more than store a value: they launch coroutines on the shared
 * scope, change player component rules or grant and revoke remote permissions. Unknown keys throw
 * IllegalArgumentException, except in the boolean getter, which returns false.
 */
package com.syvitro.kfandroid.settings

import android.content.Context
import androidx.activity.result.b_2
import cf.i0_2
import com.syvitro.kfandroid.core.engine.EngineManager
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.core.profile.ProfileManager
import com.syvitro.kfandroid.core.profile.UserProfileFieds
import com.syvitro.kfandroid.core.remote.RemoteManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.core.waitingMusic.WaitingMusicManager
import com.syvitro.kfandroid.data.model.remote.Permission
import com.syvitro.kfplayer.KFComponent
import com.syvitro.kfplayer.KFRule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import ug.a_2
import zb.WaitingMusicModel

class KarafunPreferenceDataStore(
    context: Context,
    val preferencesManager: PreferencesManager,
    val remoteManager: RemoteManager,
    val profileManager: ProfileManager,
    val sessionManager: SessionManager,
    val waitingMusicManager: WaitingMusicManager,
    val engineManager: EngineManager
) : b_2() {
    /**
     * Shared by the parental-control, remote-enabled and waiting-music writes, so those writes
     * return before their work finishes.
     */
    val scope = CoroutineScope(i0_2.b)

    init {
        // Runs once per construction, before any property is read.
        preferencesManager.shouldShowSessionInfo = false
    }

    /**
     * Seeded once: true only when a current session exists and its status equals 2, and false when
     * there is no session. After that it changes only through this setter.
     */
    var parentalControl: Boolean = sessionManager.CurrentSession()?.status == 2
        set(value) {
            field = value
            // The field is set before the coroutine starts, so reads return the new value at once.
            // If updateField or refresh throws, the exception goes to a_2.a.m and the field keeps
            // the new value.
            scope.launch {
                try {
                    profileManager.updateField(
                        UserProfileFieds.parental_control,
                        if (value) "1" else "0"
                    )
                    sessionManager.refresh()
                } catch (e: Exception) {
                    a_2.a.m(e)
                }
            }
        }

    var showAdvancedAnimations: Boolean
        get() = engineManager.preferencesManager.showAdvancedAnimations
        set(value) {
            engineManager.preferencesManager.showAdvancedAnimations = value
            // The Milkdrop rule follows the flag: true makes it visible and false disables it. The
            // preference is stored before the player is updated.
            engineManager.getPlayer().setComponentRules(
                KFComponent.Milkdrop,
                if (value) KFRule.visible else KFRule.disabled
            )
        }

    var disableBackgroundAnimations: Boolean
        get() = engineManager.preferencesManager.disableBackgroundAnimations
        set(value) {
            engineManager.preferencesManager.disableBackgroundAnimations = value
            // The mapping is inverted here: true disables the Background component.
            engineManager.getPlayer().setComponentRules(
                KFComponent.Background,
                if (value) KFRule.disabled else KFRule.visible
            )
        }

    var remoteEnabled: Boolean
        get() = preferencesManager.remoteEnabled
        set(value) {
            preferencesManager.remoteEnabled = value
            scope.launch {
                // The stored preference changes at once, while start or stop runs later on the
                // scope.
                if (value) remoteManager.start() else remoteManager.stop()
            }
        }

    var remoteQueue: Boolean
        get() = remoteManager.getPermissions().contains(Permission.manageQueue)
        set(value) {
            // Enabling grants all three queue permissions and disabling revokes all three. The
            // getter checks only manageQueue, so a state holding just viewQueue reads as false.
            if (value) {
                remoteManager.addPermission(Permission.viewQueue)
                remoteManager.addPermission(Permission.addToQueue)
                remoteManager.addPermission(Permission.manageQueue)
            } else {
                remoteManager.removePermission(Permission.viewQueue)
                remoteManager.removePermission(Permission.addToQueue)
                remoteManager.removePermission(Permission.manageQueue)
            }
        }

    var remoteControls: Boolean
        get() = remoteManager.getPermissions().contains(Permission.managePlayer)
        set(value) {
            if (value) {
                remoteManager.addPermission(Permission.managePlayer)
            } else {
                remoteManager.removePermission(Permission.managePlayer)
            }
        }

    var remoteVolume: Boolean
        get() = remoteManager.getPermissions().contains(Permission.manageKaraoke)
        set(value) {
            if (value) {
                remoteManager.addPermission(Permission.manageKaraoke)
            } else {
                remoteManager.removePermission(Permission.manageKaraoke)
            }
        }

    var remotePhotos: Boolean
        get() = remoteManager.getPermissions().contains(Permission.uploadPicture)
        set(value) {
            if (value) {
                remoteManager.addPermission(Permission.uploadPicture)
            } else {
                remoteManager.removePermission(Permission.uploadPicture)
            }
        }

    // Preference keys mapped to the properties that back them
    val booleanProperties = mapOf(
        "parental_control" to ::parentalControl,
        "start_in_pause" to preferencesManager::startKaraokeOnPause,
        "advanced_animations" to ::showAdvancedAnimations,
        "background_animations" to ::disableBackgroundAnimations,
        "remote_enabled" to ::remoteEnabled,
        "remote_qrcode" to preferencesManager::showRemote,
        "remote_queue" to ::remoteQueue,
        "remote_controls" to ::remoteControls,
        "remote_volume" to ::remoteVolume,
        "remote_photos" to ::remotePhotos,
    )

    /**
     * Only these two keys resolve; any other int key throws in D and U.
     */
    val intProperties = mapOf(
        "volume_bv" to preferencesManager::generalBackingVolume,
        "volume_lead" to preferencesManager::leadVolume
    )

    /**
     * An unknown key returns false instead of throwing, unlike the boolean setter T.
     */
    override fun A(key: String, defValue: Boolean): Boolean = booleanProperties[key]?.get() ?: false

    override fun D(defValue: Int, key: String): Int =
        intProperties[key]?.get()
            ?: throw IllegalArgumentException("unable to get int property with key $key")

    /**
     * A null key or any key other than "waiting_music" reaches the else branch and throws.
     */
    override fun G(key: String?, defValues: Set<String>?): Set<String> {
        return when (key) {
            "waiting_music" ->
                runBlocking {
                    // runBlocking holds the calling thread until getAll returns. For example,
                    // entries a (enabled) and b (disabled) give {a}.
                    val selectedMusics = waitingMusicManager.repository.getAll()
                        .filter(WaitingMusicModel::enabled)
                        .map(WaitingMusicModel::id)
                        .toCollection(mutableSetOf())
                    selectedMusics
                }
            else -> throw IllegalArgumentException("unable to get property $key")
        }
    }

    override fun T(key: String, value: Boolean) {
        // set returns Unit, never null, so the throw fires only when the key is not in the map.
        booleanProperties[key]?.set(value)
            ?: throw IllegalArgumentException("unable to get boolean property with key $key")
    }

    override fun U(value: Int, key: String) {
        // As with booleans, an unknown key is the only case that throws.
        intProperties[key]?.set(value)
            ?: throw IllegalArgumentException("unable to get int property with key $key")
    }

    override fun V(key: String?, value: Set<String>?) {
        when (key) {
            "waiting_music" -> {
                // The work runs asynchronously, so a read of "waiting_music" straight after may
                // still see the old flags.
                scope.launch {
                    val musics = waitingMusicManager.repository.getAll()
                    val selectedMusics = musics
                        .filter { value?.contains(it.id) ?: false }
                    // Every stored entry is written, not just changed ones. For example, entries
                    // a, b and c with value {b} call setEnabled with false for a, true for b and
                    // false for c.
                    musics
                        .forEach { music ->
                            waitingMusicManager.setEnabled(music, selectedMusics.contains(music))
                        }
                }
            }
            else -> throw IllegalArgumentException("unable to set property $key")
        }
    }
}
