/*
 * Detects API error bodies in HTTP responses and turns them into ApiError values. parseApiError
 * peeks at the start of the body for an error status marker. Only when the marker is present does
 * it read the whole body, rebuild the response and decode the text with xmlFormat. The decoded
 * strings are mapped onto the model enums, with defaults for unknown values. Callers must go on
 * with the returned response, because the original body may have been consumed.
 */
package unnamed

import com.syvitro.kfandroid.data.model.base.ApiError
import com.syvitro.kfandroid.data.model.base.Device
import com.syvitro.kfandroid.data.model.base.ErrorActionEnum
import com.syvitro.kfandroid.data.model.base.ErrorDisplayEnum
import com.syvitro.kfandroid.data.model.base.ErrorType
import nl.adaptivity.xmlutil.XmlDeclMode
import nl.adaptivity.xmlutil.serialization.XML
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

internal object ApiErrorParser {
    /**
     * ignoreUnknownChildren lets the decoder skip XML elements that ErrorResponse does not declare
     * instead of failing. The declaration mode and indent only affect encoding.
     */
    val xmlFormat: XML = XML {
        defaultPolicy {
            ignoreUnknownChildren()
        }
        xmlDeclMode = XmlDeclMode.Charset
        indentString = "    "
    }

    /**
     * Parses the given [response] as an API error.
     *
     * @param response The received error [Response].
     * @param withDevices Passed on to [ApiError.AbstractMessage.MissingDevicesMessageType] when the
     * error lists devices.
     *
     * @return A [Pair] with the first value being the [response] parameter with its body
     * rebuilt from the read text. The second value of the pair is the parsed [ApiError],
     * or null if the response is not an API error.
     */
    fun parseApiError(response: Response, withDevices: Boolean): Pair<Response, ApiError?> {
        val sourceBody = response.body ?: return Pair(response, null)
        val source = sourceBody.source()
        // Buffers up to 128 bytes without consuming them. A shorter body just leaves fewer bytes
        // in the buffer.
        source.request(128)
        // Reading a clone leaves the body unread, so the original response can be returned
        // untouched. The marker must appear within the first 128 bytes, in any letter case.
        if (!source.buffer.clone().readString(source.buffer.size.coerceAtMost(128), Charsets.UTF_8).contains("status=\"error\"", ignoreCase = true)) {
            return Pair(response, null)
        }
        val bodyText = sourceBody.string()
        val newResponse = response.newBuilder().body(
            bodyText.toResponseBody(sourceBody.contentType())
        ).build() // The body has been consumed, so rebuild the response with a fresh body

        // An empty body gives a null ApiError. A malformed body makes decodeFromString throw, and
        // the exception leaves this method.
        val parsedObject = if (bodyText.isNotEmpty()) {
            xmlFormat.decodeFromString(ErrorResponse.serializer(), bodyText)
        } else {
            null
        }

        val url = response.request.url
        val errorMessage = parsedObject?.message
        // For example, action "restart" with reason "MISSING_DEVICE" maps to RESTART and
        // MISSING_DEVICE. An action like "retry" becomes FAIL, and any unlisted reason becomes
        // UNKNOWN. Matching is case-sensitive.
        val parsed: ApiError? = parsedObject?.error?.let { error ->
            ApiError(
                ApiError.Error(
                    action = when (error.action) {
                        "restart" -> ErrorActionEnum.RESTART
                        "disconnect" -> ErrorActionEnum.DISCONNECT
                        else -> ErrorActionEnum.FAIL
                    },
                    reason = when (error.reason) {
                        "SERVICE_UNAVAILABLE" -> ErrorType.SERVICE_UNAVAILABLE
                        "NEED_REGISTER" -> ErrorType.NEED_REGISTER
                        "REMOTE_CODE_ALREADY_IN_USE" -> ErrorType.REMOTE_CODE_ALREADY_IN_USE
                        "WRONG_PARAMETER" -> ErrorType.WRONG_PARAMETER
                        "INVALID_SESSION" -> ErrorType.INVALID_SESSION
                        "PASSWORD_REQUIRED" -> ErrorType.PASSWORD_REQUIRED
                        "MISSING_DEVICE" -> ErrorType.MISSING_DEVICE
                        else -> ErrorType.UNKNOWN
                    }
                ),
                ApiError.Message(
                    display = when (errorMessage?.display) {
                        "notify" -> ErrorDisplayEnum.NOTIFY
                        "modal" -> ErrorDisplayEnum.MODAL
                        else -> ErrorDisplayEnum.NONE
                    },
                    content = run {
                        val devices = errorMessage?.devices?.devices
                        // With no devices, both branches build a text message whose text is the
                        // content, or null when there is none.
                        if (devices.isNullOrEmpty()) {
                            when (val content = errorMessage?.content) {
                                null -> ApiError.AbstractMessage.TextMessageType(
                                    text = null
                                )
                                else -> ApiError.AbstractMessage.TextMessageType(
                                    text = content
                                )
                            }
                        } else {
                            // Each listed device is copied into a Device. The request URL's login
                            // and pwd parameters are attached, as empty strings when they are
                            // absent.
                            ApiError.AbstractMessage.MissingDevicesMessageType(
                                ArrayList(devices.map {
                                    Device(
                                        id = it.id,
                                        name = it.name,
                                    )
                                }),
                                withDevices,
                                url.queryParameter("login").orEmpty(),
                                url.queryParameter("pwd").orEmpty()
                            )
                        }
                    }
                )
            )
        }

        return Pair(newResponse, parsed)
    }
}
