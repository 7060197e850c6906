/*
 * Logs the user ID and saves it in the consent storage.
 */
package io.ellarix.sdk.core

private suspend fun EllarixCore.saveUserId(userId: String) {
    logger.debug("userId: $userId")
    consentStorage.store().putUserId(userId)
}
