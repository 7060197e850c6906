package com.syvitro.kfandroid.core.network

import android.net.ConnectivityManager as AndroidConnectivityManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class ConnectivityManagerTest {

    /** Wi-Fi to cellular: the cellular network comes up before the Wi-Fi loss is told, so the device stays online. */
    @Test
    fun losingWifiAfterCellularCameUpStaysOnline() {
        val app = RuntimeEnvironment.getApplication()
        val manager = ConnectivityManager(app)
        manager.monitorConnectivity()
        val callback = shadowOf(app.getSystemService(AndroidConnectivityManager::class.java)).networkCallbacks.single()
        val wifi = ShadowNetwork.newInstance(1)
        val cellular = ShadowNetwork.newInstance(2)

        callback.onAvailable(wifi)
        callback.onAvailable(cellular)
        callback.onLost(wifi)
        assertEquals(false, manager.connectivityState.value)

        callback.onLost(cellular)
        assertEquals(true, manager.connectivityState.value)
    }
}
