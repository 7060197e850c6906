/*
 * Holds the state of a remote onboarding screen and starts its background work as soon as it is
 * built. The constructor keeps the settings and the remote manager, then wraps an initial state in
 * a LifecycleState tied to the saved-state handle and the view model scope. It then launches two
 * coroutines in that scope, and getState hands the same holder to anything that uses the
 * StateOwner contract.
 */
package com.syvitro.kfandroid.presentation.viewmodel.onboarding.remote;

import com.syvitro.kfandroid.core.remote.RemoteManager;
import com.syvitro.kfandroid.presentation.model.ContentState;

import unnamed.AppSettings;
import unnamed.CoroutineLauncher;
import unnamed.LifecycleState;
import unnamed.SavedStateHandle;
import unnamed.StateOwner;
import unnamed.ViewModel;
import unnamed.ViewModelKt;

public final class RemoteOnboardingViewModel extends ViewModel implements StateOwner {

    // region Properties
    public final AppSettings remoteRepo;

    public final RemoteManager remote;

    //region State
    public final LifecycleState stateHolder;
    @Override
    public final LifecycleState getState() { return stateHolder; }

    //endregion
    // endregion

    public RemoteOnboardingViewModel(
            final SavedStateHandle savedStateHandle,
            final AppSettings remoteRepo,
            final RemoteManager remote
    ) {
        super();
        this.remoteRepo = remoteRepo;
        this.remote = remote;

        // The initial state starts from ContentState.Base, with null and 0 as its other two
        // values.
        stateHolder = new LifecycleState(
                new RemoteOnboardingViewModel$RemoteOnboardingState(ContentState.Base.INSTANCE, null, 0),
                savedStateHandle,
                ViewModelKt.getViewModelScope(this)
        );

        // Both coroutines are launched last, after every field is set, because each one receives
        // this view model. They end when the view model scope is cancelled.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new RemoteOnboardingViewModel$1(this, null), 3);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new RemoteOnboardingViewModel$2(this, null), 3);
    }

}
