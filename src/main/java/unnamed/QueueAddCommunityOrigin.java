/*
 * A stateless marker type with a shared INSTANCE. Any two instances are equal, and the fixed hash
 * code keeps hashing consistent with that equality.
 */
package unnamed;

public final class QueueAddCommunityOrigin {
    public static final QueueAddCommunityOrigin INSTANCE = new QueueAddCommunityOrigin();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof QueueAddCommunityOrigin) && true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 528109786;
    }

    @Override
    public final String toString() {
        return "QueueAddCommunityOrigin";
    }
}
