/*
 * Fetches the photo with the given id through the quiz song API. When the call succeeds with a
 * body, its bytes are appended to the engine as a remote snapshot under that same id.
 */
package com.syvitro.kfandroid.remote.kcs.bridge.social

import com.syvitro.kfandroid.engine.EngineManagerImpl
import com.syvitro.kfandroid.engine.runtime.EngineRuntimeImpl
import unnamed.LogSetup
import unnamed.LogUtils

internal suspend fun applySnapshotPhoto(
    bridge: SocialDomainBridgeImpl,
    photoId: String
) {
    val result = bridge.quizSongApi.requestUrl(photoId)
    // Failed calls and empty bodies are skipped silently.
    if (result.isSuccessful()) {
        val photo = result.body()
        if (photo != null) {
            val bytes = photo.bytes()
            val engine = bridge.engineManager as EngineManagerImpl
            val logger = LogSetup.logger
            logger.tag = "ENGINE_SCOPE"
            LogUtils.log(logger, "show photo")
            (engine.runtime as EngineRuntimeImpl).engine.remoteAppendSnapshot(photoId, bytes)
        }
    }
}
