/*
 * Shows a vertically paged list of question-and-answer items that grows in both directions as the
 * user swipes. After initParam reads the intent extras, initData loads the starting question by
 * id. requestChainDetail then fetches neighbouring items twice: once with isPre true, appending to
 * the end, and once with isPre false, inserting at the front. Selecting a page moves currentId to
 * that item and fetches the next batch in the swipe direction. The fields isPre, isFirst and
 * isFirstLoad are shared between these callbacks, so the order in which they are set before each
 * request decides where results land and whether an end-of-chain toast appears.
 */
package com.fenvenix.modulemain.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.OrientationHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.QAListAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.constants.Constants;
import com.fenvenix.modulemain.databinding.ActivityQalistBinding;
import com.fenvenix.modulemain.decoration.ItemDecoration;
import com.fenvenix.modulemain.dialog.NormalMultipleDialog;
import com.fenvenix.modulemain.listener.DialogOnClickListener;
import com.fenvenix.modulemain.utils.ViewPagerLayoutManager;
import com.fenvenix.modulemain.utils.pic.ImageSelectUtils;
import com.fenvenix.modulemain.viewmodel.QAListViewModel;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.heart_im.db.DbHelper;
import io.heart.heart_im.db.entity.UserEntity;
import io.heart.kit.base.AppManager;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.DensityUtil;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.PreUtils;
import io.heart.kit.utils.ToastUtil;
import io.speak.mediator_bean.responsebean.QuestionDetailBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.ArrayList;

@Route(path = "/activity/qalist")
public class QAListActivity extends BaseActivity<ActivityQalistBinding, QAListViewModel> {

    /**
     * Id of the question the next chain request is anchored on; it starts as the "id" extra and
     * then follows the selected page or the last loaded question.
     */
    public String currentId;
    /**
     * Direction flag read by requestChainDetail: true appends results after the current list,
     * false inserts them at index 0.
     */
    public boolean isPre;
    /**
     * True only until the first chain response succeeds; that response uses it to start the
     * second, front-inserting request.
     */
    public boolean isFirst;
    public QAListAdapter mAdapter;
    public String groupId;
    public int type;
    /**
     * True for exactly one chain request, the startup front-inserting one, so that an empty result
     * there gives no toast when type is 1.
     */
    public boolean isFirstLoad;

