/*
 * Shared constants for the generic font families: a default family plus sans-serif, serif,
 * monospace and cursive, each built from a family name and a label string.
 */
package unnamed;

public abstract class GenericFontFamilies {
    public static final DefaultFamily defaultFamily = new DefaultFamily();
    public static final LabeledValue sansSerif = new LabeledValue("sans-serif", "FontFamily.SansSerif");
    public static final LabeledValue serif = new LabeledValue("serif", "FontFamily.Serif");
    public static final LabeledValue monospace = new LabeledValue("monospace", "FontFamily.Monospace");
    public static final LabeledValue cursive = new LabeledValue("cursive", "FontFamily.Cursive");
}
