/*
 * Stores the single EllarixSDK object in EllarixSdkBase.instance when this class loads, unless one
 * is already set. The null check is repeated under instanceLock, so a value stored by another
 * thread in the meantime is kept.
 */
package io.ellarix.sdk;

import java.util.concurrent.locks.ReentrantLock;

import unnamed.EllarixApi;

public final class EllarixSDK extends EllarixApi {
    public final static EllarixSDK INSTANCE = new EllarixSDK();

    static {
        if (EllarixSdkBase.instance == null) {
            ReentrantLock lock = EllarixSdkBase.instanceLock;
            lock.lock();
            try {
                if (EllarixSdkBase.instance == null) {
                    EllarixSdkBase.instance = INSTANCE;
                }
            } finally {
                lock.unlock();
            }
        }
    }
}
