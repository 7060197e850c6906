/*
 * Collects flow values for RemoteViewModel and folds each into its remote state, with caseId,
 * fixed at construction, choosing how a value is used. Cases 0 to 3 and the default each build a
 * new RemoteState from the stored one with copy$default. They reread the stored value and retry
 * until mutableState.j returns true. Case 4 instead passes a non-null session to
 * Invalidator.onSession. A null Boolean, profile or session is ignored, and every path returns
 * Unit.
 */
package unnamed;

import com.syvitro.kfandroid.data.model.session.KFSession;
import com.syvitro.kfandroid.presentation.viewmodel.settings.remote.RemoteViewModel;
import com.syvitro.kfandroid.presentation.viewmodel.settings.remote.RemoteViewModel$RemoteState;

public final class RemoteStateEmitter implements FlowCollector {
    /**
     * Chosen at construction, so one instance always handles one kind of value.
     */
    public final int caseId;
    public final RemoteViewModel viewModel;

    public RemoteStateEmitter(final RemoteViewModel viewModel, final int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    /**
     * Casts value to the type its case expects, so a value of another type fails with a
     * ClassCastException.
     */
    @Override
    public final Object emit(final Object value, final Continuation continuation) {
        final int caseId = this.caseId;
        final Unit instance = Unit.INSTANCE;
        final RemoteViewModel viewModel = this.viewModel;
        switch (caseId) {
            case 0: {
                final Boolean enabled = (Boolean)value;
                // A null Boolean leaves the state untouched.
                if (enabled != null) {
                    final boolean booleanValue = enabled;
                    final LifecycleState state = viewModel.getState();
                    // The copy is rebuilt from the value read on each pass of the retry loop below,
                    // so changes made by another writer in between are kept.
                    final RemoteViewModel$RemoteState current = (RemoteViewModel$RemoteState)((kotlinx.coroutines.flow.s)viewModel.getState().remoteFlow).getValue();
                    RemoteViewModel$RemoteState updated;
                    final kotlinx.coroutines.flow.s mutableState = (kotlinx.coroutines.flow.s)state.mutableState;
                    Object previous;
                    // Each pass copies from the freshly read previous, not from current, and the
                    // loop ends only once mutableState.j returns true for that pair.
                    do {
                        previous = mutableState.getValue();
                        // The trailing mask tells copy$default which fields keep their values from
                        // previous instead of taking the arguments given.
                        updated = RemoteViewModel$RemoteState.copy$default((RemoteViewModel$RemoteState)previous, null, false, false, false, false, 0, booleanValue, false, null, 1791);
                    } while (!mutableState.j(previous, updated));
                }
                return instance;
            }
            case 1: {
                // Value must be a Number; intValue truncates other numeric types, for example 2.9
                // becomes 2.
                final int intValue = ((Number)value).intValue();
                final LifecycleState state = viewModel.getState();
                final RemoteViewModel$RemoteState current = (RemoteViewModel$RemoteState)((kotlinx.coroutines.flow.s)viewModel.getState().remoteFlow).getValue();
                RemoteViewModel$RemoteState updated;
                final kotlinx.coroutines.flow.s mutableState = (kotlinx.coroutines.flow.s)state.mutableState;
                Object previous;
                do {
                    previous = mutableState.getValue();
                    // Same retry loop as case 0, storing the int value.
                    updated = RemoteViewModel$RemoteState.copy$default((RemoteViewModel$RemoteState)previous, null, false, false, false, false, intValue, false, false, null, 1919);
                } while (!mutableState.j(previous, updated));
                return instance;
            }
            case 2: {
                // This case has no null check; the session goes to copy$default as received.
                final RemoteSession remoteSession = (RemoteSession)value;
                final LifecycleState state = viewModel.getState();
                final RemoteViewModel$RemoteState current = (RemoteViewModel$RemoteState)((kotlinx.coroutines.flow.s)viewModel.getState().remoteFlow).getValue();
                RemoteViewModel$RemoteState updated;
                final kotlinx.coroutines.flow.s mutableState = (kotlinx.coroutines.flow.s)state.mutableState;
                Object previous;
                do {
                    previous = mutableState.getValue();
                    updated = RemoteViewModel$RemoteState.copy$default((RemoteViewModel$RemoteState)previous, remoteSession, false, false, false, false, 0, false, false, null, 2045);
                } while (!mutableState.j(previous, updated));
                return instance;
            }
            case 3: {
                final UserProfile userProfile = (UserProfile)value;
                // A null profile is skipped. Otherwise, of the whole profile, only
                // hasPermanentRemote is passed to copy$default.
                if (userProfile != null) {
                    final LifecycleState state = viewModel.getState();
                    final RemoteViewModel$RemoteState current = (RemoteViewModel$RemoteState)((kotlinx.coroutines.flow.s)viewModel.getState().remoteFlow).getValue();
                    RemoteViewModel$RemoteState updated;
                    final kotlinx.coroutines.flow.s mutableState = (kotlinx.coroutines.flow.s)state.mutableState;
                    Object previous;
                    do {
                        previous = mutableState.getValue();
                        updated = RemoteViewModel$RemoteState.copy$default((RemoteViewModel$RemoteState)previous, null, false, false, false, userProfile.hasPermanentRemote, 0, false, false, null, 1983);
                    } while (!mutableState.j(previous, updated));
                }
                return instance;
            }
            case 4: {
                final KFSession kfSession = (KFSession)value;
                if (kfSession != null) {
                    // This case does not touch mutableState directly. The session is wrapped in a
                    // SessionCallback with 1 and handed to Invalidator.onSession.
                    Invalidator.onSession(viewModel, new SessionCallback(kfSession, 1));
                }
                return instance;
            }
            // Every caseId other than 0 to 4 treats value as a String and passes it to
            // copy$default without a null check.
            default: {
                final String text = (String)value;
                final LifecycleState state = viewModel.getState();
                final RemoteViewModel$RemoteState current = (RemoteViewModel$RemoteState)((kotlinx.coroutines.flow.s)viewModel.getState().remoteFlow).getValue();
                RemoteViewModel$RemoteState updated;
                final kotlinx.coroutines.flow.s mutableState = (kotlinx.coroutines.flow.s)state.mutableState;
                Object previous;
                do {
                    previous = mutableState.getValue();
                    updated = RemoteViewModel$RemoteState.copy$default((RemoteViewModel$RemoteState)previous, null, false, false, false, false, 0, false, false, text, 1023);
                } while (!mutableState.j(previous, updated));
                return instance;
            }
        }
    }
}
