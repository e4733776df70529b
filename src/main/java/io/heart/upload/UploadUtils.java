/*
 * Uploads local files through OkHttp and exposes each upload as an RxJava stream, driven by a
 * Parameter obtained from UpLoadConfig. Every upload method flatMaps the Parameter stream into an
 * Observable.create block. That block builds a multipart POST, enqueues it on the shared OkHttp
 * client and turns the asynchronous callback into a single onNext or onError on the emitter. The
 * signed variants build an rt/sign pair with getSign and md5 and send a c= cookie, while
 * uploadFile sends token and device headers instead. The Single wrappers collect these streams so
 * callers get back their own UploadModel, or a list of them, once the upload completes.
 */
package io.heart.upload;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.socks.library.KLog;

import io.heart.config.http.header.CookieIntercepter;
import io.heart.upload.func.OnRequestProgressListener;
import io.heart.upload.func.ProgressRequestBody;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * All members are static, and the Gson instance below is the only state they share; every response
 * callback uses it to parse the server's JSON body.
 */
@SuppressWarnings("ResultOfMethodCallIgnored")
public class UploadUtils {
    /**
     * Shared by the OkHttp callbacks, which can run on different worker threads at the same time;
     * a Gson instance can be reused across threads. Because the field is public and not final, any
     * caller can replace it, and every later response parse then uses the replacement.
     */
    public static Gson mGson = new Gson();

    /**
     * Every upload entry point calls this again instead of sharing one stream, so each upload
     * subscribes to the Parameter source on its own. That source supplies the token, cookie value,
     * user id and target URLs.
     */
    public static Observable<Parameter> getParameter() {
        return UpLoadConfig.getParameter();
    }

