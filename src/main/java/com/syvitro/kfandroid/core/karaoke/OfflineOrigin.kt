/*
 * Why a karaoke was kept offline; stored in MutableKaraoke.offline.
 */
package com.syvitro.kfandroid.core.karaoke

enum class OfflineOrigin {
    MANUAL,
    FAVORITE,
    TOP
}
