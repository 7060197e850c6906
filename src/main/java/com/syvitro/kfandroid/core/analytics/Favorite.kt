/*
 * Event for marking a favorite, carrying the origin string as its value.
 */
package com.syvitro.kfandroid.core.analytics

class Favorite(origin: String) : SelectContentEvent("favorite",origin)
