/*
 * Keeps the app's server session: login, restart, account creation and anonymous paths each ask
 * requestFactory for a session response, then saveSession turns it into a KFSession and mirrors
 * its values into sessionDao, settings, the user id holder, the session file and checksum stores
 * and Sentry. Most paths then call scheduleWork, which queues a cleanup worker followed by a files
 * worker. Reads such as isLoggedIn and needsSessionRefresh go through sessionDataSource's
 * StateFlow. startApp chooses between a light info refresh, a full restart or an anonymous
 * session, based on stored credentials, version code and locale.
 */
package com.syvitro.kfandroid.core.session

import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.syvitro.kfandroid.core.network.OfflineException
import com.syvitro.kfandroid.core.utils.SingleAttemptException
import com.syvitro.kfandroid.core.workers.CleanupWorker
import com.syvitro.kfandroid.core.workers.FilesWorker
import com.syvitro.kfandroid.data.model.megachecksum.MegaChecksumEnum
import com.syvitro.kfandroid.data.model.session.KFSession
import com.syvitro.kfandroid.data.model.session.SessionFileType
import com.syvitro.kfandroid.data.model.session.SubscriptionLevel
import com.syvitro.kfandroid.database.dao.session.SessionDao
import com.syvitro.kfandroid.database.dao.session.SessionFileDao
import io.sentry.protocol.User
import io.sentry.Sentry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import unnamed.AppSettings
import org.greenrobot.eventbus.EventBus
import unnamed.MegaChecksumStore
import unnamed.PreferenceEvent
import unnamed.PropertyReader
import unnamed.SessionComponent
import unnamed.SessionDataSource
import unnamed.SessionFile
import unnamed.SessionOpenedEvent
import unnamed.SessionRequestFactory
import unnamed.SessionRequestOptions
import unnamed.SessionService
import unnamed.UserIdHolder
import unnamed.XmlSessionResponse
import unnamed.currentLocale
import unnamed.md5
import java.io.File
import java.util.Date
import kotlin.coroutines.CoroutineContext

/**
 * packageName is used only to build clientVersion and is not kept as a field.
 */
