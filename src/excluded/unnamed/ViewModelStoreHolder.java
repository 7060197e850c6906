/*
 * Lets an owner hand out its ViewModelStore through a single getter.
 */
package unnamed;

public interface ViewModelStoreHolder {
    ViewModelStore getViewModelStore();
}
