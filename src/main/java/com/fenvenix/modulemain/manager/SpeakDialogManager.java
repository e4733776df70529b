/*
 * Queues incoming greeting messages and shows them one at a time in a SpeakHelloView.
 * addHelloDialogData appends to emMessageList and calls showHelloDialog only when the queue was
 * empty. The head message stays in the list while its view is shown, and the view's dismiss
 * listener removes it, notifies helloListener and shows the next one. Messages without the
 * onebyone attribute are dropped without a view.
 */
package com.fenvenix.modulemain.manager;

import com.hyphenate.chat.EMMessage;
import com.fenvenix.modulemain.listener.OnHelloListener;
import com.fenvenix.modulemain.utils.VibrateUtil;
import com.fenvenix.modulemain.views.SpeakHelloView;

import io.heart.heart_im.model.ImVolumeBean;
import io.heart.kit.utils.GsonUtil;
import io.heart.speak_resource.player.SoundPoolUtil2;

import java.util.ArrayList;
import java.util.List;

public class SpeakDialogManager {

    public static SpeakDialogManager speakDialogManager;
    public List<EMMessage> emMessageList = new ArrayList<>();
    public OnHelloListener helloListener;
    public SpeakHelloView speakHelloView;

    public static SpeakDialogManager getInstance(){
        if (speakDialogManager == null){
            synchronized (SpeakDialogManager.class){
                if (speakDialogManager == null){
                    speakDialogManager = new SpeakDialogManager();
                }
            }
        }
        return speakDialogManager;
    }

    public void addHelloDialogData(EMMessage message){
        emMessageList.add(message);
        // A size above one means a view is already showing for the head; the new message waits
        // until that view's dismiss listener calls showHelloDialog again.
        if (emMessageList.size() == 1){
            showHelloDialog();
        }
    }

    public OnHelloListener getHelloListener() {
        return helloListener;
    }

    public void setHelloListener(OnHelloListener helloListener) {
        this.helloListener = helloListener;
    }

    public void showHelloDialog(){
        if (emMessageList.size() <= 0) return;
        EMMessage message = emMessageList.get(0);

        // Skipping recurses once per unusable message until a usable one is found or the queue is
        // empty.
        if (message == null || message.ext() == null || message.ext().get("onebyone") == null){
            //数据为空，继续弹下一条
            emMessageList.remove(0);
            showHelloDialog();
            return;
        }

        VibrateUtil.starVibrate();
        SoundPoolUtil2.getInstance().play("soundNewGreeting ");
        ImVolumeBean volumeBean = GsonUtil.GsonToBean(message.ext().get("onebyone").toString(), ImVolumeBean.class);
        speakHelloView = new SpeakHelloView(volumeBean, message);

        speakHelloView.setMediaListener(new SpeakHelloView.OnCompletionListener() {
            @Override
            public void onPrepared(EMMessage message) {

            }

            @Override
            public void onCompletion() {
                // When playback finishes, the view is dismissed with both flags false, which runs
                // the dismiss listener set below.
                speakHelloView.dismiss(false, false);
            }
        });

        speakHelloView.setListener((confirm, isTimeOut, imVolumeBean) -> {
            if (!emMessageList.isEmpty()){
                emMessageList.remove(0);
            }
            if (helloListener != null) {
                helloListener.onDismiss(confirm, isTimeOut, imVolumeBean);
            }
            showHelloDialog();
        });

        speakHelloView.show();
    }
}
