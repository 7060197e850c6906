package unnamed;

/**
 * Pairs two mappers; both references are fixed at construction.
 */
public final class TwoFunctionHolder {
    public final Mapper first;
    public final Mapper second;

    public TwoFunctionHolder(Mapper first, Mapper second) {
        this.first = first;
        this.second = second;
    }
}
