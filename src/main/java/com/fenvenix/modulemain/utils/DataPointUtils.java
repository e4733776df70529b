/*
 * Turns user actions into analytics events. Each static method picks an event name, formats its
 * arguments as strings and hands them to DataTrackHelper.trackWithParam as alternating name and
 * value strings. Every call adds "Time", the current wall-clock time in milliseconds, and all of
 * them except reportGetCode and reportCodeNext add "UserID". Booleans and integer or string codes
 * are mapped to fixed labels before sending, and an unmapped code becomes an empty string rather
 * than being rejected. The class keeps no state, so its methods can be called in any order.
 */
package com.fenvenix.modulemain.utils;

import android.text.TextUtils;

import io.heart.track.DataTrackHelper;

public class DataPointUtils {
    /**
     * Resolves the event name itself from matchType: "3" gives Click_Match_SameCity, "2" gives
     * Click_Match_CarFriends and "1" gives Click_Match_Random. TextUtils.equals tolerates null, so
     * a null or unknown type leaves action empty, and trackWithParam is still called with an empty
     * event name.
     */
    public static void reportMatch(String matchType, String userId, String gender) {
        String action = "";
        if (TextUtils.equals(matchType, "3")) {
            action = "Click_Match_SameCity";
        } else if (TextUtils.equals(matchType, "2")) {
            action = "Click_Match_CarFriends";
        } else if (TextUtils.equals(matchType, "1")) {
            action = "Click_Match_Random";
        }

        // Unlike reportMatchResult and reportMatchAgain, which send this same mapping as a
        // Match_Type value, here the mapped label is the event name, so each of the three match
        // buttons is logged as a separate event.
        DataTrackHelper.trackWithParam(action,
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()),
                "Sex", gender);
    }

    public static void reportCloseRedpack(String userId) {
        DataTrackHelper.trackWithParam("Click_CloseWindow",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()));
    }

    /**
     * This is one of only two events without a UserID, and reportCodeNext is the other; both carry
     * the time alone.
     */
    public static void reportGetCode() {
        DataTrackHelper.trackWithParam("Click_Get_VerifyCode",
                "Time", String.valueOf(System.currentTimeMillis()));
    }

    public static void reportCodeNext() {
        DataTrackHelper.trackWithParam("Click_VerifyCode_Next",
                "Time", String.valueOf(System.currentTimeMillis()));
    }

    public static void reportProfileNext(String userId) {
        DataTrackHelper.trackWithParam("Click_Fill_Profile_Next",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()));
    }

    public static void reportAuthNext(String userId) {
        DataTrackHelper.trackWithParam("Click_Next_Button",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()));
    }

    public static void reportAuthDoc(String userId) {
        DataTrackHelper.trackWithParam("Click_Doc_Button",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()));
    }

    public static void reportAdult(String userId) {
        DataTrackHelper.trackWithParam("Click_Adult_Button",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()));
    }

    public static void reportReAuth(String userId) {
        DataTrackHelper.trackWithParam("Click_Reapply_Button",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()));
    }

    public static void reportAuthFull(String userId) {
        DataTrackHelper.trackWithParam("Click_becomeFullMember_Button",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()));
    }

    /**
     * The gift mark state goes out as the label "Display" or "Disappear" rather than as a boolean,
     * because every value handed to the tracker here is a String.
     */
    public static void reportDiamond(String userId, boolean hasBonus) {
        DataTrackHelper.trackWithParam("Click_My_diamond",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()),
                "Gift_Mark_Status", hasBonus ? "Display" : "Disappear");
    }

    public static void reportContinue(String userId) {
        DataTrackHelper.trackWithParam("Continue_to_Payment",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Only two payment types are distinguished, so any false value is labelled Alipay, including
     * calls from a flow that used some other channel.
     */
    public static void reportPay(String userId, boolean isWechat) {
        DataTrackHelper.trackWithParam("Click_Payment_Button",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()),
                "Payment_Type", isWechat ? "Wechat" : "Alipay");
    }

    public static void reportPayBackDiamond(String userId) {
        DataTrackHelper.trackWithParam("Back_to_My_diamond",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()));
    }

    public static void reportWithdraw(String userId) {
        DataTrackHelper.trackWithParam("Click_Cash_Exchange",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()));
    }

    public static void reportWallet(String userId) {
        DataTrackHelper.trackWithParam("Click_My_wallet",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()));
    }

    public static void reportConfirmWithdraw(String userId) {
        DataTrackHelper.trackWithParam("Click_Confirm_Cash_Exchange",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()));
    }

    public static void reportFQ(String userId) {
        DataTrackHelper.trackWithParam("Click_F&Q",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()));
    }

    public static void reportBill(String userId) {
        DataTrackHelper.trackWithParam("Click_My_Bill",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()));
    }

    public static void reportConsumeRecord(String userId) {
        DataTrackHelper.trackWithParam("ConsumeRecord",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()));
    }

    public static void reportReceived(String userId) {
        DataTrackHelper.trackWithParam("Click_My_Received",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()));
    }

    public static void reportRecord(String userId) {
        DataTrackHelper.trackWithParam("Click_Record",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()));
    }

    public static void reportOrderSetting(String userId) {
        DataTrackHelper.trackWithParam("Click_MyOrderSetting",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()));
    }

    public static void reportSwitchOrdermode(String userId, boolean currentMode) {
        DataTrackHelper.trackWithParam("SwitchOrderMode",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()),
                "ButtonType", currentMode ? "Open" : "Close");
    }

    /**
     * The event name is fixed to Signin_Success, and loginType picks the Signin_Type value: 1
     * gives OnekeyPhone, 2 gives Wechat and 3 gives Phone. Any other value, such as 0 or 4, sends
     * an empty Signin_Type instead of skipping the event.
     */
    public static void reportRegister(String userId, int loginType) {
        String action = "";
        if (loginType == 1) {
            action = "OnekeyPhone";
        } else if (loginType == 2) {
            action = "Wechat";
        } else if (loginType == 3) {
            action = "Phone";
        }

        DataTrackHelper.trackWithParam("Signin_Success",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()),
                "Signin_Type", action);
    }

    public static void reportOneKeyLoginBack(String userId) {
        DataTrackHelper.trackWithParam("Click_AutoPhoneLoginPage_Back",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()));
    }

    /**
     * This event and reportWaitPayWindow share the ChooseType key but use different label sets:
     * confirm or cancel here, and Success or Interrupt there. A reader of ChooseType therefore has
     * to know which event it came from.
     */
    public static void reportBackPayWindow(String userId, boolean success) {
        DataTrackHelper.trackWithParam("Keep_Payment_Window",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()),
                "ChooseType", success ? "confirm" : "cancel");
    }

    public static void reportWaitPayWindow(String userId, boolean pay) {
        DataTrackHelper.trackWithParam("Waiting_Payment_Window",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()),
                "ChooseType", pay ? "Success" : "Interrupt");
    }

    /**
     * chooseType values 1, 2 and 3 map to Click_Back, Click_Sure and Click_X under the key "Type".
     * For example, 2 sends Type "Click_Sure", while 0 sends an empty Type on the same
     * Into_Detainment_Page event.
     */
    public static void reportWindowStatus(String userId, int chooseType) {
        String choose = "";
        if (chooseType == 1) {
            choose = "Click_Back";
        } else if (chooseType == 2) {
            choose = "Click_Sure";
        } else if (chooseType == 3) {
            choose = "Click_X";
        }
        DataTrackHelper.trackWithParam("Into_Detainment_Page",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()),
                "Type", choose);
    }

    public static void reportPhoneBack(String userId) {
        DataTrackHelper.trackWithParam("Click_PhoneLoginPage_Back",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()));
    }

    public static void reportBindPhoneBack(String userId) {
        DataTrackHelper.trackWithParam("Click_ConnectPhonePage_Back",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()));
    }

    public static void reportOpenRedpack(String userId) {
        DataTrackHelper.trackWithParam("Open_Red_Envelope",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()));
    }

    /**
     * This shares the event name Click_gift_Button with reportGive but sends ChannelID instead of
     * gift fields, so the two can be told apart only by which keys are present.
     */
    public static void reportGift(String userId, String roomId) {
        DataTrackHelper.trackWithParam("Click_gift_Button",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()),
                "ChannelID", roomId);
    }

    /**
     * This is overloaded with the next method, and the static type of the second argument decides
     * which event is logged. A boolean selects Click_Recharge_Button with Is_First_Time "Yes" or
     * "No", while a String selects the different event Click_Price_Button.
     */
    public static void reportRecharge(String userId, boolean firstRecharge) {
        DataTrackHelper.trackWithParam("Click_Recharge_Button",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()),
                "Is_First_Time", firstRecharge ? "Yes" : "No");
    }

    public static void reportRecharge(String userId, String priceId) {
        DataTrackHelper.trackWithParam("Click_Price_Button",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()),
                "GoodsID", priceId);
    }

    /**
     * Folds three outcomes into one event named Into_Recharge_Page. Payment_Type uses the same
     * Wechat/Alipay split as reportPay, and Payment_Result is "Success" only when success is true,
     * otherwise "Failure".
     */
    public static void reportPayResult(String userId, boolean wechat, String priceId, boolean success) {
        DataTrackHelper.trackWithParam("Into_Recharge_Page",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()),
                "Payment_Type", wechat ? "Wechat" : "Alipay",
                "GoodsID", priceId,
                "Payment_Result", success ? "Success" : "Failure");
    }

    /**
     * Sends the match-type label as Match_Type rather than as the event name, using the same 3/2/1
     * mapping as reportMatch. roomId goes out under the AnchorID key.
     */
    public static void reportMatchResult(String matchType, String userId, String gender, int matchState, String roomId) {
        String action = "";
        if (TextUtils.equals(matchType, "3")) {
            action = "Click_Match_SameCity";
        } else if (TextUtils.equals(matchType, "2")) {
            action = "Click_Match_CarFriends";
        } else if (TextUtils.equals(matchType, "1")) {
            action = "Click_Match_Random";
        }

        // Only matchState 1 counts as success. Every other value, for example 0 or 2, is reported
        // as Anchor_Not_Enough, so no other failure reason can be logged.
        String state = matchState == 1 ? "Success" : "Anchor_Not_Enough";
        DataTrackHelper.trackWithParam("Match_Result",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()),
                "Sex", gender,
                "Match_Type", action,
                "Match_Result", state,
                "AnchorID", roomId);
    }

    public static void reportCallWith(String userId, String roomId) {
        DataTrackHelper.trackWithParam("Click_Pair_With_Others",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()),
                "AnchorID", roomId);
    }

    /**
     * roomd is sent unchanged as AnchorID, the same key reportCallWith uses for its roomId.
     */
    public static void reportHomeCall(String userId, String roomd) {
        DataTrackHelper.trackWithParam("Click_Home_Anchor",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()),
                "AnchorID", roomd);
    }

    public static void reportCallHistory(String userId) {
        DataTrackHelper.trackWithParam("Click_Pair_History",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()));
    }

    public static void reportCancelCall(String userId) {
        DataTrackHelper.trackWithParam("Click_Cancel_Pairing",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Uses the same mapping as reportMatch, but the event name stays Click_ReMatch and the label
     * goes into Match_Type. An unknown or null type sends an empty Match_Type.
     */
    public static void reportMatchAgain(String matchType, String userId, String gender) {
        String action = "";
        if (TextUtils.equals(matchType, "3")) {
            action = "Click_Match_SameCity";
        } else if (TextUtils.equals(matchType, "2")) {
            action = "Click_Match_CarFriends";
        } else if (TextUtils.equals(matchType, "1")) {
            action = "Click_Match_Random";
        }

        DataTrackHelper.trackWithParam("Click_ReMatch",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()),
                "Sex", gender,
                "Match_Type", action);
    }

    /**
     * count arrives already formatted as a string and is forwarded unchanged.
     */
    public static void reportWaitBack(String userId, String count) {
        DataTrackHelper.trackWithParam("Click_Pairing_Back",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()),
                "Wating_People_Number", count);
    }

    public static void reportCallTime(String userId, String time) {
        DataTrackHelper.trackWithParam("Click_Call_Time",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()),
                "Acompany_Time_Balance", time);
    }

    /**
     * Click_Rule is the constant "Yes" here and in reportRich, since neither method takes an
     * argument that could set it to anything else.
     */
    public static void reportHot(String userId) {
        DataTrackHelper.trackWithParam("Click_Popular_List",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()),
                "Click_Rule", "Yes");
    }

    public static void reportRich(String userId) {
        DataTrackHelper.trackWithParam("Click_Rich_List",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()),
                "Click_Rule", "Yes");
    }

    /**
     * time is forwarded as Conversation_Time, which is separate from the automatic Time stamp
     * taken when the event is built.
     */
    public static void reportClickReport(String userId, String roomId, String time) {
        DataTrackHelper.trackWithParam("Click_Report",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()),
                "AnchorID", roomId,
                "Conversation_Time", time);
    }

    public static void reportClickHeart(String userId) {
        DataTrackHelper.trackWithParam("Click_Heart_Button",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()));
    }

    public static void reportClickEvaluate(String userId, String roomId, String time, int commentType) {
        // The nested ternary maps commentType 1, 2 and 3 to Good, Usually and Bad. For example, 2
        // fails the first test and matches the second, giving "Usually", while 0 or 4 falls
        // through to an empty Evaluate_Result.
        String comment = commentType == 1 ? "Good" : commentType == 2 ? "Usually" : commentType == 3 ? "Bad" : "";
        DataTrackHelper.trackWithParam("Click_Evaluate_Button",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()),
                "AnchorID", roomId,
                "Conversation_Time", time,
                "Evaluate_Result", comment);
    }

    /**
     * callTime and diamond are passed through as strings, with no conversion or validation here.
     */
    public static void reportClickConvert(String userId, String callTime, String diamond) {
        DataTrackHelper.trackWithParam("Click_Covert_Button",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()),
                "Current_Call_Time", callTime,
                "Diamond_Balance", diamond);
    }

    /**
     * Every value is forwarded unchanged; the call time and both balances must already be
     * formatted by the caller.
     */
    public static void reportClickWindow(String userId, String roomId, String callTime, String balance, String diamond) {
        DataTrackHelper.trackWithParam("Click_Window_Confirm_Button",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()),
                "AnchorID", roomId,
                "Current_Call_Time", callTime,
                "Acompany_Time_Balance", balance,
                "Diamond_Balance", diamond);
    }

    public static void reportBanner(String userId, String bannerId) {
        DataTrackHelper.trackWithParam("Click_HomeBanner",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()),
                "BannerID", bannerId);
    }

    /**
     * Uses Click_Microhome_Gift_Button, which is distinct from Click_gift_Button, and names the
     * receiver under Incept_User_ID, the same key reportGive uses.
     */
    public static void reportGiftAvatar(String userId, String roomId, String anchorId) {
        DataTrackHelper.trackWithParam("Click_Microhome_Gift_Button",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()),
                "ChannelID", roomId,
                "Incept_User_ID", anchorId);
    }

    /**
     * This is the second producer of Click_gift_Button. It sends Gift_ID, Gift_Count and
     * Incept_User_ID where reportGift sends ChannelID.
     */
    public static void reportGive(String userId, String giftId, String count, String anchorId) {
        DataTrackHelper.trackWithParam("Click_gift_Button",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()),
                "Gift_ID", giftId,
                "Gift_Count", count,
                "Incept_User_ID", anchorId);
    }

    /**
     * Like the other single-action events, this sends only UserID and Time.
     */
    public static void reportHomeGroupTab(String userId) {
        DataTrackHelper.trackWithParam("Click_GroupChatTab",
                "UserID", userId,
                "Time", String.valueOf(System.currentTimeMillis()));
    }
}
