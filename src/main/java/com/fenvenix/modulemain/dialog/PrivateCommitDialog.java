/*
 * Shows a full-screen, non-cancelable consent dialog whose body text has two tappable ranges that
 * open the user agreement and privacy policy web pages through a view intent. The view model comes
 * from MainViewModelFactory and is scoped to this fragment. The confirm button passes true to
 * setAgreement and dismisses. The cancel button dismisses and posts an ExitEvent on the default
 * EventBus. Instances are made through newInstance, which attaches an empty argument Bundle.
 */
package com.fenvenix.modulemain.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.DialogPrivateCommitBinding;
import com.fenvenix.modulemain.event.ExitEvent;
import com.fenvenix.modulemain.viewmodel.PrivateCommitViewModel;

import io.heart.config.http.constants.ApiConstant;
import io.heart.kit.base.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;

public class PrivateCommitDialog extends BaseDialogFragment<DialogPrivateCommitBinding, PrivateCommitViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Layout resource for the dialog; its generated binding supplies the tvContent, tvCommit
        // and tvCancle views used in initData.
        return R.layout.dialog_private_commit;
    }

    @Override
    public int initVariableId() {
        // Id of the layout's generated viewModel binding variable.
        return BR.viewModel;
    }

    @Override
    public int getStyleId() {
        return R.style.BaseDialogTheme;
    }

    @Override
    public PrivateCommitViewModel initViewModel() {
        // getActivity() must be non-null here, so this works only while the fragment is attached;
        // the factory is built from the host activity and its application.
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getActivity().getApplication(), getActivity());
        // Scoped to this fragment, so repeat calls return the same PrivateCommitViewModel while
        // the fragment's ViewModelStore lives.
        return ViewModelProviders.of(this, factory).get(PrivateCommitViewModel.class);
    }

    @Override
    public void initWindow() {
        // getDialog() must already exist or getWindow() throws a NullPointerException; changes to
        // p take effect only once setAttributes is called below.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        //设置半透明背景
        dialogWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color._5A0B0919)));
        //设置宽高
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.MATCH_PARENT;
        //设置居中显示
        p.gravity = Gravity.CENTER;
        // Both flags are off, so neither an outside touch nor cancel closes the dialog, leaving
        // the two buttons set up in initData as the way out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        //设置dialog的Attributes
        dialogWindow.setAttributes(p);
    }

    @Override
    public void initData() {
        super.initData();
        // The span offsets below index into this resource text, so it must be at least 18
        // characters long or setSpan throws IndexOutOfBoundsException; changing the text means
        // re-counting the offsets.
        SpannableString spannableString = new SpannableString(getString(R.string.string_agreement_commit_main));
        //用户协议
        ClickableSpan clickableSpan4 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The webUrl query is the agreement path appended to the host from
                // ApiConstant.getHostUrl(0), followed by a title parameter; startActivity throws
                // ActivityNotFoundException if nothing handles this URI.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("scheme://speak:8888/webActivity?webUrl=" + ApiConstant.getHostUrl(0) + "page/user-agreement" + "&title=用户协议"));
                intent.putExtra("key.speak.from.page", "/activity/phone");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the default link color and underline, and the next two calls
                // override both, so the link draws in _4FB5FF with no underline.
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color._4FB5FF));
                ds.setUnderlineText(false);
            }
        };
        // Covers characters 5 through 10, since the end index 11 is exclusive; EXCLUSIVE_EXCLUSIVE
        // stops the span from growing when text is inserted at its edges.
        spannableString.setSpan(clickableSpan4, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //隐私政策
        ClickableSpan clickableSpan5 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("scheme://speak:8888/webActivity?webUrl=" + ApiConstant.getHostUrl(0) + "page/privacy-policy" + "&title=隐私政策"));
                intent.putExtra("key.speak.from.page", "/activity/phone");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color._4FB5FF));
                ds.setUnderlineText(false);
            }
        };
        // Covers characters 12 through 17, so character 11 between the two links stays plain text.
        spannableString.setSpan(clickableSpan5, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight keeps the TextView from tinting the background of a tapped link.
        binding.tvContent.setHighlightColor(Color.TRANSPARENT);
        binding.tvContent.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan onClick
        // handlers.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement is set on the view model before dismiss, while the fragment is
                // still attached.
                viewModel.setAgreement(true);
                PrivateCommitDialog.this.dismiss();
            }
        });
        binding.tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrivateCommitDialog.this.dismiss();
                // Posted after dismissing; EventBus delivers it only to subscribers registered for
                // ExitEvent at that moment.
                EventBus.getDefault().post(new ExitEvent());
            }
        });
    }

    public static PrivateCommitDialog newInstance() {
        // Empty, but attaching it means getArguments() returns a non-null Bundle.
        Bundle args = new Bundle();
        PrivateCommitDialog fragment = new PrivateCommitDialog();
        fragment.setArguments(args);
        return fragment;
    }

}
