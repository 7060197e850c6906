/*
 * Relays two engine callbacks to launcher functions, casting the owner object to a different
 * interface for each: NotifyAnalyticsSink for onApi and QueueDependencies for onItemFinish. An
 * owner that lacks either interface fails with ClassCastException only when that callback arrives.
 */
package com.syvitro.kfandroid.player;

import com.syvitro.android_shared.shared_logger.data.CompositeLogger;
import com.syvitro.kfengine.KFENotifyListener;
import com.syvitro.kfengine.KFEPlaybackListener;
import com.syvitro.kfengine.KFESongNotifyPlay;

import java.util.Map;

import unnamed.LogSetup;
import unnamed.LogUtils;
import unnamed.NotifyAnalyticsSink;
import unnamed.QueueDependencies;

public final class PlaybackListenerImpl implements KFENotifyListener, KFEPlaybackListener {
    public final Object owner;

    public PlaybackListenerImpl(Object owner) {
        this.owner = owner;
    }

    public void onApi(String transactionType, Map queryParams, KFESongNotifyPlay songNotifyPlay) {
        transactionType.getClass();
        queryParams.getClass();
        CompositeLogger logger = LogSetup.timberAndReporterLogger;
        // The tag is set on the shared static logger just before logging and stays set until
        // another caller changes it.
        logger.tag = "ENGINE_LIFECYCLE_SCOPE";
        LogUtils.log(logger, "on notify data endpoint:" + transactionType + " queryItems:" + queryParams + ", songNotifyPlay:" + songNotifyPlay);
        NotifyAnalyticsSink notifyAnalyticsSink = (NotifyAnalyticsSink) this.owner;
        EngineLifecycleHandlerOnApiKt.launchNotifyOnApi(notifyAnalyticsSink, transactionType, queryParams, songNotifyPlay);
    }

    public void onItemFinish(int songId) {
        QueueDependencies queueDependencies = (QueueDependencies) this.owner;
        EnginePlaybackHandlerOnItemFinishKt.launchOnItemFinish(queueDependencies);
    }
}
