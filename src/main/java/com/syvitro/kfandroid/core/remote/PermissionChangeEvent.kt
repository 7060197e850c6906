/*
 * Wraps a permission set; being a data class, events compare by value.
 */
package com.syvitro.kfandroid.core.remote

data class PermissionChangeEvent(val permissions: Set<Permission>)
