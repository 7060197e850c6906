/*
 * Defines the marker playlist that adapters compare entries with to place the subscription header.
 */
@file:JvmName("PlaylistHeaderViewHolderKt")

package com.syvitro.kfandroid.home

import com.syvitro.kfandroid.core.playlists.Playlist

val SUBSCRIPTION_HEADER = Playlist(-1, "subscription", null, 0, 0.0f, "subscription", "subscription")
