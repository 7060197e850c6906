/*
 * Maps a Boolean to trueValue or falseValue, boxed as a Float. The constructor takes trueValue
 * first. A null argument throws NullPointerException on unboxing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BooleanToFloatMapper implements Function1 {
    public final float falseValue;
    public final float trueValue;

    public BooleanToFloatMapper(float trueValue, float falseValue) {
        this.trueValue = trueValue;
        this.falseValue = falseValue;
    }

    @Override // unnamed.Mapper
    public final Object invoke(Object obj) {
        return ((Boolean) obj).booleanValue() ? Float.valueOf(this.trueValue) : Float.valueOf(this.falseValue);
    }
}
