/*
 * Runs one of two session actions picked by `ordinal`. With 0, it raises the controller's
 * in-progress flag and starts `LogoutUseCase`, but only when the repository's login state reads
 * false. With 1, it clears the flag. The 0 path builds a new updater with ordinal 1 as the use
 * case callback.
 */
package unnamed;

import com.syvitro.kfandroid.presentation.usecase.session.LogoutUseCase;

public final class SessionStateUpdater implements Function0 {

    public final SessionController owner;

    public SessionStateUpdater(SessionController owner, int i) {
        this.ordinal = i;
        this.owner = owner;
    }

    public final int ordinal;

    @Override
    public final Object invoke() {
        int i = ordinal;
        Unit result = Unit.INSTANCE;
        SessionController owner = this.owner;
        if (i == 0) {
            // When the login state is true, this returns without touching the flag or starting the
            // use case.
            if (((Boolean) ((SessionRepository) owner.repository).loginState.flow.getValue()).booleanValue()) return result;
            else {
                kotlinx.coroutines.flow.s flow = owner.inProgress;
                Boolean b = true;
                flow.getClass();
                // Passes true to the in-progress flow before the use case starts, so observers see
                // the flag set while it runs.
                flow.l(null, b);
                // the callback resets the flag once the use case is done
                LogoutUseCase.execute(owner.sessionContext, new SessionStateUpdater(owner, 1));
                return result;
            }
        } else {
            kotlinx.coroutines.flow.s flow = owner.inProgress;
            Boolean b = false;
            flow.getClass();
            // Passes false to the same flow that the 0 path set.
            flow.l(null, b);
            return result;
        }
    }
}