    @Override
    public void finish() {
        // Both branches close this screen; when AppManager reports no MainActivity, the main route
        // is also opened so that closing this screen leads to the main screen.
        if (AppManager.getAppManager().getActivity(MainActivity.class) != null) {
            super.finish();
        } else {
            super.finish();
            ARouter.getInstance().build("/activity/main").navigation();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_qalist;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.lv_title.setValue("详情");
        binding.ivBack.setOnClickListener(listener);
        binding.clGuide.setOnClickListener(listener);
        binding.tvCommit.setOnClickListener(listener);

        // The guide stays hidden once tapping it has stored true under KEY_FIRST_QNA_GUIDE; the
        // default false shows it.
        boolean first = PreUtils.getBoolean(mActivity, Constants.KEY_FIRST_QNA_GUIDE, false);
        if (first) {
            binding.clGuide.setVisibility(View.GONE);
        } else {
            binding.clGuide.setVisibility(View.VISIBLE);
        }
        // The adapter must exist before requestQnaDetail, because its success handler adds
        // straight into mAdapter. isFirst is set before the request so that the first chain
        // response starts the second startup fetch.
        initRV();
        isFirst = true;
        requestQnaDetail();
    }

    @Override
    public void initParam() {
        super.initParam();
        groupId = getIntent().getStringExtra("groupId");
        currentId = getIntent().getStringExtra("id");
        // type defaults to 1 when the extra is absent; requestChainDetail uses it to decide
        // whether an empty startup result is announced.
        type = getIntent().getIntExtra("type", 1);
    }

    public void initRV() {

        UserInfoBean userInfo = viewModel.getUserInfo();
        // The adapter gets the current user's id and gender once, here; the click handlers below
        // read getUserInfo again on each tap.
        mAdapter = new QAListAdapter(userInfo.getUserId(), userInfo.getGender());

        ViewPagerLayoutManager viewPagerLayoutManager = new ViewPagerLayoutManager(mActivity, OrientationHelper.VERTICAL);
        binding.rvList.setLayoutManager(viewPagerLayoutManager);
        binding.rvList.addItemDecoration(new ItemDecoration(0, 0, 0, DensityUtil.dp2px(mActivity, 10)));
        binding.rvList.setHasFixedSize(true);
        binding.rvList.setAdapter(mAdapter);

        viewPagerLayoutManager.setOnViewPagerListener(new ViewPagerLayoutManager.OnViewPagerListener() {

            @Override
            public void onInitComplete() {

            }

            @Override
            public void onPageRelease(boolean isNext, int position) {

            }

            @Override
            public void onPageSelected(int position, boolean isNext, boolean isPreviou) {
                // The selected item's question becomes the anchor before either request, so the
                // next fetch continues from the page now on screen.
                QuestionDetailBean group = mAdapter.getData().get(position);
                currentId = group.getQuestion().getId();
                // Swiping forward requests with isPre false, whose results go to index 0; swiping
                // back requests with isPre true, whose results are appended.
                if (isNext) {
                    isPre = false;
                    requestChainDetail();
                }
                if (isPreviou) {
                    isPre = true;
                    requestChainDetail();
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                QuestionDetailBean bean = mAdapter.getData().get(position);

                if (view.getId() == R.id.bt_answer) {
                    // Answering requires the question's target to equal the user's gender;
                    // otherwise a toast is shown and nothing opens.
                    if (bean.getQuestion().getTarget() != viewModel.getUserInfo().getGender()) {
                        ToastUtil.showToast(mActivity, "只能异性才可以回答哦");
                        return;
                    }
                    // With an answer chance left, KEY_FIRST_QNA_NOTE picks the route: the answer
                    // page once it is true, the notes page while it is still false. Without a
                    // chance, a dialog offers the share page, and cancelling does nothing.
                    if (bean.isCanAnswer()) {
                        boolean first = PreUtils.getBoolean(mActivity, Constants.KEY_FIRST_QNA_NOTE, false);
                        if (first) {
                            ARouter.getInstance()
                                    .build("/activity/answer")
                                    .withString("id", bean.getQuestion().getId())
                                    .navigation();
                        } else {
                            ARouter.getInstance()
                                    .build("/activity/answernotes")
                                    .withString("id", bean.getQuestion().getId())
                                    .navigation();
                        }
                    } else {
                        NormalMultipleDialog dialog = NormalMultipleDialog.newInstance("分享", "下次一定", "当前组队次数已用完，分享可获得更多回答机会");
                        dialog.show(mActivity.getSupportFragmentManager());
                        dialog.setDialogListener(new DialogOnClickListener() {
                            @Override
                            public void onCommitClick() {
                                //分享
                                ARouter.getInstance().build("/activity/share").navigation();
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                    }
                } else if (view.getId() == R.id.iv_pic_one) {
                    // Each picture view maps to a start index in the question's picture list: the
                    // first and single views open at 0, the second at 1.
                    showPic(0, bean.getQuestion().getPicPath());
                } else if (view.getId() == R.id.iv_pic_two) {
                    showPic(1, bean.getQuestion().getPicPath());
                } else if (view.getId() == R.id.iv_pic_single) {
                    showPic(0, bean.getQuestion().getPicPath());
                } else if (view.getId() == R.id.iv_avatar_question) {//提问者
                    UserInfoBean userInfo2 = viewModel.getUserInfo();
                    UserInfoBean entity = bean.getQuestion().getUser();
                    // Opening a chat with oneself is refused with a toast. Otherwise the other
                    // user's id, name and avatar are saved through DbHelper before the chat route
                    // is opened with that id.
                    if (TextUtils.equals(userInfo2.getUserId(), entity.getUserId())) {
                        ToastUtil.showToast(mActivity, "不能和自己聊天哦");
                        return;
                    }
                    DbHelper.getInstance().saveUser(new UserEntity(entity.getUserId(), entity.getUserName(), entity.getAvatar()));
                    ARouter.getInstance()
                            .build("/activity/chat")
                            .withString("userId", entity.getUserId())
                            .navigation();

                } else if (view.getId() == R.id.iv_avatar) {//回答者
                    // Same flow as the asker's avatar, but for the user attached to the answer.
                    UserInfoBean userInfo2 = viewModel.getUserInfo();
                    UserInfoBean entity = bean.getAnswer().getUser();
                    if (TextUtils.equals(userInfo2.getUserId(), entity.getUserId())) {
                        ToastUtil.showToast(mActivity, "不能和自己聊天哦");
                        return;
                    }
                    DbHelper.getInstance().saveUser(new UserEntity(entity.getUserId(), entity.getUserName(), entity.getAvatar()));
                    ARouter.getInstance()
                            .build("/activity/chat")
                            .withString("userId", entity.getUserId())
                            .navigation();

                }
            }
        });

    }

    /**
     * Routes the back, guide and commit views through NoDoubleClickListener; dismissing the guide
     * stores true so that initData hides it on later visits.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_back) {
                finish();
            } else if (v.getId() == R.id.cl_guide) {
                binding.clGuide.setVisibility(View.GONE);
                PreUtils.putBoolean(mActivity, Constants.KEY_FIRST_QNA_GUIDE, true);
            } else if (v.getId() == R.id.tv_commit) {
                // Commit replaces the whole list with the group's latest question and restarts the
                // chain from it.
                requestLastQuestion();
            }
        }
    };

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    public void requestChainDetail() {
        // isPre is copied because page swipes can change the field before this response arrives;
        // the copy keeps each result on the side its own request asked for.
        final boolean pre = isPre;
        viewModel.requestChainDetail(currentId, pre, new RequestHandler<HeartBaseResponse<ArrayList<QuestionDetailBean>>>() {
            @Override
            public void onError(String error) {
                ToastUtil.showToast(mActivity, error);
            }

            @Override
            public void onSucceed(HeartBaseResponse<ArrayList<QuestionDetailBean>> response) {

                if (response.getResultCode() == 0) {
                    ArrayList<QuestionDetailBean> data = response.getData();
                    // Example: with list [A] and pre true, a result [B, C] gives [A, B, C]; with
                    // pre false it gives [B, C, A].
                    if (!data.isEmpty()) {
                        if (pre) {
                            mAdapter.addData(data);
                        } else {
                            mAdapter.addData(0, data);
                        }
                    } else {
                        // An empty result is toasted unless type is 1, this is the startup
                        // front-inserting request, and pre is false, all at once. So for type 1 an
                        // empty startup fetch before the first item stays silent, while a swipe
                        // that reaches an end shows the toast.
                        if (type != 1 || !isFirstLoad || pre) {
                            ToastUtil.showToast(mActivity, "接龙已经到头了～");
                        }
                    }

                    // isFirstLoad is cleared after its one response so that later empty results
                    // are toasted again.
                    if (isFirstLoad) {
                        isFirstLoad = false;
                    }

                    // Startup trace: requestQnaDetail calls this with isPre true and isFirst true.
                    // On success isFirst becomes false, isPre false and isFirstLoad true, and one
                    // more request runs to fill items before the first. A non-zero result code or
                    // an error ends the chain after the first call.
                    if (isFirst) {
                        isFirst = false;
                        isPre = false;
                        isFirstLoad = true;
                        requestChainDetail();
                    }

                }
            }
        });
    }

    public void requestQnaDetail() {
        viewModel.requestQnaDetail(currentId, new RequestHandler<HeartBaseResponse<QuestionDetailBean>>() {
            @Override
            public void onError(String error) {
                ToastUtil.showToast(mActivity, error);
            }

            @Override
            public void onSucceed(HeartBaseResponse<QuestionDetailBean> response) {
                if (response.getResultCode() == 0) {
                    QuestionDetailBean data = response.getData();
                    ArrayList<QuestionDetailBean> list = new ArrayList<>();
                    // The single detail is wrapped in a list so that addData appends it as the
                    // first item before the chain requests anchor on it.
                    list.add(data);
                    mAdapter.addData(list);
                    isPre = true;
                    requestChainDetail();
                } else {
                    ToastUtil.showToast(mActivity, response.getMsg());
                }
            }
        });
    }

    public void requestLastQuestion() {
        viewModel.requestLastQuestion(groupId, new RequestHandler<HeartBaseResponse<QuestionDetailBean>>() {
            @Override
            public void onError(String error) {
                ToastUtil.showToast(mActivity, error);
            }

            @Override
            public void onSucceed(HeartBaseResponse<QuestionDetailBean> response) {
                if (response.getResultCode() == 0) {
                    QuestionDetailBean data = response.getData();
                    // Only a non-empty list is cleared; the group's last question then becomes the
                    // only item and the new anchor.
                    if (!mAdapter.getData().isEmpty()) {
                        // The backing list is cleared directly, and the adapter is told that the
                        // whole data set changed.
                        mAdapter.getData().clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.addData(data);
                    currentId = data.getQuestion().getId();
                    // As at startup, the follow-up chain request appends with isPre true. isFirst
                    // is already false, so no front-inserting request follows.
                    isPre = true;
                    requestChainDetail();
                }
            }
        });
    }

    /**
     * Wraps each picture path in a LocalMedia so that the preview opens at currentPos within the
     * full list.
     */
    public void showPic(int currentPos, ArrayList<String> pics) {
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        for (int i = 0; i < pics.size(); i++) {
            LocalMedia media = new LocalMedia();
            media.setPath(pics.get(i));
            selectList.add(media);
        }
        ImageSelectUtils.preview(mActivity, currentPos, selectList);
    }

    @Override
    public QAListViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getApplication(), this);
        // ViewModelProviders returns the instance scoped to this activity and creates it through
        // MainViewModelFactory on first use.
        return ViewModelProviders.of(this, factory).get(QAListViewModel.class);
    }


}
