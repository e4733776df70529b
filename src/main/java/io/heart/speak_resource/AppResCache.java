/*
 * Downloads the sound files named by a map of server keys to values, and keeps three text settings
 * from that map in static fields. The constructor maps each key whose value is an http or https
 * URL to a local file id through getPathId and builds a FileCache for it. It also copies the
 * wake-up, group-notice and rule-notice values into the VALUE_ fields. cacheNewFileObservable
 * checks the data directory, deletes deprecated files, downloads missing ones in order and returns
 * every record. When at least one file was newly downloaded, SoundHelper.init is called.
 * mDownLoading marks a run in progress and is cleared in both observer callbacks.
 */
package io.heart.speak_resource;

import android.text.TextUtils;

import com.socks.library.KLog;

import io.heart.http.FileDownUtils;
import io.heart.http.HttpException;
import io.heart.http.NetSingleObserver;
import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.FileUtil;
import io.heart.speak_resource.player.SoundHelper;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class AppResCache {
    public boolean mDownLoading;
    /**
     * These three server keys have their values copied into the matching VALUE_ fields. This check
     * is independent of whether the value is also a URL.
     */
    public static final String KEY_WAKEUP = "wakeupKeywords";
    public static final String KEY_GROUP_NOTICE = "groupNotice";
    public static final String KEY_RULE_NOTICE = "ruleNotice";

    /**
     * Static, so the last constructor call that sees the key wins; each field stays null until a
     * map containing its key is processed.
     */
    public static String VALUE_WAKEUP;
    public static String VALUE_GROUP_NOTICE;
    public static String VALUE_RULE_NOTICE;

    /**
     * 对资源容器进行强缓存
     */
    public AppResCache(Map<String, String> cacheMap, String fileType) {
        super();
        // A null map starts nothing and leaves the VALUE_ fields as they were.
        if(null == cacheMap)
            return;
        synchronized (this) {
            if (mDownLoading) {
                return;
            }
            mDownLoading = true;
        }
        FileCache file = null;
        List<FileCache> newFiles = new ArrayList<>();
        for (String key : cacheMap.keySet()) {
            String value =  cacheMap.get(key);
            // Only URL values become downloads. The three text keys are checked separately below,
            // so a single key can do both.
            if(value.startsWith("http:") || value.startsWith("https:")){
                file = new FileCache();
                // Any key getPathId does not list gets the empty id, so its file is named just
                // .ext, for example .mp3, and all such keys share that name.
                file.setId(getPathId(key));
                String fileExt = getSoundSuffix(value);
                file.setFileExtension(fileExt);
                file.setUrl(value);
                file.setResType(fileType);
                file.setDeprecated(false);
                newFiles.add(file);
            }

            if(TextUtils.equals(key,KEY_WAKEUP)){
                VALUE_WAKEUP = value;
            }

            if(TextUtils.equals(key,KEY_GROUP_NOTICE)){
                VALUE_GROUP_NOTICE = value;
            }

            if(TextUtils.equals(key,KEY_RULE_NOTICE)){
                VALUE_RULE_NOTICE = value;
            }
        }

        cacheFileAudio(newFiles, fileType);
    }



    private void cacheFileAudio(List<FileCache> newFiles, String fileType) {
        cacheNewFileObservable(newFiles)
                .subscribe(new NetSingleObserver<List<FileCache>>() {

                               @Override
                               public void onError(HttpException e) {
                                   synchronized (AppResCache.this) {
                                       mDownLoading = false;
                                   }
                               }

                               @Override
                               public void onSubscribe(Disposable d) {
                               }

                               @Override
                               public void onSuccess(List<FileCache> files) {
                                   KLog.d(files);
                                   // Becomes true only when some record was neither already on
                                   // disk nor failed, that is, when at least one file was newly
                                   // downloaded.
                                   boolean sendNotification = false;
                                   synchronized (AppResCache.this) {
                                       mDownLoading = false;
                                   }
                                   for (FileCache file : files) {
                                       if (!file.isHaveExist() && !file.isIllegal()) {
                                           sendNotification = true;
                                           break;
                                       }
                                   }
                                   if (sendNotification) {
                                       KLog.d("资源更新" + fileType);
                                       resUpdateNotification(fileType);
                                   }
                               }

                           }

                );
    }


    /**
     * Calls SoundHelper.init whatever resType is passed.
     */
    private void resUpdateNotification(String resType) {
        SoundHelper.init();
    }


    public Single<List<FileCache>> cacheNewFileObservable(List<FileCache> files) {
        return Observable.fromIterable(files)
                .map(cache -> {
                    // The path is resType/id.ext under the data directory, and haveExist records
                    // whether a file is already there.
                    cache.setDataPath(PathUtil.getSoundAbsolutePath(BaseApp.getInstance(), cache.getResType(), cache.getId(), cache.getFileExtension()));
                    if (FileUtil.fileIsExists(cache.getDataPath())) {
                        cache.setHaveExist(true);
                    }
                    return cache;
                })
                .filter(cache -> {
                    // Deprecated files already on disk are deleted and dropped. The constructor
                    // sets deprecated to false on every record it builds, so this branch only acts
                    // on lists passed in by other callers.
                    if (cache.isHaveExist() && cache.isDeprecated()) {
                        FileUtil.deleteDir(new File(cache.getDataPath()));
                        return false;
                    }
                    return true;
                })
                .filter(cache -> !cache.isDeprecated())
                .concatMap(file -> {
                    // Downloads run one by one in list order; files already present skip the
                    // download.
                    if (file.isHaveExist()) {
                        return Observable.just(file);
                    }
                    // Recomputes the same path as the map step, so the download target matches the
                    // existence check.
                    String path = PathUtil.getSoundAbsolutePath(BaseApp.getInstance(), file.getResType(), file.getId(), file.getFileExtension());
                    file.setDataPath(path);
                    return FileDownUtils
                            .downFile(file.getUrl(), path)
                            .onErrorReturn(e -> {
                                // A failed download marks the record illegal with a description,
                                // and the record is still emitted.
                                file.setIllegal(true);
                                file.setDes("下载失败");
                                return "下载失败";
                            })
                            .concatMap(s -> Observable.just(file));
                })
                .collect((Callable<ArrayList<FileCache>>) ArrayList::new, List::add);
    }


    // 将服务端的key映射为本地声音资源的文件名
    public String getPathId(String key) {
        // Returns the local id for a server key. soundEffectA through soundEffectOnline are
        // renamed to speak_ ids, the other listed keys keep their own name, and any unlisted key,
        // such as wakeupKeywords, gives an empty string.
        String res = "";
        switch (key) {
            case "soundReward":
                res = "soundReward";
                break;
            case "soundWaiting":
                res = "soundWaiting";
                break;
            case "soundEffectA":
                res = "speak_hi";
                break;
            case "soundEffectB":
                res = "speak_zan";
                break;
            case "soundEffectUp":
                res = "speak_up";
                break;
            case "soundEffectDown":
                res = "speak_down";
                break;
            case "soundEffectNewMsg":
                res = "speak_new";
                break;
            case "soundEffectOnline":
                res = "speak_online";
                break;
            case "soundHangUp":
                // This id and the soundNewGreeting id keep a trailing space, the same as
                // AUDIO_SPEAK_HANGUP and AUDIO_SPEAK_GREETING in AudioResourceName, so the file
                // name contains that space.
                res = "soundHangUp ";
                break;
            case "soundNewGreeting":
                res = "soundNewGreeting ";
                break;
            case "soundMatchBeep":
                res = "soundMatchBeep";
                break;
            case "soundGreetingTip":
                res = "soundGreetingTip";
                break;
            case "soundAccpetGuide":
                res = "soundAccpetGuide";
                break;
            case "soundCallWaiting":
                res = "soundCallWaiting";
                break;
            case "soundOtherDisconnected":
                res = "soundOtherDisconnected";
                break;
        }
        return res;
    }

    /**
     * Returns the text after the last dot, for example mp3 for a URL ending in beep.mp3; with no
     * dot, the whole string comes back.
     */
    public String getSoundSuffix(String fileName) {
        String[] vector = fileName.split("\\.");
        if (vector.length > 0) {
            return vector[vector.length - 1];
        }
        return "";
    }

    /**
     * Returns the part after the last slash. For example, a URL ending in /sounds/beep.mp3 gives
     * beep.mp3. A string ending in a slash gives the segment before that slash, because split
     * drops trailing empty strings.
     */
    public String getSplitSoundName(String fileName) {
        String[] vector = fileName.split("/");
        if (vector.length > 0) {
            return vector[vector.length - 1];
        }
        return "";
    }

}
