/*
 * Forwards launch requests to whatever launcher the shared holder has at call time, failing with
 * an illegal-state error while none is set.
 */
package unnamed;

public final class LauncherResultCallback extends ResultLauncher {
    public final LauncherHolder launcher;

    public LauncherResultCallback(LauncherHolder holder) {
        this.launcher = holder;
    }

    @Override
    public final void launch(Object input) {
        LauncherDelegate delegate = this.launcher.launcher;
        if (delegate != null) {
            delegate.launch(input);
        } else {
            ErrorThrower.illegalState("Launcher has not been initialized");
        }
    }
}
