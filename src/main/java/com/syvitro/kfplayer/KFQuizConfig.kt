/*
 * Groups a quiz's media, name and question list, and starts unpaused by default.
 */
package com.syvitro.kfplayer

data class KFQuizConfig(
    val mediaIdentifier: KFMediaIdentifier,
    val name: String,
    val questions: Array<KFQuestionMetadata>,
    val startInPause: Boolean = false
)
