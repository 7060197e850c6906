/*
 * Tells whether a requester described by a PermissionRequest holds a named Android permission,
 * checking through the stored Context.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;

public final class PermissionChecker {
    public static final boolean DEBUG = PermissionConstants.DEBUG;
    public Context context;
    public ContentResolver contentResolver;

    public final boolean hasPermission(PermissionRequest permissionRequest, String str) {
        int i = permissionRequest.pid;
        // A negative pid switches to a check by package name through PackageManager; otherwise pid
        // and uid are checked through the Context. Both APIs return 0 (PERMISSION_GRANTED) when
        // the permission is held.
        return i < 0 ? this.context.getPackageManager().checkPermission(str, permissionRequest.packageName) == 0 : this.context.checkPermission(str, i, permissionRequest.uid) == 0;
    }
}
