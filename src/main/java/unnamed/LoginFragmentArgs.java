/*
 * Navigation argument holder with a single firstLogin flag. The flag is read from a Bundle, and
 * equality, hashing and printing use that flag alone.
 */
package unnamed;

import android.os.Bundle;

public final class LoginFragmentArgs implements androidx.navigation.NavArgs {
    public final boolean firstLogin;

    public LoginFragmentArgs(boolean firstLogin) {
        this.firstLogin = firstLogin;
    }

    public static final LoginFragmentArgs fromBundle(Bundle bundle) {
        // A null bundle throws NullPointerException here, before anything is read.
        bundle.getClass();
        // The class loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
        // A missing "first_login" key gives false, the same result as an explicit false.
        boolean firstLogin = bundle.containsKey("first_login") ? bundle.getBoolean("first_login") : false;
        return new LoginFragmentArgs(firstLogin);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginFragmentArgs)) {
            return false;
        }
        if (this.firstLogin == ((LoginFragmentArgs) obj).firstLogin) {
            same = true;
        } else {
            same = false;
        }
        return same;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.firstLogin);
    }

    @Override
    public final String toString() {
        return ScopeResolver.wrapBoolean("LoginFragmentArgs(firstLogin=", ")", this.firstLogin);
    }
}
