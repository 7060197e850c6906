/*
 * Renders name-value pairs as comma-joined "name=value" text, e.g. "a=3,b=5".
 */
package com.syvitro.kfandroid.core.setlist

internal class VolumesParam(
    private val list: List<Pair<String, Int>>
) {
    override fun toString(): String =
        list.joinToString(",") { "${it.first}=${it.second}" }
}
