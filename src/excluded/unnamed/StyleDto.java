/*
 * Serializable style with a required id and name, built from a seen bitmask.
 */
package unnamed;

@KSerializable
@SerialTypeName("style")
public final class StyleDto {

	public static final StyleDtoCompanion Companion = new StyleDtoCompanion();

	public final int styleId;

	public final String styleName;

	public StyleDto(
		int seen,
		int styleId,
		String styleName) {
		// Bits 1 and 2 must both be set; seen 1 or 2 alone fails.
		if (3 != (seen & 3)) {
			ParcelFieldReader.throwMissingFieldException(seen, 3, StyleDtoSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.styleId = styleId;
		this.styleName = styleName;
	}
}
