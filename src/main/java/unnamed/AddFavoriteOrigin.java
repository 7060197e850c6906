/*
 * Marker value with one shared INSTANCE. Every AddFavoriteOrigin equals every other, shares one
 * fixed hash code and prints as its class name, so it can serve as a key or a case label.
 */
package unnamed;

public final class AddFavoriteOrigin {
    public static final AddFavoriteOrigin INSTANCE = new AddFavoriteOrigin();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddFavoriteOrigin)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1579618720;
    }

    @Override
    public final String toString() {
        return "AddFavoriteOrigin";
    }
}
