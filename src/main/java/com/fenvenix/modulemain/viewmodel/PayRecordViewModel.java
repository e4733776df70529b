/*
 * Fetches pages of consumption records from the shared data model for its screen, passing results
 * straight to the caller's handler. lv_title is a bindable holder.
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
import java.util.Map;

public class PayRecordViewModel extends BaseViewModel<BaseDataFactory> {

    public PayRecordViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }

    public MutableLiveData<String> lv_title = new MutableLiveData<>();

    /**
     * Builds string parameters with count fixed at 20 and cursor as the decimal text of the long;
     * for example, cursor 0 gives count=20 and cursor=0.
     */
    public void requestList(long cursor,RequestHandler handler){
        HashMap<String,String> params = new HashMap<>();
        params.put("count","20");
        params.put("cursor",cursor+"");
        model.requestConsume(params,handler);
    }

}
