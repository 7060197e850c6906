/*
 * Represents one Environment value compared by class alone: every BuildChannel instance equals
 * every other, hashes to one fixed constant and prints as Preprod, whatever string it was built
 * with.
 */
package unnamed;

public final class BuildChannel extends Environment {
    public static final BuildChannel PREPROD = new BuildChannel("preprod");

    public BuildChannel(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof BuildChannel;
    }

    @Override
    public final int hashCode() {
        return -486855403;
    }

    @Override
    public final String toString() {
        return "Preprod";
    }
}
