/*
 * Maps this module's data-binding layouts to the binding classes that wrap them, and maps layout
 * tags and binding-variable ids back to names and resource ids, as a DataBinderMapper for the
 * androidx data binding library. Building a binding takes two steps. The R.layout id passed in is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP to a fixed local constant, and the switch in
 * getDataBinder picks that constant's case. In that case the root view's tag string decides which
 * generated binding class is constructed. getLayoutId runs the other way, from tag string to
 * R.layout id, through InnerLayoutIdLookup, and convertBrIdToString turns a numeric variable id
 * into its name through InnerBrLookup. Every table is static, filled once by a static initializer
 * and only read after that; collectDependencies supplies the mappers of three other packages so
 * their layouts can be looked up too.
 */
package com.fenvenix.modulemain;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvenix.modulemain.databinding.ActivityAddQuestionBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityAnswerBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityAnswerHistoryBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityAnswerNotesBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityApplyTaskBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityBillBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityCallBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityCallRecordBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityCameraBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityCertificationBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityCertificationIntroBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityChangeDescBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityChangeNameBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityChatBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityCommonProblemBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityDiamondBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityFeedbackBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityFollowListBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityGreetBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityGuideBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityHistoryChannelBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityImageBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityIncomeBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityInviteBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityLoginBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityLoginCodeBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityLoginPhoneBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityLoginWxBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityMainBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityMatchBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityMessageBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityMineBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityOrderModeBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityPayRecordBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityPayResultBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityPersonInfoBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityProvinceBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityPublishBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityPublishedBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityQalistBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityQuestionDetailBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityRankBindingImpl;
import com.fenvenix.modulemain.databinding.ActivitySafeBindingImpl;
import com.fenvenix.modulemain.databinding.ActivitySampleWebViewBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityScanBindingImpl;
import com.fenvenix.modulemain.databinding.ActivitySettingBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityShareBindingImpl;
import com.fenvenix.modulemain.databinding.ActivitySpeakChatBindingImpl;
import com.fenvenix.modulemain.databinding.ActivitySpeakRoomBindingImpl;
import com.fenvenix.modulemain.databinding.ActivitySpeakToBindingImpl;
import com.fenvenix.modulemain.databinding.ActivitySplashBindingImpl;
import com.fenvenix.modulemain.databinding.ActivitySystemMessageBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityTimeBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityTimeRecordBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityVideoBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityWalletBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityWithDrawBindingImpl;
import com.fenvenix.modulemain.databinding.ActivityWithDrawDetailBindingImpl;
import com.fenvenix.modulemain.databinding.DialogChannelSwitchBindingImpl;
import com.fenvenix.modulemain.databinding.DialogGreetBindingImpl;
import com.fenvenix.modulemain.databinding.DialogIntroductionBindingImpl;
import com.fenvenix.modulemain.databinding.DialogPrivateBindingImpl;
import com.fenvenix.modulemain.databinding.DialogPrivateCommitBindingImpl;
import com.fenvenix.modulemain.databinding.DialogSpeakSettingBindingImpl;
import com.fenvenix.modulemain.databinding.DialogSpeaktoBindingImpl;
import com.fenvenix.modulemain.databinding.FragmentAnswerBindingImpl;
import com.fenvenix.modulemain.databinding.FragmentAppUpdateBindingImpl;
import com.fenvenix.modulemain.databinding.FragmentChannelBindingImpl;
import com.fenvenix.modulemain.databinding.FragmentConversationBindingImpl;
import com.fenvenix.modulemain.databinding.FragmentHeartWebviewBindingImpl;
import com.fenvenix.modulemain.databinding.FragmentHomeBindingImpl;
import com.fenvenix.modulemain.databinding.FragmentIncomeListBindingImpl;
import com.fenvenix.modulemain.databinding.FragmentMainBindingImpl;
import com.fenvenix.modulemain.databinding.FragmentMatchBindingImpl;
import com.fenvenix.modulemain.databinding.FragmentMyBindingImpl;
import com.fenvenix.modulemain.databinding.FragmentNearBindingImpl;
import com.fenvenix.modulemain.databinding.FragmentWithDrawListBindingImpl;
import com.fenvenix.modulemain.databinding.ItemCallRecordBindingImpl;
import com.fenvenix.modulemain.databinding.ItemChannelBindingImpl;
import com.fenvenix.modulemain.databinding.ItemCityBindingImpl;
import com.fenvenix.modulemain.databinding.ItemConversationBindingImpl;
import com.fenvenix.modulemain.databinding.ItemDiamondBindingImpl;
import com.fenvenix.modulemain.databinding.ItemDiamondRechargeBindingImpl;
import com.fenvenix.modulemain.databinding.ItemGiftBindingImpl;
import com.fenvenix.modulemain.databinding.ItemGiftUserBindingImpl;
import com.fenvenix.modulemain.databinding.ItemPartnerBindingImpl;
import com.fenvenix.modulemain.databinding.ItemRecordBindingImpl;
import com.fenvenix.modulemain.databinding.ItemTaskBindingImpl;
import com.fenvenix.modulemain.databinding.ItemTimeBindingImpl;
import com.fenvenix.modulemain.databinding.ItemTimeConvertBindingImpl;
import com.fenvenix.modulemain.databinding.ItemTimeRecordBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutAvatarBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutChanenlLabelBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutChanenlNameBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutChangeChannelLabelBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutChangeChannelNameBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutChannelQrcodeBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutComponentTitleBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutConvertTimeBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutCreateRoomBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutDeleteAccountBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutDetailsBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutDialogAddquestionBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutDialogReceiveBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutEvaluationBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutGiftBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutHeadsetBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutInviteCodeBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutInviteFriendBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutInviteListBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutInviteSearchBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutKickoutBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutMatchSuccessBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutNormalBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutNormalMultipleBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutNormalMultipleTwoBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutNoticeBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutOnlineBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutPayBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutProfileBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutQuestionBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutRechargeBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutRecorderSendBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutRedpackBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutRemoveBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutRuleBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutSecertBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutSexSelectBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutShareBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutShareImageBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutShieldBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutWxcommitBindingImpl;
import com.fenvenix.modulemain.databinding.FragmentSpeakBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutHistoryBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutInviteBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutMoreBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutSpeakTitleBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutSpeakUserBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutSpeakVolumeBindingImpl;
import com.fenvenix.modulemain.databinding.LayoutSpeakVolumeBindingH667dpImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields: every table is static, so all instances share the same lookups and give
 * the same answers. Adding a layout means keeping four places in step: a new positive constant, a
 * put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder switch, and a tag
 * entry in InnerLayoutIdLookup. If the put is missing, getDataBinder returns null for that layout.
 * If the case is missing, the switch falls through to null. If the tag entry is missing,
 * getLayoutId returns 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local ids run from 1 to 139 with no gaps and none of them is 0. That matters because
   * SparseIntArray.get gives 0 for a key it does not hold, and getDataBinder reads any result of 0
   * or less as "not a layout of this module". A constant of 0 would make its layout
   * indistinguishable from an unknown one and it would never be bound.
   */
  public static final int LAYOUT_ACTIVITYADDQUESTION = 1;

  /**
   * These are static final ints set from literals, which makes them compile-time constants. Only
   * that kind of value can appear as a case label in the switch statements below. The exact
   * numbers carry no meaning beyond being distinct and positive, because every use refers to them
   * by name.
   */
  public static final int LAYOUT_ACTIVITYANSWER = 2;

  public static final int LAYOUT_ACTIVITYANSWERHISTORY = 3;

  public static final int LAYOUT_ACTIVITYANSWERNOTES = 4;

  public static final int LAYOUT_ACTIVITYAPPLYTASK = 5;

  public static final int LAYOUT_ACTIVITYBILL = 6;

  public static final int LAYOUT_ACTIVITYCALL = 7;

  public static final int LAYOUT_ACTIVITYCALLRECORD = 8;

  public static final int LAYOUT_ACTIVITYCAMERA = 9;

  public static final int LAYOUT_ACTIVITYCERTIFICATION = 10;

  public static final int LAYOUT_ACTIVITYCERTIFICATIONINTRO = 11;

  public static final int LAYOUT_ACTIVITYCHANGEDESC = 12;

  public static final int LAYOUT_ACTIVITYCHANGENAME = 13;

  public static final int LAYOUT_ACTIVITYCHAT = 14;

  public static final int LAYOUT_ACTIVITYCOMMONPROBLEM = 15;

  public static final int LAYOUT_ACTIVITYDIAMOND = 16;

  public static final int LAYOUT_ACTIVITYFEEDBACK = 17;

  public static final int LAYOUT_ACTIVITYFOLLOWLIST = 18;

  public static final int LAYOUT_ACTIVITYGREET = 19;

  public static final int LAYOUT_ACTIVITYGUIDE = 20;

  public static final int LAYOUT_ACTIVITYHISTORYCHANNEL = 21;

  public static final int LAYOUT_ACTIVITYIMAGE = 22;

  public static final int LAYOUT_ACTIVITYINCOME = 23;

  public static final int LAYOUT_ACTIVITYINVITE = 24;

  /**
   * The three login variants that follow (code, phone, wx) each get their own constant. Each has
   * its own case, its own tag string and its own binding class, so they cannot share an id.
   */
  public static final int LAYOUT_ACTIVITYLOGIN = 25;

  public static final int LAYOUT_ACTIVITYLOGINCODE = 26;

  public static final int LAYOUT_ACTIVITYLOGINPHONE = 27;

  public static final int LAYOUT_ACTIVITYLOGINWX = 28;

  public static final int LAYOUT_ACTIVITYMAIN = 29;

  public static final int LAYOUT_ACTIVITYMATCH = 30;

  public static final int LAYOUT_ACTIVITYMESSAGE = 31;

  public static final int LAYOUT_ACTIVITYMINE = 32;

  public static final int LAYOUT_ACTIVITYORDERMODE = 33;

  public static final int LAYOUT_ACTIVITYPAYRECORD = 34;

  public static final int LAYOUT_ACTIVITYPAYRESULT = 35;

  public static final int LAYOUT_ACTIVITYPERSONINFO = 36;

  public static final int LAYOUT_ACTIVITYPROVINCE = 37;

  public static final int LAYOUT_ACTIVITYPUBLISH = 38;

  public static final int LAYOUT_ACTIVITYPUBLISHED = 39;

  public static final int LAYOUT_ACTIVITYQALIST = 40;

  public static final int LAYOUT_ACTIVITYQUESTIONDETAIL = 41;

  public static final int LAYOUT_ACTIVITYRANK = 42;

  public static final int LAYOUT_ACTIVITYSAFE = 43;

  public static final int LAYOUT_ACTIVITYSAMPLEWEBVIEW = 44;

  public static final int LAYOUT_ACTIVITYSCAN = 45;

  public static final int LAYOUT_ACTIVITYSETTING = 46;

  public static final int LAYOUT_ACTIVITYSHARE = 47;

  public static final int LAYOUT_ACTIVITYSPEAKCHAT = 48;

  public static final int LAYOUT_ACTIVITYSPEAKROOM = 49;

  public static final int LAYOUT_ACTIVITYSPEAKTO = 50;

  public static final int LAYOUT_ACTIVITYSPLASH = 51;

  public static final int LAYOUT_ACTIVITYSYSTEMMESSAGE = 52;

  public static final int LAYOUT_ACTIVITYTIME = 53;

  public static final int LAYOUT_ACTIVITYTIMERECORD = 54;

  public static final int LAYOUT_ACTIVITYVIDEO = 55;

  public static final int LAYOUT_ACTIVITYWALLET = 56;

  public static final int LAYOUT_ACTIVITYWITHDRAW = 57;

  public static final int LAYOUT_ACTIVITYWITHDRAWDETAIL = 58;

  /**
   * The activity layouts stop at 58. The seven dialog layouts take 59 through 65, in the same
   * order as their put calls in the static block and their cases in the switch.
   */
  public static final int LAYOUT_DIALOGCHANNELSWITCH = 59;

  public static final int LAYOUT_DIALOGGREET = 60;

  public static final int LAYOUT_DIALOGINTRODUCTION = 61;

  public static final int LAYOUT_DIALOGPRIVATE = 62;

  public static final int LAYOUT_DIALOGPRIVATECOMMIT = 63;

  public static final int LAYOUT_DIALOGSPEAKSETTING = 64;

  public static final int LAYOUT_DIALOGSPEAKTO = 65;

  /**
   * The fragment layouts take 66 through 77. fragment_speak is not in this run; it gets 133
   * further down and its put and case also sit apart from the other fragment entries.
   */
  public static final int LAYOUT_FRAGMENTANSWER = 66;

  public static final int LAYOUT_FRAGMENTAPPUPDATE = 67;

  public static final int LAYOUT_FRAGMENTCHANNEL = 68;

  public static final int LAYOUT_FRAGMENTCONVERSATION = 69;

  public static final int LAYOUT_FRAGMENTHEARTWEBVIEW = 70;

  public static final int LAYOUT_FRAGMENTHOME = 71;

  public static final int LAYOUT_FRAGMENTINCOMELIST = 72;

  public static final int LAYOUT_FRAGMENTMAIN = 73;

  public static final int LAYOUT_FRAGMENTMATCH = 74;

  public static final int LAYOUT_FRAGMENTMY = 75;

  public static final int LAYOUT_FRAGMENTNEAR = 76;

  public static final int LAYOUT_FRAGMENTWITHDRAWLIST = 77;

  /**
   * The item layouts take 78 through 91. Each one is matched, like the rest, by a single tag
   * string in getDataBinder.
   */
  public static final int LAYOUT_ITEMCALLRECORD = 78;

  public static final int LAYOUT_ITEMCHANNEL = 79;

  public static final int LAYOUT_ITEMCITY = 80;

  public static final int LAYOUT_ITEMCONVERSATION = 81;

  public static final int LAYOUT_ITEMDIAMOND = 82;

  public static final int LAYOUT_ITEMDIAMONDRECHARGE = 83;

  public static final int LAYOUT_ITEMGIFT = 84;

  public static final int LAYOUT_ITEMGIFTUSER = 85;

  public static final int LAYOUT_ITEMPARTNER = 86;

  public static final int LAYOUT_ITEMRECORD = 87;

  public static final int LAYOUT_ITEMTASK = 88;

  public static final int LAYOUT_ITEMTIME = 89;

  public static final int LAYOUT_ITEMTIMECONVERT = 90;

  public static final int LAYOUT_ITEMTIMERECORD = 91;

  /**
   * The layout_ layouts take 92 through 132, the largest group here. The spellings of names such
   * as LAYOUT_LAYOUTCHANENLLABEL follow the resource names exactly, because the put calls and the
   * tag strings refer to those same resource names.
   */
  public static final int LAYOUT_LAYOUTAVATAR = 92;

  public static final int LAYOUT_LAYOUTCHANENLLABEL = 93;

  public static final int LAYOUT_LAYOUTCHANENLNAME = 94;

  public static final int LAYOUT_LAYOUTCHANGECHANNELLABEL = 95;

  public static final int LAYOUT_LAYOUTCHANGECHANNELNAME = 96;

  public static final int LAYOUT_LAYOUTCHANNELQRCODE = 97;

  public static final int LAYOUT_LAYOUTCOMPONENTTITLE = 98;

  public static final int LAYOUT_LAYOUTCONVERTTIME = 99;

  public static final int LAYOUT_LAYOUTCREATEROOM = 100;

  public static final int LAYOUT_LAYOUTDELETEACCOUNT = 101;

  public static final int LAYOUT_LAYOUTDETAILS = 102;

  public static final int LAYOUT_LAYOUTDIALOGADDQUESTION = 103;

  public static final int LAYOUT_LAYOUTDIALOGRECEIVE = 104;

  public static final int LAYOUT_LAYOUTEVALUATION = 105;

  public static final int LAYOUT_LAYOUTGIFT = 106;

  public static final int LAYOUT_LAYOUTHEADSET = 107;

  public static final int LAYOUT_LAYOUTINVITECODE = 108;

  public static final int LAYOUT_LAYOUTINVITEFRIEND = 109;

  public static final int LAYOUT_LAYOUTINVITELIST = 110;

  public static final int LAYOUT_LAYOUTINVITESEARCH = 111;

  public static final int LAYOUT_LAYOUTKICKOUT = 112;

  public static final int LAYOUT_LAYOUTMATCHSUCCESS = 113;

  public static final int LAYOUT_LAYOUTNORMAL = 114;

  public static final int LAYOUT_LAYOUTNORMALMULTIPLE = 115;

  public static final int LAYOUT_LAYOUTNORMALMULTIPLETWO = 116;

  public static final int LAYOUT_LAYOUTNOTICE = 117;

  public static final int LAYOUT_LAYOUTONLINE = 118;

  public static final int LAYOUT_LAYOUTPAY = 119;

  public static final int LAYOUT_LAYOUTPROFILE = 120;

  public static final int LAYOUT_LAYOUTQUESTION = 121;

  public static final int LAYOUT_LAYOUTRECHARGE = 122;

  public static final int LAYOUT_LAYOUTRECORDERSEND = 123;

  public static final int LAYOUT_LAYOUTREDPACK = 124;

  public static final int LAYOUT_LAYOUTREMOVE = 125;

  public static final int LAYOUT_LAYOUTRULE = 126;

  public static final int LAYOUT_LAYOUTSECERT = 127;

  public static final int LAYOUT_LAYOUTSEXSELECT = 128;

  public static final int LAYOUT_LAYOUTSHARE = 129;

  public static final int LAYOUT_LAYOUTSHAREIMAGE = 130;

  public static final int LAYOUT_LAYOUTSHIELD = 131;

  public static final int LAYOUT_LAYOUTWXCOMMIT = 132;

  /**
   * Constants 133 to 139 sit after the alphabetical run rather than among their neighbours.
   * Nothing depends on that order: the SparseIntArray keeps its own key order, and the switch
   * jumps by value.
   */
  public static final int LAYOUT_FRAGMENTSPEAK = 133;

  public static final int LAYOUT_LAYOUTHISTORY = 134;

  public static final int LAYOUT_LAYOUTINVITE = 135;

  public static final int LAYOUT_LAYOUTMORE = 136;

  public static final int LAYOUT_LAYOUTSPEAKTITLE = 137;

  public static final int LAYOUT_LAYOUTSPEAKUSER = 138;

  /**
   * The highest local id. Its layout is the only one here with two variants, a default one and one
   * under an h667dp qualifier, and they share one R.layout id. One constant covers both, and the
   * tag inside its case picks the binding class.
   */
  public static final int LAYOUT_LAYOUTSPEAKVOLUME = 139;

  /**
   * Keyed by R.layout resource id, with the local constant as value. The 132 given to the
   * constructor is only an initial capacity; SparseIntArray grows as entries are put, so all 139
   * pairs from the static block fit. It is public, static and mutable, so a put from outside would
   * change what getDataBinder sees for every instance.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(132);

  static {
    // This static block runs once, when the class is initialized, so the table is full before any
    // getDataBinder call can read it. The R.layout fields can't be case labels unless they are
    // compile-time constants, so each one is translated here to one of the literal constants above
    // that the switch can use. Example: R.layout.activity_add_question is stored against 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_question, LAYOUT_ACTIVITYADDQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer, LAYOUT_ACTIVITYANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_history, LAYOUT_ACTIVITYANSWERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_notes, LAYOUT_ACTIVITYANSWERNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_task, LAYOUT_ACTIVITYAPPLYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill, LAYOUT_ACTIVITYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call, LAYOUT_ACTIVITYCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_record, LAYOUT_ACTIVITYCALLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certification, LAYOUT_ACTIVITYCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certification_intro, LAYOUT_ACTIVITYCERTIFICATIONINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_desc, LAYOUT_ACTIVITYCHANGEDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_name, LAYOUT_ACTIVITYCHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_problem, LAYOUT_ACTIVITYCOMMONPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diamond, LAYOUT_ACTIVITYDIAMOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_list, LAYOUT_ACTIVITYFOLLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_greet, LAYOUT_ACTIVITYGREET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_channel, LAYOUT_ACTIVITYHISTORYCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image, LAYOUT_ACTIVITYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income, LAYOUT_ACTIVITYINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_code, LAYOUT_ACTIVITYLOGINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_phone, LAYOUT_ACTIVITYLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_wx, LAYOUT_ACTIVITYLOGINWX);
    // activity_main maps to 29. A later getDataBinder call with R.layout.activity_main reads back
    // 29 and enters the LAYOUT_ACTIVITYMAIN case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match, LAYOUT_ACTIVITYMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_mode, LAYOUT_ACTIVITYORDERMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_record, LAYOUT_ACTIVITYPAYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_result, LAYOUT_ACTIVITYPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_info, LAYOUT_ACTIVITYPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_province, LAYOUT_ACTIVITYPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish, LAYOUT_ACTIVITYPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_published, LAYOUT_ACTIVITYPUBLISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qalist, LAYOUT_ACTIVITYQALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_detail, LAYOUT_ACTIVITYQUESTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank, LAYOUT_ACTIVITYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safe, LAYOUT_ACTIVITYSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sample_web_view, LAYOUT_ACTIVITYSAMPLEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speak_chat, LAYOUT_ACTIVITYSPEAKCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speak_room, LAYOUT_ACTIVITYSPEAKROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speak_to, LAYOUT_ACTIVITYSPEAKTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_message, LAYOUT_ACTIVITYSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time, LAYOUT_ACTIVITYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_record, LAYOUT_ACTIVITYTIMERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_with_draw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_with_draw_detail, LAYOUT_ACTIVITYWITHDRAWDETAIL);
    // The dialog entries start here. Their keys are R.layout ids like any others; the dialog_
    // prefix makes no difference to the lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_channel_switch, LAYOUT_DIALOGCHANNELSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_greet, LAYOUT_DIALOGGREET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_introduction, LAYOUT_DIALOGINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private, LAYOUT_DIALOGPRIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private_commit, LAYOUT_DIALOGPRIVATECOMMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_speak_setting, LAYOUT_DIALOGSPEAKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_speakto, LAYOUT_DIALOGSPEAKTO);
    // fragment_answer maps to 66, the first fragment constant. The remaining fragment puts follow
    // in constant order, except fragment_speak, which is put near the end of the block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answer, LAYOUT_FRAGMENTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_update, LAYOUT_FRAGMENTAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel, LAYOUT_FRAGMENTCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation, LAYOUT_FRAGMENTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_webview, LAYOUT_FRAGMENTHEARTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_income_list, LAYOUT_FRAGMENTINCOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match, LAYOUT_FRAGMENTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_near, LAYOUT_FRAGMENTNEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_with_draw_list, LAYOUT_FRAGMENTWITHDRAWLIST);
    // The item layouts follow. Each key is a distinct resource id, so no put here overwrites an
    // earlier one. A duplicate key in SparseIntArray.put would silently replace the earlier value
    // and orphan that layout's case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_record, LAYOUT_ITEMCALLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel, LAYOUT_ITEMCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city, LAYOUT_ITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation, LAYOUT_ITEMCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diamond, LAYOUT_ITEMDIAMOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diamond_recharge, LAYOUT_ITEMDIAMONDRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift, LAYOUT_ITEMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_user, LAYOUT_ITEMGIFTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partner, LAYOUT_ITEMPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record, LAYOUT_ITEMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task, LAYOUT_ITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time, LAYOUT_ITEMTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_convert, LAYOUT_ITEMTIMECONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_record, LAYOUT_ITEMTIMERECORD);
    // The layout_ group starts here and runs to layout_wxcommit. The next seven puts are outside
    // alphabetical order, which does not matter because SparseIntArray sorts keys internally.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_avatar, LAYOUT_LAYOUTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chanenl_label, LAYOUT_LAYOUTCHANENLLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chanenl_name, LAYOUT_LAYOUTCHANENLNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_change_channel_label, LAYOUT_LAYOUTCHANGECHANNELLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_change_channel_name, LAYOUT_LAYOUTCHANGECHANNELNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_channel_qrcode, LAYOUT_LAYOUTCHANNELQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_component_title, LAYOUT_LAYOUTCOMPONENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_convert_time, LAYOUT_LAYOUTCONVERTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_create_room, LAYOUT_LAYOUTCREATEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delete_account, LAYOUT_LAYOUTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_details, LAYOUT_LAYOUTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_addquestion, LAYOUT_LAYOUTDIALOGADDQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_receive, LAYOUT_LAYOUTDIALOGRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_evaluation, LAYOUT_LAYOUTEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gift, LAYOUT_LAYOUTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_headset, LAYOUT_LAYOUTHEADSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_invite_code, LAYOUT_LAYOUTINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_invite_friend, LAYOUT_LAYOUTINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_invite_list, LAYOUT_LAYOUTINVITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_invite_search, LAYOUT_LAYOUTINVITESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_kickout, LAYOUT_LAYOUTKICKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_match_success, LAYOUT_LAYOUTMATCHSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_normal, LAYOUT_LAYOUTNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_normal_multiple, LAYOUT_LAYOUTNORMALMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_normal_multiple_two, LAYOUT_LAYOUTNORMALMULTIPLETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notice, LAYOUT_LAYOUTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_online, LAYOUT_LAYOUTONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pay, LAYOUT_LAYOUTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile, LAYOUT_LAYOUTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_question, LAYOUT_LAYOUTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recharge, LAYOUT_LAYOUTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recorder_send, LAYOUT_LAYOUTRECORDERSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_redpack, LAYOUT_LAYOUTREDPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_remove, LAYOUT_LAYOUTREMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rule, LAYOUT_LAYOUTRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_secert, LAYOUT_LAYOUTSECERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sex_select, LAYOUT_LAYOUTSEXSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share, LAYOUT_LAYOUTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_image, LAYOUT_LAYOUTSHAREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shield, LAYOUT_LAYOUTSHIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wxcommit, LAYOUT_LAYOUTWXCOMMIT);
    // fragment_speak sits among the layout_ entries here instead of with the other fragment_ puts.
    // Each put is independent and stores its own key, so this position changes nothing about
    // lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speak, LAYOUT_FRAGMENTSPEAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_history, LAYOUT_LAYOUTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_invite, LAYOUT_LAYOUTINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_more, LAYOUT_LAYOUTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_speak_title, LAYOUT_LAYOUTSPEAKTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_speak_user, LAYOUT_LAYOUTSPEAKUSER);
    // Only one put is needed for layout_speak_volume even though two layout files exist. Both
    // variants resolve to the same R.layout id, as InnerLayoutIdLookup shows by mapping both tag
    // strings to R.layout.layout_speak_volume.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_speak_volume, LAYOUT_LAYOUTSPEAKVOLUME);
  }

  /**
   * Builds the binding for a single root view. It returns null when the layout id is not in this
   * module's table. It throws when the layout is known but the view's tag is null or doesn't
   * match. The component argument is passed through unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Trace for a known layout: R.layout.activity_chat gives 14, and the LAYOUT_ACTIVITYCHAT case
    // then needs the tag "layout/activity_chat_0". Trace for an unknown layout: the id has no key,
    // so get returns SparseIntArray's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Testing for greater than 0 catches the default 0 returned for a missing key. In that case
    // the method goes straight to return null without reading the view's tag, so a view with no
    // tag raises nothing for a layout this module doesn't know.
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch, and each case compares it with String.equals on
      // the literal. A tag that is not a String, or is a String with different text, matches no
      // literal and ends in that case's IllegalArgumentException.
      final Object tag = view.getTag();
      // This null check runs before any case, so every case can rely on a non-null tag. The
      // message doesn't name the layout, unlike the per-case messages below, which name it and
      // echo the tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default branch. A local id with no case leaves the switch and reaches
      // the final return null. Each of the 139 constants does have a case below.
      switch(localizedLayoutId) {
        // Every case has the same shape. If the tag equals the one expected string for that
        // layout, the matching binding class is constructed from the component and view. Otherwise
        // an IllegalArgumentException is thrown. None of these cases falls through, because each
        // branch either returns or throws.
        case  LAYOUT_ACTIVITYADDQUESTION: {
          if ("layout/activity_add_question_0".equals(tag)) {
            return new ActivityAddQuestionBindingImpl(component, view);
          }
          // Example: a view tagged "layout/activity_answer_0" passed with
          // R.layout.activity_add_question reaches this line. The message reads "The tag for
          // activity_add_question is invalid. Received: layout/activity_answer_0". It names the
          // expected layout and echoes the actual tag, which is usually enough to spot a
          // mismatched layout id.
          throw new IllegalArgumentException("The tag for activity_add_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANSWER: {
          if ("layout/activity_answer_0".equals(tag)) {
            return new ActivityAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANSWERHISTORY: {
          if ("layout/activity_answer_history_0".equals(tag)) {
            return new ActivityAnswerHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANSWERNOTES: {
          if ("layout/activity_answer_notes_0".equals(tag)) {
            return new ActivityAnswerNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYTASK: {
          if ("layout/activity_apply_task_0".equals(tag)) {
            return new ActivityApplyTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_task is invalid. Received: " + tag);
        }
        // A wrong R.layout id paired with a real view cannot produce the wrong binding class. Each
        // case accepts only its own tag, so the mismatch throws instead of silently building the
        // wrong binding.
        case  LAYOUT_ACTIVITYBILL: {
          if ("layout/activity_bill_0".equals(tag)) {
            return new ActivityBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALL: {
          if ("layout/activity_call_0".equals(tag)) {
            return new ActivityCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLRECORD: {
          if ("layout/activity_call_record_0".equals(tag)) {
            return new ActivityCallRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATION: {
          if ("layout/activity_certification_0".equals(tag)) {
            return new ActivityCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATIONINTRO: {
          if ("layout/activity_certification_intro_0".equals(tag)) {
            return new ActivityCertificationIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certification_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEDESC: {
          if ("layout/activity_change_desc_0".equals(tag)) {
            return new ActivityChangeDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGENAME: {
          if ("layout/activity_change_name_0".equals(tag)) {
            return new ActivityChangeNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_name is invalid. Received: " + tag);
        }
        // Worked case: layoutId R.layout.activity_chat gives local id 14, and the tag
        // "layout/activity_chat_0" gives a new ActivityChatBindingImpl. The same id with the tag
        // "layout/activity_call_0" throws here, even though that tag is valid for another case.
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONPROBLEM: {
          if ("layout/activity_common_problem_0".equals(tag)) {
            return new ActivityCommonProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIAMOND: {
          if ("layout/activity_diamond_0".equals(tag)) {
            return new ActivityDiamondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diamond is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLLOWLIST: {
          if ("layout/activity_follow_list_0".equals(tag)) {
            return new ActivityFollowListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGREET: {
          if ("layout/activity_greet_0".equals(tag)) {
            return new ActivityGreetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_greet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYCHANNEL: {
          if ("layout/activity_history_channel_0".equals(tag)) {
            return new ActivityHistoryChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGE: {
          if ("layout/activity_image_0".equals(tag)) {
            return new ActivityImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOME: {
          if ("layout/activity_income_0".equals(tag)) {
            return new ActivityIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITE: {
          if ("layout/activity_invite_0".equals(tag)) {
            return new ActivityInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
        }
        // The login cases compare whole strings, so "layout/activity_login_0" never matches the
        // longer tags "layout/activity_login_code_0" or "layout/activity_login_phone_0". Shared
        // prefixes cannot cause a wrong match.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINCODE: {
          if ("layout/activity_login_code_0".equals(tag)) {
            return new ActivityLoginCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPHONE: {
          if ("layout/activity_login_phone_0".equals(tag)) {
            return new ActivityLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINWX: {
          if ("layout/activity_login_wx_0".equals(tag)) {
            return new ActivityLoginWxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_wx is invalid. Received: " + tag);
        }
        // R.layout.activity_main gives 29 through the lookup table, and only the tag
        // "layout/activity_main_0" builds ActivityMainBindingImpl. A tag for fragment_main belongs
        // to case 73 and throws here.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATCH: {
          if ("layout/activity_match_0".equals(tag)) {
            return new ActivityMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_match is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINE: {
          if ("layout/activity_mine_0".equals(tag)) {
            return new ActivityMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERMODE: {
          if ("layout/activity_order_mode_0".equals(tag)) {
            return new ActivityOrderModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYRECORD: {
          if ("layout/activity_pay_record_0".equals(tag)) {
            return new ActivityPayRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYRESULT: {
          if ("layout/activity_pay_result_0".equals(tag)) {
            return new ActivityPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONINFO: {
          if ("layout/activity_person_info_0".equals(tag)) {
            return new ActivityPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROVINCE: {
          if ("layout/activity_province_0".equals(tag)) {
            return new ActivityProvinceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_province is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISH: {
          if ("layout/activity_publish_0".equals(tag)) {
            return new ActivityPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHED: {
          if ("layout/activity_published_0".equals(tag)) {
            return new ActivityPublishedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_published is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQALIST: {
          if ("layout/activity_qalist_0".equals(tag)) {
            return new ActivityQalistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qalist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONDETAIL: {
          if ("layout/activity_question_detail_0".equals(tag)) {
            return new ActivityQuestionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANK: {
          if ("layout/activity_rank_0".equals(tag)) {
            return new ActivityRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAFE: {
          if ("layout/activity_safe_0".equals(tag)) {
            return new ActivitySafeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_safe is invalid. Received: " + tag);
        }
        // The tag here holds the resource name with underscores, "activity_sample_web_view",
        // matching the put key R.layout.activity_sample_web_view and the InnerLayoutIdLookup
        // entry. All three must stay spelled the same for the lookups to agree.
        case  LAYOUT_ACTIVITYSAMPLEWEBVIEW: {
          if ("layout/activity_sample_web_view_0".equals(tag)) {
            return new ActivitySampleWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sample_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCAN: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEAKCHAT: {
          if ("layout/activity_speak_chat_0".equals(tag)) {
            return new ActivitySpeakChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speak_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEAKROOM: {
          if ("layout/activity_speak_room_0".equals(tag)) {
            return new ActivitySpeakRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speak_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEAKTO: {
          if ("layout/activity_speak_to_0".equals(tag)) {
            return new ActivitySpeakToBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speak_to is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMMESSAGE: {
          if ("layout/activity_system_message_0".equals(tag)) {
            return new ActivitySystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIME: {
          if ("layout/activity_time_0".equals(tag)) {
            return new ActivityTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMERECORD: {
          if ("layout/activity_time_record_0".equals(tag)) {
            return new ActivityTimeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_with_draw_0".equals(tag)) {
            return new ActivityWithDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_with_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWDETAIL: {
          if ("layout/activity_with_draw_detail_0".equals(tag)) {
            return new ActivityWithDrawDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_with_draw_detail is invalid. Received: " + tag);
        }
        // The dialog cases start here, with local ids 59 to 65. They work exactly like the
        // activity cases: one expected tag, one binding class.
        case  LAYOUT_DIALOGCHANNELSWITCH: {
          if ("layout/dialog_channel_switch_0".equals(tag)) {
            return new DialogChannelSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_channel_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGREET: {
          if ("layout/dialog_greet_0".equals(tag)) {
            return new DialogGreetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_greet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINTRODUCTION: {
          if ("layout/dialog_introduction_0".equals(tag)) {
            return new DialogIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVATE: {
          if ("layout/dialog_private_0".equals(tag)) {
            return new DialogPrivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_private is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVATECOMMIT: {
          if ("layout/dialog_private_commit_0".equals(tag)) {
            return new DialogPrivateCommitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_private_commit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPEAKSETTING: {
          if ("layout/dialog_speak_setting_0".equals(tag)) {
            return new DialogSpeakSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_speak_setting is invalid. Received: " + tag);
        }
        // The tag for dialog_speakto is "layout/dialog_speakto_0", with no underscore before "to".
        // activity_speak_to (case 50) does use the underscore, so each tag must match its own
        // layout's resource name exactly.
        case  LAYOUT_DIALOGSPEAKTO: {
          if ("layout/dialog_speakto_0".equals(tag)) {
            return new DialogSpeaktoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_speakto is invalid. Received: " + tag);
        }
        // The fragment cases start here with local id 66. fragment_speak is handled much further
        // down, in case 133, not among these.
        case  LAYOUT_FRAGMENTANSWER: {
          if ("layout/fragment_answer_0".equals(tag)) {
            return new FragmentAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPUPDATE: {
          if ("layout/fragment_app_update_0".equals(tag)) {
            return new FragmentAppUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANNEL: {
          if ("layout/fragment_channel_0".equals(tag)) {
            return new FragmentChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSATION: {
          if ("layout/fragment_conversation_0".equals(tag)) {
            return new FragmentConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEARTWEBVIEW: {
          if ("layout/fragment_heart_webview_0".equals(tag)) {
            return new FragmentHeartWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heart_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCOMELIST: {
          if ("layout/fragment_income_list_0".equals(tag)) {
            return new FragmentIncomeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_income_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCH: {
          if ("layout/fragment_match_0".equals(tag)) {
            return new FragmentMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEAR: {
          if ("layout/fragment_near_0".equals(tag)) {
            return new FragmentNearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_near is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWLIST: {
          if ("layout/fragment_with_draw_list_0".equals(tag)) {
            return new FragmentWithDrawListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_with_draw_list is invalid. Received: " + tag);
        }
        // The item cases start here with local id 78. Each builds a binding for one item layout
        // through the same tag check.
        case  LAYOUT_ITEMCALLRECORD: {
          if ("layout/item_call_record_0".equals(tag)) {
            return new ItemCallRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_call_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNEL: {
          if ("layout/item_channel_0".equals(tag)) {
            return new ItemChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITY: {
          if ("layout/item_city_0".equals(tag)) {
            return new ItemCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATION: {
          if ("layout/item_conversation_0".equals(tag)) {
            return new ItemConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIAMOND: {
          if ("layout/item_diamond_0".equals(tag)) {
            return new ItemDiamondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_diamond is invalid. Received: " + tag);
        }
        // "layout/item_diamond_recharge_0" and "layout/item_diamond_0" are different strings under
        // equals. A view inflated from either layout can only pass the check in its own case.
        case  LAYOUT_ITEMDIAMONDRECHARGE: {
          if ("layout/item_diamond_recharge_0".equals(tag)) {
            return new ItemDiamondRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_diamond_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFT: {
          if ("layout/item_gift_0".equals(tag)) {
            return new ItemGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTUSER: {
          if ("layout/item_gift_user_0".equals(tag)) {
            return new ItemGiftUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTNER: {
          if ("layout/item_partner_0".equals(tag)) {
            return new ItemPartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORD: {
          if ("layout/item_record_0".equals(tag)) {
            return new ItemRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASK: {
          if ("layout/item_task_0".equals(tag)) {
            return new ItemTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIME: {
          if ("layout/item_time_0".equals(tag)) {
            return new ItemTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMECONVERT: {
          if ("layout/item_time_convert_0".equals(tag)) {
            return new ItemTimeConvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_convert is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMERECORD: {
          if ("layout/item_time_record_0".equals(tag)) {
            return new ItemTimeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_record is invalid. Received: " + tag);
        }
        // The layout_ cases start here with local id 92 and run through layout_wxcommit at 132,
        // followed by the seven cases from 133 on.
        case  LAYOUT_LAYOUTAVATAR: {
          if ("layout/layout_avatar_0".equals(tag)) {
            return new LayoutAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_avatar is invalid. Received: " + tag);
        }
        // The tag and resource name keep the spelling "chanenl". The case, the put call and
        // InnerLayoutIdLookup all use that same spelling, so the lookups agree.
        case  LAYOUT_LAYOUTCHANENLLABEL: {
          if ("layout/layout_chanenl_label_0".equals(tag)) {
            return new LayoutChanenlLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chanenl_label is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHANENLNAME: {
          if ("layout/layout_chanenl_name_0".equals(tag)) {
            return new LayoutChanenlNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chanenl_name is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHANGECHANNELLABEL: {
          if ("layout/layout_change_channel_label_0".equals(tag)) {
            return new LayoutChangeChannelLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_change_channel_label is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHANGECHANNELNAME: {
          if ("layout/layout_change_channel_name_0".equals(tag)) {
            return new LayoutChangeChannelNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_change_channel_name is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHANNELQRCODE: {
          if ("layout/layout_channel_qrcode_0".equals(tag)) {
            return new LayoutChannelQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_channel_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMPONENTTITLE: {
          if ("layout/layout_component_title_0".equals(tag)) {
            return new LayoutComponentTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_component_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONVERTTIME: {
          if ("layout/layout_convert_time_0".equals(tag)) {
            return new LayoutConvertTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_convert_time is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCREATEROOM: {
          if ("layout/layout_create_room_0".equals(tag)) {
            return new LayoutCreateRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_create_room is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDELETEACCOUNT: {
          if ("layout/layout_delete_account_0".equals(tag)) {
            return new LayoutDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDETAILS: {
          if ("layout/layout_details_0".equals(tag)) {
            return new LayoutDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGADDQUESTION: {
          if ("layout/layout_dialog_addquestion_0".equals(tag)) {
            return new LayoutDialogAddquestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_addquestion is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGRECEIVE: {
          if ("layout/layout_dialog_receive_0".equals(tag)) {
            return new LayoutDialogReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEVALUATION: {
          if ("layout/layout_evaluation_0".equals(tag)) {
            return new LayoutEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGIFT: {
          if ("layout/layout_gift_0".equals(tag)) {
            return new LayoutGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADSET: {
          if ("layout/layout_headset_0".equals(tag)) {
            return new LayoutHeadsetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_headset is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINVITECODE: {
          if ("layout/layout_invite_code_0".equals(tag)) {
            return new LayoutInviteCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_invite_code is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINVITEFRIEND: {
          if ("layout/layout_invite_friend_0".equals(tag)) {
            return new LayoutInviteFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_invite_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINVITELIST: {
          if ("layout/layout_invite_list_0".equals(tag)) {
            return new LayoutInviteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_invite_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINVITESEARCH: {
          if ("layout/layout_invite_search_0".equals(tag)) {
            return new LayoutInviteSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_invite_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKICKOUT: {
          if ("layout/layout_kickout_0".equals(tag)) {
            return new LayoutKickoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_kickout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMATCHSUCCESS: {
          if ("layout/layout_match_success_0".equals(tag)) {
            return new LayoutMatchSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_match_success is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNORMAL: {
          if ("layout/layout_normal_0".equals(tag)) {
            return new LayoutNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_normal is invalid. Received: " + tag);
        }
        // layout_normal, layout_normal_multiple and layout_normal_multiple_two each have a
        // separate case and tag. A view tagged "layout/layout_normal_multiple_two_0" passed with
        // R.layout.layout_normal_multiple throws here.
        case  LAYOUT_LAYOUTNORMALMULTIPLE: {
          if ("layout/layout_normal_multiple_0".equals(tag)) {
            return new LayoutNormalMultipleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_normal_multiple is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNORMALMULTIPLETWO: {
          if ("layout/layout_normal_multiple_two_0".equals(tag)) {
            return new LayoutNormalMultipleTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_normal_multiple_two is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOTICE: {
          if ("layout/layout_notice_0".equals(tag)) {
            return new LayoutNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTONLINE: {
          if ("layout/layout_online_0".equals(tag)) {
            return new LayoutOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_online is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAY: {
          if ("layout/layout_pay_0".equals(tag)) {
            return new LayoutPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROFILE: {
          if ("layout/layout_profile_0".equals(tag)) {
            return new LayoutProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQUESTION: {
          if ("layout/layout_question_0".equals(tag)) {
            return new LayoutQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_question is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECHARGE: {
          if ("layout/layout_recharge_0".equals(tag)) {
            return new LayoutRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECORDERSEND: {
          if ("layout/layout_recorder_send_0".equals(tag)) {
            return new LayoutRecorderSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recorder_send is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREDPACK: {
          if ("layout/layout_redpack_0".equals(tag)) {
            return new LayoutRedpackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_redpack is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREMOVE: {
          if ("layout/layout_remove_0".equals(tag)) {
            return new LayoutRemoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_remove is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRULE: {
          if ("layout/layout_rule_0".equals(tag)) {
            return new LayoutRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rule is invalid. Received: " + tag);
        }
        // The tag and class name keep the spelling "secert" used by the resource name and the put
        // call; all three have to stay in step.
        case  LAYOUT_LAYOUTSECERT: {
          if ("layout/layout_secert_0".equals(tag)) {
            return new LayoutSecertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_secert is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEXSELECT: {
          if ("layout/layout_sex_select_0".equals(tag)) {
            return new LayoutSexSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sex_select is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHARE: {
          if ("layout/layout_share_0".equals(tag)) {
            return new LayoutShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_share is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHAREIMAGE: {
          if ("layout/layout_share_image_0".equals(tag)) {
            return new LayoutShareImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_share_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHIELD: {
          if ("layout/layout_shield_0".equals(tag)) {
            return new LayoutShieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shield is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWXCOMMIT: {
          if ("layout/layout_wxcommit_0".equals(tag)) {
            return new LayoutWxcommitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wxcommit is invalid. Received: " + tag);
        }
        // fragment_speak's case follows the layout_ cases because its constant is 133. Case order
        // in a switch has no effect on which branch runs.
        case  LAYOUT_FRAGMENTSPEAK: {
          if ("layout/fragment_speak_0".equals(tag)) {
            return new FragmentSpeakBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speak is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHISTORY: {
          if ("layout/layout_history_0".equals(tag)) {
            return new LayoutHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINVITE: {
          if ("layout/layout_invite_0".equals(tag)) {
            return new LayoutInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMORE: {
          if ("layout/layout_more_0".equals(tag)) {
            return new LayoutMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_more is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSPEAKTITLE: {
          if ("layout/layout_speak_title_0".equals(tag)) {
            return new LayoutSpeakTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_speak_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSPEAKUSER: {
          if ("layout/layout_speak_user_0".equals(tag)) {
            return new LayoutSpeakUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_speak_user is invalid. Received: " + tag);
        }
        // This is the only case that accepts two tags, one for each variant of the layout. The two
        // strings differ in their folder prefix, so at most one test can pass, and the order of
        // the two ifs does not change the result.
        case  LAYOUT_LAYOUTSPEAKVOLUME: {
          // The default variant: the tag without a qualifier gives LayoutSpeakVolumeBindingImpl.
          if ("layout/layout_speak_volume_0".equals(tag)) {
            return new LayoutSpeakVolumeBindingImpl(component, view);
          }
          // The variant from the "layout-h667dp" folder gives its own binding class,
          // LayoutSpeakVolumeBindingH667dpImpl. The standard Android resource qualifier h667dp
          // selects that folder when the available screen height is at least 667dp, so the tag
          // records which file was inflated.
          if ("layout-h667dp/layout_speak_volume_0".equals(tag)) {
            return new LayoutSpeakVolumeBindingH667dpImpl(component, view);
          }
          // Reached only when the tag matches neither variant. The message names the shared
          // layout, not a variant.
          throw new IllegalArgumentException("The tag for layout_speak_volume is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not in this module's table, or when its local id has no case.
    // Callers must be ready for null; returning null here tells the caller this mapper does not
    // handle the layout.
    return null;
  }

  /**
   * The overload for layouts whose binding spans several root views. It returns null for a null or
   * empty array, and for a layout not in the table. It throws if the first view's tag is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The array guard comes first, so views[0] below is never read from an empty or null array.
    // Each element itself is not checked for null.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as the single-view overload. An unknown layout id gives 0 and skips
    // straight to return null, before any tag is read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of the other views in the array are not
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels. For any known layout whose first view has a tag, control
      // leaves the switch and reaches the return null below.
      switch(localizedLayoutId) {
      }
    }
    // Reached for unknown layouts and for every known layout that passes the tag check.
    return null;
  }

  /**
   * Maps a root view's tag string back to the R.layout id it belongs to, the opposite direction
   * from getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the lookup; a null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout-h667dp/layout_speak_volume_0" gives R.layout.layout_speak_volume, the same
    // id as "layout/layout_speak_volume_0". The returned id therefore does not say which variant
    // was inflated; only the tag, as getDataBinder reads it, does.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from HashMap.get. The ternary turns that into 0 before unboxing,
    // which keeps an unknown tag from raising a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding-variable id from InnerBrLookup, for example 5 gives "viewModel".
   * Any id other than 0 through 6 has no entry, and SparseArray.get then returns null, so callers
   * must allow for a null name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding new mapper instances on every call; no list or mapper is cached
   * here. The capacity of 3 matches the three add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx base-adapters mapper is listed first; the others follow in the order they are
    // added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Created with its no-argument constructor, like the other two dependency mappers.
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new io.heart.kit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable names by numeric id. It is a separate nested class, so its table is
   * built when the nested class is first used, for example by convertBrIdToString, rather than
   * when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * Its capacity of 7 equals the seven ids put below, 0 through 6.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is registered under the name "_all". Every other id belongs to one named variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "holder");
      sKeys.put(2, "item");
      sKeys.put(3, "position");
      sKeys.put(4, "presenter");
      // "viewModel" and "viewmodel" differ only in case and are separate entries with ids 5 and 6.
      // Layouts that declare a variable under either spelling therefore use different ids.
      sKeys.put(5, "viewModel");
      sKeys.put(6, "viewmodel");
    }
  }

  /**
   * Holds the reverse table from tag string to R.layout id, used only by getLayoutId. Like
   * InnerBrLookup, it is built when the nested class is first used.
   */
  public static class InnerLayoutIdLookup {
    /**
     * It is a plain HashMap filled once in the static block and then only read. The 132 is an
     * initial capacity; the map grows to hold all 140 entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(132);

    static {
      // The keys are exactly the strings the getDataBinder cases compare against. Changing a tag
      // in one place without the other would make getLayoutId and getDataBinder disagree about
      // that layout.
      sKeys.put("layout/activity_add_question_0", R.layout.activity_add_question);
      sKeys.put("layout/activity_answer_0", R.layout.activity_answer);
      sKeys.put("layout/activity_answer_history_0", R.layout.activity_answer_history);
      sKeys.put("layout/activity_answer_notes_0", R.layout.activity_answer_notes);
      sKeys.put("layout/activity_apply_task_0", R.layout.activity_apply_task);
      sKeys.put("layout/activity_bill_0", R.layout.activity_bill);
      sKeys.put("layout/activity_call_0", R.layout.activity_call);
      sKeys.put("layout/activity_call_record_0", R.layout.activity_call_record);
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_certification_0", R.layout.activity_certification);
      sKeys.put("layout/activity_certification_intro_0", R.layout.activity_certification_intro);
      sKeys.put("layout/activity_change_desc_0", R.layout.activity_change_desc);
      sKeys.put("layout/activity_change_name_0", R.layout.activity_change_name);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_common_problem_0", R.layout.activity_common_problem);
      sKeys.put("layout/activity_diamond_0", R.layout.activity_diamond);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_follow_list_0", R.layout.activity_follow_list);
      sKeys.put("layout/activity_greet_0", R.layout.activity_greet);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_history_channel_0", R.layout.activity_history_channel);
      sKeys.put("layout/activity_image_0", R.layout.activity_image);
      sKeys.put("layout/activity_income_0", R.layout.activity_income);
      sKeys.put("layout/activity_invite_0", R.layout.activity_invite);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_code_0", R.layout.activity_login_code);
      sKeys.put("layout/activity_login_phone_0", R.layout.activity_login_phone);
      sKeys.put("layout/activity_login_wx_0", R.layout.activity_login_wx);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_match_0", R.layout.activity_match);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_mine_0", R.layout.activity_mine);
      sKeys.put("layout/activity_order_mode_0", R.layout.activity_order_mode);
      sKeys.put("layout/activity_pay_record_0", R.layout.activity_pay_record);
      sKeys.put("layout/activity_pay_result_0", R.layout.activity_pay_result);
      sKeys.put("layout/activity_person_info_0", R.layout.activity_person_info);
      sKeys.put("layout/activity_province_0", R.layout.activity_province);
      sKeys.put("layout/activity_publish_0", R.layout.activity_publish);
      sKeys.put("layout/activity_published_0", R.layout.activity_published);
      sKeys.put("layout/activity_qalist_0", R.layout.activity_qalist);
      sKeys.put("layout/activity_question_detail_0", R.layout.activity_question_detail);
      sKeys.put("layout/activity_rank_0", R.layout.activity_rank);
      sKeys.put("layout/activity_safe_0", R.layout.activity_safe);
      sKeys.put("layout/activity_sample_web_view_0", R.layout.activity_sample_web_view);
      sKeys.put("layout/activity_scan_0", R.layout.activity_scan);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_speak_chat_0", R.layout.activity_speak_chat);
      sKeys.put("layout/activity_speak_room_0", R.layout.activity_speak_room);
      sKeys.put("layout/activity_speak_to_0", R.layout.activity_speak_to);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_system_message_0", R.layout.activity_system_message);
      sKeys.put("layout/activity_time_0", R.layout.activity_time);
      sKeys.put("layout/activity_time_record_0", R.layout.activity_time_record);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_with_draw_0", R.layout.activity_with_draw);
      sKeys.put("layout/activity_with_draw_detail_0", R.layout.activity_with_draw_detail);
      sKeys.put("layout/dialog_channel_switch_0", R.layout.dialog_channel_switch);
      sKeys.put("layout/dialog_greet_0", R.layout.dialog_greet);
      sKeys.put("layout/dialog_introduction_0", R.layout.dialog_introduction);
      sKeys.put("layout/dialog_private_0", R.layout.dialog_private);
      sKeys.put("layout/dialog_private_commit_0", R.layout.dialog_private_commit);
      sKeys.put("layout/dialog_speak_setting_0", R.layout.dialog_speak_setting);
      sKeys.put("layout/dialog_speakto_0", R.layout.dialog_speakto);
      // The fragment entries start here. Tag and resource name follow the same pattern as the
      // activity entries, folder prefix then resource name then "_0".
      sKeys.put("layout/fragment_answer_0", R.layout.fragment_answer);
      sKeys.put("layout/fragment_app_update_0", R.layout.fragment_app_update);
      sKeys.put("layout/fragment_channel_0", R.layout.fragment_channel);
      sKeys.put("layout/fragment_conversation_0", R.layout.fragment_conversation);
      sKeys.put("layout/fragment_heart_webview_0", R.layout.fragment_heart_webview);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_income_list_0", R.layout.fragment_income_list);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_match_0", R.layout.fragment_match);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_near_0", R.layout.fragment_near);
      sKeys.put("layout/fragment_with_draw_list_0", R.layout.fragment_with_draw_list);
      sKeys.put("layout/item_call_record_0", R.layout.item_call_record);
      sKeys.put("layout/item_channel_0", R.layout.item_channel);
      sKeys.put("layout/item_city_0", R.layout.item_city);
      sKeys.put("layout/item_conversation_0", R.layout.item_conversation);
      sKeys.put("layout/item_diamond_0", R.layout.item_diamond);
      sKeys.put("layout/item_diamond_recharge_0", R.layout.item_diamond_recharge);
      sKeys.put("layout/item_gift_0", R.layout.item_gift);
      sKeys.put("layout/item_gift_user_0", R.layout.item_gift_user);
      sKeys.put("layout/item_partner_0", R.layout.item_partner);
      sKeys.put("layout/item_record_0", R.layout.item_record);
      sKeys.put("layout/item_task_0", R.layout.item_task);
      sKeys.put("layout/item_time_0", R.layout.item_time);
      sKeys.put("layout/item_time_convert_0", R.layout.item_time_convert);
      sKeys.put("layout/item_time_record_0", R.layout.item_time_record);
      // The layout_ entries start here. The doubled "layout" in the key comes from the folder
      // prefix followed by a resource name that itself begins with layout_.
      sKeys.put("layout/layout_avatar_0", R.layout.layout_avatar);
      sKeys.put("layout/layout_chanenl_label_0", R.layout.layout_chanenl_label);
      sKeys.put("layout/layout_chanenl_name_0", R.layout.layout_chanenl_name);
      sKeys.put("layout/layout_change_channel_label_0", R.layout.layout_change_channel_label);
      sKeys.put("layout/layout_change_channel_name_0", R.layout.layout_change_channel_name);
      sKeys.put("layout/layout_channel_qrcode_0", R.layout.layout_channel_qrcode);
      sKeys.put("layout/layout_component_title_0", R.layout.layout_component_title);
      sKeys.put("layout/layout_convert_time_0", R.layout.layout_convert_time);
      sKeys.put("layout/layout_create_room_0", R.layout.layout_create_room);
      sKeys.put("layout/layout_delete_account_0", R.layout.layout_delete_account);
      sKeys.put("layout/layout_details_0", R.layout.layout_details);
      sKeys.put("layout/layout_dialog_addquestion_0", R.layout.layout_dialog_addquestion);
      sKeys.put("layout/layout_dialog_receive_0", R.layout.layout_dialog_receive);
      sKeys.put("layout/layout_evaluation_0", R.layout.layout_evaluation);
      sKeys.put("layout/layout_gift_0", R.layout.layout_gift);
      sKeys.put("layout/layout_headset_0", R.layout.layout_headset);
      sKeys.put("layout/layout_invite_code_0", R.layout.layout_invite_code);
      sKeys.put("layout/layout_invite_friend_0", R.layout.layout_invite_friend);
      sKeys.put("layout/layout_invite_list_0", R.layout.layout_invite_list);
      sKeys.put("layout/layout_invite_search_0", R.layout.layout_invite_search);
      sKeys.put("layout/layout_kickout_0", R.layout.layout_kickout);
      sKeys.put("layout/layout_match_success_0", R.layout.layout_match_success);
      sKeys.put("layout/layout_normal_0", R.layout.layout_normal);
      sKeys.put("layout/layout_normal_multiple_0", R.layout.layout_normal_multiple);
      sKeys.put("layout/layout_normal_multiple_two_0", R.layout.layout_normal_multiple_two);
      sKeys.put("layout/layout_notice_0", R.layout.layout_notice);
      sKeys.put("layout/layout_online_0", R.layout.layout_online);
      sKeys.put("layout/layout_pay_0", R.layout.layout_pay);
      sKeys.put("layout/layout_profile_0", R.layout.layout_profile);
      sKeys.put("layout/layout_question_0", R.layout.layout_question);
      sKeys.put("layout/layout_recharge_0", R.layout.layout_recharge);
      sKeys.put("layout/layout_recorder_send_0", R.layout.layout_recorder_send);
      sKeys.put("layout/layout_redpack_0", R.layout.layout_redpack);
      sKeys.put("layout/layout_remove_0", R.layout.layout_remove);
      sKeys.put("layout/layout_rule_0", R.layout.layout_rule);
      sKeys.put("layout/layout_secert_0", R.layout.layout_secert);
      sKeys.put("layout/layout_sex_select_0", R.layout.layout_sex_select);
      sKeys.put("layout/layout_share_0", R.layout.layout_share);
      sKeys.put("layout/layout_share_image_0", R.layout.layout_share_image);
      sKeys.put("layout/layout_shield_0", R.layout.layout_shield);
      sKeys.put("layout/layout_wxcommit_0", R.layout.layout_wxcommit);
      // fragment_speak is entered among the layout_ keys, mirroring its position in the other
      // tables. HashMap ignores insertion order, so this has no effect on lookups.
      sKeys.put("layout/fragment_speak_0", R.layout.fragment_speak);
      sKeys.put("layout/layout_history_0", R.layout.layout_history);
      sKeys.put("layout/layout_invite_0", R.layout.layout_invite);
      sKeys.put("layout/layout_more_0", R.layout.layout_more);
      sKeys.put("layout/layout_speak_title_0", R.layout.layout_speak_title);
      sKeys.put("layout/layout_speak_user_0", R.layout.layout_speak_user);
      // Both this entry and the next map to the same R.layout id, so this map has 140 keys for 139
      // distinct layout ids.
      sKeys.put("layout/layout_speak_volume_0", R.layout.layout_speak_volume);
      // The qualified variant's tag carries its folder name, "layout-h667dp". Without this entry,
      // getLayoutId would return 0 for any view inflated from that variant.
      sKeys.put("layout-h667dp/layout_speak_volume_0", R.layout.layout_speak_volume);
    }
  }
}
