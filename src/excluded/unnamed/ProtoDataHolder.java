/*
 * Mutable data holder; its three public fields start out null.
 */
package unnamed;

import java.util.ArrayList;

public final class ProtoDataHolder {

    public String label;

    public ArrayList entries;
    public ImmutableListBuilder builder;
}
