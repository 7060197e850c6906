/*
 * A (title, artist) submit handler that ignores both strings and has no effect.
 */
package com.syvitro.kfandroid.views.compose

internal object EmptyStringPairHandler : Function2<String, String, Unit> {
    override operator fun invoke(
        title: String,
        artist: String,
    ) { }
}
