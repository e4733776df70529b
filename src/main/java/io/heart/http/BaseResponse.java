package io.heart.http;

/**
 * Plain server envelope, read from error bodies when the token is rejected.
 */
public class BaseResponse<T> {

    public int resultCode;
    public String msg;
    public T data;

    public int getResultCode() {
        return resultCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }
}
