package unnamed

/**
 * The binding under which the mega-checksum handler (`core.megachecksum.MegaChecksumHandlerImpl`)
 * is injected; callers cast to the handler to run a sync only when its checksum changed.
 */
interface MegaChecksumHandler
