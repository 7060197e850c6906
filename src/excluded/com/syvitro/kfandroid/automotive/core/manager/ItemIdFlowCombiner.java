/*
 * Builds an n from the incoming s flow, the animation restriction state held by the restrictions
 * manager, and a newly made transform object; nothing is stored between calls.
 */
package com.syvitro.kfandroid.automotive.core.manager;

import kotlinx.coroutines.flow.n;
import kotlinx.coroutines.flow.s;

import unnamed.AnimationRestrictionState;
import unnamed.DefaultUxRestrictionsManager;
import unnamed.UxRestrictionsManager;

public abstract class ItemIdFlowCombiner {
    /**
     * Combines the given flow with the animation restriction state of the restrictions manager.
     */
    public static final n combineItemIdWithAnimationRestriction(s flow, UxRestrictionsManager restrictionsManager) {
        // The cast throws ClassCastException for any UxRestrictionsManager that is not a
        // DefaultUxRestrictionsManager.
        AnimationRestrictionState animationRestriction =
                ((DefaultUxRestrictionsManager) restrictionsManager).animationRestriction;
        UXRestrictionsManagerKt$combineItemIdWithAnimationRestriction$1 transform =
                new UXRestrictionsManagerKt$combineItemIdWithAnimationRestriction$1(3, null);
        return new n(flow, animationRestriction, transform);
    }
}
