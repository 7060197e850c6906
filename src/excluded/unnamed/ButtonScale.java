/*
 * Value holder for a button's focused scale; equals, hashCode and toString treat every other scale
 * as a fixed 1.0, so only focusedScale tells instances apart.
 */
package unnamed;

public final class ButtonScale {
	public final float focusedScale;

	public ButtonScale(float focusedScale) {
		this.focusedScale = focusedScale;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (other != null) {
			if (ButtonScale.class == other.getClass()) {
				if (this.focusedScale == ((ButtonScale) other).focusedScale) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Combines focusedScale with fixed 1.0 hashes using multiplier 31; only focusedScale
		// varies, matching equals.
		return Float.hashCode(1.0f) + StringFormatter.hashFloat(1.0f, StringFormatter.hashFloat(1.0f, StringFormatter.hashFloat(this.focusedScale, Float.hashCode(1.0f) * 31, 31), 31), 31);
	}

	@Override
	public final String toString() {
		return StringFormatter.appendFloat(new StringBuilder("ButtonScale(scale=1.0, focusedScale="), this.focusedScale,
				", pressedScale=1.0, disabledScale=1.0, focusedDisabledScale=1.0)");
	}
}
