/*
 * Player components, each tagged with a fixed integer code from 0 to 10.
 */
package com.syvitro.kfplayer

enum class KFComponent(val code: Int) {
    RemoteCode(0),
    WaitingMusic(1),
    ScrollingBanner(2),
    Snapshots(3),
    Infoscreen(4),
    LoadingOverlay(5),
    BarStatus(6),
    UnreachableOverlay(7),
    Logo(8),
    Preview(9),
    FpsCounter(10)
}
