/*
 * Keeps three injected dependencies and one coroutine scope on the IO dispatcher, built once in
 * the constructor. Each handleInAppReview call launches a coroutine on that shared scope and
 * passes it this launcher and the given activity, so the review work runs off the caller's thread.
 */
package com.syvitro.kfandroid.review.impl;

import androidx.fragment.app.n;

import unnamed.AppSettings;
import unnamed.CoroutineContext;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScope;
import unnamed.CoroutineScopeFactory;
import unnamed.DefaultDispatchers;
import unnamed.Dispatchers;
import unnamed.QueueStore;
import unnamed.PlayerManager;

public final class InAppReviewLauncher {
    public final PlayerManager reviewSource;
    public final QueueStore reviewApi;
    public final AppSettings reviewConfig;
    public final CoroutineScope scope;

    public InAppReviewLauncher(PlayerManager reviewSource, QueueStore reviewApi, AppSettings reviewConfig) {
        this.reviewSource = reviewSource;
        this.reviewApi = reviewApi;
        this.reviewConfig = reviewConfig;
        CoroutineContext ioDispatcher = DefaultDispatchers.io;
        // The scope is built once and reused by every launch.
        this.scope = CoroutineScopeFactory.create(Dispatchers.io);
    }

    public final void handleInAppReview(n activity) {
        CoroutineLauncher.launch(this.scope,
                null,
                null,
                new InAppReviewManagerPlayImpl$handleInAppReview$1(this,
                        activity,
                        null),
                3);
    }
}
