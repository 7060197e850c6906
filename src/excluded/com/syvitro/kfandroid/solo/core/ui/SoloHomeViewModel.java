/*
 * Holds the solo home screen state. The constructor sets an initial SoloHomeState with the current
 * language and an empty list. It then launches two profile-observing coroutines in the view
 * model's scope. _profile starts as a null MutableStateFlow.
 */
package com.syvitro.kfandroid.solo.core.ui;

import com.syvitro.kfandroid.solo.data.SoloRepository;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.CoroutineLauncher;
import unnamed.AppSettings;
import unnamed.SoloHomeState;
import unnamed.ViewModelScopes;
import unnamed.SoloProfileSource;
import unnamed.CoroutineJob;
import unnamed.StateViewModel;

public final class SoloHomeViewModel extends StateViewModel {
    /**
     * Starts unset; SoloHomeRecommendedCollector cancels it and replaces it on each non-null value
     * it receives.
     */
    public CoroutineJob loadJob;
    public final SoloRepository repository;
    public final SoloProfileSource profileFlow;
    public final MutableStateFlow _profile;

    public SoloHomeViewModel(SoloRepository repository, SoloProfileSource profileFlow, AppSettings settings) {
        super(null);
        this.repository = repository;
        this.profileFlow = profileFlow;
        this._profile = StateFlowKt.MutableStateFlow(null);
        String language = settings.currentLanguage();
        // The initial state is published before either coroutine is launched, so they start from a
        // populated uiState.
        uiState.setState(new SoloHomeState(null, EmptyList.a, language, false));
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, null, new SoloHomeViewModel$observeProfile$1(this, null), 3);
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, null, new SoloHomeViewModel$observeProfile$2(this, null), 3);
    }
}
