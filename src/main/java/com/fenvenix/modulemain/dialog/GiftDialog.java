/*
 * A bottom dialog in which the user picks a gift, a quantity and a recipient, then sends the gift.
 * The arguments carry either one fixed recipient or a member list, and initData turns these into
 * the header, the quantity picker and the member picker before starting two requests. The
 * gift-list response builds a paged grid of eight gifts per page. The balance response fills the
 * diamond count. The selection lives in the shared fields giftBean, giveNum and userInfoBean.
 * Tapping Give checks them and calls requestGive; a successful send passes a ChatGiftBean to the
 * optional listener and closes the dialog, while a failed one opens the recharge dialog.
 */
package com.fenvenix.modulemain.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.GiftAdapter;
import com.fenvenix.modulemain.adapter.GiftUserAdapter;
import com.fenvenix.modulemain.adapter.GiftVPAdapter;
import com.fenvenix.modulemain.adapter.NumAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.LayoutGiftBinding;
import com.fenvenix.modulemain.utils.DataPointUtils;
import com.fenvenix.modulemain.viewmodel.GiftViewModel;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.utils.DensityUtil;
import io.heart.kit.utils.MyDecoration;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.StatusBarUtil;
import io.heart.kit.utils.ToastUtil;
import io.speak.mediator_bean.responsebean.ChatGiftBean;
import io.speak.mediator_bean.responsebean.DiamondBean;
import io.speak.mediator_bean.responsebean.GiftBean;
import io.speak.mediator_bean.responsebean.MemberBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物选择框
 */
public class GiftDialog extends BaseDialogFragment<LayoutGiftBinding, GiftViewModel> {

    /**
     * Callers pass either a fixed recipient or a member list. initData treats any non-null
     * userInfoBean as fixed, so passing both leaves the member picker disabled.
     */
    public static GiftDialog newInstance(UserInfoBean userInfoBean,
                                         ArrayList<MemberBean> memberList) {
        Bundle args = new Bundle();
        args.putParcelable("userInfoBean", userInfoBean);
        args.putParcelableArrayList("memberList", memberList);
        GiftDialog fragment = new GiftDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The current recipient; when a member list is used it starts as the first member and is
     * replaced by each pick in initRVUser.
     */
    public UserInfoBean userInfoBean;
    public ArrayList<MemberBean> memberList;
    /**
     * The selected gift; it stays null until the gift list loads with at least one item, and
     * initVP then defaults it to the first gift.
     */
    public GiftBean giftBean;
    /**
     * The balance stays null until requestAccount succeeds; the iv_pay click does nothing while it
     * is null, and showRecharge reads it without a check.
     */
    public DiamondBean diamondBean;

    /**
     * The quantity to send starts at 1 and changes only through a pick in the quantity list.
     */
    public int giveNum = 1;
    /**
     * One grid per pager page, in page order, so index i is page i; the gift click handler uses
     * that index to find each page's GiftAdapter.
     */
    public List<RecyclerView> pageViews = new ArrayList<>();
    /**
     * Optional; when it is null, sendGiftIM only dismisses the dialog.
     */
    public OnSendGiftListener sendGiftListener;

    @Override
    public int getStyleId() {
        return R.style.TransBottomDialog;
    }

    @Override
    public void initParam() {
        super.initParam();
        setBarStatus();
        // The arguments are read after setBarStatus and before initData, which depends on these
        // two fields.
        userInfoBean = getArguments().getParcelable("userInfoBean");
        memberList = getArguments().getParcelableArrayList("memberList");
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.layout_gift;
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivClose.setOnClickListener(listener);
        binding.ivPay.setOnClickListener(listener);
        binding.tvNum.setOnClickListener(listener);
        binding.tvGive.setOnClickListener(listener);
        binding.clUser.setOnClickListener(listener);
        // A fixed recipient hides the drop-down arrow and makes the header unclickable. Otherwise
        // the first member becomes the default recipient, which needs a non-empty member list.
        if (userInfoBean != null) {
            binding.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.clUser.setClickable(false);
        } else if (memberList != null) {
            binding.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_gift_down, 0);
            binding.clUser.setClickable(true);
            userInfoBean = memberList.get(0).getUser();
        }

        // Draws the avatar round with a border width of 1 in the given color.
        GlideUtils.loadRoundBoard(getMActivity(), userInfoBean.getAvatar(), binding.ivAvatar, 1
                , getContext().getResources().getColor(R.color._78ECEE));
        binding.tvName.setText(userInfoBean.getUserName());

        // The pickers are built from local data first; the two requests then fill the pager and
        // the balance asynchronously in their callbacks.
        initRVNum();
        initRVUser();
        requestGiftList();
        requestAccount();
    }

