/*
 * Flow collector that folds emitted values into a RemoteOnboardingViewModel's state.
 * switchingField, fixed at construction, picks the branch: 0 takes a RemoteSession, and any other
 * value takes a List whose size is stored. Each branch reads the current state from the state
 * holder's dispatcher flow and derives an updated copy. It then publishes that copy to the owner
 * flow with a compare-and-set retry loop.
 */
package unnamed;

import com.syvitro.kfandroid.presentation.model.AbstractViewState;
import com.syvitro.kfandroid.presentation.viewmodel.onboarding.remote.RemoteOnboardingViewModel;
import com.syvitro.kfandroid.presentation.viewmodel.onboarding.remote.RemoteOnboardingViewModel$RemoteOnboardingState;

import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class OnboardingStateCollector implements FlowCollector {
    public final int switchingField;
    public final RemoteOnboardingViewModel viewModel;

    public OnboardingStateCollector(final RemoteOnboardingViewModel viewModel, final int type) {
        this.switchingField = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        final int switchingField = this.switchingField;
        final Unit instance = Unit.INSTANCE;
        final RemoteOnboardingViewModel viewModel = this.viewModel;
        switch (switchingField) {
            case 0: {
                // The cast fails with ClassCastException if a collector of type 0 receives
                // anything other than a RemoteSession.
                final RemoteSession session = (RemoteSession) o;
                final ViewStateHolder stateHolder = viewModel.stateHolder;
                final RemoteOnboardingViewModel$RemoteOnboardingState current = (RemoteOnboardingViewModel$RemoteOnboardingState) ((MutableStateFlow) stateHolder.dispatcher).getValue();
                current.getClass();
                // copy$default gets the session and mask 5 here, versus null, the list size and
                // mask 3 in the other branch.
                final RemoteOnboardingViewModel$RemoteOnboardingState updated = RemoteOnboardingViewModel$RemoteOnboardingState.copy$default(current, session, 0, 5);
                stateHolder.getClass();
                final MutableStateFlow flow = (MutableStateFlow) stateHolder.owner;
                Object expected;
                // updated is built once before the loop, so a retry after a lost compareAndSet
                // swaps in the same object instead of re-deriving it from the newer value.
                do {
                    Object value;
                    expected = value = flow.getValue();
                    final AbstractViewState previous = (AbstractViewState) value;
                } while (!flow.compareAndSet(expected, updated));
                return instance;
            }
            default: {
                final Collection collection = (List) o;
                final ViewStateHolder stateHolder = viewModel.stateHolder;
                final RemoteOnboardingViewModel$RemoteOnboardingState current = (RemoteOnboardingViewModel$RemoteOnboardingState) ((MutableStateFlow) stateHolder.dispatcher).getValue();
                current.getClass();
                // Only the element count is kept; for example, a three-item list passes 3, and the
                // list itself is not stored.
                final RemoteOnboardingViewModel$RemoteOnboardingState updated = RemoteOnboardingViewModel$RemoteOnboardingState.copy$default(current, null, collection.size(), 3);
                stateHolder.getClass();
                final MutableStateFlow flow = (MutableStateFlow) stateHolder.owner;
                Object expected;
                do {
                    Object value;
                    expected = value = flow.getValue();
                    final AbstractViewState previous = (AbstractViewState) value;
                } while (!flow.compareAndSet(expected, updated));
                return instance;
            }
        }
    }
}
