/*
 * Pairs a numeric quiz id with an origin string, and equality compares both.
 */
package com.syvitro.kfengine

data class KFEQuizIdentifier(
    val id: Int,
    val origin: String
)
