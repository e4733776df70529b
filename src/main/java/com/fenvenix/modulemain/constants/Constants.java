/*
 * Gathers preference keys, recording file paths and process-wide mutable state that other classes
 * read and write directly. Every value is static and set once when the class loads. The recording
 * paths and the QR prefix are built at that moment, so later changes to the app instance or the H5
 * host do not reach them. Counters and flags start again from their declared values in each new
 * process.
 */
package com.fenvenix.modulemain.constants;

import java.io.File;

import io.heart.config.http.constants.ApiConstant;
import io.heart.kit.origin.BaseApp;

/**
 * 全局常量与进程内共享状态
 */
public class Constants {

    /* SharedPreferences 键 */
    public static final String KEY_FIRST_QNA_NOTE = "key_first_qna_note";
    public static final String KEY_FIRST_QNA_GUIDE = "key_first_qna_guide";
    public static final String KEY_FIRST_SHOW_TIPS = "key_first_show_tips";
    public static final String KEY_FIRST_OPEN_ANSWER = "key_first_open_answer";
    public static final String KEY_FIRST_ANSWER_ANIM = "key_first_answer_anim";
    public static final String KEY_FIRST_APPLY_STATUS = "key_first_apply_status";
    public static final String KEY_ANSWERBOX_STATUS = "key_answerbox_status";

    /* 录音文件：应用缓存目录（应用尚未创建时用 java.io.tmpdir） */
    public static String PATH_GREET = audioPath("greet.amr");
    public static String PATH_GREET_SELF = audioPath("greet_self.amr");
    public static String PATH_MSC = audioPath("speak_msc.amr");

    /** 二维码图片地址前缀，后接 URL 编码的内容 */
    public static String APP_SHAREQRCODE = ApiConstant.H5() + "qrcode?content=";
    /** 列表中需要过滤掉的频道 id */
    public static String NEW_CHANNEL = "new_channel";
    /** 房间加密（需密码）时的返回码 */
    public static final int RESP_SECERT = 40301;

    /** 匹配会话 id */
    public static String SESSIONID = "";
    /** 当前用户状态：0 空闲，2 正在语音回复 */
    public static int USER_STATUS = 0;

    /* 打招呼录音 */
    public static long GREET_TIME;
    public static int GREET_DURATION;
    public static long GREETING_TIME;
    public static int GREETING_DURATION;

    /* 房间统计（埋点） */
    public static String IDENTITY_TYPE = "";
    public static long ONLINE_TIME;
    public static int ONLINE_NUMBER;
    public static int OPENMIC_NUMBER;

    /** 耳机模式：开启后不再检查耳机连接 */
    public static boolean HEADSET_STATE = false;
    /** 是否正在房间/聊天中 */
    public static boolean ISCHATROOM = false;
    /** 进房后是否自动开麦 */
    public static boolean ISAUTOOPENMIC = true;
    /** 是否刚创建房间 */
    public static boolean ISFIRSTCREATE = false;
    /** 匹配页头像放大动画每个进程只播一次 */
    public static boolean ISFIRST_ANIMATOR = true;

    /**
     * Resolves a file name against the app cache directory, or against the JVM temp directory when
     * BaseApp.getInstance() returns null. For example, "greet.amr" becomes <cacheDir>/greet.amr.
     */
    private static String audioPath(String name) {
        BaseApp app = BaseApp.getInstance();
        File dir = app != null ? app.getCacheDir() : new File(System.getProperty("java.io.tmpdir"));
        return new File(dir, name).getAbsolutePath();
    }
}
