/*
 * Loads a three-level province, city and area list from a JSON asset on a background thread and
 * shows it in a linked options picker. The constructor posts MSG_LOAD_DATA, and mHandler starts
 * one thread running initJsonData, which fills the three option lists and posts MSG_LOAD_SUCCESS
 * so mLoaded is set on the handler's thread. showPicker does nothing until then, preselects
 * entries matching a dash-separated address and reports the chosen names through
 * OnLocationPickerListener.
 */
package com.fenvenix.modulemain.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.fenvenix.modulemain.bean.JsonBean;
import com.fenvenix.modulemain.utils.GetJsonDataUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 *  地址选择器管理
 */
public class LocationPickerTask {
    public static final int MSG_LOAD_DATA = 0x0001;
    public static final int MSG_LOAD_SUCCESS = 0x0002;
    public static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Parallel lists filled on the loader thread: options2Items.get(i) holds the cities of
     * province i, and options3Items.get(i).get(j) holds the areas of city j of that province.
     */
    public List<JsonBean> options1Items = new ArrayList<>();
    public ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    public Context mContext;
    /**
     * Set on the first MSG_LOAD_DATA so that a repeated message does not start a second loader
     * thread.
     */
    public Thread thread;
    /**
     * Static, so it is shared by every instance. The showPicker guard uses mLoaded, which is set
     * only when this instance finishes parsing.
     */
    public static boolean isLoaded = false;
    private boolean mLoaded = false;

    /**
     * The no-argument Handler binds to the Looper of the thread that creates this object, so
     * construction needs a thread with a Looper; messages are handled there, not on the loader
     * thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    mLoaded = true;
                    break;

                case MSG_LOAD_FAILED:
                    break;
            }

        }
    };

    public LocationPickerTask(Context context) {
        mContext = context;
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(mContext, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        // Example: a province with city X (areas a, b) and city Y (no areas) adds [X, Y] to
        // options2Items and [[a, b], []] to options3Items.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                CityList.add(jsonBean.get(i).getCityList().get(c).getName());//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());

                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
        // Also reached after parseData hit an error, since parseData catches it and returns what
        // it had parsed so far.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // A non-object element makes optJSONObject return null; the exception raised on it
                // is caught below, ending the loop with the earlier entries kept.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * Drops messages still queued on mHandler; a loader thread already running is not stopped and
     * can still post its result.
     */
    public void release(){
        if (mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    public interface OnLocationPickerListener{
        void locationPicker(String province, String city, String area);
    }

    public void showPicker(final OnLocationPickerListener listener, String address){
        if (!mLoaded) return;

        //条件选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String province = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
            // Each level falls back to an empty string when its list for the selected parent is
            // empty, so a province without cities reports an empty city and area.
            String city = options2Items.size() > 0
                    && options2Items.get(options1).size() > 0
                    ? options2Items.get(options1).get(options2) : "";
            String area = options2Items.size() > 0
                    && options3Items.get(options1).size() > 0
                    && options3Items.get(options1).get(options2).size() > 0
                    ? options3Items.get(options1).get(options2).get(options3) : "";
            if (listener != null){
                listener.locationPicker(province, city, area);
            }
        })
                .setTitleText("城市选择")
                .build();
        int option1 = 0;
        int option2 = 0;
        int option3 = 0;

        // Example: "P-C" sets option1 to P's index and option2 to C's index within P, leaving
        // option3 at 0; any level with no matching name keeps 0.
        if (!TextUtils.isEmpty(address)){
            String[] locations = address.split("-");
            // With fewer than two parts, such as a bare province name, the method returns without
            // showing the picker.
            if (locations.length < 2){
                return;
            }
            for (int i = 0; i < options1Items.size(); i++) {
                if (TextUtils.equals(locations[0], options1Items.get(i).getName())){
                    option1 = i;
                    for (int j = 0; j < options2Items.get(i).size(); j++) {
                        if (TextUtils.equals(locations[1], options2Items.get(i).get(j))){
                            option2 = j;
                            if (locations.length > 2) {
                                for (int k = 0; k < options3Items.get(i).get(j).size(); k++) {
                                    if (TextUtils.equals(locations[2], options3Items.get(i).get(j).get(k))){
                                        option3 = k;
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                    }
                    // Stops at the first province with a matching name; the inner breaks likewise
                    // keep the first matching city and area.
                    break;
                }
            }
        }

        pvOptions.setSelectOptions(option1, option2, option3);
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();

    }

}
