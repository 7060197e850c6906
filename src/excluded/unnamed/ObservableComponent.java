package unnamed;

/**
 * Base type that joins SupportDatabase2 and DelegateHolder and adds no members of its own.
 */
public abstract class ObservableComponent implements SupportDatabase2, DelegateHolder {
}
