package com.syvitro.kfandroid.core.utils

/**
 * Image format sent as the "imgformat" query value; entry names are the values the server expects.
 */
@Suppress("EnumEntryName")
enum class Format {
    sq200,
    sq300,
    sq500
}
