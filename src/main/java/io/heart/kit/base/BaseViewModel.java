package io.heart.kit.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;

import io.heart.kit.base.event.SingleLiveEvent;

/**
 * View model with an optional data model and the activity it works for. Either may be null,
 * depending on the constructor used.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel {
    public M model;
    public FragmentActivity mActivity;
    /**
     * BaseActivity observes this and finishes itself when it fires.
     */
    public SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    public BaseViewModel(@NonNull Application application, FragmentActivity activity, M model) {
        super(application);
        this.mActivity = activity;
        this.model = model;
    }

    /**
     * Asks the owning activity to finish.
     */
    public void sendFinishEvent() {
        finishEvent.postValue(null);
    }

    /**
     * Called when the owning screen is destroyed; subclasses release their work here.
     */
    public void onDestroy() {
    }
}
