/*
 * Stateless value with one shared INSTANCE: any QueueAddQuizOrigin equals any other, all share one
 * constant hash code, and each prints as "QueueAddQuizOrigin".
 */
package unnamed;

public final class QueueAddQuizOrigin {
    public static final QueueAddQuizOrigin INSTANCE = new QueueAddQuizOrigin();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QueueAddQuizOrigin)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1829160304;
    }

    public final String toString() {
        return "QueueAddQuizOrigin";
    }

}
