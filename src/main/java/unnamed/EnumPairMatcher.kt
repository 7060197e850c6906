/*
 * Tests whether two enum values equal the pair given by first() and second(), in that order.
 */
package unnamed

public interface EnumPairMatcher {

    public fun first(): Any?

    public fun matches(leftEnum: Enum<*>?, rightEnum: Enum<*>?): Boolean =
        leftEnum == this.first() && rightEnum == this.second()

    public fun second(): Any?
}
