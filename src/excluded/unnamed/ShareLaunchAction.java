/*
 * Stores a context, resolved activity, new-task flag, label and duration, and when invoked hands
 * them all to the shared launcher, then closes the passed-in releasable.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;
import kotlin.Unit;

public final class ShareLaunchAction implements Mapper {
    public final long duration;
    public final Context context;
    public final boolean newTask;
    public final String label;
    public final ResolveInfo resolveInfo;

    public ShareLaunchAction(Context context, ResolveInfo resolveInfo, boolean newTask, String label, long duration) {

        this.context = context;
        this.resolveInfo = resolveInfo;
        this.newTask = newTask;
        this.label = label;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Releasable2, or this cast throws ClassCastException.
        Releasable2 releasable2 = (Releasable2) obj;

        FiveArgFunction launcher = ColorFactory.launcher;
        Boolean newTask = this.newTask;
        // The raw long duration is wrapped before it reaches the launcher.
        TextUtils2 duration = new TextUtils2(this.duration);
        launcher.invoke(this.context, this.resolveInfo, newTask, this.label, duration);
        // Runs only after the launcher returns, so an exception from the launcher leaves the
        // releasable open.
        releasable2.close();
        return Unit.INSTANCE;
    }
}
