/*
 * Builds paged requests for the time consumption record list, with a bindable title.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;

import java.util.HashMap;

public class TimeRecordViewModel extends BaseViewModel<BaseDataFactory> {
    /**
     * 标题
     */
    public MutableLiveData<String> lv_title = new MutableLiveData<>();

    public TimeRecordViewModel(@NonNull Application application, FragmentActivity context, BaseDataFactory model) {
        super(application, context, model);
    }

    /**
     * Sends count "20" and cursor as lastId's decimal string, for example 0 gives "0". The handler
     * receives the reply directly.
     */
    public void requestList(long lastId, RequestHandler handler){
        HashMap<String,String> map = new HashMap<>();
        map.put("count","20");
        map.put("cursor",lastId+"");
        model.requestTimeConsume(map,handler);
    }
}
