/*
 * Shows the user's question chains in a list and lets them share an invitation link to a WeChat
 * chat, WeChat Moments or QQ. initData wires the buttons, builds the list, creates the WeChat and
 * QQ SDK handles, composes the share title and summary, then loads the questions. onResume
 * refreshes the count label each time the screen comes back. requestShare stores the server's
 * share info in shareBean, which all three share methods read; until it arrives they return
 * without doing anything. When the question list comes back empty, the screen switches to a static
 * share panel and fetches the generic share info with an empty id.
 */
package com.fenvenix.modulemain.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.ShareAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityShareBinding;
import com.fenvenix.modulemain.decoration.ItemDecoration;
import com.fenvenix.modulemain.dialog.ShareDialog;
import com.fenvenix.modulemain.utils.pic.ImageSelectUtils;
import com.fenvenix.modulemain.viewmodel.ShareViewModel;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.BitmapUtils;
import io.heart.kit.utils.DensityUtil;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.ToastUtil;
import io.speak.mediator_bean.responsebean.ChainBean;
import io.speak.mediator_bean.responsebean.ShareBean;

import java.util.ArrayList;

@Route(path = "/activity/share")
public class ShareActivity extends BaseActivity<ActivityShareBinding, ShareViewModel> {
    /**
     * Chooses append or replace in requestMyQuestion; while false, each response replaces the
     * whole list.
     */
    public boolean isLoad;
    public ShareAdapter mAdapter;
    /**
     * Paging cursor sent with requestMyQuestion; starts at 0 and is overwritten by each successful
     * response.
     */
    public long cursor;
    public boolean hasMore;
    /**
     * Last share info from requestShare; null until the first successful response, and the share
     * methods return early while it is null.
     */
    public ShareBean shareBean;
    /**
     * Built once in initData and reused by QQ, WeChat chat and Moments shares alike.
     */
    public String title, content;

    public Tencent mTencent;

    public IWXAPI api;

    /**
     * One listener serves the back button and the three share buttons, dispatching by view id; any
     * other id is ignored.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_back) {
                finish();
            } else if (v.getId() == R.id.tv_wx) {
                shareWX();
            } else if (v.getId() == R.id.tv_pyq) {
                shareWXTimeline();
            } else if (v.getId() == R.id.tv_qq) {
                shareToQQ();
            }
        }
    };

    /**
     * WeChat transaction string is the type followed by the current milliseconds, e.g. "webpage"
     * at 123456 ms gives "webpage123456"; a null type gives the digits alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * mTencent must exist before shareToQQ dereferences it, so this runs in initData before any
     * button can be tapped.
     */
    private void regToQQ() {
        mTencent = Tencent.createInstance("QQ_APP_ID_PLACEHOLDER", mActivity, "com.fenvenix.modulemain.fileprovider");
    }

    private void regToWx() {
        // The third argument asks the WeChat SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(mActivity, "WX_APP_ID_PLACEHOLDER", true);
    }

