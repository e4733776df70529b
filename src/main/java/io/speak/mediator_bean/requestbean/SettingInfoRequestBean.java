/*
 * Request body for updating call settings: an auto flag, a time-range type, the list of call
 * types, and begin and end times kept as strings. It can be built empty and filled through
 * setters, or filled at once through the five-argument constructor.
 */
package io.speak.mediator_bean.requestbean;

import java.util.List;

public class SettingInfoRequestBean {

    /**
     * 更新设置信息
     *  auto：是否自动上下麦    cycleType：时间范围类型
     *  types：通话类型
     *  beginTime：开始时间
     *  endTime：结束时间
     */
    public int auto;
    /**
     * Declared as an int code; the shown code gives no mapping from codes to ranges.
     */
    public int cycleType;
    public List<String> types;
    /**
     * Times are strings, so their format is whatever the caller passes; nothing here parses or
     * compares them.
     */
    public String beginTime;
    public String endTime;

    public SettingInfoRequestBean() {
    }

    public int getAuto() {
        return auto;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public int getCycleType() {
        return cycleType;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<String> getTypes() {
        return types;
    }

    public void setAuto(int auto) {
        this.auto = auto;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCycleType(int cycleType) {
        this.cycleType = cycleType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }

    /**
     * cycleType comes last in the arguments even though it is declared second, so argument order
     * differs from field order.
     */
    public SettingInfoRequestBean(int auto, List<String> types, String beginTime, String endTime, int cycleType) {
        this.auto = auto;
        this.types = types;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.cycleType = cycleType;
    }
}
