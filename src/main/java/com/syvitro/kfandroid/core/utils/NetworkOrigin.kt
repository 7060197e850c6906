/*
 * Three source labels used to tag a NetworkError.
 */
package com.syvitro.kfandroid.core.utils

enum class NetworkOrigin { CATALOG, FAVORITES, PLAYLIST }
