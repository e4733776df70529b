/*
 * Holds shared string constants: one key name and three nested groups of screen paths, each shaped
 * "/activity/<name>". Fields of an interface are implicitly public static final, and string
 * literals make them compile-time constants that callers inline. Changing a value therefore needs
 * every module that uses it to be recompiled. All path values across the three groups are
 * distinct, and keeping them distinct avoids two names resolving to the same path.
 */
package io.speak.mediator_bean.constant;

public interface IConstantRoom {

    /**
     * Key name rather than a path, so it follows a dotted form instead of the "/activity/" form.
     */
    String KEY_SPEAK_FROM_PAGE = "key.speak.from.page";

    /**
     * Paths for the main, chat, match and question-and-answer screens.
     */
    interface  MainConstantRoom{

         String SPEAK_ACTIVITY_MAIN = "/activity/main";
         String SPEAK_ACTIVITY_GUIDE = "/activity/guide";
         /**
          * "historychannel" differs from SpeakConstant's "/activity/history", so the two history
          * entries stay separate.
          */
         String SPEAK_ACTIVITY_HISTORY = "/activity/historychannel";

        String SPEAK_ANSWER = "/activity/answer";
        String SPEAK_ASKQUESTION = "/activity/askquestion";
        String SPEAK_CHAT = "/activity/chat";
        String SPEAK_MATCH = "/activity/match";
        String SPEAK_RANK = "/activity/rank";
        String SPEAK_SHARE = "/activity/share";
        String SPEAK_CHAT_CAMERA = "/activity/camera";
        String SPEAK_CHAT_VIDEO = "/activity/video";
        String SPEAK_CHAT_IMAGE = "/activity/image";

        String SPEAK_QALIST = "/activity/qalist";
        String SPEAK_QUESTIONDETAIL = "/activity/questiondetail";
        String SPEAK_ANSWERNOTES = "/activity/answernotes";

    }


    /**
     * Paths for the personal area: profile, login, wallet, records, settings, messages and
     * certification.
     */
    interface MyConstant{
        String MY_MINE = "/activity/mine";
        String MY_INVITE = "/activity/invite";
        String MY_LOGIN = "/activity/login";
        /**
         * The login sub-steps sit directly under "/activity/" with no login segment, so their
         * names must not clash with other screens.
         */
        String MY_LOGIN_PHONE = "/activity/phone";
        String MY_LOGIN_CODE = "/activity/code";
        String MY_LOGIN_WX = "/activity/wx";

        String MY_PERSONINFO = "/activity/personinfo";
        String MY_NICKNAME = "/activity/nickname";
        String MY_DESC = "/activity/desc";
        String MY_PROVINCE = "/activity/province";
        String MY_CITY = "/activity/city";

        String MY_WEBVIEW = "/activity/webview";
        String MY_CALLRECORD = "/activity/callrecord";
        String MY_TIMERECORD = "/activity/timerecord";
        String MY_PAYRECORD = "/activity/payrecord";
        String MY_WALLET = "/activity/wallet";
        String MY_PAYRESULT = "/activity/payresult";
        String MY_INCOME = "/activity/income";


        String MY_WITHDRAW = "/activity/withdraw";
        String MY_WITHDRAWDETAIL = "/activity/withdrawdetail";


        String MY_SETTING = "/activity/setting";
        String MY_FEEDBACK = "/activity/feedback";
        String MY_SAFE = "/activity/safe";
        String MY_PROBLEM = "/activity/problem";


        String MY_DIAMOND = "/activity/diamond";
        String MY_TIME = "/activity/time";
        String MY_BILL = "/activity/bill";


        String MY_CALL = "/activity/call";
        String MY_CHATROOM = "/activity/chatroom";
        String MY_SPEAKROOM = "/activity/speakroom";


        String MY_FOCUS = "/activity/focus";
        /**
         * The value is "/activity/order", not ".../order_mode", so searches by path should use the
         * shorter form.
         */
        String MY_ORDER_MODE = "/activity/order";


        String MY_PUBLISH = "/activity/publish";
        String MY_PUBLISHED = "/activity/published";
        String MY_GREETING = "/activity/greeting";


        String MY_MESSAGE = "/activity/message";
        String MY_SYSTEMMESSAGE = "/activity/systemmessage";
        String MY_SCAN = "/activity/scan";


        String MY_CERTIFICATION = "/activity/certification";
        String MY_CERTIFICATION_INTRO = "/activity/certificationintro";


        String MY_SPEAKTO = "/activity/speakto";
        String MY_APPLY_TASK = "/activity/applytask";


    }


    /**
     * Paths for the quick-answer and answer-history screens.
     */
    interface  SpeakConstant{

        String ANSWER_QUICK_ACTIVITY = "/activity/quick";
        String ANSWER_HISTORY_ACTIVITY = "/activity/history";

    }


}
