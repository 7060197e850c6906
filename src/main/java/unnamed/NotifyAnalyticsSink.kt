package unnamed

import com.syvitro.kfandroid.core.notification.NotificationManager
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.CoroutineContext

/**
 * Owner of the engine's notify listener: the engine's API notifications go to [notificationManager]
 * on a scope built from [coroutineContext], and its play analytics are posted on [analytics], the
 * event bus the analytics service listens to.
 */
class NotifyAnalyticsSink(
    val analytics: EventBus,
    val coroutineContext: CoroutineContext,
    val notificationManager: NotificationManager,
)
