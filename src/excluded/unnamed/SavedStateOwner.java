package unnamed;

/**
 * Owner that exposes its saved state registry.
 */
public interface SavedStateOwner extends LifecycleProvider {

    /**
     * Registry through which this owner's saved state is reached.
     */
    SavedStateStore getSavedStateRegistry();
}
