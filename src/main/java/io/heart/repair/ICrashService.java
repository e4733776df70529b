/*
 * Retrofit endpoints for the crash log flow: a form POST that sends an upload key with OS,
 * timestamp and model, and a GET that asks whether a crash log is wanted.
 */
package io.heart.repair;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ICrashService {

    @FormUrlEncoded
    @POST("v1/network/diagnose")
    Observable<ResponseBody> diagnose(@Field("sourceid") String sourceId, @Field("os") String os, @Field("ts") String ts, @Field("model") String model);

    @GET("v1/crash/check")
    Observable<CrashResponse> crash();
}
