/*
 * Gathers the app's stored settings over two private SharedPreferences files, one reached through
 * userPrefs and one through globalPrefs. Most settings are typed wrapper objects built from a
 * file, a key and a default, and plain properties read or write through them. A few methods store
 * values as formatted strings and parse them back, rewriting an older stored form when they meet
 * one. init moves five old userPrefs keys into their globalPrefs counterparts, copies the
 * solo-mode flag into MediaSessionWrapper, and only then registers one change listener on both
 * files. Per-user values such as the last user id come from the injected UserPreferences.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.syvitro.kfandroid.core.offline.TopDownloadCount
import com.syvitro.kfandroid.data.model.GameMode
import com.syvitro.kfandroid.data.model.preference.AppearanceEnum
import com.syvitro.kfandroid.data.model.remote.ContentPermission
import com.syvitro.kfandroid.data.model.setting.LogoPreferenceEnum
import com.syvitro.kfandroid.data.model.setting.SongTapAction
import kotlinx.coroutines.flow.MutableStateFlow
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.text.DateFormat
import java.util.Date

class AppSettings(
    context: Context,
    val scopeProvider: EventBus,
    private val settingsStore: UserPreferences,
) : Initializable {

    private val userPrefs: SharedPreferences =
        context.getSharedPreferences("KarafunPreferences", Context.MODE_PRIVATE)

    val globalPrefs: SharedPreferences =
        context.getSharedPreferences("KarafunGlobalPreferences", Context.MODE_PRIVATE)

    val gameModeFlow = MutableStateFlow(GameMode.UNDEFINED)

    /**
     * Reads and writes go straight to settingsStore.userId, so lastUserId sees the same value,
     * with 0 reported there as null.
     */
    var storedIndex: Int by settingsStore::userId

    // The per-user preferences (saveable_user_prefs: last user id, tessitura)
    val preferences: UserPreferences get() = settingsStore

    // Id of the last user who logged in on this device, null before any login
    val lastUserId: Int? get() = settingsStore.userId.takeIf { it != 0 }

    val lastPassword = SettingsStore(userPrefs, "last_pass", null as String?)

    val syncFavorites = BooleanPreference(userPrefs, "favoritesAvailableOffline", false)

    /**
     * This getter and isFavoritesAvailableOffline read the same wrapper, so they return the same
     * value.
     */
    val syncFavoritesValue: Boolean
        get() = syncFavorites.getBooleanValue(::syncFavorites)

    val isFavoritesAvailableOffline: Boolean
        get() = syncFavorites.getBooleanValue(::syncFavorites)

    val skipRemoteOnBoarding =
        BooleanPreference(globalPrefs, "skipRemoteOnboarding", false)

    val songToDisplay = IntPreference(userPrefs, "scroll_number", 0)

    val scrollMessage = SettingsStore(userPrefs, "scroll_message", "")

    val remoteEnabled: BooleanPreference = BooleanPreference(userPrefs, "remote", true)
    val showRemote: BooleanPreference = BooleanPreference(userPrefs, "remote_display", true)
    val permanentUrl: BooleanPreference = BooleanPreference(userPrefs, "remote_permanent_url", false)

    /**
     * This getter and isRemoteEnabled read the same wrapper, so they return the same value.
     */
    val remoteEnabledValue: Boolean
        get() = remoteEnabled.getBooleanValue(::remoteEnabled)

    val isRemoteEnabled: Boolean
        get() = remoteEnabled.getBooleanValue(::remoteEnabled)

    /**
     * The default, used while nothing is stored, is the full set of these six permission names.
     */
    val remotePermissions: SettingsStore<HashSet<String>> = SettingsStore(
        userPrefs,
        "remotePermissions",
        hashSetOf("manageKaraoke", "managePlayer", "manageQueue", "viewQueue", "addToQueue", "uploadPicture"),
    )

    /**
     * The default is built from every ContentPermission entry, so an added entry joins the default
     * set without editing this line.
     */
    val remoteContentPermissions: SettingsStore<HashSet<String>> = SettingsStore(
        userPrefs,
        "remote_content_permissions",
        ContentPermission.entries.map(ContentPermission::name).toHashSet()
    )

    val lastRemote = SettingsStore(userPrefs, "last_channel", null as String?)

    /* Downloads */
    val canDownloadedOverCellular =
        BooleanPreference(userPrefs, "can_downloaded_over_cellular", false)
    val forceOffline = BooleanPreference(globalPrefs, "pref_force_offline", false)

    val isDeviceSelectedByUser =
        BooleanPreference(userPrefs, "is_location_device_selected_by_user", false)

    /**
     * Parsed once at construction from text such as "3;7", which gives IntPair(3, 7); a null
     * stored value leaves this null.
     */
    var savedPair = settingsStore.tessituraValue?.toString()
        ?.split(";")
        ?.let { IntPair(it[0].toInt(), it[1].toInt()) }

    val previousLogo = SettingsStore(userPrefs, "logo", LogoPreferenceEnum.DEFAULT.value)

    /**
     * Reads and writes go through previousLogo, which falls back to the default logo value while
     * unset.
     */
    var propertyLogo: String
        get() = previousLogo.getValue(::previousLogo)
        set(value) = previousLogo.setValue(::previousLogo, value)

    val setlistMegaChecksum = SettingsStore(userPrefs, "megachecksum_setlist", null as String?)

    /* Displays */
    val appAppearance =
        EnumPreference(userPrefs, "app_appearance", AppearanceEnum.AUTO, AppearanceEnum::class.java)

    /* Player Begin */
    val preferenceListener =
        PreferenceChangeListener(this)

    val startKaraokeOnPause =
        BooleanPreference(globalPrefs, "startKaraokeOnPause", false)

    val startKaraokeOnPauseValue: Boolean
        get() = startKaraokeOnPause.getBooleanValue(::startKaraokeOnPause)

    val isStartKaraokeOnPause: Boolean
        get() = startKaraokeOnPause.getBooleanValue(::startKaraokeOnPause)

    val songTapAction =
        EnumPreference(globalPrefs, "songTapAction", SongTapAction.ASK_OPTIONS, SongTapAction::class.java)

    val showAdvancedAnimations =
        BooleanPreference(globalPrefs, "showAdvancedAnimations", false)

    val disableBackgroundAnimations =
        BooleanPreference(globalPrefs, "showBackgroundAnimations", false)

    /**
     * Exposed as live data; the getters named with a trailing 2 read the same files and keys
     * directly through each wrapper's preferences and key.
     */
    val dualScreenEnabled = SharedPreferenceLiveData<Boolean>(userPrefs, "dualScreenEnabled")
    val playerBackgroundOpacity =
        SharedPreferenceLiveData<Float>(globalPrefs, "playerBackgroundOpacity")

    // null while the user has never chosen a value
    val dualScreenEnabled2: Boolean?
        get() {
            val prefs = dualScreenEnabled.preferences as SharedPreferences
            val key = dualScreenEnabled.key as String
            // contains separates a never-set key from a stored false; the false fallback is never
            // used, because the key exists whenever getBoolean runs.
            return if (prefs.contains(key)) prefs.getBoolean(key, false) else null
        }

    /**
     * Falls back to 1f when the key was never written.
     */
    val playerBackgroundOpacity2: Float
        get() = (playerBackgroundOpacity.preferences as SharedPreferences)
            .getFloat(playerBackgroundOpacity.key as String, 1f)

    val showFpsOverlay = BooleanPreference(globalPrefs, "showFpsOverlay", false)

    val quizFakeUserCount =
        IntPreference(globalPrefs, "quizFakeUserCount", 0)

    val quizFastQuestionEnabled =
        BooleanPreference(globalPrefs, "QuizFastQuestionsIsEnable", false)

    val battleLeadAEnabled =
        BooleanPreference(globalPrefs, "BattleLeadAAsUserIsEnable", false)

    val battleLeadBEnabled =
        BooleanPreference(globalPrefs, "BattleLeadBAsUserIsEnable", false)

    val battleInputRecordEnabled =
        BooleanPreference(globalPrefs, "BattleInputsRecordingIsUnlock", false)

    val httpAlertEnabled =
        BooleanPreference(globalPrefs, "AdminHttpAlertIsEnable", false)

    val featureSoloMode =
        BooleanPreference(globalPrefs, "featureSoloMode", false)

    val featureInputAvailableDevice =
        BooleanPreference(globalPrefs, "featureInputAvailableDevice", false)

    val quizQuestionsLimit =
        IntPreference(globalPrefs, "quizQuestionsLimit", 12)

    /**
     * These three volumes live in globalPrefs; the first two receive their old userPrefs values
     * during init.
     */
    val leadVolume = IntPreference(globalPrefs, "generalvolume", 0)
    val generalBackingVolume = IntPreference(globalPrefs, "generalbackingvolume", 100)
    val engineVolume = IntPreference(globalPrefs, "engineVolume", 100)

    val lastLogin =
        SettingsStore(globalPrefs, "last_user", null as String?)

    val imageURLSchema = SettingsStore(
        globalPrefs,
        "imageUrlSchema",
        null as String?
    )

    val imageUrlSchemeValue: String?
        get() = imageURLSchema.getValue(::imageURLSchema)

    var imageUrlSchema: String?
        get() = imageURLSchema.getValue(::imageURLSchema)
        set(value) = imageURLSchema.setValue(::imageURLSchema, value)

    var lastPassword2: String?
        get() = lastPassword.getValue(::lastPassword)
        set(value) = lastPassword.setValue(::lastPassword, value)

    /** The settings password's code: the last sign-in's password, stored encoded as the sign-in sends it. */
    fun savedCode(): String? = lastPassword2

    val shouldShowPremiumSongs =
        BooleanPreference(globalPrefs, "shouldShowPremiumSongs", false)

    val shouldShowPremiumSongsValue: Boolean
        get() = shouldShowPremiumSongs.getBooleanValue(::shouldShowPremiumSongs)

    /**
     * These legacy wrappers use the same userPrefs keys that init copies into globalPrefs and then
     * deletes, so after init those keys are absent from userPrefs.
     */
    val legacyLastLogin = SettingsStore(userPrefs, "last_user", null as String?)

    val legacyStartKaraokeOnPause =
        BooleanPreference(userPrefs, "startKaraokeOnPause", false)

    val legacyShowAdvancedAnimations =
        BooleanPreference(userPrefs, "showAdvancedAnimations", true)

    val legacyLeadVolume = IntPreference(userPrefs, "generalvolume", 0)
    val legacyGeneralBackingVolume = IntPreference(userPrefs, "generalbackingvolume", 100)

    val inAppReviewDisplayCount = IntPreference(globalPrefs, "iar_display_count", 0)

   val catalogCount = IntPreference(globalPrefs, "catalog_count", 0)

    val lastVersionCode = IntPreference(globalPrefs, "last_version_code", 0)

    val lastSessionLocale = SettingsStore(globalPrefs, "last_session_locale", null as String?)

    val environmentType = SettingsStore(globalPrefs, "pref_environment_type", null as String?)

    val battleMigrationCompleted = BooleanPreference(globalPrefs, "battle_migration", false)

    /**
     * Get the "first login date" the date the user logged in for the first time
     *
     * @return a Date object or null
     */
    fun getFirstLoginDate(): Date? {
        // Dates are kept as text written by setFirstLoginDate, so reading must use the same
        // formatter.
        val dateFormatted = globalPrefs.getString("first_login_date", null)

        return if (dateFormatted == null)
            null
        else
            try {
                // Text that no longer parses, for example text written under another locale, is
                // logged and reported as null rather than thrown.
                dateTimeFormat.parse(dateFormatted)
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
    }

    fun setFirstLoginDate(date: Date) {
        // The SHORT style keeps only hours and minutes, so seconds are lost on the round trip.
        val dateFormatted = dateTimeFormat.format(date)
        globalPrefs.edit()
            .putString("first_login_date", dateFormatted)
            .apply()
    }

    fun saveTopDownloadCount(topX: TopDownloadCount) {
        // The whole catalog is stored as a marker string, any other choice as decimal text, for
        // example 200 becomes "200"; getTopDownloadCount reads both forms back.
        if (topX.wholeCatalog) {
            userPrefs.edit()
                .putString("save_top_x", "whole_catalog")
                .apply()
        } else {
            userPrefs.edit()
                .putString("save_top_x", topX.count.toString())
                .apply()
        }
    }

    // second constructor argument: 1 for the whole catalog, 2 for a fixed count
    fun getTopDownloadCount(): TopDownloadCount {
        val sharedPrefs = userPrefs
        try {
            val key = "save_top_x"
            // An absent key yields "0", which passes the digit check below and gives
            // TopDownloadCount(0, 2).
            val value = sharedPrefs.getString(key, "0")
            if (value == "whole_catalog") {
                return TopDownloadCount(0, 1)
            }
            return if (value != null && TextUtils.isDigitsOnly(value)) {
                TopDownloadCount(value.toInt(), 2)
            } else {
                TopDownloadCount(0, 2)
            }
        } catch (e: ClassCastException) {
            val value = sharedPrefs.getInt("save_top_x", 0)
            // A stored Int above 30 000 is taken as the whole catalog; for example, 50 gives
            // TopDownloadCount(50, 2).
            val topCount = if (value > 30_000) {
                TopDownloadCount(0, 1)
            } else {
                TopDownloadCount(value, 2)
            }
            // Rewrites the key as a String, so later calls take the string path and skip this
            // branch.
            saveTopDownloadCount(topCount)
            return topCount
        }
    }

    override fun init() {
        // Each block reads the old userPrefs value before migrateKey removes the key; for example,
        // a stored generalvolume of 40 becomes leadVolume 40 in globalPrefs.
        userPrefs.migrateKey("generalvolume") {
            leadVolume.setValue(::leadVolume, userPrefs.getInt("generalvolume", 0))
        }
        userPrefs.migrateKey("generalbackingvolume") {
            generalBackingVolume.setValue(::generalBackingVolume, userPrefs.getInt("generalbackingvolume", 100))
        }
        userPrefs.migrateKey("showAdvancedAnimations") {
            showAdvancedAnimations.setValue(::showAdvancedAnimations, userPrefs.getBoolean("showAdvancedAnimations", true))
        }
        userPrefs.migrateKey("startKaraokeOnPause") {
            startKaraokeOnPause.setValue(::startKaraokeOnPause, userPrefs.getBoolean("startKaraokeOnPause", false))
        }
        userPrefs.migrateKey("last_user") {
            lastLogin.setValue(::lastLogin, userPrefs.getString("last_user", null))
        }
        // Copied once here, so later changes to featureSoloMode are not reflected by this line.
        MediaSessionWrapper.soloModeEnabled = featureSoloMode.getBooleanValue(::featureSoloMode)

        // One listener serves both files.
        userPrefs.registerOnSharedPreferenceChangeListener(preferenceListener)
        globalPrefs.registerOnSharedPreferenceChangeListener(preferenceListener)
    }

    companion object {

        /**
         * Built once on first use with the default locale of that moment.
         */
        private val dateTimeFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)

        private fun SharedPreferences.migrateKey(
            key: String,
            action: () -> Unit,
        ) {
            // Runs the copy only while the old key exists and deletes the key after it, so each
            // migration happens once and a repeated init does nothing.
            if (contains(key)) {
                action()
                edit().remove(key).apply()
            }
        }
    }
}
