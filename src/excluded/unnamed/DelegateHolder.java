package unnamed;

public interface DelegateHolder {
    /**
     * Exposes the SupportDatabase2 held by the implementer.
     */
    SupportDatabase2 getDelegate();
}
