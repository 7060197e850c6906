/*
 * Invoking this function object delegates to the holder's bindState reference.
 */
package com.syvitro.kfandroid.setlist

import viewholder.UISetlistKaraokeViewHolder

internal class UISetlistKaraokeViewHolderBindStateReference(private val holder: UISetlistKaraokeViewHolder) :
    () -> Any? by holder::bindState
