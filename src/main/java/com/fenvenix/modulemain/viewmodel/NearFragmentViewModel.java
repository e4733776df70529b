/*
 * Gets a one-shot, high-accuracy AMap location fix to learn the city code, which then scopes the
 * near and recommended list requests. The constructor builds the location client and starts it
 * only if fine-location permission is already granted; otherwise requestRxPermissions asks for the
 * permission and starts the client on grant. The location listener writes cityCode and calls the
 * fragment given to setComponent. List responses go out through one-shot events on
 * InitListObserver, and failures mark the two StateLiveData holders as errored. onCleared destroys
 * the client.
 */
package com.fenvenix.modulemain.viewmodel;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.fenvenix.modulemain.fragment.NearFragment;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.kit.base.binding.BindingCommand;
import io.heart.kit.base.event.SingleLiveEvent;
import io.heart.kit.base.event.StateLiveData;
import io.heart.kit.utils.PermissionUtil;
import io.heart.kit.utils.ToastUtil;
import io.heart.mediator_http.app.BaseDataFactory;
import io.reactivex.functions.Consumer;
import io.speak.mediator_bean.responsebean.ChannelBean;
import io.speak.mediator_bean.responsebean.UnreadBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.ArrayList;

public class NearFragmentViewModel extends BaseViewModel<BaseDataFactory> {

    /**
     * Page size sent with both list requests.
     */
    public int count = 10;
    /**
     * Null until a location fix or setCityCode supplies it; passed as-is to both list requests.
     */
    public String cityCode;
    /**
     * Receives refresh and empty-view calls from the location listener, which calls it without a
     * check, so setComponent must run before a fix arrives.
     */
    public NearFragment component;
    public InitListObserver initListObserver = new InitListObserver();
    /**
     * Stays null if the constructor in initLocation throws, so the constructor, the permission
     * callback and onCleared check it before use.
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * Holds the last shouldShowRequestPermissionRationale result. It is refreshed on each
     * permission response on SDK 23 and above, and is false before any response.
     */
    public boolean isPermissionShow;

    public StateLiveData<Object> nearStateData;
    public StateLiveData<Object> recommendStateData;

    public NearFragmentViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
        // Must come before the permission check, because it creates the client that is started
        // next.
        initLocation();

        if (mLocationClient != null && hasLocationPermission()) {
            mLocationClient.startLocation();
        }

        // Both state holders are seeded with a placeholder object before any request runs; in this
        // class only failures change them afterwards, through postError.
        nearStateData = new StateLiveData<>();
        nearStateData.setValue(new Object());

