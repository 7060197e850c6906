/*
 * Passes the given WrappedParam unchanged to the BaseWrapper constructor.
 */
package unnamed;

public final class ParamWrapper extends BaseWrapper {
    public ParamWrapper(WrappedParam param) {
        super(param);
    }
}
