package unnamed;

import com.syvitro.kfandroid.data.model.session.KFSession;
import com.syvitro.kfandroid.presentation.viewmodel.settings.remote.RemoteViewModel;
import com.syvitro.kfandroid.presentation.viewmodel.settings.remote.RemoteViewModel$RemoteState;

public final class RemoteStateEmitter implements FlowCollector {
    public final int caseId;
    public final RemoteViewModel viewModel;

    public RemoteStateEmitter(final RemoteViewModel viewModel, final int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(final Object value, final Continuation continuation) {
        final int caseId = this.caseId;
        final Unit instance = Unit.INSTANCE;
        final RemoteViewModel viewModel = this.viewModel;
        // caseId picks which state field a collected value updates; each copy$default bitmask
        // keeps every other field from the current state.
        switch (caseId) {
            case 0: {
                final Boolean enabled = (Boolean)value;
                // A null value leaves the state unchanged.
                if (enabled != null) {
                    final boolean booleanValue = enabled;
                    final LifecycleState state = viewModel.getState();
                    // The copy is built from the value read here once, so the retry loop below
                    // sets the same result each time, even if another writer changed the state in
                    // between.
                    final RemoteViewModel$RemoteState current = (RemoteViewModel$RemoteState)((kotlinx.coroutines.flow.s)viewModel.getState().remoteFlow).getValue();
                    final RemoteViewModel$RemoteState updated = RemoteViewModel$RemoteState.copy$default(current, null, false, false, false, false, 0, booleanValue, false, null, 1791);
                    final kotlinx.coroutines.flow.s mutableState = (kotlinx.coroutines.flow.s)state.mutableState;
                    Object previous;
                    do {
                        previous = mutableState.getValue();
                    } while (!mutableState.j(previous, updated));
                }
                return instance;
            }
            case 1: {
                final int intValue = ((Number)value).intValue();
                final LifecycleState state = viewModel.getState();
                final RemoteViewModel$RemoteState current = (RemoteViewModel$RemoteState)((kotlinx.coroutines.flow.s)viewModel.getState().remoteFlow).getValue();
                final RemoteViewModel$RemoteState updated = RemoteViewModel$RemoteState.copy$default(current, null, false, false, false, false, intValue, false, false, null, 1919);
                final kotlinx.coroutines.flow.s mutableState = (kotlinx.coroutines.flow.s)state.mutableState;
                Object previous;
                do {
                    previous = mutableState.getValue();
                } while (!mutableState.j(previous, updated));
                return instance;
            }
            case 2: {
                final RemoteSession remoteSession = (RemoteSession)value;
                final LifecycleState state = viewModel.getState();
                final RemoteViewModel$RemoteState current = (RemoteViewModel$RemoteState)((kotlinx.coroutines.flow.s)viewModel.getState().remoteFlow).getValue();
                final RemoteViewModel$RemoteState updated = RemoteViewModel$RemoteState.copy$default(current, remoteSession, false, false, false, false, 0, false, false, null, 2045);
                final kotlinx.coroutines.flow.s mutableState = (kotlinx.coroutines.flow.s)state.mutableState;
                Object previous;
                do {
                    previous = mutableState.getValue();
                } while (!mutableState.j(previous, updated));
                return instance;
            }
            case 3: {
                final UserProfile userProfile = (UserProfile)value;
                // Only the permanent-remote flag is taken from the profile; a null profile is
                // ignored.
                if (userProfile != null) {
                    final LifecycleState state = viewModel.getState();
                    final RemoteViewModel$RemoteState current = (RemoteViewModel$RemoteState)((kotlinx.coroutines.flow.s)viewModel.getState().remoteFlow).getValue();
                    final RemoteViewModel$RemoteState updated = RemoteViewModel$RemoteState.copy$default(current, null, false, false, false, userProfile.hasPermanentRemote, 0, false, false, null, 1983);
                    final kotlinx.coroutines.flow.s mutableState = (kotlinx.coroutines.flow.s)state.mutableState;
                    Object previous;
                    do {
                        previous = mutableState.getValue();
                    } while (!mutableState.j(previous, updated));
                }
                return instance;
            }
            case 4: {
                final KFSession kfSession = (KFSession)value;
                // Null sessions are ignored; otherwise the work goes to the viewmodel callback and
                // no state is written here.
                if (kfSession != null) {
                    Invalidator.onSession(viewModel, new SessionCallback(kfSession, 1));
                }
                return instance;
            }
            default: {
                final String text = (String)value;
                final LifecycleState state = viewModel.getState();
                final RemoteViewModel$RemoteState current = (RemoteViewModel$RemoteState)((kotlinx.coroutines.flow.s)viewModel.getState().remoteFlow).getValue();
                final RemoteViewModel$RemoteState updated = RemoteViewModel$RemoteState.copy$default(current, null, false, false, false, false, 0, false, false, text, 1023);
                final kotlinx.coroutines.flow.s mutableState = (kotlinx.coroutines.flow.s)state.mutableState;
                Object previous;
                do {
                    previous = mutableState.getValue();
                } while (!mutableState.j(previous, updated));
                return instance;
            }
        }
    }
}
