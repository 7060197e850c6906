/*
 * Holds two shared static instances: a ConstantHolder built with 20 and a
 * kotlinx.coroutines.flow.q.
 */
package unnamed;

public final class SharedFlows {
    public static final ConstantHolder HOLDER = new ConstantHolder(20);
    public static final kotlinx.coroutines.flow.q FLOW = new kotlinx.coroutines.flow.q();
}
