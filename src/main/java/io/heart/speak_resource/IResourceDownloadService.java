package io.heart.speak_resource;

import io.reactivex.Observable;
import io.speak.mediator_bean.responsebean.DynamicControllerBean;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Config downloads; the callers pass the full URL.
 */
public interface IResourceDownloadService {

    /** Resource keys mapped to sound URLs or texts. */
    @GET
    Observable<ResourceResponse> getAppResource(@Url String url);

    /** Dynamic tab/image configuration. */
    @GET
    Observable<DynamicControllerBean> getImageResource(@Url String url);
}
