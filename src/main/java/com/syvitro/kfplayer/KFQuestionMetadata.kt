/*
 * Pairs a question id with an integer duration, and compares by value.
 */
package com.syvitro.kfplayer

data class KFQuestionMetadata(val id: Int, val duration: Int)
