/*
 * Launcher bound to one registry key. launch looks up the request code stored for that key and
 * records the key as launched. It then hands the request code, contract and input to the
 * registry's onLaunch. If onLaunch throws, the key is taken back out before the exception is
 * rethrown, so a failed launch leaves no entry in launchedKeys. unregister passes the key back to
 * the registry.
 */
package unnamed;

import java.util.ArrayList;

public final class ActivityResultLauncherImpl extends LauncherBase {

    public final String key;
    public final ActivityResultRegistryImpl registry;
    public final IntentResultContract contract;
    /**
     * Selects the branch in launch. Every value runs the same steps.
     */
    public final int kind;

    public ActivityResultLauncherImpl(ActivityResultRegistryImpl activityResultRegistryImpl, String str, IntentResultContract intentResultContract, int kind) {
        super();
        this.kind = kind;
        this.registry = activityResultRegistryImpl;
        this.key = str;
        this.contract = intentResultContract;
    }

    @Override
    public final void launch(Object obj) {
        int kind = this.kind;
        IntentResultContract intentResultContract = this.contract;
        String str = this.key;
        ActivityResultRegistryImpl activityResultRegistryImpl = this.registry;
        switch(kind) {
            case 0:
                ArrayList arrayList = activityResultRegistryImpl.launchedKeys;
                // The key must already map to a request code. A missing entry goes to the throw
                // helper, which reports the contract and input.
                Object obj2 = activityResultRegistryImpl.keyToRequestCode.get(str);
                if (obj2 == null) {
                    ThrowHelper2.throwIllegalStateFormat4("Attempting to launch an unregistered ActivityResultLauncher with contract ", intentResultContract, " and input ", obj, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                } else {
                    int intValue = ((Number) obj2).intValue();
                    // The key is added before onLaunch runs, so it is already present in
                    // launchedKeys while onLaunch executes.
                    arrayList.add(str);
                    try {
                        activityResultRegistryImpl.onLaunch(intValue, intentResultContract, obj);
                        return;
                    } catch (Exception e) {
                        // Undo the add so a launch that threw leaves no key behind. remove drops
                        // one matching entry, and the caught exception is rethrown unchanged.
                        arrayList.remove(str);
                        throw e;
                    }
                }
                return;
            // Any kind other than 0 follows exactly the same lookup, record, launch and rollback
            // steps as case 0.
            default:
                ArrayList arrayList2 = activityResultRegistryImpl.launchedKeys;
                Object obj3 = activityResultRegistryImpl.keyToRequestCode.get(str);
                if (obj3 == null) {
                    ThrowHelper2.throwIllegalStateFormat4("Attempting to launch an unregistered ActivityResultLauncher with contract ", intentResultContract, " and input ", obj, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                } else {
                    int intValue2 = ((Number) obj3).intValue();
                    arrayList2.add(str);
                    try {
                        activityResultRegistryImpl.onLaunch(intValue2, intentResultContract, obj);
                        return;
                    } catch (Exception e2) {
                        arrayList2.remove(str);
                        throw e2;
                    }
                }
        }
    }

    public void unregister() {
        this.registry.unregister(this.key);
    }
}
