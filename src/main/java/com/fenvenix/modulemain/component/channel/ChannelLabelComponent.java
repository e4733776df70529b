/*
 * Builds the location, job-label and hobby-label picker of a channel screen and exposes the user's
 * picks through getters. init wires two flexbox lists, restores any job, hobby and location
 * carried by the ChannelBean, sets up a one-shot location client and asks the view model for the
 * label catalogue. The catalogue callback fills both lists eight at a time behind a trailing "更多"
 * entry. Tapping the location chip either toggles it or, when no place is known, asks for
 * fine-location permission, starts a 200 ms text animation and starts the client; the fix callback
 * stops the animation and fills the chip. Each selection change posts a LabelEvent so subscribers
 * can re-read the getters, and destory tears down the bus registration, the client and pending
 * messages.
 */
package com.fenvenix.modulemain.component.channel;

import android.Manifest;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.FunnyLabelAdapter;
import com.fenvenix.modulemain.adapter.WorkLabelAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.LayoutChanenlLabelBinding;
import com.fenvenix.modulemain.event.LabelEvent;
import com.fenvenix.modulemain.viewmodel.ChannelLabelViewModel;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.custom.architecture.ComponentBase;
import io.heart.custom.architecture.ComponentSimple;
import io.heart.custom.architecture.ModelEntry;
import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.ToastUtil;
import io.reactivex.functions.Consumer;
import io.speak.mediator_bean.responsebean.ChannelBean;
import io.speak.mediator_bean.responsebean.LabelListBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * State is held in public fields written by the click listeners, the label request callback and
 * the location callback, and read back through the getters below.
 */
