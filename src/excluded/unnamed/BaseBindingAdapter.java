/*
 * Binds each item's value into the inherited binder, under a key that KeyFactory derives from the
 * item's index.
 */
package unnamed;

public class BaseBindingAdapter extends RecyclerBase {
    public BaseBindingAdapter() {}

    @Override
    public void bindValue(int index, BindingValue item) {
        BindingHelper.bind(binder, KeyFactory.keyFor(index), item.getValue());
    }

    public BaseBindingAdapter(BindingStore store) {
        super(store);
    }
}
