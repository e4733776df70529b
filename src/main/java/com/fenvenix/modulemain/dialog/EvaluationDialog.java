/*
 * Shows a full-screen, bottom-aligned dialog after a call ends, letting the user rate the session
 * or report the other participant. The creating code passes the match result and the call length
 * through arguments; initParam copies the session id, the host's user id and the duration into
 * fields, which initData, the click listener and requestChatReview then read. Each rating click
 * logs an analytics event and sends a star score for the session through the view model. Reporting
 * opens a web page through a deep link and closes the dialog.
 */
package com.fenvenix.modulemain.dialog;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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
import com.fenvenix.modulemain.databinding.LayoutEvaluationBinding;
import com.fenvenix.modulemain.utils.DataPointUtils;
import com.fenvenix.modulemain.viewmodel.EvaluationViewModel;

import io.heart.config.http.constants.ApiConstant;
import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.StatusBarUtil;
import io.heart.kit.utils.TimeUtils;
import io.heart.kit.utils.ToastUtil;
import io.speak.mediator_bean.responsebean.ChatTimeBean;
import io.speak.mediator_bean.responsebean.MatchResultBean;

public class EvaluationDialog extends BaseDialogFragment<LayoutEvaluationBinding, EvaluationViewModel> {
    /**
     * Filled from the fragment arguments in initParam; userId holds the host's id, who is the one
     * rated or reported.
     */
    public String sessionId;
    public String userId;
    public int totalTime;


    /**
     * The keys "bean" and "totalTime" must match the ones initParam reads back.
     */
    public static EvaluationDialog newInstance(MatchResultBean matchResultBean, int totalTime) {
        Bundle args = new Bundle();
        args.putParcelable("bean",matchResultBean);
        args.putInt("totalTime",totalTime);
        EvaluationDialog fragment = new EvaluationDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getStyleId() {
        return R.style.TransBottomDialog;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.layout_evaluation;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public EvaluationViewModel initViewModel() {
        // The factory receives the hosting activity, so getActivity() must be non-null when this
        // runs.
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(getActivity().getApplication(), getActivity())).get(EvaluationViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivClose.setOnClickListener(listener);
        binding.tvReport.setOnClickListener(listener);
        binding.rbGood.setOnClickListener(listener);
        binding.rbNormal.setOnClickListener(listener);
        binding.rbBad.setOnClickListener(listener);
        // totalTime is read in initParam from the arguments and is treated as seconds by
        // secToTime.
        binding.tvTime.setText("本次通话结束，通话时长为"+ TimeUtils.secToTime(totalTime));
    }

    @Override
    public void initParam() {
        super.initParam();
        setBarStatus();
        MatchResultBean matchResultBean = getArguments().getParcelable("bean");
        sessionId = matchResultBean.getSessionId();
        // Uses the host of the match as the other party for reviews, reports and analytics.
        userId = matchResultBean.getHost().getUserId();
        totalTime = getArguments().getInt("totalTime");
    }

    @Override
    public void initWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dimming colour covers the whole window, because the attributes below make the window
        // match the parent in both dimensions.
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color._5A0B0919)));

        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Bottom gravity only affects where the layout content sits; the window itself fills the
        // screen.
        attributes.gravity = Gravity.BOTTOM;

        setCanceledOnTouchOutside(true);
        setCancelable(true);
        window.setAttributes(attributes);
    }

    /**
     * Each button is matched by view id; clicks on views not listed here do nothing.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_close) {
                dismiss();
            } else if (v.getId() == R.id.tv_report) {
                DataPointUtils.reportClickReport(viewModel.getUserInfo().getUserId(), userId, totalTime + "");
                // The link carries the report page address plus the reporter's and the reported
                // user's ids in its query string, built by plain concatenation; roomId is always
                // sent empty.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("scheme://speak:8888/webActivity?webUrl=" + ApiConstant.getHostUrl(3)
                        + "&reportFromUserid=" + viewModel.getUserInfo().getUserId()
                        + "&reportToUserid=" + userId + "&roomId=" + "" + "&title=" + "举报"));
                startActivity(intent);
                dismiss();
            } else if (v.getId() == R.id.rb_good) {
                // The analytics code and the star score go in opposite directions: good sends code
                // 1 and 5 stars, normal sends code 2 and 3 stars, bad sends code 3 and 1 star.
                DataPointUtils.reportClickEvaluate(viewModel.getUserInfo().getUserId(), userId, totalTime + "", 1);
                requestChatReview(5);
            } else if (v.getId() == R.id.rb_normal) {
                DataPointUtils.reportClickEvaluate(viewModel.getUserInfo().getUserId(), userId, totalTime + "", 2);
                requestChatReview(3);
            } else if (v.getId() == R.id.rb_bad) {
                DataPointUtils.reportClickEvaluate(viewModel.getUserInfo().getUserId(), userId, totalTime + "", 3);
                requestChatReview(1);
            }
        }
    };

    /**
     * Sends the star score for the stored sessionId. On a network error, or on a response whose
     * result code is non-zero, the server's message is shown and the dialog stays open so the user
     * can rate again. Only result code 0 shows the thank-you toast and dismisses.
     */
    public void requestChatReview(int star) {
        viewModel.requestChatReview(sessionId, star, new RequestHandler<HeartBaseResponse<ChatTimeBean>>() {
            @Override
            public void onError(String errorMessage) {
                ToastUtil.showToast(getMActivity(),errorMessage);

            }

            @Override
            public void onSucceed(HeartBaseResponse<ChatTimeBean> response) {
                if(response.getResultCode() == 0){
                    ToastUtil.showToast(getMActivity(),"感谢你的评价");
                    dismiss();
                }else{
                    ToastUtil.showToast(getMActivity(),response.getMsg());
                }
            }
        });
    }

    public void setBarStatus() {
        // The status bar is made translucent for the hosting activity. From API 23 onward the
        // decor view is also told to lay out behind the status bar and to draw dark status-bar
        // icons.
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
        }
    }

}
