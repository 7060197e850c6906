/*
 * Exposes libraryState, which merges the user's setlists, the session, the user's community and
 * the view model context's state through one combiner. The setlists pass through SwitchedFunction
 * via transformLatest before they are combined.
 */
package com.syvitro.kfandroid.presentation.viewmodel.songs;

import com.syvitro.kfandroid.core.community.CommunityManager;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.core.setlist.SetlistManager;

import unnamed.AbstractViewModel;
import unnamed.CombinedFlow;
import unnamed.CoroutineLauncher;
import unnamed.DataFlow;
import unnamed.MutableStateFlowFactory;
import unnamed.ObservableState;
import unnamed.StateHolder;
import unnamed.StateReader;
import unnamed.SwitchedFunction;
import unnamed.ViewModelContext;

public final class LibraryViewModel extends AbstractViewModel {
    public final CombinedFlow libraryState;

    public LibraryViewModel(SetlistManager setlistManager, CommunityManager communityManager, SessionManager sessionManager, ViewModelContext viewModelContext) {
        super();

        DataFlow userSetlists = CoroutineLauncher.transformLatest(setlistManager.getSetlistsAsFlow(), new SwitchedFunction(8));
        ObservableState sessionFlow = sessionManager.sessionFlow;
        DataFlow communityFlow = communityManager.getUserCommunityFlow();
        // Throws ClassCastException at construction if viewModelContext is not a StateHolder.
        ObservableState sessionInput = ((StateHolder) viewModelContext).state;

        // The inputs reach the combiner in this order: setlists, session, community, context
        // state.
        this.libraryState = StateReader.combine(userSetlists, sessionFlow, communityFlow, sessionInput,
                new LibraryViewModel$libraryState$2(5, null)
        );

        MutableStateFlowFactory.create(Boolean.FALSE);
    }
}
