/*
 * Login request body holding phone, verification code, optional install parameter and an int
 * agreement flag.
 */
package io.speak.mediator_bean.requestbean;

public class LoginRequestBean {


    /**
     * phone : 手机号
     * code : 验证码
     * installParam : 安装时传递的参数
     * isChecked：用户是否勾选勾选已阅读注册协议
     */

    public String phone;
    public String code;
    public String installParam;
    public int isChecked;


    /**
     * The code comes before phone in the parameters; installParam stays null with this
     * constructor.
     */
    public LoginRequestBean(String code, String phone, int isChecked) {
        this.phone = phone;
        this.code = code;
        this.isChecked = isChecked;
    }

    public LoginRequestBean(String code, String phone, String installParam, int isChecked) {
        this.phone = phone;
        this.code = code;
        this.installParam = installParam;
        this.isChecked = isChecked;
    }
}
