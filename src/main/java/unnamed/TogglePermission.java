package unnamed;

import com.syvitro.kfandroid.data.model.remote.Permission;

/**
 * Represents a permission toggle action.
 *
 * @property permission The permission to toggle.
 * @property enabled Whether the permission is being enabled (true) or disabled (false).
 */
public final class TogglePermission implements ViewAction {
    public final Permission permission;

    /**
     * Whether the permission is being enabled (true) or disabled (false).
     */
    public final boolean enabled;

    public TogglePermission(Permission permission, boolean enabled) {
        this.permission = permission;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        // Permission is compared by identity, which matches equals only when each permission has a
        // single instance, e.g. an enum.
        return this == other || (
                other instanceof TogglePermission o
                        && this.permission == o.permission
                        && this.enabled == o.enabled);
    }

    @Override
    public final int hashCode() {
        // Uses permission.hashCode, which agrees with the identity test above as long as that
        // class does not override equals.
        return (this.permission.hashCode() * 31) + Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return "TogglePermission(permission=" + this.permission + ", enabled=" + this.enabled + ")";
    }
}
