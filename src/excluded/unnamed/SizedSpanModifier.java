/*
 * Layout element that stores a mode and a size packed into one long: width in the high 32 bits,
 * height in the low 32. calculateAlignmentLine returns Integer.MIN_VALUE whatever the mode.
 */
package unnamed;

public final class SizedSpanModifier extends LayoutBase {
    public final int mode;

    private void drawSpanBorder(long size, float anchorSize, Callback callback) {
    }

    private void drawSpanHighlight(long size, float anchorSize, Callback callback) {
    }

    private void drawSpanShadow(long size, float anchorSize, Callback callback) {
    }

    @Override
    public int calculateAlignmentLine(t9 alignmentLine) {
        switch (this.mode) {
            case 0 -> {
            }
            case 1 -> {
            }
            default -> {
            }
        }
        return Integer.MIN_VALUE;
    }

    @Override
    public void placeAt(long size, float anchorSize, Callback drawSpans) {
        // No mode places anything.
        int mode = this.mode;
    }


    public SizedSpanModifier(int width, int height, int mode) {
        this.mode = mode;
        // For width 3 and height 5 the size is 0x0000000300000005. Masking the height keeps a
        // negative height from sign-filling the width bits.
        setSize(height & 0xffffffffL | (long) width << 32);
    }
}