    /**
     * Builds the request signature as the lower-case hex MD5 of "android" + uid + rt without its
     * first two characters + a fixed suffix. A null uid is concatenated as the text "null". If rt
     * is null or shorter than two characters, the dereference or substring throws, the catch logs
     * it, and the empty string is returned and passed on unchanged as the sign query parameter.
     */
    public static String getSign(String rt,String uid) {

        String sign = "";
        try {
            // Example: rt "1234567890" with uid "u1" hashes "androidu1" + "34567890" followed by
            // the suffix.
            sign = md5("android" + uid + rt.substring(2, rt.length()) + "SIGN_SALT_PLACEHOLDER").toLowerCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sign;

    }

    /**
     * Returns the MD5 of the string's bytes, encoded in the platform default charset, as 32
     * lower-case hex characters. It returns "" for null or empty input, and also when the MD5
     * algorithm is unavailable.
     */
    public static String md5(String string) {

        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest md5 = null;

        try {
            md5 = MessageDigest.getInstance("MD5");

            // The digest is always 16 bytes, and the loop below turns each byte into exactly two
            // hex characters.
            byte[] bytes = md5.digest(string.getBytes());

            String result = "";

            for (byte b : bytes) {

                // Masking with 0xff maps the signed byte to 0..255, so byte -1 becomes "ff"
                // instead of the sign-extended "ffffffff".
                String temp = Integer.toHexString(b & 0xff);

                // Pads single-digit values so every byte takes two characters: 0x0a gives "a",
                // which is padded to "0a". Without padding the output would be shorter and no
                // longer aligned per byte.
                if (temp.length() == 1) {

                    temp = "0" + temp;

                }

                result += temp;

            }

            return result;

        } catch (NoSuchAlgorithmException e) {

            e.printStackTrace();

        }

        // Reached only when MD5 is unavailable; callers then get the same empty result as for
        // empty input.
        return "";

    }


    /**
     * Collects every uploaded model into a new ArrayList, which is emitted once the whole stream
     * completes. List order follows upload completion, not input order, because the underlying
     * stream uses flatMap. A single failed upload fails the Single and the partial list is lost.
     * An empty input list yields an empty list once the parameter stream completes.
     */
    public static Single<List<UploadModel>> multiFileSingle(List<UploadModel> uploadModels) {
        return multiFileObserver(uploadModels).collect(ArrayList::new, (list , item ) -> {
            list.add(item);
        });
    }



    /**
     * For each emitted Parameter, concatMap replays all models in input order, then flatMap starts
     * an uploadFile for each one. The emitted Parameter is only a trigger: each upload calls
     * getParameter() again for its own values. flatMap runs the uploads concurrently and merges
     * results as they finish, so with files A and B, B may arrive first.
     */
    public static Observable<UploadModel> multiFileObserver(List<UploadModel> uploadModels) {
        return getParameter().concatMap(parameter -> {
            return Observable.fromIterable(uploadModels);
        }).flatMap(uploadModel -> {
            // Uses uploadFile, the header-authenticated variant, not the signed-query variants.
            return uploadFile(getParameter(),uploadModel);
        });
    }

    /**
     * collect starts from the caller's own uploadModel and ignores each emission, so the Single
     * succeeds with that same instance once the chat upload completes. By then uploadChatFile has
     * stored the server's key on it. An upload error fails the Single instead.
     */
    public static Single<UploadModel> singleChatSingle(UploadModel uploadModel) {
        return singleChatFile(uploadModel).collect(() -> uploadModel, (model, model2) -> { });
    }

    /**
     * Chat uploads target the Parameter.CHAT URL with operation fixed to chat; see uploadChatFile.
     */
    public static Observable<UploadModel> singleChatFile(UploadModel uploadModel) {
        return uploadChatFile(getParameter(),uploadModel);
    }

    /**
     * Same collect pattern as singleChatSingle: succeeds with the passed model, now carrying the
     * upload key set by uploadDiagnoseFile, or fails with the upload's error.
     */
    public static Single<UploadModel> singleDiagnoseSingle(UploadModel uploadModel) {
        return singleDiagnoseFile(uploadModel).collect(() -> uploadModel, (model, model2) -> { });
    }

    /**
     * 上传诊断时用到
     * */
    public static Observable<UploadModel> singleDiagnoseFile(UploadModel uploadModel) {
        // Uses the NORMAL URL but, unlike uploadFile, signs the query and reads an upload key from
        // the response.
        return uploadDiagnoseFile(getParameter(),uploadModel);
    }

    /**
     * Succeeds with the passed model itself, which uploadFile leaves unchanged, once the upload
     * completes without error.
     */
    public static Single<UploadModel> singleFileSingle(UploadModel uploadModel) {
        return singleFile(uploadModel).collect(() -> uploadModel, (model, model2) -> { });
    }

    /**
     * The request format differs from singleFileWithProgress. This one sends token and device
     * headers and puts userId in the form, while the progress variant signs the URL and sends a
     * cookie.
     */
    public static Observable<UploadModel> singleFile(UploadModel uploadModel) {
        return uploadFile(getParameter(),uploadModel);
    }

    /**
     * Progress goes to listener while the request body is written; listener may be null, in which
     * case only the result is delivered.
     */
    public static Observable<UploadModel> singleFileWithProgress(UploadModel uploadModel, OnRequestProgressListener listener) {
        return uploadFileWithProgress(getParameter(),uploadModel, listener);
    }

    /**
     * Uploads a crash file to the NORMAL URL with a signed query, signing with the literal user id
     * "crash" instead of the Parameter's uid. The model is emitted unchanged when the server
     * answers with resultCode 0, and every other outcome ends in onError.
     */
    public static Observable<UploadModel> uploadCrashFile(Observable<Parameter> parameter, UploadModel uploadModel) {
        return parameter.flatMap(new Function<Parameter, ObservableSource<UploadModel>>() {
            @Override
            public ObservableSource<UploadModel> apply(final Parameter parameter) throws Exception {
                // Emits the model as it is with no network call, so a null Parameter looks like
                // success to subscribers.
                if (parameter == null) {
                    return Observable.just(uploadModel);
                }
                // Observable.create defers the request until subscription. Any exception thrown
                // while building it, such as from a null local path or an unparsable URL, is
                // delivered to the subscriber as onError.
                return Observable.create(new ObservableOnSubscribe<UploadModel>() {
                    @Override
                    public void subscribe(final ObservableEmitter<UploadModel> emitter) throws Exception {
                        // The token t travels only as a query parameter here, not as a header as
                        // in uploadFile.
                        String t = parameter.getT();
                        String c = parameter.getC();
                        // The Parameter's c value becomes the Cookie header c=<value>;
                        // String.format renders a null c as "c=null".
                        String cookie = String.format("c=%s", c);
                        // Seconds since the epoch as decimal text: 1234567890123 ms gives
                        // "1234567890". This one rt string feeds both the sign and the rt query
                        // parameter, because sign is derived from it.
                        final String rt = String.valueOf(System.currentTimeMillis() / 1000L);
                        String sign = getSign(rt, "crash");
                        File file = new File(uploadModel.getLocalPath());
                        // OkHttp reads the file only when it writes the body, so a missing or
                        // unreadable file shows up later as a failed call, not here.
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        // Query parameters are appended in this order, followed by the model's
                        // extra map entries. addQueryParameter appends rather than replaces, so a
                        // map key such as "t" produces a second t parameter.
                        HttpUrl.Builder builder = HttpUrl.parse(parameter.getUrl(Parameter.NORMAL)).newBuilder();
                        builder.addQueryParameter("t", t);
                        builder.addQueryParameter("_caller", "android");
                        builder.addQueryParameter("rt", rt);
                        builder.addQueryParameter("sign", sign);
                        builder.addQueryParameter("file_name", file.getName());
                        builder.addQueryParameter("operation", uploadModel.getOperation());
                        // The extra parameters are optional: a null or empty map adds nothing.
                        if (uploadModel.getMap() != null && !uploadModel.getMap().isEmpty()) {
                            Map<String, String> parameters = uploadModel.getMap();
                            for (Map.Entry<String, String> entry : parameters.entrySet()) {
                                builder.addQueryParameter(entry.getKey(), entry.getValue());
                            }
                        }
                        // A single form part named file carries the file under its own name.
                        RequestBody body = new MultipartBody.Builder()
                                .setType(MultipartBody.FORM)
                                .addFormDataPart("file", file.getName(), requestFile)
                                .build();
                        Request request = new Request.Builder()
                                .addHeader("Cookie", cookie)
                                .url(builder.build())
                                .post(body)
                                .build();
                        // enqueue returns immediately, and the callbacks run later on an OkHttp
                        // worker thread. Subscribers therefore receive the result on that thread
                        // unless they switch threads.
                        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                // Nothing is emitted once the subscriber has disposed; the network
                                // error is then dropped.
                                if (emitter != null && !emitter.isDisposed()) {
                                    emitter.onError(e);
                                    emitter.onComplete();
                                }
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                // Outcome rules: a status that is neither successful nor a
                                // redirect becomes an error carrying the server's message. A
                                // successful or redirect status with resultCode 0 emits the model.
                                // Everything else is an error.
                                if (emitter != null && !emitter.isDisposed()) {
                                    if (response != null && response.body() != null) {
                                        // string() reads the whole body into memory and closes it,
                                        // so this path needs no separate close.
                                        String res = response.body().string();
                                        // A redirect status is handled by the success branch, not
                                        // treated as an HTTP error.
                                        if (!response.isSuccessful() && !response.isRedirect()) {
                                            if (TextUtils.isEmpty(res)) {
                                                emitter.onError(new UploadException("Response 0 Length"));
                                                emitter.onComplete();
                                            } else {
                                                try {
                                                    // On an HTTP error the server's JSON msg becomes the
                                                    // exception message. A body that Gson maps to null,
                                                    // such as an empty JSON document, yields the fixed
                                                    // File Url Error text.
                                                    BaseUploadResponse baseResponse = mGson.fromJson(res, BaseUploadResponse.class);
                                                    if (baseResponse != null) {
                                                        emitter.onError(new UploadException(baseResponse.getMsg()));
                                                    } else {
                                                        emitter.onError(new UploadException("File Url Error"));
                                                    }
                                                    emitter.onComplete();
                                                } catch (Exception e) {
                                                    // Any parse failure, for example a non-JSON error
                                                    // page, is reported with a generic message instead
                                                    // of the raw body.
                                                    emitter.onError(new UploadException("Response Parser Error"));
                                                    emitter.onComplete();
                                                }
                                            }
                                        } else {
                                            if (TextUtils.isEmpty(res)) {
                                                emitter.onError(new UploadException("response 0 length"));
                                                emitter.onComplete();
                                            } else {
                                                BaseUploadResponse baseResponse;
                                                // Parsed inside its own try so a malformed success
                                                // body ends the stream with an error; the return
                                                // stops any further handling.
                                                try {
                                                    baseResponse = mGson.fromJson(res, BaseUploadResponse.class);
                                                } catch (Exception e) {
                                                    emitter.onError(new UploadException("Response Parser Error"));
                                                    emitter.onComplete();
                                                    return;
                                                }
                                                if (baseResponse != null) {
                                                    // resultCode 0 is the only success signal on this
                                                    // path, and nothing from the response is copied onto
                                                    // the model.
                                                    if (baseResponse.getResultCode() == 0) {
                                                        emitter.onNext(uploadModel);
                                                        emitter.onComplete();
                                                    } else {
                                                        emitter.onError(new UploadException(baseResponse.getMsg()));
                                                        emitter.onComplete();
                                                    }
                                                } else {
                                                    emitter.onError(new UploadException("File Url Error"));
                                                    emitter.onComplete();
                                                }
                                            }
                                        }
                                    } else {
                                        // A response without a body is reported as IOException,
                                        // not UploadException, so callers that tell the two apart
                                        // see it as a transport failure.
                                        emitter.onError(new IOException("Response 0 Length"));
                                        emitter.onComplete();
                                    }
                                } else if (response != null) {
                                    // When the subscriber has gone, the unread response is closed
                                    // to release its connection.
                                    response.close();
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Uploads to the NORMAL URL and authenticates with headers instead of a signed query. It sends
     * the token only when non-empty, plus device and app details, and udid set to the Parameter's
     * uid, which also goes in the userId form field. No query parameters, cookie, operation or
     * model map entries are sent. Success needs a successful or redirect status with resultCode 0,
     * and the model is emitted unchanged.
     */
    public static Observable<UploadModel> uploadFile(Observable<Parameter> parameter, final UploadModel uploadModel) {
        return parameter.flatMap(parameter1 -> {
            // A null Parameter emits the model without uploading.
            if (parameter1 == null) {
                return Observable.just(uploadModel);
            }
            return Observable.create(new ObservableOnSubscribe<UploadModel>() {
                @Override
                public void subscribe(final ObservableEmitter<UploadModel> emitter) throws Exception {
                    String t = parameter1.getT();
                    String uid = parameter1.getUid();
                    String appVersion = parameter1.getAppVersion();
                    File file = new File(uploadModel.getLocalPath());
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // The URL is used exactly as configured; nothing is appended to it.
                    HttpUrl.Builder builder = HttpUrl.parse(parameter1.getUrl(Parameter.NORMAL)).newBuilder();
                    // Two form parts: the file under its own name, and userId holding the
                    // Parameter's uid.
                    RequestBody body = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("file", file.getName(), requestFile)
                            .addFormDataPart("userId", uid)
                            .build();

                    Request.Builder request = new Request.Builder();
                    // The token header is left out for a null or empty token; every other header
                    // below is added whatever its value.
                    if (!TextUtils.isEmpty(t)) {
                        request.addHeader("token", t);
                    }
                    // Model and manufacturer strings pass through toHeaderValue before becoming
                    // header values; the OS release and app version are added as they are.
                    request.addHeader("device_platform", "android")
                            .addHeader("udid", uid).addHeader("device_type", CookieIntercepter.AddCookiesInterceptor.toHeaderValue(Build.MODEL))
                            .addHeader("device_brand", CookieIntercepter.AddCookiesInterceptor.toHeaderValue(Build.MANUFACTURER))
                            .addHeader("os_version", Build.VERSION.RELEASE)
                            .addHeader("app_version", appVersion);
                    Request build = request.url(builder.build())
                                .post(body)
                                .build();
                    // Same asynchronous callback pattern as uploadCrashFile, with results
                    // delivered on the OkHttp worker thread.
                    OkHttpUtils.getInstance().getOkHttpClient().newCall(build).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            if (emitter != null && !emitter.isDisposed()) {
                                emitter.onError(e);
                                emitter.onComplete();
                            }
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            if (emitter != null && !emitter.isDisposed()) {
                                if (response != null && response.body() != null) {
                                    String res = response.body().string();
                                    // Logs the full raw response body at error level for every
                                    // response that reaches this branch.
                                    KLog.e("UploadUtils","上传图片接口返回------"+res);
                                    // The branches below follow the same rules as uploadCrashFile:
                                    // an HTTP failure carries the server msg, and success requires
                                    // resultCode 0.
                                    if (!response.isSuccessful() && !response.isRedirect()) {
                                        if (TextUtils.isEmpty(res)) {
                                            emitter.onError(new UploadException("Response 0 Length"));
                                            emitter.onComplete();
                                        } else {
                                            try {
                                                BaseUploadResponse baseResponse = mGson.fromJson(res, BaseUploadResponse.class);
                                                if (baseResponse != null) {
                                                    emitter.onError(new UploadException(baseResponse.getMsg()));
                                                } else {
                                                    emitter.onError(new UploadException("File Url Error"));
                                                }
                                                emitter.onComplete();
                                            } catch (Exception e) {
                                                emitter.onError(new UploadException("Response Parser Error"));
                                                emitter.onComplete();
                                            }
                                        }
                                    } else {
                                        if (TextUtils.isEmpty(res)) {
                                            emitter.onError(new UploadException("response 0 length"));
                                            emitter.onComplete();
                                        } else {
                                            BaseUploadResponse baseResponse;
                                            try {
                                                baseResponse = mGson.fromJson(res, BaseUploadResponse.class);
                                            } catch (Exception e) {
                                                emitter.onError(new UploadException("Response Parser Error"));
                                                emitter.onComplete();
                                                return;
                                            }
                                            if (baseResponse != null) {
                                                // Success leaves the model untouched, so callers
                                                // keep their local path and any fields they already
                                                // set.
                                                if (baseResponse.getResultCode() == 0) {
                                                    emitter.onNext(uploadModel);
                                                    emitter.onComplete();
                                                } else {
                                                    emitter.onError(new UploadException(baseResponse.getMsg()));
                                                    emitter.onComplete();
                                                }
                                            } else {
                                                emitter.onError(new UploadException("File Url Error"));
                                                emitter.onComplete();
                                            }
                                        }
                                    }
                                } else {
                                    emitter.onError(new IOException("Response 0 Length"));
                                    emitter.onComplete();
                                }
                            } else if (response != null) {
                                response.close();
                            }
                        }
                    });
                }
            });
        });
    }

    /**
     * A signed-query upload like uploadCrashFile, but signed with the Parameter's uid and judged
     * differently. Success requires a non-empty data field in the response, which is stored on the
     * model as its upload key before the model is emitted. resultCode is not checked on this path.
     * Errors fall back to File Token Error when the body maps to null.
     */
    public static Observable<UploadModel> uploadDiagnoseFile(Observable<Parameter> parameter, UploadModel uploadModel) {
        return parameter.flatMap(new Function<Parameter, ObservableSource<UploadModel>>() {
            @Override
            public ObservableSource<UploadModel> apply(final Parameter parameter) throws Exception {
                if (parameter == null) {
                    return Observable.just(uploadModel);
                }
                return Observable.create(new ObservableOnSubscribe<UploadModel>() {
                    @Override
                    public void subscribe(final ObservableEmitter<UploadModel> emitter) throws Exception {
                        String t = parameter.getT();
                        String c = parameter.getC();
                        String cookie = String.format("c=%s", c);
                        String uid = parameter.getUid();
                        final String rt = String.valueOf(System.currentTimeMillis() / 1000L);
                        // Signed with the real user id, so a given rt and uid always produce the
                        // same sign.
                        String sign = getSign(rt,uid);
                        File file = new File(uploadModel.getLocalPath());
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        HttpUrl.Builder builder = HttpUrl.parse(parameter.getUrl(Parameter.NORMAL)).newBuilder();
                        builder.addQueryParameter("t", t);
                        builder.addQueryParameter("_caller", "android");
                        builder.addQueryParameter("rt", rt);
                        builder.addQueryParameter("sign", sign);
                        builder.addQueryParameter("file_name", file.getName());
                        // The operation comes from the model here; the chat variant fixes it to
                        // chat instead.
                        builder.addQueryParameter("operation", uploadModel.getOperation());
                        if (uploadModel.getMap() != null && !uploadModel.getMap().isEmpty()) {
                            Map<String, String> parameters = uploadModel.getMap();
                            for (Map.Entry<String, String> entry : parameters.entrySet()) {
                                builder.addQueryParameter(entry.getKey(), entry.getValue());
                            }
                        }
                        RequestBody body = new MultipartBody.Builder()
                                .setType(MultipartBody.FORM)
                                .addFormDataPart("file", file.getName(), requestFile)
                                .build();
                        Request request = new Request.Builder()
                                .addHeader("Cookie", cookie)
                                .url(builder.build())
                                .post(body)
                                .build();
                        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                if (emitter != null && !emitter.isDisposed()) {
                                    emitter.onError(e);
                                    emitter.onComplete();
                                }
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                if (emitter != null && !emitter.isDisposed()) {
                                    if (response != null && response.body() != null) {
                                        String res = response.body().string();
                                        if (!response.isSuccessful() && !response.isRedirect()) {
                                            if (TextUtils.isEmpty(res)) {
                                                emitter.onError(new UploadException("Response 0 Length"));
                                                emitter.onComplete();
                                            } else {
                                                try {
                                                    BaseUploadResponse baseResponse = mGson.fromJson(res, BaseUploadResponse.class);
                                                    if (baseResponse != null) {
                                                        emitter.onError(new UploadException(baseResponse.getMsg()));
                                                        emitter.onComplete();
                                                    } else {
                                                        emitter.onError(new UploadException("File Token Error"));
                                                        emitter.onComplete();
                                                    }
                                                } catch (Exception e) {
                                                    emitter.onError(new UploadException("Response Parser Error"));
                                                    emitter.onComplete();
                                                }
                                            }
                                        } else {
                                            if (TextUtils.isEmpty(res)) {
                                                emitter.onError(new UploadException("response 0 length"));
                                                emitter.onComplete();
                                            } else {
                                                BaseUploadResponse baseResponse;
                                                try {
                                                    baseResponse = mGson.fromJson(res, BaseUploadResponse.class);
                                                } catch (Exception e) {
                                                    emitter.onError(new UploadException("Response Parser Error"));
                                                    emitter.onComplete();
                                                    return;
                                                }
                                                if (baseResponse != null) {
                                                    // The body is parsed a second time as
                                                    // UploadChatResponse only to read its data field.
                                                    UploadChatResponse uploadChatResponse = mGson.fromJson(res, UploadChatResponse.class);
                                                    // Example: a body with data "k1" sets the upload key
                                                    // to "k1" and emits the model. If data is missing or
                                                    // "", the upload fails with the server msg even
                                                    // though the HTTP call succeeded.
                                                    if (uploadChatResponse != null && !TextUtils.isEmpty(uploadChatResponse.getData())) {
                                                        // Mutates the caller's own model, which is how
                                                        // singleDiagnoseSingle can return that same instance
                                                        // carrying the key.
                                                        uploadModel.setUploadKey(uploadChatResponse.getData());
                                                        emitter.onNext(uploadModel);
                                                    } else {
                                                        emitter.onError(new UploadException(baseResponse.getMsg()));
                                                    }
                                                    // After onError the emitter has already terminated,
                                                    // so this completion only takes effect on the
                                                    // success branch.
                                                    emitter.onComplete();
                                                } else {
                                                    emitter.onError(new UploadException("File Token Error"));
                                                    emitter.onComplete();
                                                }
                                            }
                                        }
                                    } else {
                                        emitter.onError(new IOException("Response 0 Length"));
                                        emitter.onComplete();
                                    }
                                } else if (response != null) {
                                    response.close();
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Same request and response handling as uploadDiagnoseFile, except for the target. The URL
     * comes from Parameter.CHAT and operation is always chat, so the model's own operation is
     * ignored. On success the model gains the returned data as its upload key.
     */
    public static Observable<UploadModel> uploadChatFile(Observable<Parameter> parameter, UploadModel uploadModel) {
        return parameter.flatMap(new Function<Parameter, ObservableSource<UploadModel>>() {
            @Override
            public ObservableSource<UploadModel> apply(final Parameter parameter) throws Exception {
                if (parameter == null) {
                    return Observable.just(uploadModel);
                }
                return Observable.create(new ObservableOnSubscribe<UploadModel>() {
                    @Override
                    public void subscribe(final ObservableEmitter<UploadModel> emitter) throws Exception {
                        String t = parameter.getT();
                        String c = parameter.getC();
                        String cookie = String.format("c=%s", c);
                        String uid = parameter.getUid();
                        final String rt = String.valueOf(System.currentTimeMillis() / 1000L);
                        String sign = getSign(rt,uid);
                        File file = new File(uploadModel.getLocalPath());
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        // The CHAT URL key selects a different endpoint from every other upload
                        // method here.
                        HttpUrl.Builder builder = HttpUrl.parse(parameter.getUrl(Parameter.CHAT)).newBuilder();
                        builder.addQueryParameter("t", t);
                        builder.addQueryParameter("_caller", "android");
                        builder.addQueryParameter("rt", rt);
                        builder.addQueryParameter("sign", sign);
                        builder.addQueryParameter("file_name", file.getName());
                        // Fixed value; a map entry named operation adds a second operation
                        // parameter rather than replacing this one.
                        builder.addQueryParameter("operation", "chat");
                        if (uploadModel.getMap() != null && !uploadModel.getMap().isEmpty()) {
                            Map<String, String> parameters = uploadModel.getMap();
                            for (Map.Entry<String, String> entry : parameters.entrySet()) {
                                builder.addQueryParameter(entry.getKey(), entry.getValue());
                            }
                        }
                        RequestBody body = new MultipartBody.Builder()
                                .setType(MultipartBody.FORM)
                                .addFormDataPart("file", file.getName(), requestFile)
                                .build();
                        Request request = new Request.Builder()
                                .addHeader("Cookie", cookie)
                                .url(builder.build())
                                .post(body)
                                .build();
                        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                if (emitter != null && !emitter.isDisposed()) {
                                    emitter.onError(e);
                                    emitter.onComplete();
                                }
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                if (emitter != null && !emitter.isDisposed()) {
                                    if (response != null && response.body() != null) {
                                        String res = response.body().string();
                                        if (!response.isSuccessful() && !response.isRedirect()) {
                                            if (TextUtils.isEmpty(res)) {
                                                emitter.onError(new UploadException("Response 0 Length"));
                                                emitter.onComplete();
                                            } else {
                                                try {
                                                    BaseUploadResponse baseResponse = mGson.fromJson(res, BaseUploadResponse.class);
                                                    if (baseResponse != null) {
                                                        emitter.onError(new UploadException(baseResponse.getMsg()));
                                                        emitter.onComplete();
                                                    } else {
                                                        emitter.onError(new UploadException("File Token Error"));
                                                        emitter.onComplete();
                                                    }
                                                } catch (Exception e) {
                                                    emitter.onError(new UploadException("Response Parser Error"));
                                                    emitter.onComplete();
                                                }
                                            }
                                        } else {
                                            if (TextUtils.isEmpty(res)) {
                                                emitter.onError(new UploadException("response 0 length"));
                                                emitter.onComplete();
                                            } else {
                                                BaseUploadResponse baseResponse;
                                                try {
                                                    baseResponse = mGson.fromJson(res, BaseUploadResponse.class);
                                                } catch (Exception e) {
                                                    emitter.onError(new UploadException("Response Parser Error"));
                                                    emitter.onComplete();
                                                    return;
                                                }
                                                if (baseResponse != null) {
                                                    UploadChatResponse uploadChatResponse = mGson.fromJson(res, UploadChatResponse.class);
                                                    if (uploadChatResponse != null && !TextUtils.isEmpty(uploadChatResponse.getData())) {
                                                        // The key is set before onNext, so subscribers
                                                        // reading the model inside onNext already see it.
                                                        uploadModel.setUploadKey(uploadChatResponse.getData());
                                                        emitter.onNext(uploadModel);
                                                    } else {
                                                        emitter.onError(new UploadException(baseResponse.getMsg()));
                                                    }
                                                    emitter.onComplete();
                                                } else {
                                                    emitter.onError(new UploadException("File Token Error"));
                                                    emitter.onComplete();
                                                }
                                            }
                                        }
                                    } else {
                                        emitter.onError(new IOException("Response 0 Length"));
                                        emitter.onComplete();
                                    }
                                } else if (response != null) {
                                    response.close();
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * A signed-query upload to the NORMAL URL with the same result rules as uploadCrashFile:
     * resultCode 0 emits the model unchanged. The sign uses the Parameter's uid, and the multipart
     * body is wrapped so write progress reaches the listener.
     */
    public static Observable<UploadModel> uploadFileWithProgress(Observable<Parameter> parameter, UploadModel uploadModel, OnRequestProgressListener listener) {
        return parameter.flatMap(new Function<Parameter, ObservableSource<UploadModel>>() {
            @Override
            public ObservableSource<UploadModel> apply(final Parameter parameter) throws Exception {
                if (parameter == null) {
                    return Observable.just(uploadModel);
                }
                return Observable.create(new ObservableOnSubscribe<UploadModel>() {
                    @Override
                    public void subscribe(final ObservableEmitter<UploadModel> emitter) throws Exception {
                        String t = parameter.getT();
                        String c = parameter.getC();
                        String cookie = String.format("c=%s", c);
                        String uid = parameter.getUid();
                        final String rt = String.valueOf(System.currentTimeMillis() / 1000L);
                        // Signed with the real uid, as in the diagnose and chat variants.
                        String sign = getSign(rt,uid);
                        File file = new File(uploadModel.getLocalPath());
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        HttpUrl.Builder builder = HttpUrl.parse(parameter.getUrl(Parameter.NORMAL)).newBuilder();
                        builder.addQueryParameter("t", t);
                        builder.addQueryParameter("_caller", "android");
                        builder.addQueryParameter("rt", rt);
                        builder.addQueryParameter("sign", sign);
                        builder.addQueryParameter("file_name", file.getName());
                        builder.addQueryParameter("operation", uploadModel.getOperation());
                        if (uploadModel.getMap() != null && !uploadModel.getMap().isEmpty()) {
                            Map<String, String> parameters = uploadModel.getMap();
                            for (Map.Entry<String, String> entry : parameters.entrySet()) {
                                builder.addQueryParameter(entry.getKey(), entry.getValue());
                            }
                        }
                        MultipartBody requestBody = new MultipartBody.Builder()
                                .setType(MultipartBody.FORM)
                                .addFormDataPart("file", file.getName(), requestFile)
                                .build();
                        // The wrapper forwards progress from ProgressRequestBody to the caller's
                        // listener and checks for null on each call, so a null listener simply
                        // turns reporting off.
                        ProgressRequestBody body = new ProgressRequestBody(requestBody, new OnRequestProgressListener() {
                            @Override
                            public void onFinish() {
                                if (listener != null) {
                                    listener.onFinish();
                                }
                            }

                            @Override
                            public void onRequestProgress(long total, long current) {
                                if (listener != null) {
                                    listener.onRequestProgress(total, current);
                                }
                            }
                        });
                        // Posts the wrapped body; posting requestBody directly would bypass the
                        // listener.
                        Request request = new Request.Builder()
                                .addHeader("Cookie", cookie)
                                .url(builder.build())
                                .post(body)
                                .build();
                        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                if (emitter != null && !emitter.isDisposed()) {
                                    emitter.onError(e);
                                    emitter.onComplete();
                                }
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                if (emitter != null && !emitter.isDisposed()) {
                                    if (response != null && response.body() != null) {
                                        String res = response.body().string();
                                        if (!response.isSuccessful() && !response.isRedirect()) {
                                            if (TextUtils.isEmpty(res)) {
                                                emitter.onError(new UploadException("Response 0 Length"));
                                                emitter.onComplete();
                                            } else {
                                                try {
                                                    BaseUploadResponse baseResponse = mGson.fromJson(res, BaseUploadResponse.class);
                                                    if (baseResponse != null) {
                                                        emitter.onError(new UploadException(baseResponse.getMsg()));
                                                    } else {
                                                        emitter.onError(new UploadException("File Url Error"));
                                                    }
                                                    emitter.onComplete();
                                                } catch (Exception e) {
                                                    emitter.onError(new UploadException("Response Parser Error"));
                                                    emitter.onComplete();
                                                }
                                            }
                                        } else {
                                            if (TextUtils.isEmpty(res)) {
                                                emitter.onError(new UploadException("response 0 length"));
                                                emitter.onComplete();
                                            } else {
                                                BaseUploadResponse baseResponse;
                                                try {
                                                    baseResponse = mGson.fromJson(res, BaseUploadResponse.class);
                                                } catch (Exception e) {
                                                    emitter.onError(new UploadException("Response Parser Error"));
                                                    emitter.onComplete();
                                                    return;
                                                }
                                                if (baseResponse != null) {
                                                    // Same resultCode 0 success rule as uploadFile;
                                                    // nothing from the body is stored on the model.
                                                    if (baseResponse.getResultCode() == 0) {
                                                        emitter.onNext(uploadModel);
                                                        emitter.onComplete();
                                                    } else {
                                                        emitter.onError(new UploadException(baseResponse.getMsg()));
                                                        emitter.onComplete();
                                                    }
                                                } else {
                                                    emitter.onError(new UploadException("File Url Error"));
                                                    emitter.onComplete();
                                                }
                                            }
                                        }
                                    } else {
                                        emitter.onError(new IOException("Response 0 Length"));
                                        emitter.onComplete();
                                    }
                                } else if (response != null) {
                                    // Closing releases the connection once nobody is listening any
                                    // more.
                                    response.close();
                                }
                            }
                        });
                    }
                });
            }
        });
    }


}
