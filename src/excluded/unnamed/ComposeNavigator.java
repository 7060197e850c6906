/*
 * Navigator that creates ComposeDestination destinations, pushes and pops back-stack entries
 * through its navigator state, and records in isPending whether the most recent operation was a
 * pop.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

@ComponentChainEdge("composable")
public final class ComposeNavigator extends NavigatorContext
{
    public final MutableState isPending = androidx.compose.runtime.l.g(Boolean.FALSE);

    @Override
    public final FragmentDestination createDestination()
    {
        return new ComposeDestination(this, DestinationContent.INSTANCE);
    }

    @Override
    public final void navigate(List backStackEntries, NavOptions navOptions)
    {
        // Entries are pushed in list order, and isPending is cleared only after all of them are
        // pushed.
        Iterator iterator = backStackEntries.iterator();
        while (iterator.hasNext()) {
            getState().push((FragmentNavEntry)iterator.next());
        }
        ((SnapshotMutableState)this.isPending).setValue(Boolean.FALSE);
    }

    @Override
    public final void popBackStack(FragmentNavEntry fragmentNavEntry, boolean saveState)
    {
        // isPending becomes true only after the state has popped the entry; the next navigate sets
        // it back to false.
        getState().pop(fragmentNavEntry, saveState);
        ((SnapshotMutableState)this.isPending).setValue(Boolean.TRUE);
    }
}
