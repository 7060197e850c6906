/*
 * A WorkManager constraint controller whose controllerType picks one of five checks. b reads a
 * flag or the network type from workSpec.j, and c returns a fixed number per type. d turns a
 * tracked value into a boolean that is true when the condition is not met.
 */
package unnamed;

import android.os.Build;

import androidx.work.NetworkType;

public final class WorkConstraintController extends androidx.work.impl.constraints.controllers.a {
    /**
     * d casts the value to Boolean for types 0, 1 and above 3, and to NetworkStateSnapshot for 2
     * and 3. A value of the other type throws ClassCastException.
     */
    public final int controllerType;
    public WorkConstraintController(TrackerSet tagger, int controllerType) {
        super(tagger);
        this.controllerType = controllerType;
    }

    @Override
    public final boolean b(WorkSpec workSpec) {
        boolean z;
        switch (controllerType) {
            case 0:
                z = workSpec.j.c;
                break;
            case 1:
                z = workSpec.j.e;
                break;
            case 2:
                // Only CONNECTED counts for type 2; any other network type gives false.
                if (workSpec.j.a != NetworkType.CONNECTED) {
                    z = false;
                    break;
                } else {
                    z = true;
                    break;
                }
            case 3:
                NetworkType networkType = workSpec.j.a;
                // Type 3 accepts UNMETERED on every SDK and TEMPORARILY_UNMETERED only from API
                // 30, so on API 29 TEMPORARILY_UNMETERED gives false.
                if (networkType != NetworkType.UNMETERED && (Build.VERSION.SDK_INT < 30 || networkType != NetworkType.TEMPORARILY_UNMETERED)) {
                    z = false;
                    break;
                } else {
                    z = true;
                    break;
                }
            default:
                z = workSpec.j.f;
                break;
        }
        return z;
    }

    @Override
    public final int c() {
        // Types 2 and 3 share the value 7, and every type above 3 returns 9.
        switch (controllerType) {
            case 0: {
                return 6;
            }
            case 1: {
                return 5;
            }
            case 2: {
                return 7;
            }
            case 3: {
                return 7;
            }
            default: {
                return 9;
            }
        }
    }

    @Override
    public final boolean d(Object value) {
        boolean z;
        switch (controllerType) {
            case 0: {
                // Unboxing throws NullPointerException on a null value here and in the other
                // Boolean branches.
                z = (Boolean) value;
                break;
            }
            case 1: {
                z = (Boolean) value;
                break;
            }
            case 2: {
                NetworkStateSnapshot info = (NetworkStateSnapshot) value;
                // getClass() is called only to fail fast with NullPointerException when info is
                // null.
                info.getClass();
                // Kind 2 is met when the network is connected and validated.
                z = info.connected && info.validated;
                break;
            }
            case 3: {
                NetworkStateSnapshot info = (NetworkStateSnapshot) value;
                info.getClass();
                // Kind 3 is met when the network is connected and not metered.
                z = info.connected && !info.metered;
                break;
            }
            default: {
                z = (Boolean) value;
                break;
            }
        }
        // z holds "satisfied" for the network kinds and the raw flag otherwise, and it is
        // inverted on return.
        return !z;
    }
}
