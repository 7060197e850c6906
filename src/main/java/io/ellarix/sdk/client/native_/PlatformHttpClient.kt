package io.ellarix.sdk.client.native_

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.MalformedURLException
import java.net.Proxy
import java.net.URL
import java.util.zip.GZIPOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * HTTP client implementation using HttpURLConnection.
 *
 * Automatically detects and uses system proxy configuration via properties:
 * - https.proxyHost and https.proxyPort
 * - falling back to http.proxyHost and http.proxyPort
 */
internal class PlatformHttpClient {

    internal var logger: ((String) -> Unit)? = null

    private fun logBody(body: String?, tag: String, log: (String) -> Unit) {
        when {
            body.isNullOrEmpty() -> log("$tag body: (empty)")
            // Long bodies are cut to their first 1000 characters; the reported size is the
            // character length, e.g. a 5000-character body logs 1000 characters plus "(5000
            // bytes)".
            body.length > 1000 -> log("$tag body: ${body.take(1000)}... (${body.length} bytes)")
            else -> log("$tag body: $body")
        }
    }

    /**
     * Detects if a system proxy is configured via JVM properties.
     *
     * @return Proxy instance if proxy is configured, null otherwise
     */
    private fun detectProxy(): Proxy? {
        // Check for HTTPS proxy first
        val httpsHost = System.getProperty("https.proxyHost")
        val httpsPort = System.getProperty("https.proxyPort")

        // Fallback to HTTP proxy
        val httpHost = httpsHost ?: System.getProperty("http.proxyHost")
        // Each of host and port falls back to its http.* value on its own, so an https host can
        // end up paired with an http port when only one https property is set.
        val httpPort = httpsPort ?: System.getProperty("http.proxyPort")

        return when {
            httpHost != null && httpPort != null -> {
                try {
                    // A non-numeric port disables the proxy entirely instead of failing the
                    // request.
                    val port = httpPort.toInt()
                    Proxy(Proxy.Type.HTTP, InetSocketAddress(httpHost, port))
                } catch (e: NumberFormatException) {
                    // Invalid port number, return null
                    null
                }
            }
            else -> null
        }
    }

    private fun extractHeaders(connection: HttpURLConnection): Map<String, List<String>> {
        // The status line is stored under a null key; it is dropped so the result has only real
        // header names.
        return connection.headerFields
            .filterKeys { it != null } // Filter out null key (status line)
            .mapKeys { it.key!! }
            .mapValues { it.value ?: emptyList() }
    }

    private fun networkUnavailable(): RawHttpResponse {
        return RawHttpResponse(
            statusCode = 0,
            body = null,
            headers = emptyMap()
        )
    }

    private fun readResponseBody(connection: HttpURLConnection): String? {
        // On HTTP error statuses inputStream throws, so the failure is swallowed and errorStream
        // is read instead; null when neither yields bytes.
        return connection.runCatching {
            // Bytes are decoded with the platform default charset, whatever the response declares.
            inputStream?.readBytes()?.let { String(it) }
        }.getOrNull() ?: connection.runCatching {
            errorStream?.readBytes()?.let { String(it) }
        }.getOrNull()
    }

    private fun writeBody(connection: HttpURLConnection, headers: Map<String, String>, body: String) {
        logger?.let { logBody(body, "Request", it) }

        val uncompressed = body.toByteArray()
        val contentType = headers.entries.firstOrNull { it.key.equals("Content-Type", ignoreCase = true) }?.value
        // Multipart bodies and empty bodies are sent as-is; a failed compression also falls back
        // to the raw bytes.
        val skipCompression = contentType?.startsWith("multipart/", ignoreCase = true) == true || uncompressed.isEmpty()

        val compressed = if (skipCompression) null else runCatching {
            val baos = ByteArrayOutputStream(uncompressed.size)
            GZIPOutputStream(baos).use { it.write(uncompressed) }
            baos.toByteArray()
        }.getOrNull()

        // Gzip is used only when it actually shrinks the payload; tiny bodies often grow by the
        // gzip header, so they go out raw and no Content-Encoding header is set.
        val bytes = if (compressed != null && compressed.size < uncompressed.size) {
            // Set before opening the output stream; request properties can no longer change after
            // that.
            connection.setRequestProperty("Content-Encoding", "gzip")
            logger?.invoke("Compressed request body: ${uncompressed.size} -> ${compressed.size} bytes")
            compressed
        } else {
            uncompressed
        }

        connection.outputStream.use { outputStream ->
            outputStream.write(bytes)
        }
    }

