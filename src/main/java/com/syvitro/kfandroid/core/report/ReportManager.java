/*
 * Uploads a log file as one multipart part named "file" through ReportService, building the part's
 * Content-Disposition header by hand with escaped quoting. The caller suspends until the service
 * returns its ApiStatus.
 */
package com.syvitro.kfandroid.core.report;

import java.io.File;

import kotlin.coroutines.Continuation;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import unnamed.ApiStatus;

public final class ReportManager {
    private final ReportService reportService;

    public ReportManager(ReportService reportService) {
        this.reportService = reportService;
    }

    public final Object sendLogFile(File logFile, Continuation<? super ApiStatus> $completion) {
        MediaType mediaType = null;
        try {
            // MediaType.get throws IllegalArgumentException for input it cannot parse.
            mediaType = MediaType.get("text/plain");
        } catch (IllegalArgumentException e) {
            // An unparsable media type leaves the body without one
        }
        // The body reads from the file itself, so the file must still exist when the request is
        // sent.
        RequestBody fileRequestBody = RequestBody.create(logFile, mediaType);
        StringBuilder sb = new StringBuilder("form-data; name=");
        appendQuotedString(sb, "file");
        String fileName = logFile.getName();
        if (fileName != null) {
            sb.append("; filename=");
            appendQuotedString(sb, fileName);
        }
        // Example: a file named app.log gives form-data; name="file"; filename="app.log".
        String disposition = sb.toString();
        Headers.Builder headersBuilder = new Headers.Builder();
        headersBuilder.add("Content-Disposition", disposition);
        Headers headers = headersBuilder.build();
        // MultipartBody.Part.create rejects part headers that contain Content-Type or
        // Content-Length. Only Content-Disposition is added here, so both checks pass and the
        // upload goes ahead.
        if (headers.get("Content-Type") == null) {
            if (headers.get("Content-Length") == null) {
                // Returns the service call's value directly: either the suspension marker or the
                // ApiStatus.
                return reportService.sendLogFile(MultipartBody.Part.create(headers, fileRequestBody), $completion);
            }
            throw new IllegalArgumentException("Unexpected header: Content-Length");
        }
        throw new IllegalArgumentException("Unexpected header: Content-Type");
    }

    /**
     * Appends the value in double quotes, escaping line breaks and quotes as %0A, %0D and %22,
     * as multipart form-data names are written.
     */
    private static void appendQuotedString(StringBuilder sb, String key) {
        sb.append('"');
        for (int i = 0; i < key.length(); i++) {
            char ch = key.charAt(i);
            if (ch == '\n') {
                sb.append("%0A");
            } else if (ch == '\r') {
                sb.append("%0D");
            } else if (ch == '"') {
                // Example: the key a"b is written as "a%22b".
                sb.append("%22");
            } else {
                sb.append(ch);
            }
        }
        sb.append('"');
    }
}
