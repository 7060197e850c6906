/*
 * Wraps one MenuItem tab value in an immutable object.
 */
package com.syvitro.kfandroid

class SelectedTabEvent(val tab: MenuItem)
