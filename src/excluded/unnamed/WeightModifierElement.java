/*
 * Modifier element that carries a weight and a fill flag into a FloatFlagNode. create builds a
 * node with both values, and update copies them onto an existing node, so a node can be reused
 * instead of rebuilt. equals and hashCode both cover the two fields.
 */
package unnamed;

public final class WeightModifierElement extends ModifierNodeElement {
	public final float weight;
	public final boolean fill;

	public WeightModifierElement(float weight, boolean fill) {
		this.weight = weight;
		this.fill = fill;
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			WeightModifierElement element;
			if (other instanceof WeightModifierElement) {
				element = (WeightModifierElement) other;
			} else {
				element = null;
			}
			if (element == null) {
				return false;
			}
			// Floats are compared with ==, so a NaN weight never matches another element.
			if (this.weight == element.weight && this.fill == element.fill) {
				return true;
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Hash is 31 times the weight's hash plus the fill flag's hash.
		return Boolean.hashCode(this.fill) + Float.hashCode(this.weight) * 31;
	}

	@Override
	public final ModifierNode create() {
		FloatFlagNode floatFlagNode = new FloatFlagNode();
		float weight = this.weight;
		floatFlagNode.scale = weight;
		boolean fill = this.fill;
		floatFlagNode.enabled = fill;
		return floatFlagNode;
	}

	@Override
	public final void update(ModifierNode modifierNode) {
		FloatFlagNode floatFlagNode = (FloatFlagNode) modifierNode;
		floatFlagNode.scale = this.weight;
		boolean fill = this.fill;
		floatFlagNode.enabled = fill;
	}
}
