/*
 * Sources a karaoke can come from; the names are lowercase, as is their text.
 */
package com.syvitro.kfandroid.core.karaoke

enum class Origin {
    offline,
    search,
    favorite,
    history,
    featured,
    free,
    artist,
    remote
}
