/*
 * Changes a follow relation and pages through the fan and follow lists, each through the shared
 * data factory, with the caller's RequestHandler receiving the result. Both list calls send the
 * same cursor-and-count map.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.requestbean.FollowRequestBean;

import java.util.HashMap;

public class FollowViewModel extends BaseViewModel<BaseDataFactory> {

    public FollowViewModel(@NonNull Application application, FragmentActivity activity,BaseDataFactory model) {
        super(application, activity,model);
    }

    public MutableLiveData<String> lv_title = new MutableLiveData<>();

    public void requestChangeFollow(String uid, int isBlack, RequestHandler defaultHandler) {
        // uid and isBlack go into a FollowRequestBean unchanged.
        FollowRequestBean bean = new FollowRequestBean(uid, isBlack);
        model.requestChangeFollow(bean, defaultHandler);
    }

    public void requestFansList(long id, RequestHandler defaultHandler) {
        // The long id becomes the cursor string by concatenation, so 42 becomes "42"; each page
        // asks for 20 entries.
        HashMap<String,String> map = new HashMap<>();
        map.put("cursor",""+id);
        map.put("count","20");
        model.requestFansList(map, defaultHandler);
    }

    public void requestFollowList(long id, RequestHandler defaultHandler) {
        HashMap<String,String> map = new HashMap<>();
        map.put("cursor",""+id);
        map.put("count","20");
        model.requestFollowList(map, defaultHandler);
    }
}
