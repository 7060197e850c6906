/*
 * Singleton marker value: any PlayQuizOrigin equals any other, hashes to a fixed constant, and
 * prints as its class name.
 */
package unnamed;

public final class PlayQuizOrigin {
    public static final PlayQuizOrigin INSTANCE = new PlayQuizOrigin();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayQuizOrigin)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1522631028;
    }

    @Override
    public final String toString() {
        return "PlayQuizOrigin";
    }
}
