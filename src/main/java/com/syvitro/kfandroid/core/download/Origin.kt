/*
 * Request origin kinds; each id is sent as the offline query parameter.
 */
package com.syvitro.kfandroid.core.download

enum class Origin(val id: Int) {
    KFSongRequestTypeStream(0), KFSongRequestTypeOffline(1), KFSongRequestTypePreload(2)
}
