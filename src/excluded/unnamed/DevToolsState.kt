/*
 * Immutable snapshot of developer-tools screen state: environment and endpoint, HTTP alert toggle
 * and captured records, quiz and battle options, song and quiz search results, and optional device
 * info.
 */
package unnamed

import com.syvitro.kfandroid.input_audio.core.data.device.DeviceInfo

/**
 * Being a data class, updates go through copy(), and equality compares every property, so changing
 * any one field yields an unequal state.
 */
data class DevToolsState(
    val currentEnvironment: Environment,
    val currentEndpoint: String,
    val httpAlertEnabled: Boolean,
    val httpRecords: List<HttpRecord>,
    val selectedRecord: HttpRecord?,
    val engineVersion: String,
    val fpsOverlayEnabled: Boolean,
    val quizQuestionLimit: Int,
    val quizFakeUserCount: Int,
    val quizFastQuestionEnabled: Boolean,
    val battleLeadAEnabled: Boolean,
    val battleLeadBEnabled: Boolean,
    val battleInputRecordEnabled: Boolean,
    val featureSoloMode: Boolean,
    val audioInputDevice: Boolean,
    val songCount: Long,
    val songSearchResults: List<SongSummaryItem>,
    val quizCount: Long,
    val quizSearchResults: List<Quiz>,
    val deviceInfo: DeviceInfo?
)
