/*
 * Returns the signatures field of the PackageInfo fetched with flag value 64. An unknown package
 * name propagates NameNotFoundException to the caller.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureFetcher extends EmptyKey {
    public PackageSignatureFetcher(int i) {
        super(i);
    }

    @Override // unnamed.EmptyKey
    public final Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }
}
