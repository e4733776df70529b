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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Data-binding dialog. The dialog uses the theme from getStyleId; initWindow runs each time the
 * dialog starts, once its window exists.
 */
public abstract class BaseDialogFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends DialogFragment {
    public V binding;
    public VM viewModel;
    public FragmentActivity mActivity;
    public CompositeDisposable mCompositeDisposable;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, getStyleId());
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
            viewModel = BaseActivity.createDefaultViewModel(this, requireActivity().getApplication(), getClass(), BaseDialogFragment.class);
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

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            initWindow();
        }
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
     * Theme of the dialog; 0 keeps the default dialog theme.
     */
    public int getStyleId() {
        return 0;
    }

    /**
     * How much the screen behind the dialog is dimmed, for initWindow to apply.
     */
    public float getDimAmount() {
        return 0.5f;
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
     * Sizes and places the dialog window; getDialog().getWindow() is set when this runs.
     */
    protected void initWindow() {
    }

    public FragmentActivity getMActivity() {
        return mActivity;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(cancel);
        }
    }

    public void show(FragmentManager manager) {
        show(manager, "dialog");
    }

    /**
     * The disposable is disposed when the dialog is destroyed.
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