    private void shareToQQ() {
        if (shareBean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The keys are the QQShare bundle keys; req_type 1 selects the default image-and-text
        // share, which links to targetUrl.
        bundle.putInt("req_type", 1);
        bundle.putString("title", title); // 标题
        bundle.putString("summary", content);// 摘要
        bundle.putString("targetUrl", shareBean.getDownloadUrl());// 内容地址
        bundle.putString("imageUrl", shareBean.getQrUrl()); // 网络图片地址
        bundle.putString("appName", "直说");// 应用名称
        // Only onError is overridden, and it just defers to the default handling; success and
        // cancel use DefaultUiListener as is.
        mTencent.shareToQQ(mActivity, bundle, new DefaultUiListener() {
            @Override
            public void onError(UiError uiError) {
                super.onError(uiError);
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_share;
    }

    @Override
    public void initData() {
        super.initData();

        viewModel.lv_title.setValue("邀请好友");

        binding.ivBack.setOnClickListener(listener);
        binding.tvWx.setOnClickListener(listener);
        binding.tvPyq.setOnClickListener(listener);
        binding.tvQq.setOnClickListener(listener);

        // The adapter must exist before requestMyQuestion fills it, and both SDK handles must be
        // set before a share button can send.
        initRV();
        regToWx();
        regToQQ();
        title = "我是" + viewModel.getUserInfo().getUserName() + "，快来参与我的回答接龙";
        content = "瓜分万元现金红包";

        // First request goes out with cursor still 0.
        requestMyQuestion();

    }

    public void initRV() {
        mAdapter = new ShareAdapter();

        binding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.rvList.addItemDecoration(new ItemDecoration(0, 0, 0, DensityUtil.dp2px(mActivity, 10)));
        // Tells RecyclerView that content changes do not resize the list view itself.
        binding.rvList.setHasFixedSize(true);
        binding.rvList.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Position indexes the adapter data directly; the tapped child id picks the
                // action: the share button fetches that chain's share info, which then opens the
                // dialog, and the image views open a preview starting at image 0 or 1.
                ChainBean bean = mAdapter.getData().get(position);
                if (view.getId() == R.id.tv_share) {
                    requestShare(bean.getId());
                } else if (view.getId() == R.id.iv_pic_one) {
                    showPic(0, bean.getPicPath());
                } else if (view.getId() == R.id.iv_pic_two) {
                    showPic(1, bean.getPicPath());
                } else if (view.getId() == R.id.iv_pic_single) {
                    showPic(0, bean.getPicPath());
                }
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public ShareViewModel initViewModel() {
        // The view model comes from the module factory, which receives both the application and
        // this activity.
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(getApplication(), this))
                .get(ShareViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not only the first start, so the count stays current after
        // returning from another screen.
        requestQnaTimes();
    }

    public void requestMyQuestion() {
        viewModel.requestMyQuestion(cursor, new RequestHandler<HeartBaseResponse<ArrayList<ChainBean>>>() {
            @Override
            public void onError(String error) {
                ToastUtil.showToast(mActivity, error);
            }

            @Override
            public void onSucceed(HeartBaseResponse<ArrayList<ChainBean>> result) {
                // A nonzero result code is dropped silently; only onError shows a toast.
                if (result.getResultCode() == 0) {
                    // Saved so the next request continues from where this page ended.
                    cursor = result.getCursor();
                    hasMore = result.isHasMore();

                    ArrayList<ChainBean> data = result.getData();
                    if (isLoad) {
                        mAdapter.addData(data);
                    } else {
                        mAdapter.setList(data);
                    }

                    // Emptiness is judged on this response's data only, not on the whole adapter,
                    // so an empty page also switches to the static panel when isLoad is true.
                    if (data.isEmpty()) {
                        binding.clShare.setVisibility(View.VISIBLE);
                        binding.rvList.setVisibility(View.GONE);

                        // no questions yet: fetch the generic share info
                        requestShare("");
                    } else {
                        binding.clShare.setVisibility(View.GONE);
                        binding.rvList.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    public void requestQnaTimes() {
        viewModel.requestQnaTimes(new RequestHandler<HeartBaseResponse<String>>() {
            @Override
            public void onError(String error) {
                ToastUtil.showToast(mActivity, error);
            }

            @Override
            public void onSucceed(HeartBaseResponse<String> result) {
                if (result.getResultCode() == 0) {
                    // The value is wrapped in corner brackets, e.g. data "3" shows as 「3次」.
                    binding.tvNum.setText("「" + result.getData() + "次」");
                }
            }
        });
    }

    public void requestShare(String id) {
        viewModel.requestShare(id, new RequestHandler<HeartBaseResponse<ShareBean>>() {
            @Override
            public void onError(String error) {
                ToastUtil.showToast(mActivity, error);
            }

            @Override
            public void onSucceed(HeartBaseResponse<ShareBean> result) {
                if (result.getResultCode() == 0) {
                    // Each success replaces shareBean, so the bottom share buttons use whichever
                    // link was fetched last.
                    shareBean = result.getData();
                    // The empty id comes from the empty-list case and only stores shareBean; a
                    // real item id also opens ShareDialog with it.
                    if (!TextUtils.isEmpty(id)) {
                        ShareDialog.newInstance(shareBean).show(getSupportFragmentManager());
                    }
                }
            }
        });
    }


    public void shareWX() {
        if (shareBean == null) {
            return;
        }
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = shareBean.getDownloadUrl();
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = title;
        msg.description = content;
        // The app logo is scaled to 100x100 for the message thumbnail, then the full-size decode
        // is recycled; only the scaled copy goes to bmpToByteArray.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_login_logo);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 100, 100, true);
        msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true);
        thumb.recycle();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // Session scene sends to a WeChat chat; this is the only difference from shareWXTimeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.userOpenId = "WX_APP_ID_PLACEHOLDER";
        api.sendReq(req);
    }

    public void shareWXTimeline() {
        if (shareBean == null) {
            return;
        }
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = shareBean.getDownloadUrl();
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = title;
        msg.description = content;
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_login_logo);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 100, 100, true);
        msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true);
        thumb.recycle();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // Timeline scene posts to WeChat Moments; everything else matches shareWX.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        req.userOpenId = "WX_APP_ID_PLACEHOLDER";
        api.sendReq(req);
    }

    /**
     * Each path is wrapped in a LocalMedia with only its path set; position must fall inside
     * mList, e.g. tapping the second of two images passes 1.
     */
    public void showPic(int position, ArrayList<String> mList) {
        ArrayList<LocalMedia> itemlist = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(mList.get(i));
            itemlist.add(localMedia);
        }

        ImageSelectUtils.preview(mActivity, position, itemlist);
    }
}
