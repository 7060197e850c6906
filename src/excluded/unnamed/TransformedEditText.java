/*
 * Adds a filtering flag, a last-change time and a transformer.
 */
package unnamed;

public final class TransformedEditText extends ColorFactory {
    public boolean filtering;
    public long lastChangedAt;
    public TextTransformer transformer;
}
