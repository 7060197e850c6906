/*
 * Exposes one shared static int array, named Preference, holding twelve fixed id values.
 */
package unnamed;

public abstract class AttrIds {
    public static final int[] Preference = {
		16842948, 16842987, 16842993, 2130969185, 2130969186, 2130969187, 2130969188,
		2130969189, 2130969465, 2130969879, 2130970012, 2130970033
	};
}
