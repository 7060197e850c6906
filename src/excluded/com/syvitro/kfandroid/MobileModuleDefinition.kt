/*
 * Assembles mobileModule. MobileModuleDefinition registers four singletons, each built by its own
 * definition object, and includes the presentation, tessitura and app modules.
 */
package com.syvitro.kfandroid

import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import coil.ImageLoader
import com.syvitro.kfandroid.app.appModule
import com.syvitro.kfandroid.presentation.presentationModule
import com.syvitro.kfandroid.tessitura.tessituraModule
import org.koin.core.module.Module
import org.koin.dsl.module
import provider.ContextProvider

val mobileModule = module(moduleDeclaration = MobileModuleDefinition)

internal object MobileModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        // ContextHolder is registered under the ContextProvider type, so consumers must request
        // ContextProvider to receive it.
        module.single<ContextProvider>(definition = ContextHolderDefinition)
        module.single<MediaRouteSelector>(definition = MediaRouteSelectorDefinition)
        module.single<MediaRouter>(definition = MediaRouterDefinition)
        module.single<ImageLoader>(definition = ImageLoaderDefinition)
        // Definitions from these modules are loaded together with mobileModule.
        module.includes(
            presentationModule,
            tessituraModule,
            appModule)
    }
}
