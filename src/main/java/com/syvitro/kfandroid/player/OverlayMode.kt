/*
 * Side the floating player is docked to, or FULL when freely placed.
 */
package com.syvitro.kfandroid.player

enum class OverlayMode {
    LEFT, RIGHT, FULL;

}
