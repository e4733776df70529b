/*
 * Shows a list of tasks for the current user's type and reloads it each time the page resumes. It
 * also offers buttons to go back, to restart the main screen in a fresh task, and to open a
 * training document in the app's web page. The adapter is created once in initRV, and each
 * successful requestTask response replaces its data.
 */
package com.fenvenix.modulemain.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.TaskAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityApplyTaskBinding;
import com.fenvenix.modulemain.viewmodel.ApplyTaskViewModel;

import io.heart.config.http.constants.ApiConstant;
import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.DensityUtil;
import io.heart.kit.utils.MyDecoration;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.ToastUtil;
import io.speak.mediator_bean.responsebean.TaskDetailBean;

import java.util.ArrayList;

/**
 * 申请认证陪伴
 */
@Route(path = "/activity/applytask")
public class ApplyTaskActivity extends BaseActivity<ActivityApplyTaskBinding, ApplyTaskViewModel> {

    /**
     * One click handler for the back, chat and document views, branching on the view id.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId() == R.id.iv_back) {
                finish();
            } else if (view.getId() == R.id.tv_chat) {
                Intent intent = new Intent(mActivity, MainActivity.class);
                // NEW_TASK together with CLEAR_TASK discards the current task, so MainActivity
                // becomes the only activity and back does not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else if (view.getId() == R.id.tv_doc) {
                // Host URL index 0 is joined directly with "page/host-tutorial", and a title
                // parameter is added, to form the webUrl query value.
                String URL = "scheme://speak:8888/webActivity?webUrl=" + ApiConstant.getHostUrl(0) + "page/host-tutorial" + "&title=" + "培训文档";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(URL));
                intent.putExtra("key.speak.from.page", "/activity/phone");
                startActivity(intent);
            }
        }
    };
    /**
     * Created in initRV and filled by requestTask's callback.
     */
    public TaskAdapter taskAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_apply_task;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void initData() {
        super.initData();

        viewModel.lv_title.setValue("申请认证陪伴");

        binding.ivBack.setOnClickListener(listener);
        binding.tvChat.setOnClickListener(listener);
        binding.tvDoc.setOnClickListener(listener);
        // setPaintFlags adds underline to the view's existing paint flags rather than
        // replacing them.
        binding.tvDoc.setPaintFlags(binding.tvDoc.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Must run before any requestTask response arrives, because the callback writes into
        // taskAdapter.
        initRV();
    }

    public void initRV() {
        taskAdapter = new TaskAdapter();

        taskAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            }
        });

        binding.rvTask.setLayoutManager(new LinearLayoutManager(mActivity));
        // Item spacing is given as 40 dp and converted to pixels for the current screen.
        binding.rvTask.addItemDecoration(new MyDecoration(DensityUtil.dp2px(mActivity, 40)));
        binding.rvTask.setAdapter(taskAdapter);
    }

    @Override
    public ApplyTaskViewModel initViewModel() {
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getApplication(), this);
        return ViewModelProviders.of(this, factory).get(ApplyTaskViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Requesting here rather than in initData refreshes the list every time the page comes
        // back to the foreground, for example on returning from the document page.
        requestTask();
    }

    /**
     * 请求任务列表数据
     */
    public void requestTask() {
        // The user's type is turned into a string by appending "" to it; for example, type 2 is
        // sent as "2".
        viewModel.requestTask(viewModel.getUserInfo().getType() + "", new RequestHandler<HeartBaseResponse<ArrayList<TaskDetailBean>>>() {
            @Override
            public void onError(String message) {
                ToastUtil.showToast(mActivity, message);
            }

            @Override
            public void onSucceed(HeartBaseResponse<ArrayList<TaskDetailBean>> arrayListHeartBaseResponse) {
                // A result code of 0 replaces the adapter's whole data set with the returned list;
                // otherwise only the server message is shown and the old list stays.
                if (arrayListHeartBaseResponse.getResultCode() == 0) {
                    ArrayList<TaskDetailBean> list = arrayListHeartBaseResponse.getData();
                    taskAdapter.setNewInstance(list);
                } else {
                    ToastUtil.showToast(mActivity, arrayListHeartBaseResponse.getMsg());
                }
            }
        });
    }
}
