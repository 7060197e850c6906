/*
 * Singleton state named Voted: every VotedState equals every other, the hash code is a fixed
 * constant and toString returns Voted, so instances compare by type alone.
 */
package unnamed;

public final class VotedState extends FragmentViewBinding {
    public static final VotedState INSTANCE = new VotedState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VotedState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -595949336;
    }

    @Override
    public final String toString() {
        return "Voted";
    }
}
