/*
 * Abstract subclass of GenericFontFamilies that adds only a public no-argument constructor.
 */
package unnamed;

public abstract class AbstractMessageBase extends GenericFontFamilies {
	public AbstractMessageBase() {}
}
