/*
 * Shows a full-screen, non-cancelable consent dialog with two tappable ranges in its body text
 * that open the user agreement and privacy policy web pages through a view intent. It differs from
 * the commit variant in its string resource, link color, span offsets and underlined cancel text.
 * Confirming passes true to setAgreement on the fragment-scoped PrivateViewModel and dismisses.
 * Cancelling dismisses and posts an ExitEvent on the default EventBus.
 */
package com.fenvenix.modulemain.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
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
import com.fenvenix.modulemain.databinding.DialogPrivateBinding;
import com.fenvenix.modulemain.event.ExitEvent;
import com.fenvenix.modulemain.viewmodel.PrivateViewModel;

import io.heart.config.http.constants.ApiConstant;
import io.heart.kit.base.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;

public class PrivateDialog extends BaseDialogFragment<DialogPrivateBinding, PrivateViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Layout resource whose generated binding supplies the tvContent, tvCommit and tvCancle
        // views used in initData.
        return R.layout.dialog_private;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getStyleId() {
        return R.style.BaseDialogTheme;
    }

    @Override
    public PrivateViewModel initViewModel() {
        // Requires an attached fragment, because getActivity() is dereferenced to reach the
        // application.
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getActivity().getApplication(), getActivity());
        // The provider is keyed to this fragment, so the same PrivateViewModel instance comes back
        // across repeat calls.
        return ViewModelProviders.of(this, factory).get(PrivateViewModel.class);
    }

    @Override
    public void initWindow() {
        // Needs the dialog to exist already; the LayoutParams edits below apply only when
        // setAttributes is called.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        //设置半透明背景
        dialogWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color._5A0B0919)));
        //设置宽高
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.MATCH_PARENT;
        //设置居中显示
        p.gravity = Gravity.CENTER;
        // With both flags off, touches outside and cancel requests do not close the dialog, so the
        // buttons wired in initData are the exits.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        //设置dialog的Attributes
        dialogWindow.setAttributes(p);
    }

    @Override
    public void initData() {
        super.initData();
        // The offsets used below reach index 31, so this resource text needs at least 31
        // characters or setSpan throws IndexOutOfBoundsException; any wording change shifts both
        // link ranges.
        SpannableString spannableString = new SpannableString(getString(R.string.string_agreement_main));
        //用户协议
        ClickableSpan clickableSpan4 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Joins the host from ApiConstant.getHostUrl(0) with the agreement path as the
                // webUrl query and adds a title; startActivity throws ActivityNotFoundException
                // when no activity matches the URI.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("scheme://speak:8888/webActivity?webUrl=" + ApiConstant.getHostUrl(0) + "page/user-agreement" + "&title=用户协议"));
                intent.putExtra("key.speak.from.page", "/activity/phone");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super sets the default link look first, then color _EE7711 replaces its color
                // and the underline is switched off.
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color._EE7711));
                ds.setUnderlineText(false);
            }
        };
        // Covers characters 18 through 23; the end index 24 is exclusive.
        spannableString.setSpan(clickableSpan4, 18, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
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
                ds.setColor(getResources().getColor(R.color._EE7711));
                ds.setUnderlineText(false);
            }
        };
        // Covers characters 25 through 30, leaving character 24 between the two links unstyled.
        spannableString.setSpan(clickableSpan5, 25, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Keeps a tapped link from drawing a colored background behind it.
        binding.tvContent.setHighlightColor(Color.TRANSPARENT);
        binding.tvContent.setText(spannableString);
        // Needed so that taps on the text reach the ClickableSpan handlers.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement flag is set before dismissal, while the fragment still holds its
                // view model.
                viewModel.setAgreement(true);
                PrivateDialog.this.dismiss();
            }
        });
        // ORs the underline flag into the existing paint flags, so the cancel text keeps its other
        // flags and gains an underline.
        binding.tvCancle.setPaintFlags(binding.tvCancle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrivateDialog.this.dismiss();
                // Posted after dismissing; it reaches only subscribers registered for ExitEvent on
                // the default bus.
                EventBus.getDefault().post(new ExitEvent());
            }
        });
    }

    public static PrivateDialog newInstance() {
        // Empty, but setting it makes getArguments() return a non-null Bundle.
        Bundle args = new Bundle();
        PrivateDialog fragment = new PrivateDialog();
        fragment.setArguments(args);
        return fragment;
    }
}
