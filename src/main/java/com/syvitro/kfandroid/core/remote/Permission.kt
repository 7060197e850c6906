/*
 * Names six permission kinds, collected as sets by permission messages and events.
 */
package com.syvitro.kfandroid.core.remote

enum class Permission {
    manageKaraoke, managePlayer, manageQueue, viewQueue, addToQueue, uploadPicture
}
