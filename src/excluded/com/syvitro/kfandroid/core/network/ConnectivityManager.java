/*
 * Keeps two flags about the default network, offline and cellular, and recomputes both in
 * refreshState from the platform connectivity service. init fills the flags once. It then
 * registers a DefaultNetworkCallback on the service and launches a coroutine in a scope built from
 * the scope field. The device counts as online only when the active network's capabilities include
 * capability 12 and validation, and forceOffline is false.
 */
package com.syvitro.kfandroid.core.network;

import android.content.Context;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlinx.coroutines.flow.s;

import unnamed.AppPreferences;
import unnamed.AppSettings;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeFactory;
import unnamed.DefaultNetworkCallback;
import unnamed.ImageLoader2;
import unnamed.LazyValue;
import unnamed.Initializable;
import unnamed.MutableStateFlowFactory;
import unnamed.SwitchLambda;

public final class ConnectivityManager implements Initializable {
    public final s cellular;
    public final s offline;
    public final LazyValue connectivityManager;
    public final Context context;
    /**
     * Read once in the constructor, so a later change to the stored setting does not reach this
     * instance. While true, refreshState reports offline whatever the network says.
     */
    public final boolean forceOffline;
    public final AppPreferences scope;
    public final ImageLoader2 settings;

    public ConnectivityManager(Context context2, AppSettings preferences, ImageLoader2 settings2, AppPreferences scope2) {
        this.context = context2;
        this.settings = settings2;
        this.scope = scope2;
        // Starts as null rather than a boolean, so a reader before the first refreshState sees no
        // state.
        this.offline = MutableStateFlowFactory.create(null);
        this.cellular = MutableStateFlowFactory.create(Boolean.FALSE);
        this.connectivityManager = kotlin.a.a(new SwitchLambda(16, this));
        this.forceOffline = preferences.forceOffline.getValue(AppSettings.propertyRefs[16]);
    }

    @Override
    public final void init() {
        // Runs before the callback is registered, so both flags hold real values even if no
        // callback ever fires.
        refreshState();
        ((android.net.ConnectivityManager) this.connectivityManager.getValue())
                .registerDefaultNetworkCallback(new DefaultNetworkCallback(0, this));
        CoroutineLauncher.launch(CoroutineScopeFactory.create(this.scope), null, null, new ConnectivityManager$init$2(this, null), 3);
    }

    public final boolean refreshState() {
        LazyValue connectivityManager = this.connectivityManager;
        Network network = ((android.net.ConnectivityManager) connectivityManager.getValue()).getActiveNetwork();
        NetworkCapabilities capabilities = ((android.net.ConnectivityManager) connectivityManager.getValue())
                .getNetworkCapabilities(network);
        boolean online;
        // Example: a validated network with capability 12 and forceOffline false gives online
        // true, and offline is set to false. Null capabilities give online false.
        if (capabilities != null && capabilities.hasCapability(12)
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) && !forceOffline) {
            online = true;
        } else {
            online = false;
        }
        // The offline flag holds the inverse of the online state
        s offline;
        Object current;
        // Repeats until j returns true for the value just read and the new value, reading the
        // field again on every attempt.
        do {
            offline = this.offline;
            current = offline.getValue();
            Boolean previous = (Boolean) current;
        } while (!offline.j(current, !online));
        // Cellular means a cellular transport without Wi-Fi
        s cellular;
        Object currentCellular;
        NetworkCapabilities activeCapabilities;
        // This loop asks the service for the active network again on each attempt, so its result
        // comes from a separate query.
        do {
            cellular = this.cellular;
            currentCellular = cellular.getValue();
            activeCapabilities = ((android.net.ConnectivityManager) connectivityManager.getValue())
                    .getNetworkCapabilities(((android.net.ConnectivityManager) connectivityManager.getValue()).getActiveNetwork());
        } while (!cellular.j(currentCellular,
                activeCapabilities != null && activeCapabilities.hasTransport(0)
                && !activeCapabilities.hasTransport(1)));
        return online;
    }
}
