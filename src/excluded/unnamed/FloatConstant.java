/*
 * A modifier element that carries a constant float chosen by kind: ZERO gives 0 and ONE gives 1.
 * Visiting, mapping and combining each pass the element to a shared helper in BuiltinSerializers,
 * and fold passes the accumulator and the element to the supplied function.
 */
package unnamed;

public final class FloatConstant implements ModifierElement {

    public static final FloatConstant ZERO = new FloatConstant(0);
    public static final FloatConstant ONE = new FloatConstant(1);

    /**
     * Chooses what getValue returns: 0 gives 0f, and every other value gives 1f.
     */
    public final int kind;

    public FloatConstant(int kind) {
        this.kind = kind;
    }

    @Override
    public final JobBase accept(ElementVisitor visitor) {
        switch (kind) {
            case 0: return BuiltinSerializers.selectFrom(this, visitor);
            case 1: return BuiltinSerializers.selectFrom(this, visitor);
        }

        return BuiltinSerializers.selectFrom(this, visitor);
    }

    @Override
    public final Object fold(Function2 function, Object object) {
        switch (kind) {
            // The function is called once, with the incoming accumulator first and this element
            // second, and its result is returned as is.
            case 0: return function.invoke(object, this);
            case 1: return function.invoke(object, this);
        }

        return function.invoke(object, this);
    }

    @Override
    public final ComposeModifier mapTo(ElementVisitor visitor) {
        switch (kind) {
            case 0: return BuiltinSerializers.wrapWith(this, visitor);
            case 1: return BuiltinSerializers.wrapWith(this, visitor);
        }

        return BuiltinSerializers.wrapWith(this, visitor);
    }

    @Override
    public final float getValue() {
        switch (kind) {
            case 0: return 0f;
            case 1: return 1f;
        }

        // A kind other than 0 or 1, such as 5, falls through to here and reads as 1f.
        return 1f;
    }

    @Override
    public final ComposeModifier combine(ComposeModifier modifier) {
        switch (kind) {
            case 0: return BuiltinSerializers.combineWith(this, modifier);
            case 1: return BuiltinSerializers.combineWith(this, modifier);
        }

        return BuiltinSerializers.combineWith(this, modifier);
    }
}
