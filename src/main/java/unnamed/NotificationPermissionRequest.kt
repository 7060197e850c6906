package unnamed

import com.syvitro.kfandroid.core.notification.RequestNotificationPermissionOrigin

/**
 * Event sent through EventEmitter to have the screen ask for the notification permission, for
 * example before offline downloads start.
 */
data class NotificationPermissionRequest(val origin: RequestNotificationPermissionOrigin)
