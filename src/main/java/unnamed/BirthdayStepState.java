/*
 * Immutable state holding a birth year; two states are equal exactly when their years match, and
 * the hash and text follow the same value.
 */
package unnamed;

public final class BirthdayStepState {
    public BirthdayStepState(int birthYear) {
        this.birthYear = birthYear;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance short-circuits to true; null and other types fail the instanceof check
        // and give false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof BirthdayStepState)) {
            return false;
        }
        BirthdayStepState state = (BirthdayStepState) other;
        return this.birthYear == state.birthYear;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.birthYear);
    }

    @Override
    public final String toString() {
        return "BirthdayStepState(birthYear=" + this.birthYear + ")";
    }

    public final int birthYear;
}
