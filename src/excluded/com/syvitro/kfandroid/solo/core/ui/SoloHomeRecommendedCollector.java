/*
 * Restarts the recommended load of SoloHomeViewModel for each non-null Integer it receives. The
 * new coroutine is launched in the view model's scope, and its job is stored in loadJob so the
 * next value can cancel it first.
 */
package com.syvitro.kfandroid.solo.core.ui;

import kotlinx.coroutines.d;

import unnamed.ContinuationRef;
import unnamed.ValueCollector;
import unnamed.CoroutineLauncher;
import unnamed.UnitValue;
import unnamed.ViewModelScopes;

public final class SoloHomeRecommendedCollector implements ValueCollector {
    public final SoloHomeViewModel viewModel;

    public SoloHomeRecommendedCollector(SoloHomeViewModel soloHomeViewModel) {
        this.viewModel = soloHomeViewModel;
    }

    @Override
    public final Object emit(Object obj, ContinuationRef continuation) {
        Integer value = (Integer) obj;
        // A null value leaves any running job alone and starts nothing.
        if (value != null) {
            SoloHomeViewModel soloHomeViewModel = this.viewModel;
            // Cancel the previous load before starting a new one.
            d job = soloHomeViewModel.loadJob;
            if (job != null) {
                job.j(null);
            }
            soloHomeViewModel.loadJob = CoroutineLauncher.launch(ViewModelScopes.scopeOf(soloHomeViewModel), null, null, new SoloHomeViewModel$loadRecommended$1(soloHomeViewModel, null), 3);
        }
        // Every emission, null or not, returns the Unit instance.
        return UnitValue.INSTANCE;
    }
}
