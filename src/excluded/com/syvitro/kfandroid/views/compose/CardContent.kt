/*
 * Builds the body of the edit card: a padded column with an optional title and subtitle, a title
 * field and an artist field, then a row with optional dismiss and confirm buttons. The title and
 * artist fields share titleState, artistState and confirmEnabledState with the callbacks built
 * here. LimitedTextChange and LimitedArtistChange write the values and the enabled flag, and the
 * confirm button and ConfirmLabel read that flag. The onDone action of either field and the
 * confirm click all pass the current title and artist text to onTitleFocus. Each callback object
 * is rebuilt only when a state it captures changes or P() returns the m0.g_2.a marker; otherwise
 * the object from P() is used as is.
 */
package com.syvitro.kfandroid.views.compose

import a0.l_2
import a0.m_2
import androidx.compose.foundation.layout.q_2
import androidx.compose.material3.d0_2
import androidx.compose.material3.e0_2
import androidx.compose.ui.focus.d_2
import f0.j_2
import fk.g_2
import k0.n0_2
import m0.h_2
import m0.k1_2
import m0.u0_2
import x0.i_2

/**
 * onTitleFocus is used only as the submit handler: it receives the title text first and the artist
 * text second. It is never used for focus.
 */
internal class CardContent(
    private val title: String?,
    private val subtitle: String?,
    private val focusRequester: d_2,
    private val titleState: u0_2<androidx.compose.ui.text.input.d_2>,
    private val onTitleFocus: (String, String) -> Unit,
    private val artistState: u0_2<androidx.compose.ui.text.input.d_2>,
    private val confirmEnabledState: u0_2<Boolean>,
    private val dismissLabel: String?,
    private val confirmLabel: String?,
    private val onDismiss: (() -> Unit)?,
) : Function3<m_2, h_2?, Int, Unit> {
    override fun invoke(
        columnScope: m_2,
        composer: h_2?,
        changed: Int,
    ) {
        // The mask 0x51 keeps bits 1, 16 and 64. For example, changed = 18 gives 18 and 0x51 = 16,
        // so if G() is true only U() runs and nothing below is emitted. Any other masked result,
        // or G() false, builds the full column.
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.c_2).G()) {
            (composer as androidx.compose.runtime.c_2).U()
        } else {
            // Column holding the title, the subtitle and both text fields
            val horizontalAlignment = x0.a_2.m
            val modifier = i_2.a
            val padding = dj.c_2.d
            // Three of the padding arguments use dj.c_2.d and the last uses dj.c_2.b, so one edge
            // can get a different inset from the others.
            val columnModifier = androidx.compose.foundation.layout.b_2.o(modifier, padding, padding, padding, dj.c_2.b)
            val composerImpl = composer as androidx.compose.runtime.c_2
            composerImpl.Z(-483455358)
            val columnPolicy = l_2.a(androidx.compose.foundation.layout.a_2.c, horizontalAlignment, composerImpl)
            composerImpl.Z(-1323940314)
            val columnKeyHash = composerImpl.P
            val columnLocalMap = composerImpl.p()
            val nodeConstructor = androidx.compose.ui.node.d_2.b
            val columnContent = androidx.compose.ui.layout.d_2.l(columnModifier)
            // This is computed once and checked again before the row, so both containers go
            // through the same g_2.s() path when the test fails.
            val validApplier = composerImpl.a is m0.c_2<*>
            if (!validApplier) {
                g_2.s()
            }
            composerImpl.c0()
            // When O is true a node is created from nodeConstructor; otherwise o0() runs instead.
            // The row repeats the same branch with the same constructor.
            if (composerImpl.O) {
                composerImpl.o(nodeConstructor)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d_2.e
            androidx.compose.runtime.d_2.i(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.d_2.d
            androidx.compose.runtime.d_2.i(composerImpl, columnLocalMap, setLocalMap)
            val setKeyHash = androidx.compose.ui.node.d_2.f
            // The key hash is handed to i.c_2.w when O is true or when P() returns something other
            // than columnKeyHash.
            if (composerImpl.O || composerImpl.P() != columnKeyHash) {
                i.c_2.w(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            i.c_2.x(0, columnContent, k1_2(composerImpl), composerImpl, 2058660585)
            composerImpl.Z(1995940821)
            val titleText = title
            // The title text is drawn only for a non-null title. The surrounding
            // Z(1995940821)/t(false) pair runs in both cases, so the call sequence stays the same
            // whether the title is present or not.
            if (titleText != null) {
                d0_2.b(
                    titleText, null, 0L, 0L, null, d2.l_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composerImpl.m(e0_2.a) as n0_2).g, composerImpl, 196608, 0, 65502,
                )
            }
            composerImpl.t(false)
            composerImpl.Z(1995948271)
            val subtitleText = subtitle
            if (subtitleText != null) {
                // The subtitle uses style field j rather than the title's g. Only one padding
                // argument is set to padding; the others are zero.
                val subtitleStyle = (composerImpl.m(e0_2.a) as n0_2).j
                d0_2.b(
                    subtitleText,
                    androidx.compose.foundation.layout.b_2.p(modifier, 0.0f, padding, 0.0f, 0.0f, 13),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    subtitleStyle, composerImpl, 48, 0, 65532,
                )
            }
            composerImpl.t(false)
            val focusModifier = androidx.compose.ui.focus.a_2.j(modifier, focusRequester)
            composerImpl.Z(1995960712)
            val titleChanged = composerImpl.g(titleState)
            var onFocusChanged = composerImpl.P()
            val empty = m0.g_2.a
            // The handler is replaced only when titleState reports a change or the cached value
            // equals the empty marker. The new object is passed to l0. The same pattern is used
            // for every callback below.
            if (titleChanged || onFocusChanged == empty) {
                onFocusChanged = FocusSelectEndOnFocus(titleState)
                composerImpl.l0(onFocusChanged)
            }
            composerImpl.t(false)
            // Attached after focusModifier, so the title field both takes focusRequester and moves
            // its caret to the end on focus.
            val titleModifier = androidx.compose.ui.focus.a_2.t(focusModifier, onFocusChanged as (b1.m_2) -> Unit)
            val titleValue = titleState.value
            composerImpl.Z(1995971089)
            val titleInputChanged = composerImpl.g(titleState)
            var onTitleChange = composerImpl.P()
            if (titleInputChanged || onTitleChange == empty) {
                // This handler writes both titleState and confirmEnabledState. It drops any title
                // of 40 or more characters.
                onTitleChange = LimitedTextChange(titleState, confirmEnabledState)
                composerImpl.l0(onTitleChange)
            }
            composerImpl.t(false)
            composerImpl.Z(1995978466)
            // Kotlin's Boolean or does not short-circuit, so all three g calls run on every pass.
            // Switching to || would skip the later calls once an earlier one returns true.
            val titleSubmitChanged = composerImpl.g(onTitleFocus) or composerImpl.g(titleState) or
                composerImpl.g(artistState)
            var onTitleDone = composerImpl.P()
            if (titleSubmitChanged || onTitleDone == empty) {
                onTitleDone = SubmitOnCommunityTextField(onTitleFocus, titleState, artistState)
                composerImpl.l0(onTitleDone)
            }
            composerImpl.t(false)
            // The title field gets the focus-aware modifier and trailing flags 0, 0. The artist
            // field below gets a null modifier with defaultFlags 1.
            CommunityTextField(
                titleModifier,
                titleValue,
                onTitleChange as (androidx.compose.ui.text.input.d_2) -> Unit,
                onTitleDone as (j_2) -> Unit,
                composerImpl,
                0,
                0,
            )
            val artistValue = artistState.value
            composerImpl.Z(1995987154)
            val artistInputChanged = composerImpl.g(artistState)
            var onArtistChange = composerImpl.P()
            if (artistInputChanged || onArtistChange == empty) {
                // This handler writes the same confirmEnabledState as the title handler. The flag
                // therefore reflects whichever field last accepted an edit: clearing the artist
                // sets it false even when the title still has text.
                onArtistChange = LimitedArtistChange(artistState, confirmEnabledState)
                composerImpl.l0(onArtistChange)
            }
            composerImpl.t(false)
            composerImpl.Z(1995994562)
            val artistSubmitChanged = composerImpl.g(onTitleFocus) or composerImpl.g(titleState) or
                composerImpl.g(artistState)
            var onArtistDone = composerImpl.P()
            if (artistSubmitChanged || onArtistDone == empty) {
                onArtistDone = SubmitOnArtistTextField(onTitleFocus, titleState, artistState)
                composerImpl.l0(onArtistDone)
            }
            composerImpl.t(false)
            CommunityTextField(
                null,
                artistValue,
                onArtistChange as (androidx.compose.ui.text.input.d_2) -> Unit,
                onArtistDone as (j_2) -> Unit,
                composerImpl,
                0,
                1,
            )
            // Row holding the dismiss and confirm buttons
            val rowArrangement = androidx.compose.foundation.layout.a_2.b
            val rowAlignment = x0.a_2.l
            val rowModifier = q_2.d(modifier, 1.0f)
            composerImpl.Z(693286680)
            val rowPolicy = a0.e0_2.a(rowArrangement, rowAlignment, composerImpl)
            composerImpl.Z(-1323940314)
            val rowKeyHash = composerImpl.P
            val rowLocalMap = composerImpl.p()
            val rowContent = androidx.compose.ui.layout.d_2.l(rowModifier)
            // The row reuses validApplier, nodeConstructor and the three setters from the column
            // instead of computing them again.
            if (!validApplier) {
                g_2.s()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.o(nodeConstructor)
            } else {
                composerImpl.o0()
            }
            androidx.compose.runtime.d_2.i(composerImpl, rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.d_2.i(composerImpl, rowLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.P() != rowKeyHash) {
                i.c_2.w(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            i.c_2.x(0, rowContent, k1_2(composerImpl), composerImpl, 2058660585)
            composerImpl.Z(-640716721)
            val dismissText = dismissLabel
            // The dismiss button is omitted entirely when dismissLabel is null, though its Z/t
            // pair still runs.
            if (dismissText != null) {
                composerImpl.Z(1741979018)
                val dismissChanged = composerImpl.g(onDismiss)
                var onDismissClick = composerImpl.P()
                if (dismissChanged || onDismissClick == empty) {
                    // onDismiss may be null; DismissCallback then turns the click into a no-op.
                    onDismissClick = DismissCallback(onDismiss)
                    composerImpl.l0(onDismissClick)
                }
                composerImpl.t(false)
                androidx.compose.material3.b_2.j(
                    onDismissClick as () -> Unit,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    d9.a_2.k(composerImpl, 1751753479, DismissLabel(dismissText)),
                    composerImpl,
                    805306368,
                    510,
                )
            }
            composerImpl.t(false)
            composerImpl.Z(-640699790)
            val confirmText = confirmLabel
            if (confirmText != null) {
                composerImpl.Z(1741995836)
                // These are the same three inputs as the two onDone handlers, so the confirm click
                // sends exactly what pressing done in either field would send.
                val confirmChanged = composerImpl.g(onTitleFocus) or composerImpl.g(titleState) or
                    composerImpl.g(artistState)
                var onConfirmClick = composerImpl.P()
                if (confirmChanged || onConfirmClick == empty) {
                    onConfirmClick = SubmitCallback(onTitleFocus, titleState, artistState)
                    composerImpl.l0(onConfirmClick)
                }
                composerImpl.t(false)
                // The enabled argument and ConfirmLabel's color both read confirmEnabledState. A
                // title or artist edit that empties its field therefore disables the button and
                // grays its label together.
                androidx.compose.material3.b_2.j(
                    onConfirmClick as () -> Unit,
                    null,
                    confirmEnabledState.value,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    d9.a_2.k(composerImpl, -1408182160, ConfirmLabel(confirmEnabledState, confirmText)),
                    composerImpl,
                    805306368,
                    506,
                )
            }
            a0.i_2.w(composerImpl, false, false, true, false)
            a0.i_2.w(composerImpl, false, false, true, false)
            composerImpl.t(false)
        }
    }
}
