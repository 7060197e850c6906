package unnamed

import com.syvitro.kfandroid.data.model.megachecksum.MegaChecksumEnum

/**
 * Keeps the mega checksums the server sent with the session, so that lists whose stored checksum
 * differs are fetched again.
 */
interface MegaChecksumStore {
    fun cacheChallenges(checksums: Map<MegaChecksumEnum, String>)
}