    /**
     * Dispatches every header and footer click by view id.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_close) {
                dismiss();
            } else if (v.getId() == R.id.iv_pay) {
                // Recharge needs the balance, so the tap is ignored until requestAccount has
                // succeeded.
                if (diamondBean == null) {
                    return;
                }
                // The second flag is true when the balance response reports that the user has not
                // recharged.
                DataPointUtils.reportRecharge(viewModel.getUserInfo().getUserId(), !diamondBean.isRecharge());
                showRecharge();
            } else if (v.getId() == R.id.cl_user) {
                // Opens the member overlay; picking a member in initRVUser hides it again.
                binding.clUserlist.setVisibility(View.VISIBLE);
            } else if (v.getId() == R.id.tv_num) {
                // Opens the quantity overlay; picking a number in initRVNum hides it again.
                binding.clNum.setVisibility(View.VISIBLE);
            } else if (v.getId() == R.id.tv_give) {
                // The gift is checked before the recipient, so with neither set only the gift
                // toast appears.
                if (giftBean == null) {
                    ToastUtil.showToast(getMActivity(), "你还没有选择礼物");
                    return;
                }
                if (userInfoBean == null || TextUtils.isEmpty(userInfoBean.getUserId())) {
                    ToastUtil.showToast(getMActivity(), "你还没有打赏对象");
                    return;
                }
                // The quantity is reported as a string.
                DataPointUtils.reportGive(viewModel.getUserInfo().getUserId(), giftBean.getGiftId(), "" + giveNum, userInfoBean.getUserId());
                requestGive();
            }
        }
    };

    /**
     * Makes the window full screen, tinted, anchored to the bottom, and cancelable by back or by a
     * touch outside.
     */
    @Override
    public void initWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color._5A0B0919)));
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        window.setAttributes(attributes);
    }

    /**
     * Lists the quantities top to bottom as 8, 6, 4, 2, 1. A tap on an item's tv_num hides the
     * overlay and stores the boxed value in giveNum and the label.
     */
    public void initRVNum() {
        NumAdapter numAdapter = new NumAdapter();
        numAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_num) {
                    binding.clNum.setVisibility(View.GONE);
                    giveNum = (int) numAdapter.getData().get(position);
                    binding.tvNum.setText("" + giveNum);
                }
            }
        });
        numAdapter.addData(8);
        numAdapter.addData(6);
        numAdapter.addData(4);
        numAdapter.addData(2);
        numAdapter.addData(1);
        binding.rvNum.setLayoutManager(new LinearLayoutManager(getMActivity()));
        binding.rvNum.setAdapter(numAdapter);
    }

    /**
     * Shows memberList. A pick marks that row, hides the overlay, and makes that member the
     * recipient, so the header avatar and name follow the pick.
     */
    public void initRVUser() {
        GiftUserAdapter userAdapter = new GiftUserAdapter();
        userAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                userAdapter.setCurrentPosition(position);
                binding.clUserlist.setVisibility(View.GONE);
                userInfoBean = userAdapter.getData().get(position).getUser();
                GlideUtils.loadRoundBoard(getMActivity(), userInfoBean.getAvatar(), binding.ivAvatar, 1
                        , getContext().getResources().getColor(R.color._78ECEE));
                binding.tvName.setText(userInfoBean.getUserName());
            }
        });
        binding.rvUser.setLayoutManager(new LinearLayoutManager(getMActivity()));
        binding.rvUser.addItemDecoration(new MyDecoration(DensityUtil.dp2px(getMActivity(), 10)));
        binding.rvUser.setAdapter(userAdapter);
        userAdapter.setList(memberList);
    }

    /**
     * 初始化ViewPager
     *
     * @param datas 礼物列表
     */
    public void initVP(ArrayList<GiftBean> datas) {
        // With no gifts there are no pages, giftBean stays null, and Give shows the no-gift toast.
        if (datas == null || datas.isEmpty()) {
            return;
        }
        int dataSize = datas.size();
        // The page size must match the 8 hard-coded in initViewPagerItem, which slices the list
        // per page.
        int pageSize = 8;
        // For example, 19 gifts give 3 pages holding 8, 8 and 3 gifts.
        int pagerCount = getPagerCount(dataSize, pageSize);
        for (int i = 0; i < pagerCount; i++) {
            pageViews.add(initViewPagerItem(i, datas));

            // Each dot is 16×16 px with 10 px side margins, and dots are added only when there is
            // more than one page, so dot i is child i of llDot.
            LinearLayout.LayoutParams dotsParams = new LinearLayout.LayoutParams(16, 16);
            dotsParams.setMargins(10, 0, 10, 0);
            if (pagerCount > 1) {
                binding.llDot.addView(dotsItem(i), dotsParams);
            }
        }

        if (pagerCount > 1) {
            binding.llDot.setVisibility(View.VISIBLE);
        } else {
            binding.llDot.setVisibility(View.GONE);
        }

        GiftVPAdapter pagerAdapter = new GiftVPAdapter(pageViews);
        binding.vpGift.setAdapter(pagerAdapter);
        binding.vpGift.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clears every dot, then selects the dot whose child index equals the new page.
                for (int i = 0; i < binding.llDot.getChildCount(); i++) {
                    binding.llDot.getChildAt(i).setSelected(false);
                }
                binding.llDot.getChildAt(position).setSelected(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The defaults are page 0, its dot when dots exist, and the first gift of page 0, both
        // highlighted and stored in giftBean.
        binding.vpGift.setCurrentItem(0);
        if (pagerCount > 1) {
            binding.llDot.getChildAt(0).setSelected(true);
        }
        GiftAdapter adapter = (GiftAdapter) pageViews.get(0).getAdapter();
        adapter.setCurrentPosition(0);
        giftBean = adapter.getData().get(0);
    }

    /**
     * 页数
     *
     * @param dataSize 数据size
     * @param pageSize 每页数量
     */
    public int getPagerCount(int dataSize, int pageSize) {
        // Ceiling division. For example, 16 and 8 give remainder 0, so 2 pages; 17 gives 3 pages;
        // 0 gives 0 pages.
        int remainder = dataSize % pageSize;
        return remainder != 0 ? dataSize / pageSize + 1 : dataSize / pageSize;
    }

    /**
     * 单个ViewPage的View
     *
     * @param position position
     * @param datas    数据
     */
    public RecyclerView initViewPagerItem(final int position, List<GiftBean> datas) {
        // Inflates the page layout without a parent and returns only its RecyclerView, which
        // becomes the pager page.
        LayoutInflater inflater = (LayoutInflater) getMActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_gridview, null);
        RecyclerView mGridView = view.findViewById(R.id.rv_gift);

        GiftAdapter adapter = new GiftAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int itemPosition) {
                // Clears the highlight on every page first, so only one gift is marked across the
                // whole pager. The page index captured here then picks the adapter whose item
                // becomes giftBean.
                for (int i = 0; i < pageViews.size(); i++) {
                    ((GiftAdapter) pageViews.get(i).getAdapter()).setCurrentPosition(-1);
                }
                GiftAdapter myAdapter = (GiftAdapter) pageViews.get(position).getAdapter();
                myAdapter.setCurrentPosition(itemPosition);
                giftBean = myAdapter.getItem(itemPosition);
            }
        });

        // Four columns, so a full page of 8 gifts fills two rows.
        mGridView.setLayoutManager(new GridLayoutManager(getMActivity(), 4));
        mGridView.addItemDecoration(new MyDecoration(DensityUtil.dp2px(getMActivity(), 8)));
        mGridView.setAdapter(adapter);
        List<GiftBean> beans = new ArrayList<>();
        // Page p shows the half-open range p*8 up to min((p+1)*8, size). For example, with size 19
        // and p = 2 the range is 16 to 19, and it is copied into a fresh list for the adapter.
        int start = (position + 1) * 8;
        beans.addAll(datas.subList(position * 8, start > datas.size() ? datas.size() : start));
        adapter.setNewInstance(beans);
        return mGridView;
    }

    /**
     * With resultCode 0 it stores the balance, shows its points, and chooses the pay icon by
     * whether the user has recharged; any other code shows the server message.
     */
    public void requestAccount() {
        viewModel.requestDiamond(new RequestHandler<HeartBaseResponse<DiamondBean>>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showToast(getMActivity(), msg);
            }

            @Override
            public void onSucceed(HeartBaseResponse<DiamondBean> data) {
                if (data.getResultCode() == 0) {
                    diamondBean = data.getData();
                    binding.tvDiamond.setText("" + diamondBean.getPoints());
                    if (diamondBean.isRecharge()) {
                        binding.ivPay.setImageResource(R.mipmap.icon_gift_add);
                    } else {
                        binding.ivPay.setImageResource(R.mipmap.icon_gift_add_first);
                    }
                } else {
                    ToastUtil.showToast(getMActivity(), data.getMsg());
                }
            }
        });
    }

    /**
     * Only a resultCode of 0 builds the pager; errors and other codes show a toast and leave
     * giftBean null.
     */
    public void requestGiftList() {
        viewModel.requestGiftList(new RequestHandler<HeartBaseResponse<ArrayList<GiftBean>>>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showToast(getMActivity(), msg);
            }

            @Override
            public void onSucceed(HeartBaseResponse<ArrayList<GiftBean>> data) {
                if (data.getResultCode() == 0) {
                    ArrayList<GiftBean> list = data.getData();
                    initVP(list);
                } else {
                    ToastUtil.showToast(getMActivity(), data.getMsg());
                }
            }
        });
    }

    /**
     * Needs giftBean and userInfoBean non-null, which the tv_give handler checks before calling.
     * Any non-zero result code shows the server message and then opens the recharge dialog.
     */
    public void requestGive() {
        final UserInfoBean sentUser = userInfoBean;
        final GiftBean sentGift = giftBean;
        final int sentNum = giveNum;
        viewModel.requestGive(sentGift.getGiftId(), sentUser.getUserId(), sentNum, new RequestHandler<HeartBaseResponse<DiamondBean>>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showToast(getMActivity(), msg);
            }

            @Override
            public void onSucceed(HeartBaseResponse<DiamondBean> data) {
                if (data.getResultCode() == 0) {
                    ToastUtil.showToast(getMActivity(), "礼物赠送成功");
                    // The gift, count and recipient are the ones captured when the request was
                    // sent.
                    sendGiftIM(sentUser, sentGift, sentNum);
                } else {
                    ToastUtil.showToast(getMActivity(), data.getMsg());
                    showRecharge();
                }
            }
        });
    }


    /**
     * 发送礼物
     */
    public void sendGiftIM(UserInfoBean toUser, GiftBean giftBean, int giftNum) {
        if (sendGiftListener != null) {
            if (viewModel.getUserInfo() == null || toUser == null) return;
            ChatGiftBean temp = new ChatGiftBean();
            temp.setFromUser(viewModel.getUserInfo());
            temp.setToUser(toUser);
            temp.setGiftBean(giftBean);
            temp.setNum(giftNum);
            sendGiftListener.onGiftListener(temp);
        }
        dismiss();
    }

    /**
     * The text defaults to the balance. When a gift is selected and price × giveNum exceeds the
     * points, it is replaced by a shortfall message. For example, price 50 and quantity 4 need
     * 200; with 120 points the shortfall text names 200.
     */
    public void showRecharge() {
        String content = "余额：" + diamondBean.getPoints() + " 钻石";
        if (giftBean != null && diamondBean.getPoints() < giftBean.getPrice() * giveNum) {
            content = "送礼余额不足 余额：" + diamondBean.getPoints() + " 钻石\n购买 「" + giftBean.getName() + "x" + giveNum + "」 需要" + (giftBean.getPrice() * giveNum) + "钻石";
        }
        RechargeDialog.newInstance(diamondBean, content).show(getMActivity().getSupportFragmentManager());
    }


    /**
     * Receives the sent-gift record after a successful send.
     */
    public interface OnSendGiftListener {
        void onGiftListener(ChatGiftBean chatGiftBean);
    }

    /**
     * 设置白天模式
     */
    public void setBarStatus() {
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public OnSendGiftListener getSendGiftListener() {
        return sendGiftListener;
    }

    public void setSendGiftListener(OnSendGiftListener sendGiftListener) {
        this.sendGiftListener = sendGiftListener;
    }

    /**
     * The view id is set to the page index of the dot.
     */
    private ImageView dotsItem(int position) {
        LayoutInflater inflater = LayoutInflater.from(getMActivity());
        View layout = inflater.inflate(R.layout.item_dot, null);
        ImageView imageView = layout.findViewById(R.id.face_dot);
        imageView.setId(position);
        return imageView;
    }

    @Override
    public GiftViewModel initViewModel() {
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(getActivity().getApplication(), getActivity())).get(GiftViewModel.class);
    }
}