class SessionManager internal constructor(
    private val context: Context,
    private val requestFactory: SessionRequestFactory,
    private val sessionService: SessionService,
    private val userIdHolder: UserIdHolder,
    private val eventBus: EventBus,
    private val settings: AppSettings,
    private val sessionDao: SessionDao,
    private val sessionDataSource: SessionDataSource,
    private val sessionFileDao: SessionFileDao,
    packageName: String,
    private val appVersionCode: Int,
    private val appId: String,
    private val platform: String,
    propertyReader: PropertyReader,
    private val checksumStore: MegaChecksumStore,
    scopeContext: CoroutineContext,
    dispatchers: Dispatchers
) : SessionComponent {

    /**
     * For package "com.example.app" and version code 42 this gives "com.example.app.42", sent as
     * appVersion on every session request.
     */
    private val clientVersion = "$packageName.$appVersionCode"
    /**
     * Brand and model joined by an underscore, e.g. "google" and "Pixel 7" give "google_Pixel 7";
     * it is a var, so a caller can change it before the next session request.
     */
    var deviceModel = "${Build.BRAND}_${Build.MODEL}"

    /**
     * sessionFlow and getSession expose this same flow; the manager never writes to it directly.
     */
    private val session: StateFlow<KFSession?> = sessionDataSource.session
    val sessionFlow: StateFlow<KFSession?> get() = session
    /**
     * Lazy, so settings.lastUserId is read once on first use and later changes to that setting are
     * not seen by this manager.
     */
    private val lastUserId: Int? by lazy { settings.lastUserId }
    /**
     * The user-visible device name from global settings, or brand and model separated by a space
     * when that setting is absent; computed once at construction.
     */
    private val deviceName = (Settings.Global.getString(
        context.contentResolver,
        Settings.Global.DEVICE_NAME
    )
        ?: "${Build.BRAND} ${Build.MODEL}")

    /**
     * Set from the key of each session that saveSession stores.
     */
    var sessionKey: String? = null
    // The remote-control (KCS) server of the session, as the last session answer gave it.
    var kcsUrl: String? = null

    /**
     * The getSessionInfo request currently in flight, shared by callers that arrive while it runs;
     * null when none is pending.
     */
    private var pendingSessionInfo: Deferred<Result<KFSession?>>? = null

    init {
        CoroutineScope(scopeContext).launch {
        }
        // Remove the legacy session cache file
        try {
            // Removal failures are logged and swallowed, so they never stop construction.
            val file = File(context.filesDir, "KFSessionCache.json")
            if (file.exists()) {
                file.delete()
            }
        } catch (e: Exception) {
            Timber.e(e, "Error deleting legacy session file")
        }
    }

    /**
     * Only restartSession takes this lock.
     */
    private val mutex = Mutex()

    fun disconnect() {
        // Fire-and-forget: the caller does not wait, and no reason or offline callback is passed
        // on.
        CoroutineScope(Dispatchers.IO).launch {
            suspendingDisconnect(null, null)
        }
    }

    /**
     * Gets and saves an anonymous session first, so the account creation call runs under a session
     * key; only a status of "OK" leads to a login, and any other status returns without an error.
     */
    suspend fun createAccount(email: String, password: String) {
        val actualLocale = getLocaleTag()
        val actualSession = requestFactory.getSession(
            id = platform,
            pass = appId,
            login = "",
            password = "",
            locale = actualLocale,
            appVersion = clientVersion, deviceModel = deviceModel, deviceName = deviceName,
            uid = lastUserId, appstoreReceipt = null, pushToken = null
        )
        saveSession(actualSession, null, null)
        val status = sessionService.createAccount(email, password)
        if (status.status == "OK") {
            // The md5 value of the password, not the plain text, is what openSession sends and
            // then stores as lastPassword2.
            val md5 = password.md5
            openSession(email, md5, notify = true)
        }
    }

    /**
     * Defaults are evaluated at call time, so deviceId is the current session's device id unless
     * the caller passes one.
     */
    suspend fun openSession(
        login: String? = settings.lastLogin.get(),
        password: String? = settings.lastPassword2,
        deviceId: Int? = session.value?.device?.id,
        notify: Boolean = false
    ) {
        // error throws IllegalStateException before any request is made.
        if (login == null || password == null) {
            error("login and password are mandatory")
        }
        val actualLocale = getLocaleTag()
        // Sends the current session key so the existing session is logged in rather than a
        // separate one being started.
        val actualSession = requestFactory.getSession(
            id = platform, pass = appId, login = login,
            password = password, locale = actualLocale, appVersion = clientVersion,
            deviceModel = deviceModel, deviceName = deviceName,
            sessionKey = session.value?.key, deviceId = deviceId,
            uid = lastUserId, appstoreReceipt = null, pushToken = null,
            options = SessionRequestOptions(true),
        )
        val newSession = actualSession.toKFSession()
        // The session is saved before any settings change, so it reflects the server even if a
        // later step throws.
        saveSession(actualSession, null, null)
        var login1: Boolean
        // True only for a plan-one session whose user differs from storedIndex; e.g. storedIndex
        // 12 and userId 34 make the cleanup worker run with "clean" instead of "clean_cache".
        login1 = newSession.isPlanOne && settings.storedIndex != newSession.userId
        if (newSession.isPlanOne) {
            val prefs = settings.preferences.sharedPreferences
            // 0 means no user is recorded yet.
            val storedUserId = prefs.getInt("last_user_id", 0)
            if (storedUserId == 0) {
                val editor = prefs.edit()
                editor.putInt("last_user_id", newSession.userId)
                editor.apply()
            } else if (storedUserId != newSession.userId) {
                // Another user logged in: drop the previous user's vocal range data
                val editor = prefs.edit()
                // last_user_id is removed but not rewritten here, so the next plan-one login sees
                // 0 and records that user.
                editor.remove("last_user_id")
                editor.remove("tessitura")
                editor.remove("pref_tessitura_onboarding")
                editor.apply()
            }
            // storedIndex is updated only for plan-one sessions.
            settings.storedIndex = newSession.userId
        }
        settings.lastLogin.set(login)
        settings.lastPassword2 = password
        if (deviceId != null) {
            // With the default argument this also fires whenever the current session already has a
            // device.
            settings.isDeviceSelectedByUser.set(true)
        }
        // Remember the first login date
        if (settings.getFirstLoginDate() == null) {
            settings.setFirstLoginDate(Date())
        }
        if (notify) {
            eventBus.post(SessionOpenedEvent)
        }
        // Runs the full files work after login.
        scheduleWork(login1, true)
    }

    /**
     * The key is read before waiting for the lock, so callers queued behind a restart that changed
     * the key return without a second request.
     */
    suspend fun restartSession() {
        val login = settings.lastLogin.get()
        val password = settings.lastPassword2
        val previousKey = session.value?.key
        val deviceId = session.value?.device?.id
        mutex.withLock {
            // Skip if the session changed while waiting for the lock
            if (previousKey != session.value?.key) {
                return
            }
            // With stored credentials, a missing key is first obtained from an anonymous request,
            // then reused for the login. Without credentials, an anonymous request reuses the
            // current key and sends no device id.
            val actualSession = if (login != null && password != null) {
                val currentKey = session.value?.key ?: requestFactory.getSession(
                    id = platform,
                    pass = appId,
                    login = "",
                    password = "",
                    locale = getLocaleTag(),
                    appVersion = clientVersion, deviceModel = deviceModel, deviceName = deviceName,
                    sessionKey = null, deviceId = deviceId, uid = lastUserId,
                    appstoreReceipt = null, pushToken = null
                ).session.sessionKey
                requestFactory.getSession(
                    id = platform,
                    pass = appId,
                    login = login,
                    password = password,
                    locale = getLocaleTag(),
                    appVersion = clientVersion, deviceModel = deviceModel, deviceName = deviceName,
                    sessionKey = currentKey, deviceId = deviceId, uid = lastUserId,
                    appstoreReceipt = null, pushToken = null
                )
            } else {
                requestFactory.getSession(
                    id = platform,
                    pass = appId,
                    login = "",
                    password = "",
                    locale = getLocaleTag(),
                    appVersion = clientVersion, deviceModel = deviceModel, deviceName = deviceName,
                    sessionKey = session.value?.key, uid = lastUserId,
                    appstoreReceipt = null, pushToken = null
                )
            }
            // Remember the first login date
            if (settings.getFirstLoginDate() == null) {
                settings.setFirstLoginDate(Date())
            }
            saveSession(actualSession, null, null)
            val newSession = actualSession.toKFSession()
            // storedIndex only follows sessions that carry a user login.
            if (!newSession.isUserLoginEmpty) {
                settings.storedIndex = newSession.userId
            }
            // Never asks for a full clean, only a cache clean, but runs the full files work.
            scheduleWork(false, true)
        }
    }

    /**
     * Posts PreferenceEvent, cancels all work tagged KF_WORK, then enqueues the unique chain
     * "Session_open_job", replacing any earlier chain. The files worker runs only after the
     * cleanup worker succeeds, as WorkManager's then() requires.
     */
    fun scheduleWork(clean: Boolean, fullWork: Boolean) {
        Timber.d("Launching jobs")
        eventBus.post(PreferenceEvent)

        val workManager = WorkManager.getInstance(context)
        workManager.cancelAllWorkByTag("KF_WORK")
        // The action input tells CleanupWorker whether to do a full clean or only a cache clean.
        val cleanupWorker = OneTimeWorkRequestBuilder<CleanupWorker>()
            .addTag("KF_WORK")
            .setInputData(workDataOf("action" to if (clean) "clean" else "clean_cache"))
            .build()
        val continuation =
            workManager.beginUniqueWork("Session_open_job", ExistingWorkPolicy.REPLACE, cleanupWorker)
        val filesWorker = OneTimeWorkRequestBuilder<FilesWorker>()
            .addTag("files_work")
            .addTag("KF_WORK")
            .setInputData(Data.Builder().putBoolean("full_work", fullWork).build())
            .build()
        continuation
            .then(filesWorker)
            .enqueue()
    }

    /**
     * Language "fr" with country "CA" gives "fr-CA"; an empty country gives "fr". saveSession
     * stores this tag, and startApp compares it to detect a locale change.
     */
    private fun getLocaleTag(): String {
        val current = context.currentLocale()
        return if (!current.country.isNullOrEmpty()) {
            current.language + "-" + current.country
        } else {
            current.language
        }
    }

    fun getSession() = session.value

    /**
     * Asks the backend to send a password reset for this login; the reply carries the message to show.
     */
    suspend fun lostPassword(login: String): XmlForgotPassword = sessionService.resetPassword(login)

    /**
     * Without a session key it returns success(null) and makes no request. Otherwise
     * coroutineScope waits for the async child, so the shared request is complete before await; a
     * caller arriving while it runs awaits the same Deferred. Returns null if another caller
     * cleared the shared request first.
     */
    suspend fun getSessionInfo(): Result<KFSession?>? {
        if (session.value?.key == null) {
            return Result.success(null)
        }
        coroutineScope {
            if (pendingSessionInfo == null) {
                pendingSessionInfo = async { getAndSaveSessionInfo() }
            }
        }
        val result = pendingSessionInfo?.await()
        pendingSessionInfo = null
        return result
    }

    /**
     * An accountId of 0 counts as not logged in, as does having no session at all.
     */
    val isLoggedIn: Boolean get() = session.value?.let { it.accountId != 0 } ?: false

    fun checkSubscriptionLevel() {
        val sessionValue = session.value
        if (sessionValue != null) {
            if (sessionValue.isVerified) {
                SubscriptionLevel.BUSINESS
            } else if (sessionValue.isSubscriber) {
                SubscriptionLevel.PRO
            } else {
                if (sessionValue.isPremium()) {
                    SubscriptionLevel.PREMIUM
                } else {
                    SubscriptionLevel.NONE
                }
            }
        } else SubscriptionLevel.NONE
    }

    /**
     * True when no session exists or the session has an empty user login.
     */
    val needsSessionRefresh: Boolean
        get() = with(session.value) {
            // Force session refresh if needed
            this == null || isUserLoginEmpty
        }

    /**
     * Reuses the current key and no login, which is how logout replaces a logged-in session.
     */
    suspend fun openAnonymousSession() {
        val actualLocale = getLocaleTag()
        val actualSession = requestFactory.getSession(
            id = platform, pass = appId, locale = actualLocale,
            appVersion = clientVersion, deviceModel = deviceModel, deviceName = deviceName,
            sessionKey = session.value?.key, uid = lastUserId,
            appstoreReceipt = null, pushToken = null,
        )
        saveSession(actualSession, null, null)
        // Clearing the password makes later restartSession calls take the anonymous branch.
        settings.lastPassword2 = null
        // Remember the first login date
        if (settings.getFirstLoginDate() == null) {
            settings.setFirstLoginDate(Date())
        }
        scheduleWork(false, true)
    }

    /**
     * Logout opens an anonymous session; on any failure the local session is cleared, and
     * onOffline is called only for OfflineException. The finally block always clears the password
     * and device choice and posts LogoutEvent, even after a failure.
     */
    suspend fun suspendingDisconnect(reason: String?, onOffline: ((Exception) -> Unit)?) {
        try {
            // Open an anonymous session to perform logout
            openAnonymousSession()
        } catch (ex: Exception) {
            Timber.e(ex)
            sessionDataSource.clearSession()
            if (ex is OfflineException) {
                onOffline?.invoke(ex)
            }
        } finally {
            settings.lastPassword2 = null
            settings.isDeviceSelectedByUser.set(false)
            eventBus.post(
                LogoutEvent(reason)
            )
        }
    }

    /**
     * Status precedence is defaultStatus, then the response's status, then the previous session's,
     * then 0; e.g. nulls for the first two and a previous status of 3 give 3. The comment comes
     * from defaultComment or the previous session, never from the response. Every caller here
     * passes null for both.
     */
    private suspend fun saveSession(
        newSession: XmlSessionResponse,
        defaultStatus: Int?,
        defaultComment: String?
    ): KFSession {
        val previousSession = sessionDataSource.getSession()
        val finalSession =
            newSession.toKFSession().copy(
                status = defaultStatus ?: newSession.session.status ?: previousSession?.status ?: 0,
                comment = defaultComment ?: previousSession?.comment
            )
        Timber.d("Save session ${finalSession.userId}")
        this.sessionKey = finalSession.key
        this.kcsUrl = newSession.session.kcsUrl
        val locale = getLocaleTag()
        settings.lastSessionLocale.set(locale)
        // Persisted before the other settings so the stored session comes first.
        sessionDao.updateSession(finalSession)
        settings.imageUrlSchema = finalSession.token
        // Premium songs are shown only to sessions that are not premium.
        settings.shouldShowPremiumSongs.set(finalSession.isPremium().not())
        // The holder gets the response's uid, not finalSession.userId.
        userIdHolder.userId.update { newSession.session.uid }

        // Save session files if present
        val sessionFiles = newSession.session.files?.items
        // An absent or empty file list leaves the stored rows untouched; a non-empty list replaces
        // them all. Types with no matching serializedName become UNKNOWN.
        if (!sessionFiles.isNullOrEmpty()) {
            val files = sessionFiles.map { dto ->
                SessionFile(
                    type = SessionFileType.entries.find { it.serializedName == dto.type }
                        ?: SessionFileType.UNKNOWN,
                    name = dto.name,
                    link = dto.link,
                    md5 = dto.md5,
                    filesize = dto.fileSize
                )
            }
            sessionFileDao.clearAndInsert(files)
        }

        // Cache checksums if present
        newSession.session.checksums?.let { serverChecksums ->
            val toCache = mutableMapOf<MegaChecksumEnum, String>()
            // Only the setlists checksum is cached; if it is absent, an empty map is still passed
            // on.
            serverChecksums.setlists?.let { toCache[MegaChecksumEnum.SETLISTS] = it }

            checksumStore.cacheChallenges(toCache)
        }

        // Identify the user in crash reports
        val sentryUser = User().apply {
            // Crash reports are tagged with the user id and login from the latest response.
            this.id = newSession.session.userId.toString()
            this.email = newSession.session.login
        }
        Sentry.setUser(sentryUser)
        return finalSession
    }

    /**
     * Any stored session, a non-zero storedIndex or a saved password counts as a returning user.
     * The same version code and an unchanged or unknown locale give a light refresh; e.g. stored
     * version 41 against 42 forces restartSession. Otherwise an anonymous session is opened.
     */
    suspend fun startApp() {
        val storedSession = sessionDao.getSession()
        if (storedSession != null ||
            settings.storedIndex != 0 || settings.lastPassword2 != null
        ) {
            if (appVersionCode == settings.lastVersionCode.get()
                && settings.lastSessionLocale.get().let { it == null || it == getLocaleTag() }
            ) {
                Timber.i("Version $appVersionCode is up to date, updating session info")
                getSessionInfo()
                // A light start: keep the cache and skip the full files work.
                scheduleWork(false, false)
                eventBus.post(PreferenceEvent)
            } else {
                Timber.i("Last Version ${settings.lastVersionCode.get()} doesn't match $appVersionCode or locale changed, restarting session")
                restartSession()
                // Recorded only after restartSession returns, so if it throws, the next start
                // tries the restart again.
                settings.lastVersionCode.set(appVersionCode)
            }
        } else {
            openAnonymousSession()
            settings.lastVersionCode.set(appVersionCode)
        }
    }

    /**
     * Failures are returned in the Result instead of thrown; on success it holds the saved
     * KFSession.
     */
    suspend fun getAndSaveSessionInfo(): Result<KFSession> = runCatching {
        val session = sessionService.fetchSessionInfo(platform)
        Timber.d("getAndSaveSessionInfo ${session.session.key}")
        saveSession(session, null, null)
    }.onFailure {
        // SingleAttemptException is logged with a "Warning" prefix; any other failure is logged
        // plainly.
        if (it !is SingleAttemptException) {
            Timber.d("getAndSaveSessionInfo() $it")
        } else {
            Timber.d("Warning getAndSaveSessionInfo() $it")
        }
    }
}
