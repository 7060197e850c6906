/*
 * Pairs a primary and a secondary holder in two final fields set by the constructor.
 */
package unnamed;

public final class ViewHolderPair {
    public final PrimaryHolder first;
    public final SecondaryHolder second;

    public ViewHolderPair(PrimaryHolder primaryHolder, SecondaryHolder secondaryHolder) {
        this.first = primaryHolder;
        this.second = secondaryHolder;
    }
}
