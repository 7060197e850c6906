/*
 * Routes incoming event messages by their type case. Notification events are only logged by
 * display kind, then return early. Every other event goes to the adapter registered for its type
 * case. The adapter parses the payload and turns it into an enum key, and that key picks a
 * KcsEventHandler from the adapter's codec, whose state is then set to the parsed value. A type
 * case with no adapter throws NotSupportedException, and a key with no codec entry throws
 * IllegalStateException.
 */
package com.syvitro.kfandroid.remote.kcs.handler.message

import com.syvitro.kcs.`Main$Message`
import com.syvitro.kcs.models.`NotificationOuterClass$Notification`
import com.syvitro.kfandroid.remote.kcs.models.NotSupportedException
import timber.log.Timber
import unnamed.MessageEventAdapter
import unnamed.KcsEventHandler

// --- Event Handlers ---
class EventMessageHandlerRegistry(
    messageEventAdapters: ArrayList<MessageEventAdapter>,
) {

    /**
     * associateBy keeps the last adapter when two report the same type case, so an earlier
     * duplicate is never reached.
     */
    private val handlers: Map<`Main$Message`.Event.TypeCase, MessageEventAdapter> = messageEventAdapters.associateBy { it.getEventTypeCase() }

    suspend fun handleEvent(event: `Main$Message`.Event) {
        if(event.typeCase == `Main$Message`.Event.TypeCase.NOTIFICATION) {
            val notification = event.notification
            when(notification.display) {
                `NotificationOuterClass$Notification`.Display.ALERT -> {
                    Timber.tag("REMOTE_NOTIFICATION").d("Event Received : ALERT (${notification})")
                    val message = notification.message

                }
                `NotificationOuterClass$Notification`.Display.TOAST -> {
                    Timber.tag("REMOTE_NOTIFICATION").d("Event Received : TOAST (${notification})")
                    val message = notification.message
                }
                // A null display lands here too, so it is logged as UNKNOWN instead of failing the
                // when.
                `NotificationOuterClass$Notification`.Display.UNRECOGNIZED,
                `NotificationOuterClass$Notification`.Display.UNKNOWN, null -> {
                    Timber.tag("REMOTE_NOTIFICATION").d("Event Received : UNKNOWN")
                }
            }
            return
        }
        // Notifications never get here because of the return above, so this lookup only sees other
        // type cases.
        val adapter = handlers[event.typeCase] ?: throw NotSupportedException(null, null)
        // Parse the event payload
        // We use the adapter to do the "messy" casting
        val parsedEventType = adapter.parseEvent(event)

        // Get Enum key from parsed data
        val enumKey = adapter.toEnumValue(parsedEventType)

        // Use the codec to invoke
        val codec = adapter.codec
        val handler = codec[enumKey]

        // The cast throws ClassCastException if the codec entry is not a KcsEventHandler.
        if (handler != null) {
            (handler as KcsEventHandler).setState(parsedEventType)
        } else {
            throw IllegalStateException("Unsupported event type: $enumKey")
        }
    }
}
