/*
 * Handles account removal and sign-out: logoff is a request through the data factory, while logout
 * ends the IM session through its own EmClientRepository and then calls the factory's logout.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.config.http.model.RequestHandler;
import io.heart.heart_im.repositories.EmClientRepository;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;

public class DeleteViewModel extends BaseViewModel<BaseDataFactory> {

    public DeleteViewModel(@NonNull Application application, FragmentActivity activity,BaseDataFactory model) {
        super(application, activity,model);
    }

    public MutableLiveData<String> lv_content = new MutableLiveData<>();

    public EmClientRepository repository = new EmClientRepository();

    public void logout() {
        // The IM logout runs before the factory's logout, so the IM session is ended first.
        imLoginOut();
        model.logout();
    }

    public void imLoginOut() {
        repository.logoutIM();
    }

    public void requestLogoff(RequestHandler defaultHandler) {
        model.requestLogoff(defaultHandler);
    }
}
