/*
 * Pairs an exception with the NetworkOrigin it is tagged with.
 */
package com.syvitro.kfandroid.core.utils

class NetworkError(val origin: NetworkOrigin, val exception: Exception)
