/*
 * Pairs two float suppliers, a value and a maximum, and calls both afresh on every toString.
 */
package unnamed;

public final class ScrollAxisRange {
    public final Function0 value;
    public final Function0 maxValue;

    @Override
    public final String toString() {
        // Each supplier must return a Number. reverseScrolling is always printed as false.
        return "ScrollAxisRange(value=" + ((Number) this.value.invoke()).floatValue() + ", maxValue=" + ((Number) this.maxValue.invoke()).floatValue() + ", reverseScrolling=false)";
    }

    public ScrollAxisRange(Function0 function0, Function0 function02) {
        this.value = function0;
        this.maxValue = function02;
    }
}
