/*
 * Keeps a focus state for one node and walks upward from it to gather focus properties, pass
 * certain nodes to the focus owner, or resolve a local value. Each walk begins at a.d and follows
 * d links. It then climbs through layoutNode.y() to the parent's B.d, and it scans a layout node
 * only when that node's B.e.c mask shares the wanted bits. A reports through f_2.b only when k
 * differs after K has run.
 */
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

import l1.e
import l1.h_2

import m1.a0_2
import m1.d_2
import m1.t_2
import m1.z_2

import v0.f_2
import v0.j_2
import v0.k_2

internal class FocusTargetModifierNode :
    Modifier.Node(), z_2, e {

    // Indicates the focus state of this FocusTargetModifierNode.
    @JvmField
    var k: FocusStateImpl = FocusStateImpl.Inactive

    // Re-validates focus and calls f_2.b when that changed the focus state.
    override fun A() {
        val previousFocusState = k
        K()

        if (previousFocusState != k) {
            f_2.b(this)
        }
    }

    override fun I() {
        when (k) {
            FocusStateImpl.Active, FocusStateImpl.Captured -> {
                d_2.f(this).focusOwner.l(true)
            }
            FocusStateImpl.ActiveParent -> {
                L()
                k = FocusStateImpl.Inactive
            }
            FocusStateImpl.Inactive -> {
                L()
            }
        }
    }

    // Applies the properties of ancestor k_2 nodes, stopping at the first ancestor with kind bit 0x400.
    fun J(): FocusPropertiesImpl {
        val focusProperties = FocusPropertiesImpl()
        check(a.j)
        var current: Modifier.Node? = a.d
        var layoutNode: LayoutNode? = d_2.e(this)
        while (layoutNode != null) {
            if ((layoutNode.B.e.c and 0xc00) != 0) {
                while (current != null) {
                    val kinds = current.b
                    if ((kinds and 0xc00) != 0) {
                        // For example, kinds 0x800 is applied and the walk goes on, while 0x400 or
                        // 0xc00 ends the walk. In that case the result returns what was gathered
                        // so far, without applying that node.
                        if ((kinds and 0x400) != 0) {
                            return focusProperties
                        }
                        // Any node that reaches this point must be a k_2, or check throws
                        // IllegalStateException.
                        check(current is k_2)
                        current.c(focusProperties)
                    }
                    current = current.d
                }
            }
            layoutNode = layoutNode.y()
            current = layoutNode?.B?.d
        }
        return focusProperties
    }

    fun K() {
        when (k) {
            FocusStateImpl.Active, FocusStateImpl.Captured -> {
                // Because this is lateinit, a0_2.a must run the block before it returns, or
                // reading focusProperties throws UninitializedPropertyAccessException.
                lateinit var focusProperties: j_2
                a0_2.a(this) { focusProperties = J() }
                if (!focusProperties.a()) d_2.f(this).focusOwner.l(
                    true
                )
            }
            FocusStateImpl.ActiveParent -> return
            FocusStateImpl.Inactive -> return
        }
    }

    // Passes every ancestor v0.e node without kind bit 0x400 to the focus owner.
    fun L() {
        check(a.j)
        var current: Modifier.Node? = a.d
        var layoutNode: LayoutNode? = d_2.e(this)
        while (layoutNode != null) {
            if ((layoutNode.B.e.c and 0x1400) != 0) {
                while (current != null) {
                    val kinds = current.b
                    // Unlike J, a node with 0x400 is skipped rather than ending the walk, so the
                    // walk continues to the root. For example, 0x1000 is passed on, while 0x1400
                    // and 0x400 are not.
                    if ((kinds and 0x1400) != 0 && (kinds and 0x400) == 0) {
                        check(current is v0.e)
                        d_2.f(this).focusOwner.j(current)
                    }
                    current = current.d
                }
            }
            layoutNode = layoutNode.y()
            current = layoutNode?.B?.d
        }
    }

    fun M(k: FocusStateImpl) {
        this.k = k
    }

    /**
     * Every reference is the same singleton, so equals is identity and hashCode is a fixed
     * constant. a() makes a node that starts Inactive, and d() returns the given node unchanged.
     */
    object FocusTargetModifierElement : t_2<FocusTargetModifierNode>() {
        override fun a(): FocusTargetModifierNode = FocusTargetModifierNode()

        override fun d(node: FocusTargetModifierNode) = node

        override fun hashCode(): Int = 1739042953

        override fun equals(other: Any?) = other === this
    }

    override fun q(): androidx.datastore.preferences.protobuf.k_2 = l1.b_2.b

    // Returns the value from the nearest ancestor providing it, else the local's default.
    override fun f(local: h_2): Any? {
        val attached = a.j
        // require throws IllegalArgumentException when the value is false, so the check that
        // follows never fails.
        require(attached)
        check(attached)

        var current: Modifier.Node? = a.d
        var layoutNode: LayoutNode? = d_2.e(this)
        while (layoutNode != null) {
            if ((layoutNode.B.e.c and 0x20) != 0) {
                while (current != null) {
                    // Nodes with bit 0x20 that are not e are passed over. The first match returns,
                    // so the provider nearest this node wins.
                    if ((current.b and 0x20) != 0 && current is e) {
                        if (current.q().f(local)) {
                            return current.q().g(local)
                        }
                    }
                    current = current.d
                }
            }
            layoutNode = layoutNode.y()
            current = layoutNode?.B?.d
        }
        return local.a.A()
    }
}
