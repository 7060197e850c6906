package unnamed

/**
 * Event sent through EventEmitter when a feature needs a Pro subscription; origin tells which
 * (a ProDownloadCatalogOrigin or ProTopDownloadOrigin...).
 */
data class ProOnlyEvent(val origin: Any)
