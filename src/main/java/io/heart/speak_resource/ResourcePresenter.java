/*
 * Fetches two remote configuration lists and hands each to a cache class. Each method builds a
 * Retrofit service, requests a full URL made from the host and a fixed path, resubscribes on
 * failure through RetryWhenDelay, and receives results on an RxJava IO thread. Audio data goes to
 * AppResCache with the "audio" label, and tab data goes to AppImageResCache with the "image"
 * label. Both caches are built only for their side effects, and nothing is returned to the caller.
 */
package io.heart.speak_resource;

import com.socks.library.KLog;

import io.heart.config.http.constants.ApiConstant;
import io.heart.http.HttpException;
import io.heart.http.NetObserver;
import io.heart.http.RetrofitFactory;
import io.heart.kit.origin.RetryWhenDelay;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.speak.mediator_bean.responsebean.DynamicControllerBean;

public class ResourcePresenter {
    public static String currentDownloadId;


    /**
     * app 下载各种资源
     */
    public void downloadRecouce() {
        // The service is rebuilt on every call from the Retrofit instance at index 0, the same
        // index passed to getHostUrl on the next line.
        IResourceDownloadService downloadService = RetrofitFactory.getRetrofit(0).create(IResourceDownloadService.class);
        // observeOn(Schedulers.io()) makes onNext and onError run on an IO thread, so the cache
        // constructors below run off the main thread.
        downloadService.getAppResource(ApiConstant.getHostUrl(0) + "user/common/getConfig").retryWhen(new RetryWhenDelay(2, 3000L)).observeOn(Schedulers.io())
                .subscribe(new NetObserver<ResourceResponse>() {
                    @Override
                    public void onError(HttpException e) {
                        KLog.e("xujm", "message:" + e.message);
                    }

                    @Override
                    public void onNext(ResourceResponse responseSpeak) {
                        KLog.e("xujm", "获取数据" + responseSpeak.toString());
                        // A response without data ends here: no cache is created, and only the log
                        // line above records it.
                        if (responseSpeak.getData() == null) {
                            return;
                        }
                        new AppResCache(responseSpeak.getData(), "audio");

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    public void downloadDynamicController() {
        IResourceDownloadService downloadService = RetrofitFactory.getRetrofit(0).create(IResourceDownloadService.class);
        // Same request pattern as the audio download, with the same retry arguments and the same
        // IO-thread delivery.
        downloadService.getImageResource(ApiConstant.getHostUrl(0) + "user/tab/getList").retryWhen(new RetryWhenDelay(2, 3000L)).observeOn(Schedulers.io())
                .subscribe(new NetObserver<DynamicControllerBean>() {
                    @Override
                    public void onError(HttpException e) {
                        KLog.d("..." + e.message);
                    }

                    @Override
                    public void onNext(DynamicControllerBean responseSpeak) {
                        // Unlike the audio request, a non-zero result code is also treated as
                        // failure here.
                        if (responseSpeak.getResultCode() != 0 || responseSpeak.getData() == null) {
                            return;
                        }
                        new AppImageResCache(responseSpeak.getData(), "image");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }
}
