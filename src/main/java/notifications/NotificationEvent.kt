package notifications

/**
 * A short notice posted on the event bus and shown as a toast; the toast text comes from [type]
 * when it is set, else [message] is shown as is.
 */
class NotificationEvent(val message: String, val type: NotificationType? = null)
