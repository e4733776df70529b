package io.heart.heart_im.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvenix.modulemain.AppTest;
import com.fenvenix.modulemain.manager.SpeakMsgHelper;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMServerStandIn;
import com.hyphenate.chat.EMTextMessageBody;

import io.heart.heart_im.custom.IMAppMsgReceiveListener;
import io.heart.heart_im.custom.IMChatMsgListener;
import io.heart.heart_im.custom.OnMsgCallBack;
import io.heart.heart_im.enums.Status;
import io.heart.heart_im.repositories.EmClientRepository;
import io.heart.heart_im.repositories.Resource;
import io.speak.mediator_bean.responsebean.CheckCodeBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Messages between accounts go through the IM client and reach the app's listeners.
 */
public class EMClientListenerTest extends AppTest {

    /**
     * Each test instance gets fresh lists, but the listeners are set on the EMClientListener
     * singleton, so logInAs must run before sending for this test's lists to be filled.
     */
    private final List<EMMessage> chat = new ArrayList<>();
    private final List<EMMessage> custom = new ArrayList<>();
    private final List<Integer> commands = new ArrayList<>();
    private final List<String> answers = new ArrayList<>();

    /** Logs the app in to IM the way the login screens do, and listens as the main screen does. */
    private void logInAs(String userId) {
        EMServerStandIn.get().createAccount(userId, userId);
        UserInfoBean user = new UserInfoBean();
        user.userId = userId;
        // A one-element array holds the latest resource because a lambda cannot assign a local;
        // waiting for SUCCESS passes over any earlier states the login emits.
        Resource<?>[] result = new Resource<?>[1];
        new EmClientRepository().loginIM(user).observeForever(r -> result[0] = r);
        waitUntil("the IM login", () -> result[0] != null && result[0].status == Status.SUCCESS);

        EMClientListener listener = EMClientListener.getInstance();
        // Only onMessageReceived records anything; the other chat callbacks stay empty.
        listener.setChatMsgListener(new IMChatMsgListener() {
            public void onMessageReceived(List<EMMessage> messages) { chat.addAll(messages); }
            public void onCmdMessageReceived(List<EMMessage> messages) { }
            public void onMessageRead(List<EMMessage> messages) { }
            public void onMessageDelivered(List<EMMessage> messages) { }
            public void onMessageRecalled(List<EMMessage> messages) { }
            public void onMessageChanged(EMMessage message, Object change) { }
        });
        // Custom app messages go to custom, match commands go to commands by their int type, and
        // answer messages go to answers by their string type.
        listener.setAppMsgReceiveListener(new IMAppMsgReceiveListener() {
            public void onReceiveAppCustomMsg(EMMessage msg) { custom.add(msg); }
            public void onReceiveMatchMsg(int type, EMMessage msg) { commands.add(type); }
        });
        listener.setAnswerMsgReceiveListener((type, msg) -> answers.add(type));
    }

    private static EMMessage customMessage(String to, String attr, String json) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        message.addBody(new EMCustomMessageBody(""));
        message.setTo(to);
        message.setAttribute(attr, json);
        return message;
    }

    @Test
    public void aTextFromAnotherAccountArrivesInTheConversationAndTheListener() {
        logInAs("20001");
        EMServerStandIn.get().createAccount("20002", "20002");

        assertEquals(0, EMServerStandIn.get().sendFromOtherAccount("20002", "20001",
                EMMessage.createTxtSendMessage("你好", "20001")));
        waitUntil("the message", () -> !chat.isEmpty());

        // Passing false asks for an existing conversation without creating one, so the message
        // must already be stored under the sender's id.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation("20002", EMConversation.EMConversationType.Chat, false);
        assertEquals("你好", ((EMTextMessageBody) conversation.getLastMessage().getBody()).getMessage());
        // The count is one because nothing marks the message read.
        assertEquals(1, conversation.getUnreadMsgCount());
        assertEquals("20002", chat.get(0).getFrom());
    }

    @Test
    public void customMessagesReachTheListenerForTheirKind() {
        logInAs("20011");
        EMServerStandIn.get().createAccount("20012", "20012");
        EMServerStandIn server = EMServerStandIn.get();

        // Three kinds are sent: a custom message with a follow attribute, a custom message under
        // attribute 400105, and a text message carrying a command attribute of 400100 with data.
        server.sendFromOtherAccount("20012", "20011", customMessage("20011", "follow", "{\"toUserId\":\"20011\"}"));
        server.sendFromOtherAccount("20012", "20011", customMessage("20011", "400105", "{\"questionId\":\"1\"}"));
        EMMessage command = EMMessage.createTxtSendMessage("", "20011");
        command.setAttribute("command", "400100");
        command.setAttribute("data", "{}");
        server.sendFromOtherAccount("20012", "20011", command);
        // The wait counts all three lists together, so it passes whichever listener each message
        // reaches; the asserts after it check the routing.
        waitUntil("all three", () -> custom.size() + answers.size() + commands.size() == 3);

        assertTrue(custom.get(0).ext().containsKey("follow"));
        assertEquals("400105", answers.get(0));
        assertEquals(Integer.valueOf(400100), commands.get(0));
    }

    @Test
    public void anInviteIsDeliveredWhenLoggedInAndFailsWithTheReloginCodeWhenNot() {
        logInAs("20021");
        EMServerStandIn.get().createAccount("20022", "20022");
        CheckCodeBean invite = new CheckCodeBean();
        invite.setToUserId("20022");
        // A one-element array lets the anonymous callback count successes; only onSuccess is
        // overridden here.
        int[] sent = {0};
        SpeakMsgHelper.getInstance().sendFriendInvite(invite, new OnMsgCallBack() {
            @Override
            public void onSuccess() {
                sent[0]++;
            }
        });
        waitUntil("the invite sent", () -> sent[0] == 1);
        // The invite must land among 20022's messages from 20021 with an invite attribute.
        assertTrue(EMServerStandIn.get().getMessages("20022", "20021").get(0).ext().containsKey("invite"));

        // After the IM logout, the same invite must fail, and onError must receive code 500.
        new EmClientRepository().logoutIM();
        idle();
        int[] failure = {0};
        SpeakMsgHelper.getInstance().sendFriendInvite(invite, new OnMsgCallBack() {
            @Override
            public void onError(int code, String error) {
                failure[0] = code;
            }
        });
        // failure stays 0 until onError runs, so any nonzero value marks that the callback fired.
        waitUntil("the failure", () -> failure[0] != 0);
        assertEquals("the code the app answers with a new IM login", 500, failure[0]);
    }
}
