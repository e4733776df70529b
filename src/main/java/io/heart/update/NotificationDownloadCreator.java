/*
 * Shows update download progress as a status-bar notification, with one callback object created
 * per download. Each progress report rebuilds the notification, and on Android O and later also
 * registers its channel. The notification is only re-posted when the whole-percent value rises. It
 * is cancelled on completion or on error, and an error also shows a failure toast.
 */
package io.heart.update;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import io.heart.kit.utils.ToastUtil;
import io.heart.kit_update.base.DownloadCallback;
import io.heart.kit_update.base.DownloadNotifier;
import io.heart.kit_update.model.Update;

import java.io.File;

public class NotificationDownloadCreator extends DownloadNotifier {
    @Override
    public DownloadCallback create(Update update, Activity activity) {
        return new NotificationCB(activity);
    }

    public static class NotificationCB implements DownloadCallback {
        public Activity activity;
        public NotificationManager manager;
        public String contentTitle = "直说";
        public String contentText = "直说更新文件下载中...";
        /**
         * Used both for the channel and for the builder; on Android O and later a notification is
         * posted only to a channel with a matching id.
         */
        public String channelId = "1234";
        /**
         * Shared by showNotificationProgress and cancleNotification, so a cancel removes the
         * progress notification.
         */
        public int manageId = 1234;
        public int maxProgress = 100;
        /**
         * Last shown percentage, starting at 0, so only increases reach the notification manager.
         */
        public int preProgress;


        public NotificationCB(Activity activity) {
            this.activity = activity;
            // Taken once from the activity; every later show and cancel goes through this manager.
            manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        @Override
        public void onDownloadStart() {
            showNotificationProgress(0);
        }

        @Override
        public void onDownloadProgress(long loaded, long total) {
            // Truncated whole percent: 512 of 2048 bytes gives 0.25 * 100 = 25. With an unknown
            // total of -1 the result is negative and never passes the check below.
            int currentProgress = (int) (loaded * 1.0f / total * 100);
            // Repeats and drops are skipped, so the notification is rebuilt at most once per
            // percent.
            if (preProgress < currentProgress) {
                preProgress = currentProgress;
                showNotificationProgress(currentProgress);
            }
        }

        @Override
        public void onDownloadError(Throwable t) {
            ToastUtil.showToast(activity, "下载失败");
            // Removes the progress notification so it does not stay at a partial value after a
            // failure.
            cancleNotification();
        }

        @Override
        public void onDownloadComplete(File file) {
            cancleNotification();
        }

        private NotificationCompat.Builder getNotificationBuilder() {
            NotificationChannel chan = null;
            // Channels exist only from Android O. Creating a channel again with the same id does
            // not add a second channel.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The user-visible name of the channel.
                CharSequence name = activity.getPackageName();

                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                chan = new NotificationChannel(channelId, name, importance);
                chan.canBypassDnd();//可否绕过第勿扰模式
                chan.enableLights(true);//闪光
                // Hides this channel's notifications on a secure lock screen.
                chan.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                chan.setLightColor(Color.RED);
                chan.canShowBadge();//桌面launcher消息角标
                chan.enableVibration(true);
                chan.setSound(null, null);//设置铃声为null的话就不会发出声音了
                chan.getGroup();//获取此通知渠道的组
                chan.setBypassDnd(true);//设置可以绕过，勿打扰模式
                chan.setVibrationPattern(new long[]{100, 100, 200});//震动的模式
                chan.shouldShowLights();

                manager.createNotificationChannel(chan);
            }

            // Auto cancel and ongoing(false) let the user dismiss the notification; a small icon
            // must be set for the notification to post.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(activity, channelId)
                    .setAutoCancel(true)
                    .setContentTitle(contentTitle)
                    .setContentText(contentText)
                    .setSmallIcon(R.mipmap.app_logo)
                    .setOngoing(false);

            return builder;
        }

        /**
         * 取消Notification的显示
         */
        public void cancleNotification() {
            // Removes the notification posted under manageId.
            manager.cancel(manageId);
        }

        /**
         * 显示下载进度通知
         */
        public void showNotificationProgress(int progress) {
            NotificationCompat.Builder builder = getNotificationBuilder();

            builder.setOnlyAlertOnce(true);// 设置铃声只响一次
            builder.setDefaults(8);
            // Determinate bar out of maxProgress (100), matching the percentages computed in
            // onDownloadProgress.
            builder.setProgress(maxProgress, progress, false);
            builder.setWhen(System.currentTimeMillis());
            Notification notification = builder.build();
            // Reusing manageId replaces the previous progress notification instead of stacking new
            // ones.
            manager.notify(manageId, notification);
        }

        /**
         * 显示下载的进度
         */
        public void showNotificationProgressApkDown(int progress) {
            NotificationCompat.Builder builder = getNotificationBuilder();

            builder.setOnlyAlertOnce(true);// 设置铃声只响一次
            builder.setDefaults(8);
            builder.setProgress(100, progress, false);
            builder.setWhen(System.currentTimeMillis());
            Notification notification = builder.build();
            // The notification id here is the icon's resource id, not the manageId that
            // cancleNotification cancels.
            manager.notify(R.mipmap.app_logo, notification);
        }
    }

}
