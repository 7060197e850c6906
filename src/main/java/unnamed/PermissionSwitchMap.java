/*
 * Builds a table indexed by Permission ordinal that gives each of six constants a case number from
 * 1 to 6, leaving any other ordinal at 0.
 */
package unnamed;

import com.syvitro.kfandroid.data.model.remote.Permission;

// Ordinal lookup table for switches over Permission.
public abstract class PermissionSwitchMap {
    public static final int[] $SwitchMap$com$syvitro$kfandroid$data$model$remote$Permission;

    static {
        // Sized from values() so every ordinal present at runtime is a valid index.
        int[] mapping = new int[Permission.values().length];
        // Each entry sits in its own try so a constant missing from the runtime enum leaves its
        // slot at 0 and the remaining entries still load.
        try {
            mapping[Permission.manageKaraoke.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Permission.managePlayer.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Permission.manageQueue.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Permission.viewQueue.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Permission.addToQueue.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Permission.uploadPicture.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$syvitro$kfandroid$data$model$remote$Permission = mapping;
    }
}
