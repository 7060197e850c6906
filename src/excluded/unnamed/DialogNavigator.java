/*
 * Navigator registered as "dialog" that pushes each requested entry onto its navigator state. On a
 * pop, it also marks as complete every entry that sat above the popped one in the back stack.
 */
package unnamed;

import java.util.List;

@NavigatorName("dialog")
public final class DialogNavigator extends NavigatorContext {
    @Override // unnamed.NavigatorContext
    public final ComponentDestination createDestination() {
        androidx.compose.runtime.internal.a content = DialogComposables.content;
        return new DialogNavDestination(this);
    }

    @Override // unnamed.NavigatorContext
    public final void navigate(List list, NavigationOptions navigationOptions) {
        for (FragmentNavEntry fragmentNavEntry : (List<FragmentNavEntry>) list) {
            getState().push(fragmentNavEntry);
        }
    }

    @Override // unnamed.NavigatorContext
    public final void popBackStack(FragmentNavEntry fragmentNavEntry, boolean z) {
        List beforePopList = (List) getState().backStack.flow.getValue();
        getState().pop(fragmentNavEntry, z);
        // The index is found in the back stack as it stood before the pop.
        int popIndex = kotlin.collections.a.Q0((Iterable) beforePopList, fragmentNavEntry);
        int i = 0;
        // Example: with a back stack [A, B, C] and B popped, popIndex is 1, so only C at index 2
        // is marked complete.
        for (Object obj : (Iterable) beforePopList) {
            int i2 = i + 1;
            // i can only turn negative after int overflow, that is, after more than
            // Integer.MAX_VALUE entries.
            if (i < 0) {
                ChannelFactory.throwIndexOverflow();
                throw null;
            }
            FragmentNavEntry fragmentNavEntry2 = (FragmentNavEntry) obj;
            // entries above the popped one are finished as well
            if (i > popIndex) {
                getState().markComplete(fragmentNavEntry2);
            }
            i = i2;
        }
    }
}
