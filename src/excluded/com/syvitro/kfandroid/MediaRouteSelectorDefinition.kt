/*
 * Koin definition for a MediaRouteSelector that matches routes supporting live audio, live video,
 * or the Cast receiver whose id comes from the "chromecast_id" property.
 */
package com.syvitro.kfandroid

import androidx.mediarouter.media.MediaControlIntent
import androidx.mediarouter.media.MediaRouteSelector
import com.google.android.gms.cast.CastMediaControlIntent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MediaRouteSelectorDefinition : Function2<Scope, ParametersHolder, MediaRouteSelector> {
  override fun invoke(scope: Scope, params: ParametersHolder): MediaRouteSelector {
    val mutableList = mutableListOf(
      MediaControlIntent.CATEGORY_LIVE_AUDIO,
      MediaControlIntent.CATEGORY_LIVE_VIDEO
    )
    val chromeciastId = scope.getProperty<String>("chromecast_id")
    // The Cast category depends on the id set in initKoin, so it is appended at runtime after the
    // two fixed categories.
    mutableList.add(CastMediaControlIntent.categoryForCast(chromeciastId))

    return androidx.mediarouter.media.MediaRouteSelector.Builder().addControlCategories(mutableList)
      .build()
  }
}
