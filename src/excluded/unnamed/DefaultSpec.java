/*
 * Holds a shared DefaultSpec instance whose constructor passes the value 3 to AbstractTransform.
 */
package unnamed;

public final class DefaultSpec extends AbstractTransform {

    public static final DefaultSpec INSTANCE;

    static {
        INSTANCE = new DefaultSpec(3);
    }

    public DefaultSpec(int value) {
        super(value);
    }

}
