/*
 * Sing phase callbacks: ready, start with a double delay, and end.
 */
package com.syvitro.kfplayer;

public interface KFEngineSingListener {
    void onSingStart(double delay);

    void onSingReady();

    void onSingEnd();
}
