/*
 * Exposes the user and unread-message records cached in the shared data model, and refreshes the
 * user record from the server into the model's local store. The title and name LiveData fields are
 * bindable holders; refreshed data goes to the model, not into them. The back command ends the
 * host activity.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.kit.base.binding.BindingCommand;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.responsebean.UnreadBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

public class MineViewModel extends BaseViewModel<BaseDataFactory> {

    public MutableLiveData<String> ld_title = new MutableLiveData<>();
    public MutableLiveData<String> ld_name = new MutableLiveData<>();

    public MineViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }

    public UnreadBean getUnreadMessage() {
        return model.getUnreadMessage();
    }

    public UserInfoBean getUserInfo(){
        return model.getUserInfo();
    }

    /**
     * Returns without a request when no user record is cached, because the user id is read from
     * it. Only result code 0 writes the returned record locally; other codes and errors leave the
     * local record as it was.
     */
    public void requestUserInfo() {
        if(getUserInfo()==null){
            return ;
        }
        String userId = getUserInfo().getUserId();
        model.requestUserInfo(userId, new RequestHandler<HeartBaseResponse<UserInfoBean>>() {
            @Override
            public void onSucceed(HeartBaseResponse<UserInfoBean> response) {
                if (response.getResultCode() == 0) {
                    updateUserInfo(response.getData());
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    public void updateUserInfo(UserInfoBean bean) {
        model.updateLocalInfo(bean, true);
    }

    /**
     * Bound to the back control; finishing mActivity closes this screen.
     */
    public BindingCommand onClickMineBack = new BindingCommand(() -> {
        mActivity.finish();
    });

}