public class ChannelLabelComponent extends ComponentSimple<LayoutChanenlLabelBinding, ChannelLabelViewModel>
{
    /**
     * True once a place is known, either restored from the ChannelBean or from a successful fix;
     * while false, tapping the chip starts locating instead of toggling.
     */
    public boolean isLocation;
    /**
     * Whether the known place is currently chosen; getSelectArea returns the chip text only while
     * this is true, and the chip's "on"/"off" tag is kept in step with it.
     */
    public boolean isSelectLocation;
    /**
     * Set only by a successful fix, so it stays null when the place was restored from the
     * ChannelBean.
     */
    public String cityCode;
    /**
     * Last picked labels; they outlive a deselect, which is why getSelectJob and getSelectFunny
     * check the position sets before returning them.
     */
    public String workLabel;
    public String funnyLabel;
    /**
     * Catalogue entries not yet shown in the lists; the first fill and each "更多" tap drain up to
     * LIMIT entries from the head of these queues.
     */
    public LinkedList<String> jobAllList;
    public LinkedList<String> funnyAllList;
    /**
     * Adapter positions of the picked label, handed to the adapters at construction; after any tap
     * the click code leaves at most one entry in each set.
     */
    public Set<Integer> workSet = new HashSet<>();
    public Set<Integer> funnySet = new HashSet<>();
    public WorkLabelAdapter workAdapter;
    public FunnyLabelAdapter funnyAdapter;
    /**
     * Page size for the first fill and for each "更多" tap. Example: 20 job labels show 8 plus "更多";
     * one tap inserts 8 more before it; the next inserts the last 4 and removes "更多".
     */
    public static final int LIMIT = 8;
    /**
     * Shared by the location chip and the refresh button, told apart by view id.
     */
    public View.OnClickListener listener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            if (v.getId() == R.id.tv_location_name)
            {
                // With a known place the chip acts as an on/off toggle; the tag string, not
                // isSelectLocation, decides which way it flips.
                if (isLocation)
                {
                    if (TextUtils.equals((String) binding.tvLocationName.getTag(), "off"))
                    {
                        isSelectLocation = true;
                        binding.tvLocationName.setTag("on");
                        binding.tvLocationName.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                        binding.tvLocationName.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_yellow6));
                    } else
                    {
                        isSelectLocation = false;
                        binding.tvLocationName.setTag("off");
                        binding.tvLocationName.setTextColor(ContextCompat.getColor(mActivity, R.color._3A3A3A));
                        binding.tvLocationName.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_blue_light6));
                    }
                    // Posted after either direction so listeners see the new getSelectArea result.
                    EventBus.getDefault().post(new LabelEvent());
                } else
                {
                    // No place known yet: tapping the chip starts a permission request and a fresh
                    // fix.
                    requestRxPermissions();
                }
            } else if (v.getId() == R.id.tv_refresh_location)
            {
                // Refresh always relocates, even while a place is already selected.
                requestRxPermissions();
            }
        }
    };

    /**
     * Creates the component and runs init with the bean as the only extra parameter, so callers
     * get a component whose views, lists and label request are already set up.
     */
    public static ComponentBase newInstance(@NonNull FragmentActivity activity,
                                            @NonNull ViewGroup parent,
                                            @NonNull ChannelBean intentBean)
    {
        ComponentBase component = new ChannelLabelComponent();
        component.init(activity, parent, intentBean);
        return component;
    }

    @Override
    public void active()
    {
        super.active();
    }

    @Override
    public void activityPause(@Nullable Object... param)
    {
        super.activityPause(param);
    }

    @Override
    public void activityResume(@Nullable Object... param)
    {
        super.activityResume(param);
    }

    /**
     * Undoes load and requestRxPermissions: unregisters from the bus, releases the location
     * client, and drops any queued animation frame so MyHandler stops rescheduling itself.
     */
    @Override
    public void destory(@Nullable Object... param)
    {
        super.destory(param);
        if (EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this);
        }
        if (mLocationClient != null)
        {
            mLocationClient.onDestroy();
        }
        if (handler.hasMessages(MSG_KEY))
        {
            handler.removeMessages(MSG_KEY);
        }
    }

    public String getCityCode()
    {
        return cityCode;
    }

    /**
     * Returns the chip text only when the place is chosen; after a fix this is the city name,
     * after a restore it is the bean's location string.
     */
    public String getSelectArea()
    {
        if (isSelectLocation)
        {
            return binding.tvLocationName.getText().toString();
        } else
        {
            return "";
        }
    }

    /**
     * An empty set means the user deselected, so the stale funnyLabel is hidden behind an empty
     * string.
     */
    public String getSelectFunny()
    {
        if (!funnySet.isEmpty())
        {
            return funnyLabel;
        }
        return "";
    }

    /**
     * Same rule as getSelectFunny, applied to the job list.
     */
    public String getSelectJob()
    {
        if (!workSet.isEmpty())
        {
            return workLabel;
        }
        return "";
    }

    public boolean getSelectLocation()
    {
        return isSelectLocation;
    }

    /**
     * super.init must run first because binding, mActivity and mContext used below are inherited,
     * and both adapters must exist before requestLabel's callback adds data to them.
     */
    @Override
    public void init(@NonNull FragmentActivity activity, @NonNull ViewGroup parent, @Nullable Object... param)
    {
        super.init(activity, parent, param);
        if (mContext != null)
        {
            parent.addView(binding.getRoot());
        }

        binding.tvLocationName.setOnClickListener(listener);
        binding.tvRefreshLocation.setOnClickListener(listener);

        workAdapter = new WorkLabelAdapter(R.layout.item_label, workSet);
        // Vertical scrolling is turned off so the wrapped rows do not scroll on their own inside
        // the enclosing layout.
        binding.rvWork.setLayoutManager(new FlexboxLayoutManager(mActivity, FlexDirection.ROW, FlexWrap.WRAP)
        {
            @Override
            public boolean canScrollVertically()
            {
                return false;
            }
        });
        binding.rvWork.setAdapter(workAdapter);
        workAdapter.setOnItemClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
            {
                // A tap on the last item whose text is "更多" pages in more labels from jobAllList;
                // any other tap toggles the single selection at that position.
                String label = workAdapter.getData().get(position);
                //当前显示的是否为最后一个标签
                if (position == (workAdapter.getData().size() - 1) && TextUtils.equals(label, "更多"))
                {
                    // With more than LIMIT left, LIMIT entries are inserted just before "更多",
                    // keeping it last; otherwise the rest go in and "更多" is removed, as nothing
                    // remains to page. For 12 left: 8 inserted, 4 remain; the next tap inserts 4
                    // and drops "更多".
                    if (jobAllList != null && !jobAllList.isEmpty())
                    {
                        if (jobAllList.size() > LIMIT)
                        {
                            for (int i = 0; i < LIMIT; i++)
                            {
                                workAdapter.addData(workAdapter.getData().size() - 1, jobAllList.remove());
                            }
                        } else
                        {
                            workAdapter.addData(workAdapter.getData().size() - 1, jobAllList);
                            workAdapter.remove(workAdapter.getData().get(workAdapter.getData().size() - 1));
                        }
                    }
                } else
                {
                    // Tapping the picked label clears the set but leaves workLabel; tapping
                    // another replaces the pick, so the set holds at most one position after a
                    // tap.
                    if (workSet.contains(position))
                    {
                        workSet.remove(position);
                    } else
                    {
                        workSet.clear();
                        workSet.add(position);
                        workLabel = label;
                    }
                    workAdapter.notifyDataSetChanged();
                }
                // Posted on paging taps too, though the selection did not change there.
                EventBus.getDefault().post(new LabelEvent());
            }
        });

        // The hobby list repeats the job list's setup and click rules, using funnySet, funnyLabel
        // and funnyAllList.
        funnyAdapter = new FunnyLabelAdapter(R.layout.item_label, funnySet);
        binding.rvFunny.setLayoutManager(new FlexboxLayoutManager(mActivity, FlexDirection.ROW, FlexWrap.WRAP)
        {
            @Override
            public boolean canScrollVertically()
            {
                return false;
            }
        });
        binding.rvFunny.setAdapter(funnyAdapter);
        funnyAdapter.setOnItemClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
            {
                // Same paging and single-selection rules as the job listener above.
                String label = funnyAdapter.getData().get(position);
                //当前显示的是否为最后一个标签
                if (position == (funnyAdapter.getData().size() - 1) && TextUtils.equals(label, "更多"))
                {
                    if (funnyAllList != null && !funnyAllList.isEmpty())
                    {
                        if (funnyAllList.size() > LIMIT)
                        {
                            for (int i = 0; i < LIMIT; i++)
                            {
                                funnyAdapter.addData(funnyAdapter.getData().size() - 1, funnyAllList.remove());
                            }
                        } else
                        {
                            funnyAdapter.addData(funnyAdapter.getData().size() - 1, funnyAllList);
                            funnyAdapter.remove(funnyAdapter.getData().get(funnyAdapter.getData().size() - 1));
                        }
                    }
                } else
                {
                    if (funnySet.contains(position))
                    {
                        funnySet.remove(position);
                    } else
                    {
                        funnySet.clear();
                        funnySet.add(position);
                        funnyLabel = label;
                    }
                    funnyAdapter.notifyDataSetChanged();
                }
                EventBus.getDefault().post(new LabelEvent());
            }
        });

        // Restores a previous pick: job and hobby names are kept for requestLabel to match against
        // the catalogue, and a non-empty location marks the chip as known and selected without
        // running a fix.
        if (intentBean != null)
        {
            workLabel = intentBean.getTag().getJob();
            funnyLabel = intentBean.getTag().getHobby();
            String address = intentBean.getTag().getLocation();
            if (!TextUtils.isEmpty(address))
            {
                isLocation = true;
                isSelectLocation = true;
                binding.tvLocationName.setText(address);
                binding.tvLocationName.setTag("on");
                binding.tvLocationName.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                binding.tvLocationName.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_yellow6));
                // Drops the location icon and shows refresh, because a place is already known.
                binding.tvLocationName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                binding.tvRefreshLocation.setVisibility(View.VISIBLE);
            } else
            {

                // No stored place: the chip starts blank, unselected and with the location icon,
                // so the first tap asks for permission.
                isLocation = false;
                isSelectLocation = false;
                binding.tvLocationName.setText("");
                binding.tvLocationName.setTag("off");
                binding.tvLocationName.setTextColor(ContextCompat.getColor(mActivity, R.color._3A3A3A));
                binding.tvLocationName.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_blue_light6));
                binding.tvLocationName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_location, 0, 0, 0);
                binding.tvRefreshLocation.setVisibility(View.GONE);
            }
        } else
        {
            isLocation = false;
            isSelectLocation = false;
            binding.tvLocationName.setText("");
            binding.tvLocationName.setTag("off");
            binding.tvLocationName.setTextColor(ContextCompat.getColor(mActivity, R.color._3A3A3A));
            binding.tvLocationName.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_blue_light6));
            binding.tvLocationName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_location, 0, 0, 0);
            binding.tvRefreshLocation.setVisibility(View.GONE);
        }

        // The client is only configured here and starts on a permission grant; requestLabel runs
        // last so its callback finds both adapters and the restored labels in place.
        initLocation();
        requestLabel();
    }

    @Override
    public int initContentView()
    {
        return R.layout.layout_chanenl_label;
    }

    /**
     * If the client constructor throws, mLocationClient stays null; requestRxPermissions and
     * destory both check for null before using it.
     */
    public void initLocation()
    {
        try
        {
            mLocationClient = new AMapLocationClient(mActivity.getApplicationContext());
        } catch (Exception e)
        {
            e.printStackTrace();
            return;
        }
        mLocationClient.setLocationListener(mAMapLocationListener);
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mLocationOption.setOnceLocation(true);//只定位一次
        mLocationOption.setOnceLocationLatest(true);//获取最近精度最高的一次定位结果
        mLocationOption.setNeedAddress(true);//返回逆地理地址信息
        mLocationOption.setMockEnable(false);//不允许模拟位置
        mLocationOption.setLocationCacheEnable(false);//不使用缓存定位
        // The options ask for a single fix per startLocation, so each refresh tap requests a new
        // one.
        mLocationClient.setLocationOption(mLocationOption);
    }

    @Override
    public int initVariableId()
    {
        return BR.viewmodel;
    }

    /**
     * The view model comes from the activity-scoped provider, so components on the same activity
     * that ask for ChannelLabelViewModel share one instance.
     */
    @Override
    public ModelEntry initViewModel()
    {
        MainViewModelFactory factory = MainViewModelFactory.getInstance(BaseApp.getInstance(), mActivity);
        return new ModelEntry<>("ChannelLabelViewModel", ViewModelProviders.of(mActivity, factory).get(ChannelLabelViewModel.class));
    }

    /**
     * Registration here is undone in destory; the isRegistered guard keeps a second load from
     * failing on a duplicate EventBus register.
     */
    @Override
    public void load()
    {
        super.load();
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Fetches the label catalogue; on error it only shows the message, leaving both lists empty.
     */
    public void requestLabel()
    {
        viewModel.requestTagList(new RequestHandler<HeartBaseResponse<LabelListBean>>()
        {
            @Override
            public void onError(String msg)
            {
                ToastUtil.showToast(mContext, msg);
            }

            @Override
            public void onSucceed(HeartBaseResponse<LabelListBean> response)
            {
                LabelListBean data = response.getData();
                if (data != null)
                {
                    // Each index whose text equals workLabel is recorded, so a restored job that
                    // exists in the catalogue marks its position.
                    ArrayList<String> jobArrays = (ArrayList<String>) data.getJob();
                    for (int i = 0; i < jobArrays.size(); i++)
                    {
                        if (!TextUtils.isEmpty(workLabel) && TextUtils.equals(workLabel, jobArrays.get(i)))
                        {
                            workSet.add(i);
                        }
                    }
                    // The matched label is moved to the head and its selection reset to position
                    // 0, so it lands on the first page even if the catalogue lists it beyond
                    // LIMIT. Example: jobs [A, B, C] with workLabel C give workSet {2}, then the
                    // queue [C, A, B] and workSet {0}.
                    jobAllList = new LinkedList(jobArrays);
                    if (!workSet.isEmpty())
                    {
                        jobAllList.remove(workLabel);
                        jobAllList.add(0, workLabel);
                        workSet.clear();
                        workSet.add(0);
                    }
                    // Appends like a "更多" tap: more than LIMIT entries show LIMIT plus a trailing
                    // "更多", LIMIT or fewer show all with no "更多", so exactly 8 labels appear
                    // without it.
                    if (jobAllList != null && !jobAllList.isEmpty())
                    {
                        if (jobAllList.size() > LIMIT)
                        {
                            for (int i = 0; i < LIMIT; i++)
                            {
                                workAdapter.addData(jobAllList.remove());
                            }
                            workAdapter.addData("更多");
                        } else
                        {
                            workAdapter.addData(jobAllList);
                        }
                    }

                    // Hobbies go through the same match, move-to-front and paging steps with
                    // funnyLabel.
                    ArrayList<String> funnyArrays = (ArrayList<String>) data.getHobby();
                    for (int i = 0; i < funnyArrays.size(); i++)
                    {
                        if (!TextUtils.isEmpty(funnyLabel) && TextUtils.equals(funnyLabel, funnyArrays.get(i)))
                        {
                            funnySet.add(i);
                        }
                    }
                    funnyAllList = new LinkedList(funnyArrays);
                    if (!funnySet.isEmpty())
                    {
                        funnyAllList.remove(funnyLabel);
                        funnyAllList.add(0, funnyLabel);
                        funnySet.clear();
                        funnySet.add(0);
                    }
                    if (funnyAllList != null && !funnyAllList.isEmpty())
                    {
                        if (funnyAllList.size() > LIMIT)
                        {
                            for (int i = 0; i < LIMIT; i++)
                            {
                                funnyAdapter.addData(funnyAllList.remove());
                            }
                            funnyAdapter.addData("更多");
                        } else
                        {
                            funnyAdapter.addData(funnyAllList);
                        }
                    }
                }
            }
        });
    }

    /**
     * RxPermissions emits true when fine location is granted; only then do the animation and the
     * fix start, otherwise a toast asks for the permission.
     */
    public void requestRxPermissions()
    {
        new RxPermissions(mActivity).request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Boolean>()
        {
            @Override
            public void accept(Boolean aBoolean) throws Exception
            {
                if (aBoolean)
                {
                    binding.tvLocationName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    // Keeps repeated taps from starting a second self-rescheduling animation chain
                    // while one is queued.
                    if (!handler.hasMessages(MSG_KEY))
                    {
                        handler.sendEmptyMessage(MSG_KEY);
                    }
                    Log.e("devtag", "开始定位...");
                    // 启动定位
                    if (mLocationClient != null)
                    {
                        mLocationClient.startLocation();
                    }
                } else
                {
                    ToastUtil.showToast(mActivity, "请开启定位权限");
                }
            }
        });
    }

    @Override
    public void stop()
    {
        super.stop();
    }

    /**
     * Frame counter for the locating text; being static, it keeps counting across fixes and
     * instances, so a new animation may start on any of the three frames.
     */
    public static int num = 0;
    /**
     * Three frames of chip text shown while locating, picked by num % 3.
     */
    public static String[] arrays = new String[]{"定位中.  ", "定位中.. ", "定位中..."};
    public static int MSG_KEY = 100;
    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that
     * constructs the component.
     */
    public MyHandler handler = new MyHandler();

    public class MyHandler extends Handler
    {
        @Override
        public void handleMessage(@NonNull Message msg)
        {
            if (msg.what == MSG_KEY)
            {
                // Each frame reschedules the next after 200 ms until onLocationChanged or destory
                // removes MSG_KEY. Example: num 4 shows arrays[1], 5 shows arrays[2], 6 shows
                // arrays[0].
                binding.tvLocationName.setText(arrays[num % 3]);
                num++;
                //继续发送
                handler.sendEmptyMessageDelayed(MSG_KEY, 200);
            }
        }
    }

    public AMapLocationClient mLocationClient = null;
    /**
     * Receives the fix started in requestRxPermissions; a null result leaves the animation and the
     * chip as they are.
     */
    public AMapLocationListener mAMapLocationListener = new AMapLocationListener()
    {
        @Override
        public void onLocationChanged(AMapLocation amapLocation)
        {
            if (amapLocation != null)
            {
                // The queued frame is dropped before the chip text is set, otherwise the next
                // frame would overwrite the city or failure text.
                handler.removeMessages(MSG_KEY);
                if (amapLocation.getErrorCode() == 0)
                {
                    //可在其中解析amapLocation获取相应内容。
                    amapLocation.getLocationType();//获取当前定位结果来源
                    amapLocation.getLatitude();//获取纬度
                    amapLocation.getLongitude();//获取经度
                    amapLocation.getAccuracy();//获取精度信息
                    amapLocation.getAddress();//地址
                    amapLocation.getCountry();//国家信息
                    amapLocation.getProvince();//省信息
                    amapLocation.getCity();//城市信息
                    amapLocation.getDistrict();//城区信息
                    amapLocation.getStreet();//街道信息
                    amapLocation.getStreetNum();//街道门牌号信息
                    amapLocation.getCityCode();//城市编码
                    amapLocation.getAdCode();//地区编码
                    amapLocation.getAoiName();//获取当前定位点的AOI信息
                    amapLocation.getBuildingId();//获取当前室内定位的建筑物Id
                    amapLocation.getFloor();//获取当前室内定位的楼层
                    amapLocation.getGpsAccuracyStatus();//获取GPS的当前状态
                    // Only cityCode and the city name are kept; the chip becomes known and
                    // selected, refresh is shown, and a LabelEvent tells listeners the area
                    // changed.
                    cityCode = amapLocation.getCityCode();
                    isLocation = true;
                    isSelectLocation = true;
                    binding.tvLocationName.setText(amapLocation.getCity());
                    binding.tvLocationName.setTag("on");
                    binding.tvLocationName.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                    binding.tvLocationName.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_yellow6));
                    binding.tvRefreshLocation.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new LabelEvent());
                    //定位成功回调信息，设置相关消息
                    KLog.e("devtag", "定位:" + amapLocation.toString());
                } else
                {
                    //定位失败
                    isLocation = false;
                    // A failed fix clears both flags, so the next chip tap requests permission and
                    // locates again instead of toggling.
                    isSelectLocation = false;
                    binding.tvLocationName.setText("定位失败");
                    binding.tvLocationName.setTag("off");
                    binding.tvLocationName.setTextColor(ContextCompat.getColor(mActivity, R.color._3A3A3A));
                    binding.tvLocationName.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_blue_light6));
                    EventBus.getDefault().post(new LabelEvent());
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
            //只需要定位一次，所以此处关闭客户端
            mLocationClient.stopLocation();
        }
    };
}
