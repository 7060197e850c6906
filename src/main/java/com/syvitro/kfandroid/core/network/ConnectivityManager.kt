/*
 * Tracks whether the device is offline and publishes it in connectivityState. monitorConnectivity
 * seeds the state from a one-off check of the active network, then registers a callback that
 * updates it as networks appear and disappear. isConnected reuses the same one-off check for
 * callers that need an answer on demand.
 */
package com.syvitro.kfandroid.core.network

import android.content.Context
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import kotlinx.coroutines.flow.MutableStateFlow
import manager.ManagerMarker

class ConnectivityManager(
    private val context: Context,
) : ManagerMarker {

    // true while offline, null until monitoring starts
    val connectivityState = MutableStateFlow<Boolean?>(null)

    private val connectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
    }

    override fun monitorConnectivity() {
        connectivityState.value = !isNetworkAvailable()
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().build(),
            object : android.net.ConnectivityManager.NetworkCallback() {
                // Holds the networks reported available, so losing one reports offline only when
                // none remain. For example, with Wi-Fi and cellular both up, losing Wi-Fi leaves
                // cellular in the set, so the state stays false.
                private val availableNetworks = mutableSetOf<Network>()

                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    availableNetworks.add(network)
                    connectivityState.value = false
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    availableNetworks.remove(network)
                    connectivityState.value = availableNetworks.isEmpty()
                }

                override fun onUnavailable() {
                    super.onUnavailable()
                    connectivityState.value = true
                }
            },
        )
    }

    // Checked by the error interceptor before each request.
    fun isConnected(): Boolean = isNetworkAvailable()

    /**
     * On API 23 and later, only a cellular, Wi-Fi or Ethernet transport on the active network
     * counts; no active network or no capabilities gives false.
     */
    private fun isNetworkAvailable(): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val activeNetwork = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

        capabilities?.let {
            it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } ?: false
    } else {
        connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
