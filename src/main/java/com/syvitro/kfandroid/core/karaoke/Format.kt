/*
 * Names the two song formats, kit and community, a Song carries.
 */
package com.syvitro.kfandroid.core.karaoke

@Suppress("EnumEntryName")
enum class Format  {
    kit, community
}
