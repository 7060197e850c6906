/*
 * Lists the four menu destinations as fixed enum constants.
 */
package com.syvitro.kfandroid

enum class MenuItem {
    HOME, FAVORITE, QUEUE, SETTINGS
}
