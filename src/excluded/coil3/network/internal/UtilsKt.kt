/*
 * Drains a network body into a new buffer, then closes it.
 */
package coil3.network.internal

import unnamed.Buffer2
import unnamed.NetworkBody

internal suspend fun NetworkBody.readBuffer() = use {
    Buffer2().apply { source.readAll(this@apply) }
}
