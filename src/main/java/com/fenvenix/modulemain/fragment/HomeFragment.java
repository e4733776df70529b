/*
 * Home screen. initData builds a two-page pager of MainFragment pages (arguments 1 and 2), wires
 * the avatar, invite, rules and tab-icon clicks, and requests the banner list once. Every onResume
 * refreshes the unread dot, name and avatar, and requests the count and bonus data. Banner pages
 * are drawn by LocalImageHolderView; a click reports the banner and then opens its address through
 * a scheme URL. Tab icons and pager stay in step through setCurrentLabel, which both icon clicks
 * and page changes call.
 */
package com.fenvenix.modulemain.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.MainPagerAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.FragmentHomeBinding;
import com.fenvenix.modulemain.dialog.DetailsDialog;
import com.fenvenix.modulemain.event.ChangeFragmentEvent;
import com.fenvenix.modulemain.utils.DataPointUtils;
import com.fenvenix.modulemain.viewmodel.HomeViewModel;
import com.socks.library.KLog;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.base.BaseFragment;
import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.DateFormatUtils;
import io.heart.kit.utils.GsonUtil;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.PreUtils;
import io.heart.kit.utils.ToastUtil;
import io.speak.mediator_bean.responsebean.BannerBean;
import io.speak.mediator_bean.responsebean.BonusBean;
import io.speak.mediator_bean.responsebean.ConfigBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseFragment<FragmentHomeBinding,HomeViewModel> {
    /**
     * Holds the two MainFragment pages created in initViewPager.
     */
    public MainPagerAdapter mAdapter;

    /**
     * Arguments bundle is empty; nothing is passed in.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public void initData() {
        super.initData();
        initViewPager();
        initListener();
        requestBanner();
    }

    //轮播图
    private void initBanner(ArrayList<BannerBean> list) {
        binding.banner.setPages(new CBViewHolderCreator() {
            @Override
            public LocalImageHolderView createHolder(View itemView) {
                return new LocalImageHolderView(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_banner;
            }
        }, list)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPageIndicator(new int[]{R.mipmap.icon_indicator_off, R.mipmap.icon_indicator_on})
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        //跳转统计
                        DataPointUtils.reportBanner(viewModel.getUserInfo().getUserId(), list.get(position).getId());
                        // Uri.encode leaves ":" and "/" but escapes characters such as "?", "="
                        // and "&". For example, "a/b?x=1&y=2" becomes "a/b%3Fx%3D1%26y%3D2", so
                        // the target's own query stays inside the webUrl value.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("scheme://speak:8888/webActivity?webUrl=" + Uri.encode(list.get(position).getUrl(), ":/")));
                        intent.putExtra("key.speak.from.page", "/activity/phone");
                        startActivity(intent);
                    }
                }).startTurning();
    }

    //banner 加载图片
    public class LocalImageHolderView extends Holder<BannerBean> {
        public ImageView imageView;
        public TextView tv_money;
        public TextView tv_time;

        public LocalImageHolderView(View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            imageView = (ImageView) itemView.findViewById(R.id.iv_banner);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            // FIT_XY stretches the image to fill the view, ignoring its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        @Override
        public void updateUI(BannerBean data) {
            GlideUtils.load(mActivity, data.getBgUrl(), imageView);
            //判断是否需要展示金额信息
            if (data.getType() == 2) {
                BannerBean.ExtraBean extra = data.getExtra();
                tv_money.setVisibility(View.VISIBLE);
                tv_time.setVisibility(View.VISIBLE);
                tv_money.setText("当前金额" + extra.getTotalCash() + "元");
                // The end time is scaled by 1000 before formatting. The long literal keeps the
                // product in long arithmetic; in int, any end time above 2,147,483 would overflow.
                String formatTimeShow = DateFormatUtils.getFormatTimeShow(extra.getEndTime() * 1000L);
                KLog.v("homedev", "倒计时时间：" + formatTimeShow);
                tv_time.setText("开奖倒计时：" + formatTimeShow);
            } else {
                tv_money.setVisibility(View.GONE);
                tv_time.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Every handler uses NoDoubleClickListener to filter repeated taps.
     */
    private void initListener() {
        binding.ivAvatar.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Posts ChangeFragmentEvent(2) on the default EventBus; this fragment does not
                // subscribe to it.
                EventBus.getDefault().post(new ChangeFragmentEvent(2));
            }
        });

        binding.tvInvite.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ARouter.getInstance().build("/activity/share").navigation();
            }
        });

        //规则
        binding.tvDetail.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The cached "config" JSON is parsed on each click, and its rule notice becomes
                // the dialog text with an empty title.
                DetailsDialog.newInstance("",GsonUtil.GsonToBean(PreUtils.getString(mActivity, "config", ""), ConfigBean.class).getRuleNotice())
                        .show(mActivity.getSupportFragmentManager());
            }
        });

        //切换 Label
        binding.ivRecomment.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // onPageSelected also calls setCurrentLabel when the page actually changes, so the
                // icons stay right for swipes as well as clicks.
                setCurrentLabel(0);
                binding.viewpager.setCurrentItem(0);
            }
        });

        binding.ivDragon.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                setCurrentLabel(1);
                binding.viewpager.setCurrentItem(1);
            }
        });
    }

    private void initViewPager() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(MainFragment.newInstance(1));
        fragments.add(MainFragment.newInstance(2));

        // The child fragment manager makes the two pages children of this fragment.
        mAdapter = new MainPagerAdapter(getChildFragmentManager(), fragments);
        binding.viewpager.setAdapter(mAdapter);

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setCurrentLabel(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        binding.viewpager.setCurrentItem(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        //获取用户信息
        setMessage();
        setUserInfo();
        //获取增加资金次数
        requestQnaTimes();
        //查询奖金红包
        requestBonus();
    }

    //更改 label样式
    public void setCurrentLabel(int position) {
        // Position 0 lights the recommend icon; any other position lights the dragon icon.
        if (position == 0) {
            binding.ivRecomment.setImageResource(R.mipmap.icon_main_recommend_on);
            binding.ivDragon.setImageResource(R.mipmap.icon_main_dragon_off);
        } else {
            binding.ivRecomment.setImageResource(R.mipmap.icon_main_recommend_off);
            binding.ivDragon.setImageResource(R.mipmap.icon_main_dragon_on);
        }
    }

    /**
     * 设置消息
     */
    public void setMessage() {
        // The red dot shows only when unread data exists and its system-notice count is above
        // zero.
        if (viewModel.getUnreadMessage() != null && viewModel.getUnreadMessage().getNewSystemNoticeTotal() > 0) {
            binding.ivRed.setVisibility(View.VISIBLE);
        } else {
            binding.ivRed.setVisibility(View.GONE);
        }
    }

    /**
     * 设置个人信息
     */
    public void setUserInfo() {
        // Reads the user info without a null check; the avatar is drawn rounded with a border of
        // width 2 in black.
        UserInfoBean userInfo = viewModel.getUserInfo();
        binding.tvName.setText(userInfo.getUserName());
        GlideUtils.loadRoundBoard(mActivity, userInfo.getAvatar(), binding.ivAvatar, 2, ContextCompat.getColor(mActivity, R.color.black));
    }

    /**
     * 获取增加资金次数
     */
    public void requestQnaTimes() {
        viewModel.requestQnaTimes(new RequestHandler<HeartBaseResponse<String>>() {
            @Override
            public void onError(String error) {
                ToastUtil.showToast(mActivity, error);
            }

            @Override
            public void onSucceed(HeartBaseResponse<String> result) {
                // The count is shown as 「n次」 only for result code 0; other codes leave the old
                // text and show no message.
                if (result.getResultCode() == 0) {
                    binding.tvNum.setText("「" + result.getData() + "次」");
                }
            }
        });
    }

    /**
     * 查询奖金红包
     */
    public void requestBonus() {
        // Only errors reach the user here, as a toast.
        viewModel.requestBonus(new RequestHandler<HeartBaseResponse<BonusBean>>() {
            @Override
            public void onError(String error) {
                ToastUtil.showToast(mActivity, error);
            }

            @Override
            public void onSucceed(HeartBaseResponse<BonusBean> result) {
                result.getResultCode();
            }
        });
    }

    /**
     * 获取轮播图
     */
    public void requestBanner() {
        viewModel.requestBanner(new RequestHandler<HeartBaseResponse<ArrayList<BannerBean>>>() {
            @Override
            public void onError(String error) {
                ToastUtil.showToast(mActivity, error);
            }

            @Override
            public void onSucceed(HeartBaseResponse<ArrayList<BannerBean>> result) {
                // Code 0 builds the banner; any other code shows the server's message instead.
                if (result.getResultCode() == 0) {
                    ArrayList<BannerBean> data = result.getData();
                    initBanner(data);
                } else {
                    ToastUtil.showToast(mActivity, result.getMsg());
                }
            }
        });
    }


    @Override
    public int initVariableId() {
        // Binding variable the base class links to this ViewModel.
        return BR.viewModel;
    }

    @Override
    public HomeViewModel initViewModel() {
        // Scoped to this fragment through ViewModelProviders.of(this), so each HomeFragment
        // instance gets its own HomeViewModel.
        MainViewModelFactory factory = MainViewModelFactory.getInstance(BaseApp.getInstance(), getActivity());
        return ViewModelProviders.of(this, factory).get(HomeViewModel.class);
    }
}
