/*
 * Generic response envelope with a string result code, a message, paging fields, a token and a
 * typed payload. Factory and initBaseResponse copy the same five envelope fields, which lets a
 * response be carried over to a different payload type while data, token and reachLimit are left
 * out. The numeric getters parse the string fields and fall back to fixed values on bad input.
 */
package io.heart.config.http.model;

import android.text.TextUtils;

public class HeartBaseResponse<T> {

    /**
     * 错误码
     */
    public String resultCode;
    /**
     * 错误信息
     */
    public String msg;

    public boolean hasMore;

    public String cursor;

    public String cursorString;

    public boolean reachLimit;

    public String token;

    public T data;

    public HeartBaseResponse(T data, boolean hasMore) {
        this.data = data;
        this.hasMore = hasMore;
    }

    public HeartBaseResponse() {

    }

    /**
     * The raw-typed parameter lets any response be copied into a HeartBaseResponse<T> of the
     * caller's choosing; the copy has null data and token and reachLimit false.
     */
    public static <T> HeartBaseResponse<T> Factory(HeartBaseResponse response){
        HeartBaseResponse<T> copy = new HeartBaseResponse();
        copy.resultCode = response.resultCode;
        copy.msg = response.msg;
        copy.hasMore = response.hasMore;
        copy.cursor = response.cursor;
        copy.cursorString = response.cursorString;
        return copy;
    }

    /**
     * Writes the same five fields as Factory into an existing dest, keeping dest's data, token and
     * reachLimit.
     */
    public static void initBaseResponse(HeartBaseResponse src,HeartBaseResponse dest){
        dest.resultCode = src.resultCode;
        dest.msg = src.msg;
        dest.hasMore = src.hasMore;
        dest.cursor = src.cursor;
        dest.cursorString = src.cursorString;
    }

    /**
     * A null, empty or non-numeric cursor yields 0, so "42" gives 42 and "abc" gives 0.
     */
    public long getCursor() {
        if(!TextUtils.isEmpty(cursor)){
            try{
                return Long.parseLong(cursor);
            }catch (NumberFormatException e){
                return 0L;
            }
        }
        return 0;
    }

    public String getCursorString() {
        return cursorString;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * A missing or non-numeric resultCode yields -100, because Integer.parseInt throws
     * NumberFormatException on null as well as on text like "ok".
     */
    public int getResultCode() {
        try{
            return Integer.parseInt(resultCode);
        }catch (NumberFormatException e){
            return -100;
        }
    }

    public String getToken() {
        return token;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public boolean isReachLimit() {
        return reachLimit;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public void setCursorString(String cursorString) {
        this.cursorString = cursorString;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setReachLimit(boolean reachLimit) {
        this.reachLimit = reachLimit;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
