/*
 * Interface whose only member is the constant defaultValue, set to Constants2.DEFAULT.
 */
package unnamed;

public interface ConstantsHolder {
    Constants2 defaultValue = Constants2.DEFAULT;
}
