/*
 * Checks requests made through Injection.provideBaseDataFactory against the stub API server, with
 * requestUserInfo as the call. Recorder captures whichever of onSucceed or onError fires, and each
 * test waits on done() before asserting. TokenFailures collects TokenFailEvent posts from the
 * default EventBus while it is registered.
 */
package io.heart.mediator_http.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.fenvenix.modulemain.AppTest;
import com.fenvenix.modulemain.event.TokenFailEvent;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.mediator_http.app.Injection;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowBuild;

/**
 * Requests go through the data factory to the API server and come back to the handler.
 */
public class HttpDataSourceImplTest extends AppTest {

    /** Records what a view model's handler would be told. */
    static class Recorder extends RequestHandler<HeartBaseResponse<UserInfoBean>> {
        HeartBaseResponse<UserInfoBean> response;
        String error;

        @Override
        public void onSucceed(HeartBaseResponse<UserInfoBean> bean) {
            response = bean;
        }

        @Override
        public void onError(String msg) {
            error = msg;
        }

        /**
         * Either field being set ends the wait in each test.
         */
        boolean done() {
            return response != null || error != null;
        }
    }

    public static class TokenFailures {
        final List<TokenFailEvent> events = new ArrayList<>();

        @Subscribe
        public void on(TokenFailEvent event) {
            events.add(event);
        }
    }

    @Test
    public void aSucceedingRequestHandsTheServersDataToOnSucceed() {
        UserInfoBean me = signIn("13800000001", "Ann");
        Recorder recorder = new Recorder();
        Injection.provideBaseDataFactory().requestUserInfo(me.getUserId(), recorder);
        waitUntil("the answer", recorder::done);

        assertEquals(0, recorder.response.getResultCode());
        assertEquals("Ann", recorder.response.getData().getUserName());
        assertEquals(me.getUserId(), recorder.response.getData().getUserId());
    }

    @Test
    public void aDeviceNamedOutsideAsciiStillReachesTheServer() {
        UserInfoBean me = signIn("13800000004", "Di");
        // ShadowBuild gives the device a model and a manufacturer written in Chinese; the request
        // must still succeed and return the user's name.
        ShadowBuild.setModel("红米 Note 9");
        ShadowBuild.setManufacturer("小米");
        Recorder recorder = new Recorder();
        Injection.provideBaseDataFactory().requestUserInfo(me.getUserId(), recorder);
        waitUntil("the answer", recorder::done);

        assertEquals("Di", recorder.response.getData().getUserName());
    }

    @Test
    public void aServerErrorReachesOnErrorWithTheServersMessage() {
        signIn("13800000002", "Bob");
        Recorder recorder = new Recorder();
        // 404404 is not a registered user id, so the server answers with an error whose message
        // onError must receive unchanged.
        Injection.provideBaseDataFactory().requestUserInfo("404404", recorder);
        waitUntil("the answer", recorder::done);

        assertEquals("用户不存在", recorder.error);
    }

    @Test
    public void anExpiredTokenPostsTokenFailEventAndClearsTheToken() {
        UserInfoBean me = signIn("13800000003", "Cy");
        TokenFailures failures = new TokenFailures();
        // Registration is undone in finally, so a failed assert does not leave this subscriber on
        // the shared default bus.
        EventBus.getDefault().register(failures);
        try {
            // After Cy's sessions expire, the request must post TokenFailEvent, clear the stored
            // token to empty, and still end in onError.
            server.accounts.expireSessions(me.getUserId());
            Recorder recorder = new Recorder();
            Injection.provideBaseDataFactory().requestUserInfo(me.getUserId(), recorder);
            waitUntil("the token failure", () -> !failures.events.isEmpty());

            assertEquals("", token());
            waitUntil("the answer", recorder::done);
            assertNotNull(recorder.error);
        } finally {
            EventBus.getDefault().unregister(failures);
        }
    }
}
