package com.syvitro.kfandroid.core.network

import android.content.Context
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Watches the device's network: [connected] holds whether a usable network is up (null until the
 * first check), [metered] whether the current one is metered, [offline] and [cellular] as the offline sync reads them.
 * [refreshState] re-reads them and
 * returns the connected state; the request interceptors call it before each api request.
 */
class NetworkStateMonitor(
    private val context: Context,
) {

    @JvmField
    val connected = MutableStateFlow<Boolean?>(null)

    @JvmField
    @Volatile
    var metered: Boolean = false

    /** Whether the device has no internet capability (null until the first check), as the offline sync reads it. */
    @JvmField
    val offline = MutableStateFlow<Boolean?>(null)

    /** Whether the network is cellular without Wi-Fi. */
    @JvmField
    val cellular = MutableStateFlow(false)

    private val connectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
    }

    init {
        refreshState()
        try {
            connectivityManager.registerNetworkCallback(
                NetworkRequest.Builder().build(),
                object : android.net.ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        refreshState()
                    }

                    override fun onLost(network: Network) {
                        refreshState()
                    }

                    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                        refreshState()
                    }
                },
            )
        } catch (e: RuntimeException) {
            // No callback can be registered (no permission): the state is then only read on refreshState().
        }
    }

    fun refreshState(): Boolean {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        val isConnected = capabilities != null && (
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            )
        metered = connectivityManager.isActiveNetworkMetered
        offline.value = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) != true
        cellular.value = capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
            !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        connected.value = isConnected
        return isConnected
    }
}
