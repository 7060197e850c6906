/*
 * Keeps a shared list of home banners in step with the signed-in user. bannerFlows watches
 * QueueStore.sessionState and reacts only when the userId changes. For each change it runs
 * getHomeBanners on the given context, and mapLatest cancels any fetch still running from an
 * earlier user. getHomeBanners fetches from the source and drops banners whose link does not
 * resolve or that fail conversion. It returns an empty list on failure.
 */
package com.syvitro.kfandroid.core.homeBanner

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import unnamed.DeepLinkResolver
import unnamed.HomeBanner
import unnamed.HomeBannerSource
import unnamed.LogSetup
import unnamed.QueueStore

/**
 * Emits [HomeBanner]s whenever a new session is emitted from [QueueStore].
 */
class HomeBannerManager(
    store: QueueStore,
    private val api: HomeBannerSource,
    private val bannerLinkResolver: DeepLinkResolver,
    coroutineContext: CoroutineContext
) {
    /**
     * Starts eagerly and holds null until the first fetch completes, so null means "not loaded
     * yet" while an empty list means loaded with nothing to show.
     */
    val bannerFlows: StateFlow<List<HomeBanner>?> = store.sessionState
        .distinctUntilChangedBy { it?.userId }
        .mapLatest {
            withContext(coroutineContext) {
                getHomeBanners()
            }
        }
        .stateIn(CoroutineScope(coroutineContext), SharingStarted.Eagerly, null)

    suspend fun getHomeBanners(): List<HomeBanner> {
        LogSetup.timberAndReporterLogger.apply { tag = "HomeBannerManager"; logInfo("getHomeBanners() calling") }

        // Any exception from the request, filtering or conversion is logged at onFailure and
        // turned into an empty list, so collectors never see an error.
        return runCatching {
            val banners = api.getHomeBanners().data.banners

            LogSetup.timberAndReporterLogger.apply { tag = "HomeBannerManager"; logInfo("getHomeBanners() response banners size: ${banners.size}") }
            // Only keep banners whose link can be resolved to a destination
            val finalBanners = banners.filter { banner ->
                banner.link?.let { bannerLinkResolver.resolve(Uri.parse(it)) } != null
            }
                .mapNotNull { it.toHomeBanner() }

            LogSetup.timberAndReporterLogger.logInfo("getHomeBanners() response banners available : ${finalBanners.size}")
            finalBanners

        }
            .onFailure {
                LogSetup.timberAndReporterLogger.logError(it, "getHomeBanners() error")
            }
            .getOrDefault(emptyList())
    }
}
