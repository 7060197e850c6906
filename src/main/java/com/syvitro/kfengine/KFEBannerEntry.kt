package com.syvitro.kfengine

/**
 * Banner entry with its [KFEItemType], title and optional artist and singer
 */
data class KFEBannerEntry(
    val type: KFEItemType,
    val title: String,
    val artist: String?,
    val singer: String?
)
