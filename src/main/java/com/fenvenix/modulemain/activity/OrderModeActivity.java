/*
 * Lets the user turn an auto order-taking mode on or off, pick order types (city, car, chat), a
 * start and end time of day and a repeat rule, and save them through the view model. On each
 * resume the saved settings are fetched and written into the fields and views, replacing any
 * unsaved choices. Turning the switch on changes only local state, and only after both the overlay
 * and notification permissions are granted; the save button sends the request. Turning it off
 * sends the request at once, and a successful save closes the screen.
 */
package com.fenvenix.modulemain.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lzf.easyfloat.interfaces.OnPermissionResult;
import com.lzf.easyfloat.permission.PermissionUtils;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityOrderModeBinding;
import com.fenvenix.modulemain.dialog.NormalDialog;
import com.fenvenix.modulemain.listener.DialogOnCommitListener;
import com.fenvenix.modulemain.utils.DataPointUtils;
import com.fenvenix.modulemain.utils.NotificationUtil;
import com.fenvenix.modulemain.viewmodel.OrderMadeViewModel;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.DateFormatUtils;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.ToastUtil;
import io.speak.mediator_bean.requestbean.SettingInfoRequestBean;
import io.speak.mediator_bean.responsebean.SettingInfoBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

//接单模式
@Route(path = "/activity/order")
public class OrderModeActivity extends BaseActivity<ActivityOrderModeBinding, OrderMadeViewModel> {

    /**
     * Local copy of the switch state. It is sent as auto 1 or 0 and decides whether the types and
     * times are checked before saving.
     */
    public boolean isOpen;//是否开启
    //开启时间  结束时间 循环时间 都将设置和获取得到的数据
    public  Date startTime;
    /**
     * startTime and endTime are set only by the time picker, not when settings load, so the
     * next-day check in selectTime works only after both ends are picked during this visit.
     */
    public Date endTime;

    /**
     * In requestSetting each flag maps to a type code: city to "3", car to "2", chat to "1".
     */
    public boolean openCity;
    public boolean openCar;
    public boolean openChat;

