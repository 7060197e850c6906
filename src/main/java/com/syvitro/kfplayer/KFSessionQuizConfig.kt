/*
 * Groups a session quiz's id, name and array of question metadata.
 */
package com.syvitro.kfplayer

data class KFSessionQuizConfig(
        val id: Int,
        val name: String,
        val questions: Array<KFQuestionMetadata>
)
