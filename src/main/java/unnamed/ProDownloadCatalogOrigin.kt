package unnamed

/**
 * Origin of a Pro prompt raised when the whole catalog is chosen for offline download.
 */
class ProDownloadCatalogOrigin
