/*
 * Edits the signed-in user's profile. It sends an edit request, then on an accepted reply
 * re-fetches the user record and writes it to the model's local store, so later getUserInfo calls
 * see the change. It also forwards profile-picture uploads to the model with the caller's handler.
 * Feedback is shown as toasts on mActivity.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.kit.utils.ToastUtil;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.responsebean.UserInfoBean;

public class PersonInfoViewModel extends BaseViewModel<BaseDataFactory> {

    public PersonInfoViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }

    public MutableLiveData<String> lv_title = new MutableLiveData<>();
    public MutableLiveData<String> ld_name = new MutableLiveData<>();
    public UserInfoBean getUserInfo(){
        return model.getUserInfo();
    }
    /**
     * Only name, age, constellation and area come from the caller. diameter, id and single are
     * sent as empty strings, sex as 0, the next argument as 0 and the one after it as null.
     */
    public void requestEditUserInfo(String name,String age,String constellation,String area){
        String diameter = "";
        String single = "";
        String id = "";
        Integer sex = 0;
        model.requestEditUserInfo(diameter,id,name,sex,age,constellation,area,single,0, null, new RequestHandler<HeartBaseResponse>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showToast(mActivity,msg);
            }

            @Override
            public void onSucceed(HeartBaseResponse response) {
                // Result 0 shows a success toast and refreshes the user record. Result 100113
                // shows the server message and also refreshes. Any other code only shows the
                // message.
                if(response.getResultCode()==0){
                    ToastUtil.showToast(mActivity,"修改成功");
                    requestUserInfo();
                }else if(response.getResultCode()==100113){
                    ToastUtil.showToast(mActivity,response.getMsg());
                    requestUserInfo();
                }else{
                    ToastUtil.showToast(mActivity,response.getMsg());
                }
            }
        });
    }
    
    /**
     * Takes the user id from the cached record, so a record must already be cached. On result code
     * 0 the fetched record replaces the local one; other codes and errors change nothing.
     */
    public void requestUserInfo(){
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

    /**
     * Passes true as the second flag of updateLocalInfo, as MineViewModel does.
     */
    public void updateUserInfo(UserInfoBean bean){
        model.updateLocalInfo(bean,true);
    }

    /**
     * The upload result goes only to the caller's handler; the cached user record is not refreshed
     * here.
     */
    public void requestUpdatePic(String path,RequestHandler handler){
        model.requestUploadPic(path, handler);
    }
}
