/*
 * Holds one static array of three fixed int values for shared use.
 */
package unnamed;

public abstract class AttrIds2 {
    public static final int[] attrIds = {2130968764, 2130968914, 2130969913};
}
