package io.heart.kit.base;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import io.heart.kit.utils.StatusBarUtil;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Data-binding activity. onCreate runs initParam, sets the content view, then setBarStatus, the view
 * model set-up, initData and initViewObservable, in that order.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    public V binding;
    public VM viewModel;
    public AppCompatActivity mActivity;
    public CompositeDisposable mCompositeDisposable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        AppManager.getAppManager().addActivity(this);
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        setBarStatus();
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = createDefaultViewModel(this, getApplication(), getClass(), BaseActivity.class);
        }
        if (viewModel.mActivity != null) {
            // A view model kept across a rotation still holds the activity that was destroyed.
            viewModel.mActivity = this;
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        viewModel.finishEvent.observe(this, v -> finish());
        registerEventBus(this);
        initData();
        initViewObservable();
    }

    /**
     * The VM type argument of the subclass, built through ViewModelFactory; a plain BaseViewModel
     * when it cannot be read.
     */
    @SuppressWarnings("unchecked")
    static <T extends BaseViewModel> T createDefaultViewModel(ViewModelStoreOwner owner, Application application, Class<?> cls, Class<?> base) {
        Class<? extends BaseViewModel> vmClass = BaseViewModel.class;
        while (cls != null && cls.getSuperclass() != base) {
            cls = cls.getSuperclass();
        }
        Type type = cls == null ? null : cls.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (args.length > 1 && args[1] instanceof Class) {
                vmClass = (Class<? extends BaseViewModel>) args[1];
            }
        }
        return (T) new ViewModelProvider(owner, ViewModelFactory.getInstance(application)).get(vmClass);
    }

    /**
     * Registers a screen that has @Subscribe methods; EventBus refuses any other, and that refusal
     * is how such a screen is told apart.
     */
    static void registerEventBus(Object subscriber) {
        try {
            if (!EventBus.getDefault().isRegistered(subscriber)) {
                EventBus.getDefault().register(subscriber);
            }
        } catch (EventBusException e) {
            // no @Subscribe methods
        }
    }

    static void unregisterEventBus(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    /**
     * Returns the view model to bind; null lets the base build one through ViewModelFactory.
     */
    public VM initViewModel() {
        return null;
    }

    /**
     * Runs before the content view is set, e.g. to read the intent extras.
     */
    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /**
     * Transparent status bar over the content, with dark icons from API 23.
     */
    public void setBarStatus() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * True once the activity is finishing or destroyed, so posted UI work can skip it.
     */
    public boolean isActivityDisable() {
        return isFinishing() || isDestroyed();
    }

    /**
     * The disposable is disposed when the activity is destroyed.
     */
    public void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        // On a rotation the view model is kept for the new activity, which goes on with its work.
        if (viewModel != null && !isChangingConfigurations()) {
            viewModel.onDestroy();
        }
        AppManager.getAppManager().removeActivity(this);
    }
}
