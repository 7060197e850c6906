/*
 * Koin definition for the Coil ImageLoader. It resolves the Application and reads the "host"
 * property set at Koin startup. The host's environment decides which HTTP client backs image
 * requests.
 */
package com.syvitro.kfandroid

import android.app.Application
import coil.ImageLoader
import okhttp3.OkHttpClient
import org.koin.android.error.MissingAndroidContextException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import server.Host
import utils.ObjectUtils

internal object ImageLoaderDefinition : Function2<Scope, ParametersHolder, ImageLoader> {
  override fun invoke(scope: Scope, params: ParametersHolder): ImageLoader {

    // Any failure to resolve the Application surfaces as MissingAndroidContextException, which
    // points at a missing androidContext() call.
    val application = try {
        scope.get<Application>()
    } catch (e: Exception) {
        throw MissingAndroidContextException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.")
    }

    val host = scope.getProperty<Host>("host")
    val builder: ImageLoader.Builder = ImageLoader.Builder(application)
        .crossfade(100)
        .callFactory {
            // Production hosts build on ObjectUtils.defaultHttpClient(). Other environments get a
            // plain OkHttpClient with default settings.
            val builder = if (host.isProd) {
                ObjectUtils.defaultHttpClient().newBuilder()
            } else {
                OkHttpClient.Builder()
            }
            builder.build()
        }

    return builder
        .build()
  }
}
