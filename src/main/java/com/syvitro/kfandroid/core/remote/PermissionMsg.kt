/*
 * Pairs a group name with its permission set; the id may be null.
 */
package com.syvitro.kfandroid.core.remote

private class PermissionMsg(val id: String?, val group: String, val permissions: Set<Permission>)
