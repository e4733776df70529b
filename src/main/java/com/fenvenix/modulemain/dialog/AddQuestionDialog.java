/*
 * Full-screen dialog fragment for writing a question text and attaching up to two images. A single
 * click listener dispatches on view id. The two add buttons record which image slot is being
 * filled in type, ask for storage permission, and then open the image picker. The picker result
 * comes back through onActivityResult, which uses type to fill that slot's path and preview.
 * Submitting non-empty text dismisses the dialog and passes the text and both paths to the commit
 * listener, while a text watcher keeps a character counter up to date.
 */
package com.fenvenix.modulemain.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.LayoutDialogAddquestionBinding;
import com.fenvenix.modulemain.utils.pic.ImageSelectUtils;
import com.fenvenix.modulemain.viewmodel.EmptyViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.StatusBarUtil;
import io.heart.kit.utils.ToastUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AddQuestionDialog extends BaseDialogFragment<LayoutDialogAddquestionBinding, EmptyViewModel> {

    /**
     * Compressed paths of the chosen images; they stay null when no image was picked, and that
     * null is what onCommit receives.
     */
    public String pathOne;
    public String pathTwo;
    /**
     * Set to 1 or 2 just before the picker opens and read in onActivityResult to choose the slot;
     * any other value makes the result be ignored.
     */
    public int type;
    public OnCommitListener commitListener;

    /**
     * The bundle is empty and no argument is read back, so all state is set after creation.
     */
    public static AddQuestionDialog newInstance() {
        Bundle bundle=new Bundle();
        AddQuestionDialog fragment=new AddQuestionDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * One listener serves all five clickable views, choosing the action from the clicked view's
     * id.
     */
    public NoDoubleClickListener listener=new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_close) {
                dismiss();
            }else if (v.getId() == R.id.tv_add_one) {
                type = 1;
                requestPermission();
            }else if (v.getId() == R.id.tv_add_two) {
                type =2;
                requestPermission();
            }else if (v.getId() == R.id.tv_skill) {
                 // Opens a separate details dialog with a fixed title and tips text.
                 DetailsDialog.newInstance("提问技巧","尽量提问和自己相关的事情\n多讲问题，少讲情绪\n若无回应，请勿提交问题\n关键人物、地名可使用化名").show(getMActivity().getSupportFragmentManager());
            }else if (v.getId() == R.id.tv_answer) {
                // Only a zero-length text is rejected, so text made only of spaces is submitted.
                String content=binding.etContent.getText().toString();
                if(TextUtils.isEmpty(content)){
                    ToastUtil.showToast(getMActivity(),"请添加问题后提交");
                    return;
                }
                // The dialog is dismissed before the listener runs; if no listener was set, the
                // text is dropped.
                dismiss();
                if(commitListener!=null){
                    commitListener.onCommit(content,pathOne,pathTwo);
                }
            }
        }
    };

    public OnCommitListener getCommitListener() {
        return commitListener;
    }

    @Override
    public int getStyleId() {
        return R.style.TransBottomDialog;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.layout_dialog_addquestion;
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivClose.setOnClickListener(listener);
        binding.tvAddOne.setOnClickListener(listener);
        binding.tvAddTwo.setOnClickListener(listener);
        binding.tvSkill.setOnClickListener(listener);
        binding.tvAnswer.setOnClickListener(listener);
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts UTF-16 chars through String.length, so an emoji can count as 2 toward the
                // "/800" shown.
                int length=s.toString().length();
                binding.tvLimit.setText(length+"/800");
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        setBarStatus();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initWindow() {
        super.initWindow();
        // Stretches the dialog window over the whole screen with a translucent colour as its
        // background.
        Window window=getDialog().getWindow();
        WindowManager.LayoutParams params=window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color._5A0B0919)));
        params.width=WindowManager.LayoutParams.MATCH_PARENT;
        params.height=WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity= Gravity.CENTER;
        // Both a touch outside and the back key cancel this dialog.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        window.setAttributes(params);
        // Keeps the keyboard hidden when the dialog first shows, even though it has a text field.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results from the picker's request code are handled, and only the first
        // selected item is used.
        if(resultCode== Activity.RESULT_OK&&requestCode==PictureConfig.CHOOSE_REQUEST){
            List<LocalMedia> list=PictureSelector.obtainSelectorList(data);
            String compressPath=list.get(0).getCompressPath();
            // Filling slot 1 hides its add button and the waiting hint and only then reveals the
            // second add button, so slot 2 can only be filled after slot 1; filling slot 2 hides
            // its button, capping the images at two.
            if(type==1){
                binding.tvAddOne.setVisibility(View.GONE);
                binding.tvWait.setVisibility(View.GONE);
                binding.tvAddTwo.setVisibility(View.VISIBLE);
                pathOne=compressPath;
                GlideUtils.loadRoundConner(getMActivity(),compressPath,binding.ivPicOne,2);
            }else if(type==2){
                binding.tvAddTwo.setVisibility(View.GONE);
                pathTwo=compressPath;
                GlideUtils.loadRoundConner(getMActivity(),compressPath,binding.ivPicTwo,2);
            }
        }
    }

    @Override
    public EmptyViewModel initViewModel() {
        // The view model comes from the shared factory and is scoped to this fragment.
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(getActivity().getApplication(),getActivity())).get(EmptyViewModel.class);
    }

    public void requestPermission() {
        RxPermissions rxPermissions = new RxPermissions(getMActivity());
        // The permission result arrives as a boolean: true opens the single-image picker and false
        // shows a toast. Errors are printed, and the subscription is handed to addDisposable.
        addDisposable(rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        ImageSelectUtils.Single(getMActivity());
                    } else {
                        ToastUtil.showToast(BaseApp.getInstance(), "没有图片读取权限");
                    }
                }, Throwable::printStackTrace));
    }

    public void setBarStatus() {
        // Changes the host activity's window, not the dialog's, making its status bar translucent
        // with dark icons on M and above.
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void setCommitListener(OnCommitListener commitListener) {
        this.commitListener = commitListener;
    }

    /**
     * Callback for a submitted question; either path may be null when that image slot was never
     * filled.
     */
    public interface OnCommitListener{
        void onCommit(String content,String path1,String path2);
    }


}
