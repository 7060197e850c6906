package com.syvitro.kfandroid.core.report;

import java.io.File;

import unnamed.ApiStatus;
import unnamed.Continuation;
import unnamed.FileRequestBody;
import unnamed.Headers;
import unnamed.HeadersBuilder;
import unnamed.MediaType;
import unnamed.MediaTypeParser;
import unnamed.Preconditions;
import unnamed.StringFormatter;
import unnamed.StringUtils;
import unnamed.ViewHolderPair;

public final class ReportManager {
    private final ReportService reportService;

    public ReportManager(ReportService reportService) {
        this.reportService = reportService;
    }

    /**
     * Builds one multipart part named "file" holding the log file as text/plain and sends it to
     * the report endpoint.
     */
    public final Object sendLogFile(File logFile, Continuation<? super ApiStatus> $completion) {
        MediaType mediaType = null;
        try {
            mediaType = MediaTypeParser.parse("text/plain");
        } catch (IllegalArgumentException e) {
            // An unparsable media type leaves the body without one
        }
        FileRequestBody fileRequestBody = new FileRequestBody(mediaType, logFile);
        // Produces e.g. form-data; name="file"; filename="app.log", with both names quoted.
        StringBuilder sb = StringUtils.newBuilder("form-data; name=");
        StringFormatter.appendQuotedString(sb, "file");
        String fileName = logFile.getName();
        if (fileName != null) {
            sb.append("; filename=");
            StringFormatter.appendQuotedString(sb, fileName);
        }
        String disposition = sb.toString();
        HeadersBuilder headersBuilder = new HeadersBuilder(1);
        headersBuilder.addHeader("Content-Disposition", disposition);
        Headers headers = headersBuilder.build();
        // A part may not set Content-Type or Content-Length in its own headers since the body
        // supplies them; either one is rejected.
        if (headers.get("Content-Type") == null) {
            if (headers.get("Content-Length") == null) {
                return reportService.sendLogFile(new ViewHolderPair(headers, fileRequestBody), $completion);
            }
            Preconditions.illegalArgument("Unexpected header: Content-Length");
            return null;
        }
        Preconditions.illegalArgument("Unexpected header: Content-Type");
        return null;
    }

}
