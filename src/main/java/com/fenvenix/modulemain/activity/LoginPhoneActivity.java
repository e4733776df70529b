/*
 * Collects an 11-digit phone number and sends the user on to the verification-code screen, either
 * for phone login (type 1, the default) or for binding a phone (any other type). initParam reads
 * the type, and initData uses it to pick the title and agreement text; a text watcher keeps the
 * commit button enabled only at exactly 11 characters. On commit, the shared PhoneCountDownManager
 * decides whether a new code must be requested: entering a number different from oldPhone zeroes
 * its countdown, and a needed request goes through the view model before the code screen opens.
 * Back taps on the icon and the system back key both report an analytics event whose kind depends
 * on type.
 */
package com.fenvenix.modulemain.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityLoginPhoneBinding;
import com.fenvenix.modulemain.utils.DataPointUtils;
import com.fenvenix.modulemain.utils.PhoneCountDownManager;
import com.fenvenix.modulemain.viewmodel.LoginPhoneViewModel;

import io.heart.config.http.constants.ApiConstant;
import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.base.network.NetWorkMonitorManager;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.ToastUtil;

@Route(path = "/activity/phone")
public class LoginPhoneActivity extends BaseActivity<ActivityLoginPhoneBinding, LoginPhoneViewModel> {
    /**
     * Screen mode from the "type" extra; 1 selects phone login and any other value phone binding.
     * It is forwarded to the code screen and decides which event reportBack sends.
     */
    public int type;
    /**
     * Number for which a code was last requested. It starts as null, so the first commit never
     * matches it and always zeroes the countdown.
     */
    public String oldPhone;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_phone;
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivBack.setOnClickListener(listener);
        binding.ivClear.setOnClickListener(listener);
        binding.tvCommit.setOnClickListener(listener);
        // The field defaults to 0, so if initParam had not set type yet, the binding branch would
        // be taken.
        if (type == 1) {//手机登录
            binding.tvPhoneTitle.setText(getString(R.string.string_phone_login));
            // Both clickable ranges are counted back from the end of the string. The
            // user-agreement link covers length-11 up to length-7, and the privacy link covers the
            // last four characters. For a 30-character string these are indices 19–22 and 26–29,
            // so changing the ending of the string resource moves the links.
            SpannableString spStr = new SpannableString(getString(R.string.string_agreement));
            //设置点击事件(隐私政策。用户协议)
            spStr.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    // Opens the in-app web page through an implicit VIEW intent on a custom-scheme
                    // URI, with the host from ApiConstant.getHostUrl(0) placed in front of the
                    // page path.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("scheme://speak:8888/webActivity?webUrl=" + ApiConstant.getHostUrl(0) + "page/user-agreement&title=用户协议"));
                    // Tells the opened page which route it came from; the value matches this
                    // activity's @Route path.
                    intent.putExtra("key.speak.from.page", "/activity/phone");
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Gives the link its own color and removes the underline that ClickableSpan
                    // draws by default.
                    ds.setColor(getResources().getColor(R.color._5A5989));
                    ds.setUnderlineText(false);
                }

            }, spStr.length() - 11, spStr.length() - 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Works like the agreement link, but targets the privacy-policy page and the last four
            // characters.
            spStr.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("scheme://speak:8888/webActivity?webUrl=" + ApiConstant.getHostUrl(0) + "page/privacy-policy&title=隐私政策"));
                    intent.putExtra("key.speak.from.page", "/activity/phone");
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color._5A5989));
                    ds.setUnderlineText(false);
                }
            }, spStr.length() - 4, spStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvAgreement.setHighlightColor(Color.TRANSPARENT);  //设置点击后的颜色为透明，否则会一直出现高亮
            binding.tvAgreement.setText(spStr);
            binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
            // The links are fully set up, but the view is hidden; INVISIBLE still keeps its layout
            // space, unlike GONE.
            binding.tvAgreement.setVisibility(View.INVISIBLE);
        } else {
            binding.tvPhoneTitle.setText(getString(R.string.string_phone_bind));
            // Bind mode shows plain text with no clickable links.
            binding.tvAgreement.setText(getString(R.string.string_phone_bing_info));
        }
        binding.etPhone.setFocusable(true);
        binding.etPhone.setFocusableInTouchMode(true);
        // Puts input focus on the phone field as soon as the screen is set up.
        binding.etPhone.requestFocus();
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while there is text to clear.
                if (s.length() > 0) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClear.setVisibility(View.GONE);
                }

                // Commit is enabled only at exactly 11 characters, so both 10 and 12 disable it.
                if (s.length() == 11) {
                    binding.tvCommit.setEnabled(true);
                } else {
                    binding.tvCommit.setEnabled(false);
                }

            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        // A missing extra falls back to 1, meaning phone login.
        type = getIntent().getIntExtra("type", 1);
    }

    /**
     * A single listener serves back, clear and commit, dispatched by view id.
     * NoDoubleClickListener filters repeated taps before onNoDoubleClick runs.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_back) {
                reportBack();
                finish();
            } else if (v.getId() == R.id.iv_clear) {
                // Emptying the field fires afterTextChanged, which hides the clear icon and
                // disables commit.
                binding.etPhone.setText("");
            } else if (v.getId() == R.id.tv_commit) {
                DataPointUtils.reportGetCode();
                // Disabled at once so repeated taps cannot send twice. Each path inside the length
                // check re-enables it, in the request callbacks when a request is sent.
                binding.tvCommit.setEnabled(false);
                if (!TextUtils.isEmpty(binding.etPhone.getText()) && binding.etPhone.getText().length() == 11) {
                    if (!TextUtils.equals(binding.etPhone.getText(), oldPhone)) {
                        // A changed number zeroes the shared countdown before isNeedRegetCode is
                        // checked.
                        PhoneCountDownManager.getInstance().setCountDownTime(0);
                    }
                    // When a new code is needed, the request is sent only if the network monitor
                    // reports a connection. Otherwise a toast is shown and commit is re-enabled so
                    // the user can retry.
                    if (PhoneCountDownManager.getInstance().isNeedRegetCode()) {
                        PhoneCountDownManager.getInstance().setCountDownTime(0);
                        if (NetWorkMonitorManager.getInstance().isNetDisconnect()) {
                            ToastUtil.showToast(mActivity, "网络断开连接，无法发送验证码");
                            binding.tvCommit.setEnabled(true);
                        } else {
                            // Stored before the request, so the success toast and the next
                            // commit's comparison both use this number.
                            oldPhone = viewModel.lv_phone.getValue();
                            viewModel.requestCode(viewModel.lv_phone.getValue(), new RequestHandler<HeartBaseResponse>() {
                                @Override
                                public void onError(String message) {
                                    // On a request error, the code screen is still opened with the
                                    // trimmed number and type.
                                    ARouter.getInstance().build("/activity/code")
                                            .withString("phone", binding.etPhone.getText().toString().trim())
                                            .withInt("type", type)
                                            .navigation();
                                    binding.tvCommit.setEnabled(true);
                                }

                                @Override
                                public void onSucceed(HeartBaseResponse data) {
                                    // Result code 0 shows a toast with the number and opens the
                                    // code screen. Any other code shows the server message and
                                    // leaves the user here.
                                    if (data.getResultCode() == 0) {//success
                                        ToastUtil.showToast(mActivity, getResources().getString(R.string.string_message_send) + oldPhone);
                                        ARouter.getInstance().build("/activity/code")
                                                .withString("phone", binding.etPhone.getText().toString().trim())
                                                .withInt("type", type)
                                                .navigation();
                                    } else {
                                        ToastUtil.showToast(mActivity, data.getMsg());
                                    }
                                    binding.tvCommit.setEnabled(true);
                                }
                            });
                        }
                    } else {
                        // When no new code is needed, this goes straight to the code screen with
                        // the current number.
                        ARouter.getInstance().build("/activity/code")
                                .withString("phone", binding.etPhone.getText().toString().trim())
                                .withInt("type", type)
                                .navigation();
                        binding.tvCommit.setEnabled(true);
                    }
                }
            }
        }
    };

    @Override
    public int initVariableId() {
        // BR id of the layout's viewmodel variable.
        return BR.viewmodel;
    }

    @Override
    public LoginPhoneViewModel initViewModel() {
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getApplication(), this);
        // The factory supplies the view model's construction; ViewModelProviders keeps one
        // instance per activity across configuration changes.
        return ViewModelProviders.of(this, factory).get(LoginPhoneViewModel.class);
    }

    @Override
    public void onBackPressed() {
        // The system back key reports the same event as the back icon.
        super.onBackPressed();
        reportBack();
    }

    public void reportBack() {
        // Login mode reports with an empty id. Bind mode reports the current user's id, so
        // getUserInfo() must be non-null here.
        if (type == 1) {
            DataPointUtils.reportPhoneBack("");
        } else {
            DataPointUtils.reportBindPhoneBack(viewModel.getUserInfo().getUserId());
        }
    }
}
