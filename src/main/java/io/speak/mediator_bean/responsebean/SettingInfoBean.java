/*
 * Holds one settings record: its id and userId, beginTime and endTime strings, the int codes
 * status, auto and cycleType, and two string lists, types and jobId. Fields are set only by direct
 * access or the plain setters. No ordering between beginTime and endTime is enforced here.
 */
package io.speak.mediator_bean.responsebean;

import java.util.List;

public class SettingInfoBean {

    public int status;
    public String endTime;
    /**
     * auto is an int code rather than a boolean, so values other than 0 and 1 pass through
     * unchanged.
     */
    public int auto;
    public String beginTime;
    public int cycleType;
    public String id;
    public String userId;
    /**
     * types and jobId are held by reference, and the getters return the same lists, so callers
     * that edit them change this object.
     */
    public List<String> types;
    public List<String> jobId;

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

    public String getId() {
        return id;
    }

    public List<String> getJobId() {
        return jobId;
    }

    public int getStatus() {
        return status;
    }

    public List<String> getTypes() {
        return types;
    }

    public String getUserId() {
        return userId;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setJobId(List<String> jobId) {
        this.jobId = jobId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
