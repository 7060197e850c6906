/*
 * Koin definition that yields an ImageCache implementation generated by the Retrofit instance
 * resolved from the same scope.
 */
package com.syvitro.kfandroid.core

import image.ImageCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object ImageCacheDefinition : (Scope, ParametersHolder) -> ImageCache {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ImageCache =
        scope.get<Retrofit>().create(ImageCache::class.java)
}
