/*
 * Pairs a FavoriteEventType with an id; plain class, so equality is by identity.
 */
package com.syvitro.kfandroid.core.favorites

class FavoriteEvent(val type: FavoriteEventType, val id: Long)
