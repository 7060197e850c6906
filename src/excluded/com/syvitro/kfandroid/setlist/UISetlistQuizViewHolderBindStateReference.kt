/*
 * Invoking this function object delegates to the quiz holder's bindState reference.
 */
package com.syvitro.kfandroid.setlist

import viewholder.UISetlistQuizViewHolder

internal class UISetlistQuizViewHolderBindStateReference(private val holder: UISetlistQuizViewHolder) :
    () -> Any? by holder::bindState
