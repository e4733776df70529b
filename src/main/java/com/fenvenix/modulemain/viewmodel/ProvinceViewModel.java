/*
 * Loads the province list for ProvinceActivity and hands it over through an event. getCityList
 * asks the data factory for the list. On error it shows the message as a toast and marks
 * provinceStateData as failed. On success with result code 0 it posts the whole response to
 * initListObserver.provinceListObserver, which the activity can observe to fill its list. The back
 * command finishes the activity.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.fenvenix.modulemain.activity.ProvinceActivity;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.kit.base.binding.BindingCommand;
import io.heart.kit.base.event.SingleLiveEvent;
import io.heart.kit.base.event.StateLiveData;
import io.heart.kit.utils.ToastUtil;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.responsebean.ProvinceBean;

import java.util.ArrayList;

public class ProvinceViewModel extends BaseViewModel<BaseDataFactory> {

    /**
     * Seeded with a placeholder Object in the constructor, so observers start with a non-null
     * value before any load.
     */
    public StateLiveData<Object> provinceStateData;

    public ProvinceViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory dataFactory) {
        super(application, activity, dataFactory);
        provinceStateData = new StateLiveData<>();
        provinceStateData.setValue(new Object());
    }

    public void getCityList() {
        model.getCityList(new RequestHandler<HeartBaseResponse<ArrayList<ProvinceBean>>>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showToast(mActivity, msg);
                provinceStateData.postError();
            }

            @Override
            public void onSucceed(HeartBaseResponse<ArrayList<ProvinceBean>> response) {
                // Only result code 0 reaches observers; any other code leaves both the event and
                // the state data unchanged.
                if (response.getResultCode() == 0) {
                    initListObserver.provinceListObserver.setValue(response);
                }
            }
        });
    }

    public BindingCommand onClickMineBack = new BindingCommand<>(() -> {
        mActivity.finish();
    });

    /**
     * Groups the event the activity subscribes to for list results.
     */
    public class InitListObserver {
        public SingleLiveEvent<HeartBaseResponse<ArrayList<ProvinceBean>>> provinceListObserver = new SingleLiveEvent<>();
    }

    /**
     * Created with the view model, so observers can attach before getCityList is called.
     */
    public InitListObserver initListObserver = new InitListObserver();

    public ProvinceActivity component;
    public void setComponent(ProvinceActivity component) {
        this.component = component;
    }
}
