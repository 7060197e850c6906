/*
 * Lists permission kinds; only manageQueue is flagged as a sub-permission, and it points to
 * viewQueue as its parent.
 */
package com.syvitro.kfandroid.data.model.remote

enum class Permission(val subPermission: Boolean = false, val subPermissionOf: Permission? = null) {
    addToQueue,
    viewQueue,
    manageQueue(true, viewQueue),
    managePlayer,
    manageKaraoke,
    uploadPicture,
}
