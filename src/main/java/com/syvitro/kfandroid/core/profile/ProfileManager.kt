/*
 * Keeps the user's profile in step across the profile API, the stored profile and the session:
 * getUserProfile fetches and stores the profile that userProfileFlow emits, and each update writes
 * to the API, then reloads the session info.
 */
package com.syvitro.kfandroid.core.profile

import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.database.dao.userprofile.UserProfileDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber
import unnamed.AppSettings
import unnamed.ProfileApi
import unnamed.QueueStore
import kotlinx.coroutines.flow.SharingStarted

class ProfileManager(
    private val session: SessionManager,
    private val queueStore : QueueStore,
    private val profileApi: ProfileApi,
    private val appSettings: AppSettings,
    val userProfileDao: UserProfileDao
) {


    /**
     * Emits null until a stored profile exists, then the profile again whenever either the
     * profile or the queue changes.
     */
    val userProfileFlow = combine(userProfileDao.observeUserProfile(), queueStore.sessionState) { user, queue ->
        user?.let {
            it
        }
    }
        .stateIn(
            scope = CoroutineScope(Dispatchers.IO),
            started = SharingStarted.Eagerly,
            initialValue = null
        )


    suspend fun getUserProfile() {
        try {
            val user = profileApi.fetchUserProfile().toProfile()
            userProfileDao.updateUserProfile(user)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    suspend fun deleteAccount() {
        profileApi.deleteAccount()
        // Reached only if the remote deletion returns without throwing.
        session.disconnect()
    }

    suspend fun updateBooleanProfileField(field: UserProfileField, newValue: Boolean) {
        // Sends the field's API name with "1" or "0", e.g. lastname set to true sends name with
        // "1".
        profileApi.updateProfileField(field.getName(), if (newValue) "1" else "0")
        session.getSessionInfo()
    }

    suspend fun saveNewLogoPreference(list: String) {
        profileApi.saveLogoPreference(list)
        session.getSessionInfo()
        // The files work applies the refreshed session's logo to the engine, as at a session's start.
        session.scheduleWork(false, false)
    }
}
