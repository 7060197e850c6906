package unnamed;

/**
 * Base type that joins SupportOpenHelper and DelegateHolder and adds no members of its own.
 */
public abstract class ObservableComponent implements SupportOpenHelper, DelegateHolder {
}
