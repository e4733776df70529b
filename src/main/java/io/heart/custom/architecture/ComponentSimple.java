/*
 * Base ComponentBase implementation that builds a data-bound view and a shared view model. init
 * stores the activity and container, keeps the application context, reads an optional ChannelBean
 * from params[0], creates an EventDispatchManager and then calls initViewDataBinding, which
 * inflates initContentView(), takes the entry from initViewModel, registers its model in
 * ModelProviderManager under the entry key and binds it to initVariableId(). destory marks the
 * component finished and unregisters that model. Pause and resume forward to the dispatch manager
 * and, when params[0] is Boolean true, unregister from or register with the default EventBus.
 */
package io.heart.custom.architecture;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import io.heart.kit.base.BaseViewModel;
import io.speak.mediator_bean.responsebean.ChannelBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class ComponentSimple<V extends ViewDataBinding, VM extends BaseViewModel> implements ComponentBase {

    @Nullable
    public ChannelBean intentBean;
    @Nullable
    public Context mContext;
    /**
     * 事件分发管理
     */
    @Nullable
    public EventDispatchManager mEventDispatchManager;
    public FragmentActivity mActivity;
    public ViewGroup container;
    public ModelEntry<String, BaseViewModel> modelEntry;
    public V binding;
    public VM viewModel;
    public int viewModelId;

    public boolean mIsFinish = false;

    private void initViewDataBinding(ViewGroup container) {
        // Depends on mContext, which init sets just before this call; if the container had no
        // context, mContext is null here.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The inflated view is not attached to container here, since attachToRoot is false.
        binding = DataBindingUtil.inflate(inflater, initContentView(), container, false);


        //初始模型与模型注册
        viewModelId = initVariableId();
        // Subclasses must override initViewModel with a non-null entry, because the default
        // returns null and the next line dereferences it.
        modelEntry = initViewModel();
        viewModel = (VM) modelEntry.getValue();
        ModelProviderManager.getModelManager().putModel(modelEntry.getKey(), modelEntry.getValue());

        binding.setVariable(viewModelId, viewModel);
    }

    @Override
    public void activityPause(@Nullable Object... params) {
        // Pauses the dispatcher first so events posted from now on are held.
        if (mEventDispatchManager != null) mEventDispatchManager.activityPause();

        if (params != null && params.length > 0
                && params[0] instanceof Boolean && (Boolean) params[0]) {
            if (EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void activityResume(@Nullable Object... params) {
        if (params != null && params.length > 0
                && params[0] instanceof Boolean && (Boolean) params[0]) {
            // Registering before the dispatcher resumes lets this component receive the events
            // replayed from the queue.
            if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        }
        if (mEventDispatchManager != null) mEventDispatchManager.activityResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {

    }


    @Override
    public void destory(@Nullable Object... params) {
        mIsFinish = true;
        // Uses the key registered in initViewDataBinding, so this assumes init has run.
        ModelProviderManager.getModelManager().removeModel(modelEntry.getKey());
    }


    @Override
    public void init(@NonNull FragmentActivity activity, @NonNull ViewGroup container, @Nullable Object... params) {
        this.mActivity = activity;
        this.container = container;
        Context context = container.getContext();
        // mContext holds the application context, not the activity.
        if (context != null) mContext = context.getApplicationContext();

        if (params != null && params.length > 0
                && params[0] instanceof ChannelBean) {
            intentBean = (ChannelBean) params[0];
        }

        mEventDispatchManager = new EventDispatchManager();

        initViewDataBinding(container);
    }


    @Override
    public void load() {

    }

    public abstract int initContentView();

    public abstract int initVariableId();


    @Override
    public void onBackPressed() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void reload(@Nullable Object... params) {
        // Replaces intentBean only when params[0] is a ChannelBean; any other value keeps the
        // previous one.
        if (params != null && params.length > 0
                && params[0] instanceof ChannelBean) {
            intentBean = (ChannelBean) params[0];
        }
    }

    @Override
    public void active() {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onUserVisibleHint(boolean isVisibleToUser) {

    }

    public void setScrollDistance(int color, float distance, float ratio) {

    }

    public boolean isEndComponent() {
        return mIsFinish;
    }

    public ModelEntry initViewModel() {
        return null;
    }
}
