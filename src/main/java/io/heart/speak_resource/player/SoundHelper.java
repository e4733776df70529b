/*
 * Reloads the audio file map used by SoundPoolUtil2 on an RxJava IO thread. A static flag makes
 * repeated init calls return at once while a reload is in progress. The reload collects key/path
 * pairs from the app's audio directory, tears down the player, then installs the new map.
 */
package io.heart.speak_resource.player;

import com.socks.library.KLog;

import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.FileUtil;
import io.heart.kit.utils.StorageUtil;
import io.heart.speak_resource.PathUtil;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

public class SoundHelper {
    public static boolean resourceLoadIng;

    public static synchronized void init() {
        if (resourceLoadIng) return;
        resourceLoadIng = true;
        Observable.just("").subscribeOn(Schedulers.io()).subscribe(responseData -> {
            String audioPath = StorageUtil.getAbleDataDir(BaseApp.getInstance()) + File.separator + "audio";
            if (!FileUtil.fileIsExists(audioPath)) {
                //没有文件
                resourceLoadIng = false;
                return;
            }
            HashMap<String, String> hashMap = new HashMap<>();
            PathUtil.findAllKV(audioPath, hashMap);
            // destroy clears and nulls the old map and releases the pool, so initByPath must come
            // after it or the new map would be wiped.
            SoundPoolUtil2.getInstance().destroy(BaseApp.getInstance());
            SoundPoolUtil2.getInstance().initByPath(hashMap);
            KLog.d("...");
            resourceLoadIng = false;
        }, Throwable::printStackTrace);
    }
}
