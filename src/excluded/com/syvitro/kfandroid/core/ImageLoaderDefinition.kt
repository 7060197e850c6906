/*
 * Koin definition that yields an ImageLoader implementation generated by the Retrofit instance
 * resolved from the same scope.
 */
package com.syvitro.kfandroid.core

import image.ImageLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object ImageLoaderDefinition : (Scope, ParametersHolder) -> ImageLoader {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ImageLoader =
        scope.get<Retrofit>().create(ImageLoader::class.java)
}
