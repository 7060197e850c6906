/*
 * One two-argument function object serves three bodies, chosen by the selector fixed at
 * construction. Selector 0 is a composable body: it emits a row layout node with start arrangement
 * and vertical centering, then runs the captured host's content inside the row scope. Selector 1
 * returns the captured value cast to an Android Context, and any other selector returns it cast to
 * a client type. In those two cases the arguments are only type-checked, so a wrong argument or
 * captured value throws a class cast exception.
 */
package unnamed

import android.content.Context

class ComposeDispatchFunction(private val selector: Int, private val capturedValue: Any) :
    Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any {
        when(selector) {

            0 -> {
                p1 as Composer; p2 as Int

                val p11 = p1 as ComposerImpl

                // The body runs only when shouldExecute accepts the low bit of p2 and the test
                // that its low two bits are not 2; otherwise the whole group is skipped.
                if (p11.shouldExecute(p2 and 1, p2 and 3 != 2)) {

                    val rowScope = Arrangement.Start
                    val horizontalAlignment = Alignment.CenterVertically
                    val separatorAndBadgeWidth = (capturedValue as ComposeHost2).content

                    val measurePolicy = rowMeasurePolicy(rowScope, horizontalAlignment, p11, 54)
                    val compositeKeyHashCode = currentCompositeKeyHash(p11)
                    val currentValue = p11.currentCompositionLocalMap()
                    val modifier = androidx.compose.ui.b.c(p11, ListItemModifier.Default)
                    val factoryFunction = androidx.compose.ui.node.d.b
                    p11.startReusableNode()
                    // A fresh node is created while inserting; on recomposition the existing node
                    // is reused instead.
                    if (p11.inserting) {
                        p11.createNode(factoryFunction)
                    } else {
                        p11.useNode()
                    }
                    updateNode(p11, androidx.compose.ui.node.d.f, measurePolicy)
                    updateNode(p11, androidx.compose.ui.node.d.e, currentValue)
                    val function2 = androidx.compose.ui.node.d.g
                    // The composite key hash is only applied when inserting or when the remembered
                    // value differs, so an unchanged key leaves the node untouched.
                    if (p11.inserting || p11.rememberedValue() != compositeKeyHashCode) {
                        applyCompositeKeyHash(compositeKeyHashCode, p11, compositeKeyHashCode, function2)
                    }
                    updateNode(p11, androidx.compose.ui.node.d.d, modifier)

                    val theRowScopeInstance = RowScopeInstance
                    // The content is called with the shared row scope instance and the composer;
                    // end(true) then closes the node started by startReusableNode.
                    separatorAndBadgeWidth(theRowScopeInstance, p11, 6)

                    p11.end(true)
                } else {
                    p11.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                p1 as DependencyScope

                p2 as ParametersHolder

                return capturedValue as Context
            }

            else -> {
                p1 as DependencyScope

                p2 as ParametersHolder

                return capturedValue as io.ellarix.sdk.client.native_.a
            }
        }
    }
}
