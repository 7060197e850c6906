/*
 * Value object holding eight color longs for a button: one container/content pair for each of the
 * default, focused, pressed and disabled states. Its equals, hashCode and toString all run over
 * every one of the eight fields.
 */
package unnamed;

public final class ButtonColors {
    public final long containerColor;
    public final long contentColor;
    public final long focusedContainerColor;
    public final long focusedContentColor;
    public final long pressedContainerColor;
    public final long pressedContentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public ButtonColors(long containerColor, long contentColor, long focusedContainerColor, long focusedContentColor, long pressedContainerColor, long pressedContentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.focusedContainerColor = focusedContainerColor;
        this.focusedContentColor = focusedContentColor;
        this.pressedContainerColor = pressedContainerColor;
        this.pressedContentColor = pressedContentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references are equal at once. Otherwise the other object must be exactly
        // ButtonColors, not a subclass, and each pair of colors must pass h86.a in declaration
        // order; the first mismatch ends the check.
        if (this != obj) {
            if (obj != null) {
                Class<?> cls = obj.getClass();
                Class<?> cls2 = ButtonColors.class;
                if (cls2 == cls) {
                    ButtonColors other = (ButtonColors) obj;
                    long j = other.containerColor;
                    int i = ac0.j;
                    if (h86.a(this.containerColor, j) && h86.a(this.contentColor, other.contentColor) && h86.a(this.focusedContainerColor, other.focusedContainerColor) && h86.a(this.focusedContentColor, other.focusedContentColor) && h86.a(this.pressedContainerColor, other.pressedContainerColor) && h86.a(this.pressedContentColor, other.pressedContentColor) && h86.a(this.disabledContainerColor, other.disabledContainerColor) && h86.a(this.disabledContentColor, other.disabledContentColor)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = ac0.j;
        // Folds the fields in declaration order. The hash of containerColor times 31 seeds the
        // chain, and each following color is combined with the running value through qp1.b with
        // multiplier 31. The hash of disabledContentColor is added last, outside the chain.
        return Long.hashCode(this.disabledContentColor) + qp1.b(this.disabledContainerColor, qp1.b(this.pressedContentColor, qp1.b(this.pressedContainerColor, qp1.b(this.focusedContentColor, qp1.b(this.focusedContainerColor, qp1.b(this.contentColor, Long.hashCode(this.containerColor) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Each qp1.z call writes one color and then the label of the next field, so labels and
        // values alternate. The final color is formatted by ac0.h and followed by the closing
        // parenthesis.
        StringBuilder sb = new StringBuilder("ButtonColors(containerColor=");
        qp1.z(this.containerColor, sb, ", contentColor=");
        qp1.z(this.contentColor, sb, ", focusedContainerColor=");
        qp1.z(this.focusedContainerColor, sb, ", focusedContentColor=");
        qp1.z(this.focusedContentColor, sb, ", pressedContainerColor=");
        qp1.z(this.pressedContainerColor, sb, ", pressedContentColor=");
        qp1.z(this.pressedContentColor, sb, ", disabledContainerColor=");
        qp1.z(this.disabledContainerColor, sb, ", disabledContentColor=");
        sb.append((Object) ac0.h(this.disabledContentColor));
        sb.append(')');
        return sb.toString();
    }
}
