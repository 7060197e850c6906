/*
 * Passes each modifier to callback and returns it unchanged; callback must be set before use.
 */
package unnamed;

public final class ValueTransformer extends BaseTransformer {
    public Callback callback;

    @Override // unnamed.BaseTransformer
    public final Modifier2 transform(Modifier2 modifier) {
        this.callback.invoke(modifier);
        return modifier;
    }
}
