/*
 * Backs a paged list of past channels: it reads the cached channel and user from the model,
 * fetches history pages by cursor, and deletes entries by id, with each response going to the
 * caller's handler.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.requestbean.IDRequestBean;
import io.speak.mediator_bean.responsebean.ChannelBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.HashMap;

public class HistoryChannelViewModel extends BaseViewModel<BaseDataFactory> {
    public MutableLiveData<String> lv_title = new MutableLiveData<>();

    public HistoryChannelViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }

    public ChannelBean getChannelBean() {
        return this.model.getChannelBean();
    }

    public UserInfoBean getUserInfo() {
        return this.model.getUserInfo();
    }


    /**
     * 查询历史频道，每页20条
     */
    public void requestChannelHistory(String cursor, RequestHandler handler) {
        // Both values travel as strings; the cursor passes through unchanged and the page size is
        // fixed at 20.
        HashMap<String, String> map = new HashMap<>();
        map.put("cursor", cursor);
        map.put("count", "20");
        model.requestChannelHistory(map, handler);
    }

    public void requestDelete(String id, RequestHandler handler) {
        // The id is wrapped in a request body instead of being sent as a bare string.
        IDRequestBean idRequestBean = new IDRequestBean(id);
        model.requestDeleteChannel(idRequestBean, handler);
    }
}
