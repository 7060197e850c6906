package unnamed;

public interface DelegateHolder {
    /**
     * Exposes the SupportOpenHelper held by the implementer.
     */
    SupportOpenHelper getDelegate();
}
