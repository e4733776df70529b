package io.heart.kit.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Data-binding fragment. onLazyLoad runs each time the fragment becomes visible to the user
 * (resumed, not hidden and, inside a pager, the current page) and onUnload each time it stops
 * being visible.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    public V binding;
    public VM viewModel;
    public FragmentActivity mActivity;
    public CompositeDisposable mCompositeDisposable;
    /**
     * Whether onLazyLoad was the last of the two hooks to run.
     */
    public boolean isShowing;
    public boolean isResumedNow;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = BaseActivity.createDefaultViewModel(this, requireActivity().getApplication(), getClass(), BaseFragment.class);
        }
        if (viewModel.mActivity != null) {
            // A view model kept across a rotation still holds the activity that was destroyed.
            viewModel.mActivity = requireActivity();
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        BaseActivity.registerEventBus(this);
        initData();
        initViewObservable();
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    /**
     * Returns the view model to bind; null lets the base build one through ViewModelFactory.
     */
    public VM initViewModel() {
        return null;
    }

    /**
     * Runs in onCreate, e.g. to read the arguments.
     */
    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /**
     * The fragment has become visible to the user.
     */
    public void onLazyLoad() {
    }

    /**
     * The fragment is no longer visible to the user.
     */
    public void onUnload() {
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumedNow = true;
        updateShowing();
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumedNow = false;
        updateShowing();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateShowing();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateShowing();
    }

    public void updateShowing() {
        boolean showing = isResumedNow && !isHidden() && getUserVisibleHint() && binding != null;
        if (showing == isShowing) {
            return;
        }
        isShowing = showing;
        if (showing) {
            onLazyLoad();
        } else {
            onUnload();
        }
    }

    /**
     * The disposable is disposed when the fragment is destroyed.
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
        BaseActivity.unregisterEventBus(this);
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }
}
