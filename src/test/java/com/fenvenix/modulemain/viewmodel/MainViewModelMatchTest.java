package com.fenvenix.modulemain.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.fenvenix.modulemain.AppTest;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.activity.MainActivity;
import com.fenvenix.modulemain.activity.MatchActivityTest;
import com.fenvenix.modulemain.dialog.MatchSuccessDialog;
import com.fenvenix.modulemain.manager.SpeakDialogManager;
import com.fenvenix.modulemain.views.MatchGreetView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMServerStandIn;

import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import stubserver.Matching;

/**
 * IM messages the main screen turns into match screens: a match signal shows the sender's greeting,
 * an accepted signal shows the match, voice greetings queue one after another.
 */
public class MainViewModelMatchTest extends AppTest {

    private UserInfoBean me;
    private MainActivity main;

    @Before
    public void openMain() {
        // Every source the shadow MediaPlayer opens gets a 3000 ms length and no preparation
        // delay, so players prepare without real audio files.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // The static instance is cleared so each test starts without a queue left by an earlier
        // test.
        SpeakDialogManager.speakDialogManager = null;
        me = signIn("13900000601", "Ann");
        main = launch(MainActivity.class);
        waitUntil("the IM login", () -> EMClient.getInstance().isConnected());
    }

    /**
     * Registers an account through MatchActivityTest.account and gives it a 4600 ms greeting whose
     * audio path points at the stub server's files. It also creates the account's IM account under
     * the same id.
     */
    private String accountWithGreeting(String phone, String name) {
        String id = MatchActivityTest.account(phone, name);
        UserInfoBean.GreetingBean greeting = new UserInfoBean.GreetingBean();
        greeting.audioPath = server.url() + "files/" + id + ".amr";
        // The first test asserts that this 4600 ms greeting is shown as 5" in the overlay.
        greeting.duration = 4600;
        server.accounts.byId(id).info.greeting = greeting;
        EMServerStandIn.get().createAccount(id, id);
        return id;
    }

    private static EMMessage custom(String attr, String json) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        message.addBody(new EMCustomMessageBody(""));
        message.setAttribute(attr, json);
        return message;
    }

    @Test
    public void aMatchSignalShowsTheSendersGreetingAndAgreeingAnswersThem() {
        String bob = accountWithGreeting("13900000602", "Bob");
        // sendSignal returns false while Ann's match status is unset, and true once it is set to
        // 1.
        assertTrue("no signal while the switch is off", !server.matching.sendSignal(bob, me.getUserId()));
        server.matching.setMatchStatus(me.getUserId(), 1);
        assertTrue(server.matching.sendSignal(bob, me.getUserId()));

        // The overlay counts as shown when its root view has a parent on the main screen.
        waitUntil("the greeting overlay", () -> main.viewModel.acceptDialog != null);
        MatchGreetView greet = main.viewModel.acceptDialog;
        View overlay = greet.cl_root;
        assertNotNull("shown on the main screen", overlay.getParent());
        assertEquals("Bob", ((TextView) overlay.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("5\"", greet.tv_time.getText().toString());

        // Agreeing through tv_commit must send Bob a message whose match attribute mentions his
        // id.
        overlay.findViewById(R.id.tv_commit).performClick();
        // getMessages(bob, me) reads what reached Bob from Ann.
        waitUntil("the answer to reach Bob", () -> !EMServerStandIn.get().getMessages(bob, me.getUserId()).isEmpty());
        List<EMMessage> answer = EMServerStandIn.get().getMessages(bob, me.getUserId());
        assertTrue(answer.get(0).ext().get("match").toString().contains(bob));

        // Resetting the listener's lastClickTime lets the close click count right after the commit
        // click.
        greet.listener.lastClickTime = 0;
        overlay.findViewById(R.id.iv_close).performClick();
        idle();
        assertNull(main.viewModel.acceptDialog);
        assertNull(overlay.getParent());
    }

    @Test
    public void anAcceptedSignalShowsTheMatch() {
        String bob = accountWithGreeting("13900000603", "Bob");
        // Ann gets a greeting copied from Bob, and Bob's match status is set to 1, before Ann's
        // signal is sent.
        server.accounts.byId(me.getUserId()).info.greeting = server.accounts.byId(bob).info.greeting;
        server.matching.setMatchStatus(bob, 1);
        assertTrue(server.matching.sendSignal(me.getUserId(), bob));
        // The signal reaches Bob from Matching.SYSTEM, not from Ann; its match attribute is echoed
        // back below as Bob's agreement.
        EMMessage signal = EMServerStandIn.get().getMessages(bob, Matching.SYSTEM).get(0);

        // Bob agrees: his app sends the signal back to its sender.
        EMServerStandIn.get().sendFromOtherAccount(bob, me.getUserId(), custom("match", signal.ext().get("match").toString()));
        waitUntil("the match shown", () -> MatchActivityTest.dialog(main, MatchSuccessDialog.class) != null);
        assertEquals(bob, MatchActivityTest.dialog(main, MatchSuccessDialog.class).matchUserBean.getAcceptUser().getUserId());
        // The returned signal names Ann as its sender, so the main screen must show the match and
        // no greeting overlay.
        assertNull("no greeting overlay for one's own signal", main.viewModel.acceptDialog);
    }

    @Test
    public void voiceGreetingsAreShownOneAfterAnother() {
        String bob = accountWithGreeting("13900000604", "Bob");
        String cid = accountWithGreeting("13900000605", "Cid");
        for (String from : new String[]{bob, cid}) {
            // Each onebyone JSON carries sender, receiver, nickname, voice path and a 2600 ms
            // duration, shown as 3" below.
            String json = "{\"userId\":\"" + from + "\",\"toUserId\":\"" + me.getUserId() + "\",\"nickName\":\"N" + from
                    + "\",\"voicePath\":\"" + server.url() + "files/v.amr\",\"duration\":2600}";
            EMServerStandIn.get().sendFromOtherAccount(from, me.getUserId(), custom("onebyone", json));
        }
        SpeakDialogManager queue = SpeakDialogManager.getInstance();
        // The wait needs both messages queued and the first one on screen.
        waitUntil("both greetings queued", () -> queue.emMessageList.size() == 2 && queue.speakHelloView != null);
        TextView content = queue.speakHelloView.layout_volume.findViewById(R.id.tv_content);
        assertEquals("N" + bob + "打招呼", content.getText().toString());
        assertEquals("3\"", queue.speakHelloView.tv_time.getText().toString());

        // Ignoring the shown greeting must drop it from the queue and show the next one, Cid's.
        queue.speakHelloView.buttonIgnore.performClick();
        idle();
        assertEquals(1, queue.emMessageList.size());
        assertEquals("N" + cid + "打招呼", ((TextView) queue.speakHelloView.layout_volume.findViewById(R.id.tv_content)).getText().toString());
    }
}
