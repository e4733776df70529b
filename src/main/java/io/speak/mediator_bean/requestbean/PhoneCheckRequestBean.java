/*
 * Request body for a phone check step, holding a process id, a token and an authcode, with getters
 * and setters for each.
 */
package io.speak.mediator_bean.requestbean;

public class PhoneCheckRequestBean {



    /**
     * token
     * processId
     * authcode (验证码)
     */

    public String processId;
    public String token;
    public String authcode;

    /**
     * Argument order is processId, token, authcode; all three are plain strings, so a swap would
     * not be caught by the compiler.
     */
    public PhoneCheckRequestBean(String processId, String token, String authcode) {
        this.processId = processId;
        this.token = token;
        this.authcode = authcode;
    }

    public String getAuthcode() {
        return authcode;
    }

    public String getProcessId() {
        return processId;
    }

    public String getToken() {
        return token;
    }

    public void setAuthcode(String authcode) {
        this.authcode = authcode;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