    /**
     * For any other value, selectRepeat highlights neither repeat button.
     */
    public int repeatType; //0表示永不重复 1表示每天重复

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order_mode;
    }

    @Override
    public OrderMadeViewModel initViewModel() {
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(getApplication(), this)).get(OrderMadeViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.lv_title.setValue("接单模式");
        binding.ivBack.setOnClickListener(listener);
        binding.swOrder.setOnClickListener(listener);
        binding.tvCity.setOnClickListener(listener);
        binding.tvCar.setOnClickListener(listener);
        binding.tvChat.setOnClickListener(listener);
        binding.tvTimeStart.setOnClickListener(listener);
        binding.tvTimeEnd.setOnClickListener(listener);
        binding.tvNever.setOnClickListener(listener);
        binding.tvEveryday.setOnClickListener(listener);
        binding.tvSave.setOnClickListener(listener);

        // The screen starts in the closed layout until the response to requestSettingInfo sets the
        // real state.
        setStatus(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching here overwrites isOpen, the type flags, the times and the repeat type with
        // the server's values every time the activity returns to the foreground.
        requestSettingInfo();
    }

    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_back){
                finish();
            }else if (v.getId() == R.id.sw_order){
                // Turning off needs no permissions: the layout closes and the off state is sent at
                // once. Turning on goes through the permission chain instead and sends nothing
                // until Save.
                if (isOpen){//目前是开启的  现在是关闭状态
                    isOpen = false;
                    setStatus(isOpen);
                    requestSetting();
                }else {
                    checkFloatWindow();
                }
            }else if (v.getId() == R.id.tv_city){
                // Each type button toggles its flag and recolours itself; nothing is sent until
                // Save.
                openCity = !openCity;
                changeCity();
            }else if (v.getId() == R.id.tv_car){
                openCar = !openCar;
                changeCar();
            }else if (v.getId() == R.id.tv_chat){
                openChat = !openChat;
                changeChat();
            }else if (v.getId() == R.id.tv_time_start){
                //选择开始时间
                selectTime(1);
            }else if (v.getId() == R.id.tv_time_end){
                selectTime(2);
            }else if (v.getId() == R.id.tv_never){
                repeatType = 0;
                selectRepeat();
            }else if (v.getId() == R.id.tv_everyday){
                repeatType = 1;
                selectRepeat();
            }else if (v.getId() == R.id.tv_save){
                requestSetting();
            }
        }
    };

    //检测悬浮窗权限
    public final int REQUEST_CODE_OVERLAY_PERMISSION = 1006;
    /**
     * First step of switching on. With overlay permission it moves to the notification check;
     * without it, it shows a dialog that can request that permission.
     */
    public void checkFloatWindow() {
        if (PermissionUtils.checkPermission(mActivity)){
            checkNotification();
        }else {
            showFloatWindow();
        }
    }

    /**
     * Second step: isOpen becomes true only when notifications are enabled. Otherwise a dialog
     * offers to open the notification settings, the switch stays off, and the user must tap it
     * again afterwards.
     */
    public void checkNotification() {
        if (NotificationUtil.checkNotifySetting(mActivity)){
            //如果有通知开启的权限 则开启
            isOpen = true;
            setStatus(isOpen);
        }else {
            showNofifySetting();
        }
    }

    /**
     * Orange text on the "on" background marks a selected type, and dark grey on the "off"
     * background marks an unselected one; changeCar and changeChat do the same for their own
     * views.
     */
    public void changeCity(){
        if (openCity){
            binding.tvCity.setBackgroundResource(R.drawable.shape_matchmode_on6);
            binding.tvCity.setTextColor(ContextCompat.getColor(mActivity, R.color._EE7711));
        }else {
            binding.tvCity.setBackgroundResource(R.drawable.shape_matchmode_off6);
            binding.tvCity.setTextColor(ContextCompat.getColor(mActivity, R.color._3A3A3A));
        }
    }

    public void changeCar(){
        if (openCar){
            binding.tvCar.setBackgroundResource(R.drawable.shape_matchmode_on6);
            binding.tvCar.setTextColor(ContextCompat.getColor(mActivity, R.color._EE7711));
        }else {
            binding.tvCar.setBackgroundResource(R.drawable.shape_matchmode_off6);
            binding.tvCar.setTextColor(ContextCompat.getColor(mActivity, R.color._3A3A3A));
        }
    }

    public void changeChat(){
        if (openChat){
            binding.tvChat.setBackgroundResource(R.drawable.shape_matchmode_on6);
            binding.tvChat.setTextColor(ContextCompat.getColor(mActivity, R.color._EE7711));
        }else {
            binding.tvChat.setBackgroundResource(R.drawable.shape_matchmode_off6);
            binding.tvChat.setTextColor(ContextCompat.getColor(mActivity, R.color._3A3A3A));
        }
    }

    //请求设置
    public void requestSetting(){
        // When the mode is off, the list stays empty and no checks run.
        ArrayList<String> types = new ArrayList<>();
        if (isOpen){//若当前为开启
            //判断是否选择了类型和时间
            if (!openChat && !openCar && !openCity){
                ToastUtil.showToast(mActivity,"请至少选择一个接单类型");
                return;
            }
            if (TextUtils.isEmpty(binding.tvTimeStart.getText().toString())){
                ToastUtil.showToast(mActivity,"请选择开启时间");
                return;
            }
            if (TextUtils.isEmpty(binding.tvTimeEnd.getText().toString())){
                ToastUtil.showToast(mActivity,"请选择关闭时间");
                return;
            }
            // Codes are added in city, car, chat order, so selecting all three gives ["3", "2",
            // "1"].
            if (openCity){
                types.add("3");
            }
            if (openCar){
                types.add("2");
            }
            if (openChat){
                types.add("1");
            }
        }

        SettingInfoRequestBean bean = new SettingInfoRequestBean();
        bean.setAuto(isOpen?1:0);
        bean.setTypes(types);
        // Times are read from the text views, so values loaded from the server are sent back even
        // if the picker was never opened. When the mode is off they are still sent as shown.
        bean.setBeginTime(binding.tvTimeStart.getText().toString());
        bean.setEndTime(binding.tvTimeEnd.getText().toString());
        bean.setCycleType(repeatType);

        // The switch state is reported after the checks pass but before the request result is
        // known.
        DataPointUtils.reportSwitchOrdermode(viewModel.getUserInfo().getUserId(),isOpen);

        //请求接口 设置接单模式
        viewModel.requestSetting(bean, new RequestHandler<HeartBaseResponse>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showToast(mActivity,msg);
            }

            @Override
            public void onSucceed(HeartBaseResponse response) {
                // Result code 0 means success and closes the screen; any other code shows the
                // server message and keeps the screen open.
                if (response.getResultCode() == 0){
                    ToastUtil.showToast(mActivity,"设置成功");
                    finish();
                }else {
                    ToastUtil.showToast(mActivity,response.getMsg());
                }
            }
        });
    }

    //查询设置
    public void requestSettingInfo(){
        viewModel.requestSettingInfo(new RequestHandler<HeartBaseResponse<SettingInfoBean>>() {
            @Override
            public void onError(String msg) { ToastUtil.showToast(mActivity,msg); }

            @Override
            public void onSucceed(HeartBaseResponse<SettingInfoBean> response) {
                if (response.getResultCode() == 0){
                    SettingInfoBean infoBean = response.getData();
                    if (infoBean != null){
                        // auto 1 opens the layout; any other value closes it.
                        if (infoBean.getAuto() == 1){//设置开启
                            isOpen = true;
                            setStatus(isOpen);
                        }else{
                            isOpen = false;
                            setStatus(isOpen);
                        }
                        List<String> types = infoBean.getTypes();
                        // A null or empty type list keeps the current flags and button colours.
                        if (types != null && !types.isEmpty()){
                            //设置状态
                            openCity = types.contains("3");
                            changeCity();
                            openCar = types.contains("2");
                            changeCar();
                            openChat = types.contains("1");
                            changeChat();
                        }
                        binding.tvTimeStart.setText(infoBean.getBeginTime());
                        binding.tvTimeEnd.setText(infoBean.getEndTime());
                        //判断是否是次日
                        if (TextUtils.isEmpty(infoBean.getEndTime()) || TextUtils.isEmpty(infoBean.getBeginTime())){
                            binding.tvNextday.setVisibility(View.GONE);
                        }else {
                            // A begin time earlier than the end time means the same day. An equal
                            // or later begin time, for example 22:00 to 06:00, shows the next-day
                            // marker. This matches selectTime, where end <= start shows it.
                            Date d1 = DateFormatUtils.getDateOfTime(infoBean.getBeginTime());
                            Date d2 = DateFormatUtils.getDateOfTime(infoBean.getEndTime());
                            if (d1.getTime() < d2.getTime()){//同日
                                binding.tvNextday.setVisibility(View.GONE);
                            }else {
                                binding.tvNextday.setVisibility(View.VISIBLE);
                            }
                        }
                        // Applies the saved repeat rule to the two repeat buttons.
                        repeatType = infoBean.getCycleType();
                        selectRepeat();
                    }
                }else {
                    ToastUtil.showToast(mActivity,response.getMsg());
                }
            }
        });
    }

    //选择重复
    public void selectRepeat(){
        // Both buttons are reset to off first, so exactly one ends up highlighted, or none for
        // values other than 0 and 1.
        binding.tvNever.setBackgroundResource(R.drawable.shape_matchmode_off6);
        binding.tvNever.setTextColor(ContextCompat.getColor(mActivity, R.color._3A3A3A));
        binding.tvEveryday.setBackgroundResource(R.drawable.shape_matchmode_off6);
        binding.tvEveryday.setTextColor(ContextCompat.getColor(mActivity, R.color._3A3A3A));

        if (repeatType == 0){
            binding.tvNever.setBackgroundResource(R.drawable.shape_matchmode_on6);
            binding.tvNever.setTextColor(ContextCompat.getColor(mActivity, R.color._EE7711));
        }else if (repeatType ==1){
            binding.tvEveryday.setBackgroundResource(R.drawable.shape_matchmode_on6);
            binding.tvEveryday.setTextColor(ContextCompat.getColor(mActivity, R.color._EE7711));
        }
    }

    //选择时间    type：1-开始时间  2-结束时间
    public void selectTime(int type){
        // Both calendars hold the current time with minutes set to zero and are passed to the
        // picker as its start and end bounds.
        Calendar now = Calendar.getInstance();
        Calendar last = Calendar.getInstance();
        now.set(Calendar.MINUTE,0);
        last.set(Calendar.MINUTE,0);

        // The callback stores the picked Date and shows its time of day in the matching field; a
        // type other than 1 or 2 changes neither field. The flag array in the builder turns on
        // only the hour and minute columns of the picker.
        TimePickerView timePickerView = new TimePickerBuilder(this, (date, v) -> {
            if (type == 1){
                startTime = date;
                binding.tvTimeStart.setText(DateFormatUtils.getTimeOfDay(date));
            }else if (type == 2){
                endTime = date;
                binding.tvTimeEnd.setText(DateFormatUtils.getTimeOfDay(date));
            }
            // Until both ends have been picked during this visit, the next-day marker keeps the
            // state that was set when the settings loaded.
            if (startTime!=null && endTime != null){
                //结束时间不晚于开始时间则为次日
                if (endTime.getTime() <= startTime.getTime()){
                    binding.tvNextday.setVisibility(View.VISIBLE);
                }else {
                    binding.tvNextday.setVisibility(View.GONE);
                }
            }
        }).setRangDate(now,last).setType(new boolean[]{false, false, false, true, true, false}).build();
        timePickerView.show();
    }

    //设置状态   true：开启   false：关闭
    public void setStatus(boolean isOpen){
        // The parameter shadows the field, so this only redraws the switch icon and swaps the info
        // text for the settings block. It never changes isOpen.
        if (isOpen){//开启状态
            binding.swOrder.setImageResource(R.mipmap.icon_order_on);
            binding.tvInfo.setVisibility(View.GONE);
            binding.clOpen.setVisibility(View.VISIBLE);
        }else {
            binding.swOrder.setImageResource(R.mipmap.icon_order_off);
            binding.tvInfo.setVisibility(View.VISIBLE);
            binding.clOpen.setVisibility(View.GONE);
        }
    }

    //去开启悬浮窗
    public void showFloatWindow(){
        // On confirm it requests the overlay permission and checks it again in the result callback
        // instead of using the passed flag. If granted, it goes on to the notification check; if
        // refused, it shows a toast and the switch stays off.
        NormalDialog dialog = NormalDialog.newInstance("开启悬浮窗权限可实时接受接单状态", "去开启");
        dialog.setDialogOnCommitListener(new DialogOnCommitListener() {
            @Override
            public void onCommitClick() {
                PermissionUtils.requestPermission(mActivity, new OnPermissionResult() {
                    @Override
                    public void permissionResult(boolean isOpen) {
                        if (PermissionUtils.checkPermission(mActivity)){
                            checkNotification();
                        }else {
                            Toast.makeText(mActivity, "当前App未被授予悬浮窗权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Confirming only opens the notification settings; isOpen is not changed here.
     */
    public void showNofifySetting(){
        NormalDialog dialog = NormalDialog.newInstance("开启通知权限可实时接受接单状态", "去开启");
        dialog.setDialogOnCommitListener(new DialogOnCommitListener() {
            @Override
            public void onCommitClick() {
                NotificationUtil.openNotification(mActivity);
            }
        });
        dialog.show(getSupportFragmentManager());
    }
}
