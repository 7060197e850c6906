package unnamed

/**
 * Origin of a Pro prompt raised when more than 1000 top songs are chosen for offline download.
 */
class ProTopDownloadOrigin
