/*
 * Holds every argument of KarafunEditCommunityDialogComposable and calls it again with them, so
 * the dialog can be redrawn from a stored Function2. Note the order: artist comes second and
 * subtitle third. changedFlags is or-ed with 1 before m_2.m.
 */
package com.syvitro.kfandroid.views.compose

import m0.h_2
import m0.m_2

internal class EditCommunityDialogContent(
    private val title: String?,
    private val artist: String?,
    private val subtitle: String?,
    private val onSubmit: (String, String) -> Unit,
    private val confirmLabel: String?,
    private val onDismiss: (() -> Unit)?,
    private val dismissLabel: String?,
    private val label: String?,
    private val changedFlags: Int,
    private val defaultFlags: Int,

    ) : Function2<h_2?, Int, Unit> {
    override fun invoke(composer: h_2?, changed: Int) {
        KarafunEditCommunityDialogComposable(
            title,
            artist,
            subtitle,
            onSubmit,
            confirmLabel,
            onDismiss,
            dismissLabel,
            label,
            composer,
            m_2.m(changedFlags or 0x1),
            defaultFlags,
        )
    }
}
