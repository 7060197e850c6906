/*
 * The production environment value, built with the name "PROD" and a null second argument. Any two
 * ProdEnvironment objects are equal and return one fixed hash code, whatever was passed to the
 * Environment constructor.
 */
package unnamed;

public final class ProdEnvironment extends Environment {
    public static final ProdEnvironment PROD = new ProdEnvironment("PROD", null);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProdEnvironment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1198691169;
    }

    @Override
    public final String toString() {
        return "PROD";
    }

    public ProdEnvironment(String str, String str2) {
        super(str, str2);
    }
}
