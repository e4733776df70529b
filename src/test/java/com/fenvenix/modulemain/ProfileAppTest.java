package com.fenvenix.modulemain;


import android.os.Environment;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;


import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers shared by the profile, settings, sharing and invite tests.
 */
public abstract class ProfileAppTest extends AppTest {

    /** What screens handed to the WeChat OpenSDK through {@link #watched}, and its answers. */
    protected final List<BaseReq> wxRequests = new ArrayList<>();
    protected final List<Boolean> wxAnswers = new ArrayList<>();

    /**
     * Watches the OpenSDK's own IWXAPI (the one a screen made with WXAPIFactory): every call goes on
     * to it, and each request is kept with the SDK's real answer (false: no WeChat app here).
     */
    protected IWXAPI watched(IWXAPI real) {
        return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (proxy, method, args) -> {
            Object answer = method.invoke(real, args);
            if (method.getName().equals("sendReq")) {
                wxRequests.add((BaseReq) args[0]);
                wxAnswers.add((Boolean) answer);
            }
            return answer;
        });
    }

    /** Pictures saved to the shared storage's freedomspeak folder. */
    protected static int saved() {
        File dir = new File(Environment.getExternalStorageDirectory(), "freedomspeak");
        return dir.exists() ? dir.list().length : 0;
    }

}
