/*
 * Copies the destination, arguments, host state, view-model store provider, id and saved state out
 * of a FragmentNavEntry. It also owns a LifecycleRegistry and a saved-state writer for that entry.
 * updateState attaches and restores saved state once, on its first call. After that it moves the
 * registry to whichever of the host state and the target state is lower.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle$State;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

public final class NavEntryState {
    public final Bundle arguments;
    /**
     * This is the host's lifecycle state, which can change after construction. Together with
     * targetState it bounds the registry's state.
     */
    public Lifecycle$State state;
    public final Bundle savedState;
    public final BundleWriter savedStateController;
    public final LifecycleRegistry lifecycleRegistry;
    public final Lazy lazyDefaults;
    public final EntryViewModel viewModel;
    /**
     * Starts at INITIALIZED, so until it is raised the registry cannot go past INITIALIZED.
     */
    public Lifecycle$State targetState;
    public final FragmentNavEntry entry;
    /**
     * Guards the one-time attach and restore in updateState.
     */
    public boolean initialized;
    public final ComponentDestination destination;
    public final ViewModelStoreProvider viewModelStoreProvider;
    public final String entryId;

    public NavEntryState(FragmentNavEntry entry) {
        this.entry = entry;
        this.destination = entry.destination;
        this.arguments = entry.arguments;
        this.state = entry.hostState;
        this.viewModelStoreProvider = entry.viewModelStoreProvider;
        this.entryId = entry.entryId;
        this.savedState = entry.savedState;
        EntrySavedStateOwner ownerProvider = new EntrySavedStateOwner(entry, new SwitchingInvoker(11, entry));
        this.savedStateController = new BundleWriter(ownerProvider);
        // This lazy is read a few lines below, inside the constructor, so its value is created at
        // construction time. lazyDefaults stays deferred.
        Lazy viewModelLazy = kotlin.a.a(new ObjectProvider(19));
        this.lifecycleRegistry = new LifecycleRegistry(entry, true);
        this.targetState = Lifecycle$State.INITIALIZED;
        this.viewModel = (EntryViewModel) viewModelLazy.getValue();
        this.lazyDefaults = kotlin.a.a(new ObjectProvider(20));
    }

    /**
     * Returns null when the entry had no arguments. Otherwise it returns a new Bundle holding the
     * top-level mappings, so callers can change it without touching this.arguments.
     */
    public final Bundle copyArguments() {
        Bundle bundle = this.arguments;
        if (bundle == null) {
            return null;
        }
        kotlin.collections.b.e0();
        Bundle bundle2 = BundleFactory.bundleOf(Arrays.copyOf(new Pair[0], 0));
        bundle2.putAll(bundle);
        return bundle2;
    }

    public final void updateState() {
        // Attach has to happen before restore, and both run only on the first call. Later calls
        // only adjust the lifecycle state.
        if (!this.initialized) {
            this.savedStateController.attach();
            this.initialized = true;
            if (this.viewModelStoreProvider != null) {
                BundleCompat.enableSavedStateHandles(this.entry);
            }
            this.savedStateController.restore(this.savedState);
        }
        // Example: host state CREATED (ordinal 2) with target RESUMED (ordinal 4) gives 2 < 4, so
        // the registry is set to CREATED. When the two states are equal, the target is used.
        int ordinal = this.state.ordinal();
        int ordinal2 = this.targetState.ordinal();
        LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        // The lifecycle never moves past the host's state.
        if (ordinal < ordinal2) {
            lifecycleRegistry.setState(this.state);
        } else {
            lifecycleRegistry.setState(this.targetState);
        }
    }

    @Override
    public final String toString() {
        // Prints the simple class name of FragmentNavEntry, not of this class, followed by the
        // entry id and the destination.
        return Reflection.getOrCreateKotlinClass(FragmentNavEntry.class).getSimpleName() + "(" + this.entryId + ") destination=" + this.destination;
    }
}
