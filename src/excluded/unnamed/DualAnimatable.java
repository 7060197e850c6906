/*
 * Holds two integer values in state objects returned by androidx.compose.runtime.l.d, plus a
 * SpringSpec seeded with the first value. setTargets writes both values and retargets the spring
 * with the first one. The variant number picks the spring parameters at construction and the
 * wording of the precondition message in setTargets.
 */
package unnamed;

public final class DualAnimatable {
    public final AnimatableState first;
    public final AnimatableState second;
    public final SpringSpec spring;
    public boolean isAnimating;
    public Object pendingValue;
    // selects which of the two merged behaviours this instance has
    public final int variant;

    public DualAnimatable(int firstVal, int secondVal, int variant) {
        this.variant = variant;
        // Only variant 1 gets SpringSpec(firstVal, 30, 100); every other value, 0 included, takes
        // the default branch with (firstVal, 90, 200).
        switch (variant) {
            case 1:
                this.first = androidx.compose.runtime.l.d(firstVal);
                this.second = androidx.compose.runtime.l.d(secondVal);
                this.spring = new SpringSpec(firstVal, 30, 100);
                return;
            default:
                this.first = androidx.compose.runtime.l.d(firstVal);
                this.second = androidx.compose.runtime.l.d(secondVal);
                this.spring = new SpringSpec(firstVal, 90, 200);
                return;
        }
    }

    public final int getFirst() {
        switch (this.variant) {
            case 0:
                return ((FloatState) this.first).getValue();
            default:
                return ((FloatState) this.first).getValue();
        }
    }

    public final int getSecond() {
        switch (this.variant) {
            case 0:
                return ((FloatState) this.second).getValue();
            default:
                return ((FloatState) this.second).getValue();
        }
    }

    public final void setTargets(int first, int second) {
        switch (this.variant) {
            case 0: {
                // The int argument is widened to float for this check, so a negative first such as
                // -1 goes to Preconditions.fail while zero passes.
                boolean check = first >= 0.0f;
                if (!check) {
                    Preconditions.fail("Index should be non-negative");
                }
                ((FloatState) this.first).setValue(first);
                // Only the first value drives the spring target; second is stored without touching
                // the spring.
                this.spring.setTarget(first);
                ((FloatState) this.second).setValue(second);
                return;
            }
            default: {
                boolean check = first >= 0.0f;
                if (!check) {
                    // Unlike variant 0, this message includes the rejected value, for example
                    // "Index should be non-negative (-2)".
                    Preconditions.fail("Index should be non-negative (" + first + ")");
                }
                ((FloatState) this.first).setValue(first);
                this.spring.setTarget(first);
                ((FloatState) this.second).setValue(second);
                return;
            }
        }
    }
}
