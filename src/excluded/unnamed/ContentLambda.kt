/*
 * Emits one layout node into the current composition and runs the wrapped content inside it, with
 * the node's measure policy and modifier chosen by kind. Each branch follows the same order. It
 * checks the changed bits, then resolves the policy, key hash, current locals and modifier. It
 * then starts a reusable node and creates or reuses it, writes the policy, locals, key hash and
 * modifier, runs the content, and ends the node. The column branches hand ColumnScopeDefault to
 * the content, while the box branches call it with the composer alone.
 */
package unnamed

/**
 * Composable content wrapper: lays out [content] in a column (kinds 0 and 1)
 * or in a box (kind 2 with a weighted modifier, any other kind without).
 */
class ContentLambda(val content: androidx.compose.runtime.internal.a, val kind: Int) : Lambda2 {
    /**
     * Returns Done both when the group runs and when it is skipped. The changed argument must be a
     * Number and the composer a ComposerCore, or the casts throw.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as ComposerHandle
                val changed = (changedArg as Number).toInt()
                // The low two bits of changed decide skipping. For example, changed = 6 gives 6
                // and 3 = 2, so shouldRun is false, while changed = 1 gives shouldRun true and
                // force 1.
                val shouldRun = (changed and 3) != 2
                val force = changed and 1
                val composerImpl = composer as ComposerCore
                // When shouldExecute returns false, the else branch skips to the group end, so no
                // node is opened and the content is not invoked.
                if (composerImpl.shouldExecute(force, shouldRun)) {
                    val measurePolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composerImpl, 0)
                    val keyHash = CompositeKeys.currentKeyHash(composerImpl)
                    val locals = composerImpl.currentLocals()
                    val modifier = androidx.compose.ui.b.c(composerImpl, BaseModifier)
                    val constructor = androidx.compose.ui.node.d.b
                    // The node opened here stays open until end(true) after the content call, so
                    // whatever the content emits is nested under this node.
                    composerImpl.startReusableNode()
                    // On first composition a fresh node is built from the constructor; on
                    // recomposition the existing node is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    Updaters.set(composerImpl, androidx.compose.ui.node.d.f, measurePolicy)
                    Updaters.set(composerImpl, androidx.compose.ui.node.d.e, locals)
                    val setKeyHash = androidx.compose.ui.node.d.g
                    // The key hash is written only on insertion or when the remembered value
                    // differs, so an unchanged hash triggers no update on recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        KeyHashUpdates.update(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Updaters.set(composerImpl, androidx.compose.ui.node.d.d, modifier)
                    // The content runs only after the policy, locals, key hash and modifier are
                    // written, and before the node is closed.
                    content.invoke(ColumnScopeDefault, composerImpl, 6)
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Done
            }
            1 -> {
                val composer = composerArg as ComposerHandle
                val changed = (changedArg as Number).toInt()
                val shouldRun = (changed and 3) != 2
                val force = changed and 1
                val composerImpl = composer as ComposerCore
                if (composerImpl.shouldExecute(force, shouldRun)) {
                    val measurePolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composerImpl, 0)
                    val keyHash = CompositeKeys.currentKeyHash(composerImpl)
                    val locals = composerImpl.currentLocals()
                    val modifier = androidx.compose.ui.b.c(composerImpl, BaseModifier)
                    val constructor = androidx.compose.ui.node.d.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    Updaters.set(composerImpl, androidx.compose.ui.node.d.f, measurePolicy)
                    Updaters.set(composerImpl, androidx.compose.ui.node.d.e, locals)
                    val setKeyHash = androidx.compose.ui.node.d.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        KeyHashUpdates.update(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Updaters.set(composerImpl, androidx.compose.ui.node.d.d, modifier)
                    content.invoke(ColumnScopeDefault, composerImpl, 6)
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Done
            }
            2 -> {
                val composer = composerArg as ComposerHandle
                val changed = (changedArg as Number).toInt()
                val shouldRun = (changed and 3) != 2
                val force = changed and 1
                val composerImpl = composer as ComposerCore
                if (composerImpl.shouldExecute(force, shouldRun)) {
                    val weight = 1.0f
                    // The check compares the literal 1.0f with zero, so for this fixed weight the
                    // exception branch is not taken.
                    if (!(1.0f > 0.0)) {
                        Checks.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // Weight 1 is kept as is, since it is below Float.MAX_VALUE. It is wrapped in
                    // a WeightElement with true, then passed to PaddingModifiers.padding with four
                    // zero paddings and 10 as the last argument.
                    val weighted = PaddingModifiers.padding(
                        WeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true),
                        0.0f, 0.0f, 0.0f, 0.0f, 10
                    )
                    // Kind 2 and the fallback branch share this top-start box policy with false as
                    // its second argument.
                    val measurePolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                    val keyHash = CompositeKeys.currentKeyHash(composerImpl)
                    val locals = composerImpl.currentLocals()
                    // Only this branch builds the modifier from the weighted chain; every other
                    // branch starts from BaseModifier.
                    val modifier = androidx.compose.ui.b.c(composerImpl, weighted)
                    val constructor = androidx.compose.ui.node.d.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    Updaters.set(composerImpl, androidx.compose.ui.node.d.f, measurePolicy)
                    Updaters.set(composerImpl, androidx.compose.ui.node.d.e, locals)
                    val setKeyHash = androidx.compose.ui.node.d.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        KeyHashUpdates.update(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Updaters.set(composerImpl, androidx.compose.ui.node.d.d, modifier)
                    // No scope is passed here, so the content receives only the composer and 0.
                    content.invoke(composerImpl, 0)
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Done
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here. It builds the same box node as kind 2,
                // but without the weight.
                val composer = composerArg as ComposerHandle
                val changed = (changedArg as Number).toInt()
                val shouldRun = (changed and 3) != 2
                val force = changed and 1
                val composerImpl = composer as ComposerCore
                if (composerImpl.shouldExecute(force, shouldRun)) {
                    val measurePolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                    val keyHash = CompositeKeys.currentKeyHash(composerImpl)
                    val locals = composerImpl.currentLocals()
                    val modifier = androidx.compose.ui.b.c(composerImpl, BaseModifier)
                    val constructor = androidx.compose.ui.node.d.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    Updaters.set(composerImpl, androidx.compose.ui.node.d.f, measurePolicy)
                    Updaters.set(composerImpl, androidx.compose.ui.node.d.e, locals)
                    val setKeyHash = androidx.compose.ui.node.d.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        KeyHashUpdates.update(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Updaters.set(composerImpl, androidx.compose.ui.node.d.d, modifier)
                    content.invoke(composerImpl, 0)
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Done
            }
        }
    }
}
