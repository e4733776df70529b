/*
 * Backs the conversation list: it reads the cached user info from the data factory and takes the
 * conversation list from the IM client helper's shared instance rather than from the data factory.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.hyphenate.chat.EMConversation;

import io.heart.heart_im.EMClientHelper;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.ArrayList;

public class ConversationViewModel extends BaseViewModel<BaseDataFactory> {

    public ConversationViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }

    public MutableLiveData<String> lv_title = new MutableLiveData<>();

    public UserInfoBean getUserInfo(){
        return model.getUserInfo();
    }

    /**
     * Returns the list directly from EMClientHelper, with no RequestHandler, unlike the network
     * calls in the sibling view models.
     */
    public ArrayList<EMConversation> requestConversations() {
        return EMClientHelper.getInstance().getConversationList();
    }
}