    suspend fun execute(
        method: String,
        url: String,
        headers: Map<String, String>,
        body: String?,
        timeout: Int,
    ): RawHttpResponse {
        // Runs the blocking HttpURLConnection calls on the IO dispatcher so the caller's thread is
        // not held.
        return withContext(Dispatchers.IO) {
            logger?.invoke("HTTP Request: $method $url")
            logger?.invoke("Timeout: ${timeout}ms")

            var connection: HttpURLConnection? = null
            return@withContext try {
                // Detect and apply system proxy if configured
                val proxy = detectProxy()
                if (proxy != null) {
                    logger?.invoke("Using proxy: $proxy")
                }

                // Create connection through proxy if detected, otherwise use direct connection
                val urlObj = URL(url)
                connection = if (proxy != null) {
                    urlObj.openConnection(proxy) as HttpURLConnection
                } else {
                    urlObj.openConnection() as HttpURLConnection
                }

                // Configure connection
                connection.requestMethod = method
                // The same value bounds both connecting and each read, so a slow response can take
                // up to about twice the timeout.
                connection.connectTimeout = timeout
                connection.readTimeout = timeout
                connection.doInput = true
                // Output is enabled only when a body exists, so a null body never opens the output
                // stream.
                connection.doOutput = body != null

                // Write headers to connection
                if (headers.isNotEmpty()) {
                    logger?.invoke("Request Headers:")
                    headers.forEach { (key, value) ->
                        logger?.invoke("  $key: $value")
                        // Headers must be set before the body is written, since the request is
                        // committed once the output stream is opened.
                        connection.setRequestProperty(key, value)
                    }
                }

                // Write request body if present
                if (body != null) {
                    writeBody(connection, headers, body)
                }

                // Get response status code
                val statusCode = connection.responseCode
                logger?.invoke("Response Status Code: $statusCode")

                // Handle -1 return value from getResponseCode()
                // HttpURLConnection returns -1 when it cannot retrieve the response code;
                // this is treated as a network unavailable state.
                if (statusCode == -1) {
                    logger?.invoke("Network unavailable: HttpURLConnection returned -1 (connection failed)")
                    return@withContext networkUnavailable()
                }

                // Read response body
                val responseBody = readResponseBody(connection)
                logger?.let { logBody(responseBody, "Response", it) }

                // Convert headers
                val responseHeaders = extractHeaders(connection)
                if (responseHeaders.isNotEmpty()) {
                    logger?.invoke("Response Headers:")
                    responseHeaders.forEach { (key, value) ->
                        logger?.invoke("  $key: ${value.joinToString(", ")}")
                    }
                }

                logger?.invoke("Request completed successfully")
                RawHttpResponse(
                    statusCode = statusCode,
                    body = responseBody,
                    headers = responseHeaders
                )
            } catch (e: MalformedURLException) {
                // Propagate MalformedURLException to the caller
                throw e
            } catch (e: IOException) {
                // All other IOException types represent network unavailability:
                // - ConnectException: Connection refused
                // - UnknownHostException: DNS resolution failed
                // - SocketTimeoutException: Connection/read timeout
                // - NoRouteToHostException: Network unreachable
                // - SSLException: SSL/TLS failure
                logger?.invoke("Network unavailable: $e")
                // Transport failures become status 0 instead of an exception, so callers must
                // check for 0.
                return@withContext networkUnavailable()
            } catch (e: Exception) {
                // Unexpected errors - log and re-throw
                // e.g.,
                // - SecurityException
                // - IllegalArgumentException (other than malformed URL)
                logger?.invoke("ERROR: Request failed - $e")
                // Non-IO failures still run the finally block, so the connection is closed before
                // the exception leaves.
                throw e
            } finally {
                // Always clean up connection
                connection?.disconnect()
            }
        }
    }
}