        recommendStateData = new StateLiveData<>();
        recommendStateData.setValue(new Object());
    }
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * Sends the current count and cityCode. On success the whole response goes to
     * nearListObserver, whatever its result code. On failure the message is toasted and
     * nearStateData is marked errored.
     */
    public void requestNearList(String dateCur) {
        model.requestNearList(dateCur, count, cityCode, new RequestHandler<HeartBaseResponse<ArrayList<ChannelBean>>>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showToast(mActivity, msg);
                nearStateData.postError();
            }

            @Override
            public void onSucceed(HeartBaseResponse<ArrayList<ChannelBean>> response) {
                initListObserver.nearListObserver.setValue(response);
            }
        });
    }

    /**
     * Same flow as requestNearList, but it feeds recommendListObserver and recommendStateData.
     */
    public void requestRecommendList(String dateCur) {
        model.requestRecommendList(dateCur, count, cityCode, new RequestHandler<HeartBaseResponse<ArrayList<ChannelBean>>>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showToast(mActivity, msg);
                recommendStateData.postError();
            }

            @Override
            public void onSucceed(HeartBaseResponse<ArrayList<ChannelBean>> response) {
                initListObserver.recommendListObserver.setValue(response);
            }
        });
    }

    public ChannelBean getChannelBean() {
        return model.getChannelBean();
    }
    public UnreadBean getUnreadMessage(){ return model.getUnreadMessage(); }
    public UserInfoBean getUserInfo(){ return model.getUserInfo(); }
    /**
     * Stores the channel with false as the model's second flag, where OnlineViewModel passes true;
     * the model decides what the flag does.
     */
    public void updateChannelBean(ChannelBean bean){
        model.setChannelBean(bean,false);
    }

    /**
     * Non-static inner class, created once per view model by the field initializer. Its two
     * one-shot events carry raw list responses to the fragment.
     */
    public class InitListObserver {
        public SingleLiveEvent<HeartBaseResponse<ArrayList<ChannelBean>>> nearListObserver = new SingleLiveEvent<>();
        public SingleLiveEvent<HeartBaseResponse<ArrayList<ChannelBean>>> recommendListObserver = new SingleLiveEvent<>();
    }

    public void setComponent(NearFragment component) {
        this.component = component;
    }

    /**
     * Releases the location client when the view model is cleared. The client is null only if its
     * construction failed.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    /**
     * With the single-fix option set, this runs once per startLocation call. Error code 0 keeps
     * the city code and asks the fragment to refresh. Any other code shows the fragment's empty
     * view.
     */
    public AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            KLog.e("tester", "定位服务。。。。。");
            if (null != location) {
                if (location.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    location.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                    location.getLatitude();//获取纬度
                    location.getLongitude();//获取经度
                    location.getAccuracy();//获取精度信息
                    location.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果
                    location.getCountry();//国家信息
                    location.getProvince();//省信息
                    location.getCity();//城市信息
                    location.getDistrict();//区信息
                    location.getStreet();//街道信息
                    location.getStreetNum();//街道门牌号信息
                    location.getCityCode();//城市编码
                    location.getAdCode();//地区编码
                    location.getAoiName();//获取当前定位点的AOI信息
                    location.getBuildingId();//获取当前室内定位的建筑物Id
                    location.getFloor();//获取当前室内定位的楼层
                    location.getGpsAccuracyStatus();//获取GPS的当前状态
                    // The city code is the only part of the fix that is kept; it filters the next
                    // list requests.
                    cityCode = location.getCityCode();
                    component.requestRefresh();
                } else {
                    component.setNearEmptyView();
                    // Code 12 also shows a toast asking the user to turn on the location service
                    // in settings; other error codes only show the empty view.
                    if (location.getErrorCode() == 12) {
                        ToastUtil.showToast(mActivity, "定位服务没有开启，请在设置中打开定位服务开关");
                    }
                }
            }
            // Stops the client after every callback, including a null location, so a new fix needs
            // another startLocation.
            mLocationClient.stopLocation();
        }
    };

    /**
     * Client creation is wrapped because the constructor can throw. On failure the method returns
     * early, so no listener or options are set.
     */
    public void initLocation() {
        try {
            mLocationClient = new AMapLocationClient(mActivity.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        mLocationClient.setLocationListener(mAMapLocationListener);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//高精度模式
        option.setOnceLocation(true);//是否单次定位
        option.setOnceLocationLatest(true);
        option.setNeedAddress(true);//需要地址信息
        // Mock locations are refused and, on the next line, cached fixes are turned off, so each
        // result comes from a fresh fix.
        option.setMockEnable(false);
        option.setLocationCacheEnable(false);
        mLocationClient.setLocationOption(option);
    }

    /**
     * Checks the package's grant state directly, without prompting; the constructor uses it to
     * decide whether to start locating at once.
     */
    public boolean hasLocationPermission() {
        return mActivity.getPackageManager().checkPermission("android.permission.ACCESS_FINE_LOCATION", getApplication().getPackageName()) == PackageManager.PERMISSION_GRANTED;

    }


    /**
     * 动态申请定位权限
     */
    public void requestRxPermissions(boolean isClick) {
        // isClick marks a request made by a user action. On denial, if the rationale flag is false
        // and isClick is true, the app's permission settings are opened; otherwise only a toast
        // asks for the location permission.
        RxPermissions rxPermissions = new RxPermissions(mActivity);
        rxPermissions
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean granted) throws Exception {
                        if (Build.VERSION.SDK_INT >= 23) {
                            // Read after the response. Below SDK 23 the field keeps its earlier
                            // value.
                            isPermissionShow = mActivity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
                        }
                        if (granted) { // 在android 6.0之前会默认返回true
                            if (mLocationClient != null) {
                                // Starts the one-shot fix; the listener then sets cityCode and
                                // refreshes the fragment.
                                mLocationClient.startLocation();
                            }
                        } else {
                            if (!isPermissionShow && isClick) {
                                /**用户已经拒绝过一次*/
                                PermissionUtil.intentPermissionSetting(mActivity);
                            } else {
                                ToastUtil.showToast(mActivity, "请开启定位权限");
                            }
                        }
                    }
                });
    }
    //跳到我的页面
    public BindingCommand onClickMine = new BindingCommand(() -> {
        // Opens the /activity/mine route through ARouter.
        ARouter.getInstance().build("/activity/mine").navigation();
    });
}
