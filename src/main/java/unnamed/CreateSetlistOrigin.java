/*
 * Stateless singleton whose equals holds for any CreateSetlistOrigin instance, paired with a
 * constant hash code and a fixed string.
 */
package unnamed;

public final class CreateSetlistOrigin {
	public static final CreateSetlistOrigin INSTANCE = new CreateSetlistOrigin();

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CreateSetlistOrigin)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 624180199;
	}

	@Override
	public final String toString() {
		return "CreateSetlistOrigin";
	}
}
