/*
 * Registers every core definition on the given Koin module. Each entry is a single except
 * RemoteClientDefinition, which is a factory. Singles are created lazily on first request, so the
 * order of these calls does not set the order in which objects are built.
 */
package com.syvitro.kfandroid.core

import org.koin.core.module.Module

internal object CoreModuleBody : (Module) -> Unit {
    override fun invoke(module: Module) {
        // EmptyDefinition binds CoroutineDispatcher to Dispatchers.IO for any lookup of that type.
        module.single(definition = EmptyDefinition)
        module.single(definition = SubscriptionManagerDefinition)
        module.single(definition = PlayStoreBillingDefinition)
        // A factory builds a new RemoteClient for each request, so each caller can pass its own
        // RemoteParams through the parameters.
        module.factory(definition = RemoteClientDefinition)
        module.single(definition = WaitingMusicManagerDefinition)
        // As a single, this caches whichever engine EngineManager returns on first resolution.
        module.single(definition = EngineDefinition)
        module.single(definition = SessionManagerDefinition)
        module.single(definition = InAppReviewManagerDefinition)
        module.single(definition = AudioSessionDefinition)
        module.single(definition = KaraokeRepositoryDefinition)
        module.single(definition = LanguageConfigDefinition)
        module.single(definition = TimeTrackerDefinition)
        module.single(definition = DeviceInfoDefinition)
        module.single(definition = SessionStoreDefinition)
        module.single(definition = SyncWorkerDefinition)
        module.single(definition = ImageLoaderDefinition)
        module.single(definition = ImageCacheDefinition)
        module.single(definition = NotificationChannelFactoryDefinition)
        module.single(definition = UserPrefsDefinition)
        module.single(definition = RemoteClient2Definition)
        module.single(definition = UiTaskRunnerDefinition)
    }
}
