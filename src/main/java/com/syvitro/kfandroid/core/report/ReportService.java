/*
 * Retrofit interface that posts one multipart part to report/send and suspends until an ApiStatus
 * is returned.
 */
package com.syvitro.kfandroid.core.report;

import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import unnamed.ApiStatus;

public interface ReportService {
    @Multipart
    @POST("report/send")
    Object sendLogFile(@Part MultipartBody.Part part, Continuation<? super ApiStatus> $completion);
}
