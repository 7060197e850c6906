/*
 * Holds the solo recommended list state. The constructor sets an initial SoloRecommendedState with
 * an empty list, the current language and false. It then starts the recommended load in the view
 * model's scope.
 */
package com.syvitro.kfandroid.solo.core.ui;

import kotlin.collections.EmptyList;

import unnamed.CoroutineLauncher;
import unnamed.AppSettings;
import unnamed.ViewModelScopes;
import unnamed.SoloProfileSource;
import unnamed.SoloRecommendedState;
import unnamed.StateViewModel;

public final class SoloRecommendedViewModel extends StateViewModel {
    public final SoloProfileSource profileFlow;

    public SoloRecommendedViewModel(SoloProfileSource profileFlow, AppSettings settings) {
        super(null);
        this.profileFlow = profileFlow;
        String language = settings.currentLanguage();
        // The state is set before the load launches, so the load starts from this initial value.
        uiState.setState(new SoloRecommendedState(EmptyList.a, language, false));
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, null, new SoloRecommendedViewModel$loadRecommended$1(this, null), 3);
    }
}
