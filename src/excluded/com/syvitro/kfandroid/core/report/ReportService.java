package com.syvitro.kfandroid.core.report;

import unnamed.ApiRoute;
import unnamed.ApiStatus;
import unnamed.Continuation;
import unnamed.MultipartRequest;
import unnamed.PartValue;
import unnamed.ViewHolderPair;

/**
 * Multipart upload to report/send; the pair supplies the part headers and body.
 */
public interface ReportService {
    @MultipartRequest
    @ApiRoute("report/send")
    Object sendLogFile(@PartValue ViewHolderPair part, Continuation<? super ApiStatus> $completion);
}
