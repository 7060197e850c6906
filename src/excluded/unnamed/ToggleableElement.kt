/*
 * Describes a tri-state toggleable modifier as an immutable element and keeps a TriStateToggleNode
 * in step with it. equals and hashCode cover the state, interaction source, indication, enabled
 * flag, role and onClick. onClick is compared by identity, so a new lambda instance counts as a
 * change. create builds a node and sets its state, and update writes a changed state, calls
 * ViewHelpers.clearState on the node, then refreshes the node's other settings.
 */
package unnamed

import androidx.compose.ui.state.ToggleableState

internal class ToggleableElement(
    val state: ToggleableState,
    val interactionSource: EventChannel?,
    val indication: IndicationSource?,
    val enabled: Boolean,
    val role: SemanticRole,
    val onClick: Function0<Any?>,
) : NodeElement() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToggleableElement) {
            return false
        }
        return this.state == other.state && this.interactionSource == other.interactionSource && this.indication == other.indication && this.enabled == other.enabled && this.role == other.role && this.onClick === other.onClick
    }

    override fun hashCode(): Int {
        var result = this.state.hashCode()
        val interactionHashCode = if (this.interactionSource != null) this.interactionSource.hashCode() else 0
        result = (result * 31 + interactionHashCode) * 31
        val indicationHashCode = if (indication != null) indication.hashCode() else 0
        result = (result + indicationHashCode) * 31
        // A constant false is mixed in at the same position as the fixed false passed to the node
        // in create and update.
        result = CommonUtils.combineHashBoolean(result, 31, false)
        result = CommonUtils.combineHashBoolean(result, 31, this.enabled)
        result = ScopeResolver.combineHashInt(this.role.value, result, 31)
        return this.onClick.hashCode() + result
    }

    public override fun create(): ElementNode {
        val node = TriStateToggleNode(this.interactionSource, this.indication, false, this.enabled, null, this.role, this.onClick)
        node.state = this.state
        return node
    }

    override fun update(node: ElementNode) {
        val currentState = node as TriStateToggleNode
        val newState = this.state
        // The state is written and clearState called only on a real change, e.g. Off to On; an
        // unchanged state skips both.
        if (currentState.state != newState) {
            currentState.state = newState
            ViewHelpers.clearState(currentState)
        }
        currentState.updateNode(this.interactionSource, this.indication, false, this.enabled, null, this.role, this.onClick)
    }
}
