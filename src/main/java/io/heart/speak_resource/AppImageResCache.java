/*
 * Downloads the icon images listed in a map of ControllerBean entries and indexes the new files by
 * id. The constructor turns each entry whose icon starts with http: or https: into a FileCache and
 * passes the list to an RxJava pipeline. The pipeline checks the disk, downloads missing files one
 * after another, saves new image records through PreUtils and puts them in the static
 * resFileCache. The static controllerMap keeps the last map given, and cleanCache walks it to
 * blank the saved records and resFileCache. mDownLoading is set before the pipeline starts and
 * cleared when it ends, on success or failure.
 */
package io.heart.speak_resource;

import android.text.TextUtils;

import com.socks.library.KLog;

import io.heart.http.FileDownUtils;
import io.heart.http.HttpException;
import io.heart.http.NetSingleObserver;
import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.FileUtil;
import io.heart.kit.utils.PreUtils;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.speak.mediator_bean.responsebean.ControllerBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class AppImageResCache {

    /**
     * Guarded by this instance's monitor: set at the start of a run and reset in both observer
     * callbacks.
     */
    public boolean mDownLoading;
    /**
     * Static index from controller key to the downloaded image record. Only newly downloaded
     * images are added, and cleanCache sets entries to null rather than removing them.
     */
    public static Map<String, FileCache> resFileCache = new HashMap<>();
    /**
     * Holds the caller's map itself, not a copy, so when cleanCache clears it, the map the caller
     * passed in is emptied too.
     */
    public static Map<String, ControllerBean> controllerMap = new HashMap<>();


    public AppImageResCache(Map<String, ControllerBean> map, String fileType) {
        super();
        // A null map leaves controllerMap as it was and starts no download.
        if(null == map)
            return;
        controllerMap = map;
        synchronized (this) {
            if (mDownLoading) {
                return;
            }
            mDownLoading = true;
        }
        FileCache file = null;
        List<FileCache> newFiles = new ArrayList<>();
        // A fresh FileCache is made for every key, but only entries with a non-empty icon starting
        // with http: or https: are filled in and kept.
        for (String key : controllerMap.keySet()) {
            file = new FileCache();
            ControllerBean bean = controllerMap.get(key);
            //未配置图标地址
            if(bean == null || TextUtils.isEmpty(bean.getIcon()))
                continue;
            //地址无效
            if(!bean.getIcon().startsWith("http:") && !bean.getIcon().startsWith("https:"))
                continue;
            file.setId(key);
            // For example, an icon URL ending in icon.png gives the extension png.
            file.setFileExtension(getSoundSuffix(bean.getIcon()));
            file.setUrl(bean.getIcon());
            file.setType(bean.getType());
            file.setScheme(bean.getScheme());
            // fileType becomes resType, the first directory level under the data directory for
            // both the existence check and the download path.
            file.setResType(fileType);
            file.setDeprecated(false);
            newFiles.add(file);
        }
        cacheFileImage(newFiles, fileType);
    }


    private void cacheFileImage(List<FileCache> newFiles, String fileType) {
        // The Single emits once, after every record has been processed. Per-file download errors
        // are turned into illegal records inside the pipeline, so they do not reach onError.
        cacheNewFileObservable(newFiles)
                .subscribe(new NetSingleObserver<List<FileCache>>() {

                               @Override
                               public void onError(HttpException e) {
                                   synchronized (AppImageResCache.this) {
                                       mDownLoading = false;
                                   }
                               }

                               @Override
                               public void onSubscribe(Disposable d) {
                               }

                               @Override
                               public void onSuccess(List<FileCache> files) {
                                   KLog.d(files);
                                   synchronized (AppImageResCache.this) {
                                       mDownLoading = false;
                                   }
                              }

                           }

                );
    }


    /**
     * 清除所有缓存的图片记录
     */
    public static void cleanCache() {
        // just("") emits one placeholder item only so that the clearing runs on the io scheduler.
        // Any error is printed and dropped.
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .subscribe(str -> {
                    if(controllerMap == null)
                        return;

                    for (String key : controllerMap.keySet()){
                        // Only keys that still have a saved FileCache are reset: the PreUtils
                        // record is overwritten with null and the resFileCache entry is set to
                        // null.
                        FileCache cache = PreUtils.getObject(BaseApp.getInstance(),key,FileCache.class);
                        if(null != cache){
                            PreUtils.putObject(BaseApp.getInstance(),key,null);
                            putGoodsFileCache(key,null);
                        }
                    }
                    // Clearing comes last, so a later cleanCache finds no keys until a constructor
                    // assigns a new map.
                    controllerMap.clear();

                }, Throwable::printStackTrace);
    }

    public static FileCache getImageFileCache(String id) {
        return resFileCache.get(id);
    }

    public static String getImagePath(String id) {
        // Only call this for ids that were downloaded and not cleaned. A missing or nulled entry
        // returns null before getDataPath is called.
        return getImageFileCache(id).getDataPath();
    }

    /**
     * Writes to the same resFileCache as putImageFileCache; cleanCache passes null here to blank
     * an entry.
     */
    public static void putGoodsFileCache(String id, FileCache cache) {
        resFileCache.put(id, cache);
    }


    public static void putImageFileCache(String id, FileCache cache) {
        resFileCache.put(id, cache);
    }


    /**
     * Each record first gets the path resType/id.ext under the data directory, and haveExist is
     * set if a file is already there. Repeated ids are then dropped, keeping the first, and
     * deprecated records are skipped.
     */
    public Single<List<FileCache>> cacheNewFileObservable(List<FileCache> files) {
        return Observable.fromIterable(files)
                .map(cache -> {
                    cache.setDataPath(PathUtil.getSoundAbsolutePath(BaseApp.getInstance(),
                            cache.getResType(),
                            cache.getId(),
                            cache.getFileExtension()));
                    if (FileUtil.fileIsExists(cache.getDataPath())) {
                        cache.setHaveExist(true);
                    }
                    return cache;
                })
                .distinct(FileCache::getId)
                .filter(fileCache -> !fileCache.isDeprecated())
                .concatMap(file -> {
                    if (file.isHaveExist()) {
                        return Observable.just(file);
                    }
                    String imagePath = "";
                    // Only png, jpg and jpeg extensions get an image path; any other extension
                    // keeps the empty path.
                    if(file.checkIsImage()){
                        imagePath = ResourcePathUtil.getImageAbsolutePath(file);

                    }
                    file.setDataPath(imagePath);
                    return FileDownUtils
                            .downFile(file.getUrl(), imagePath)
                            .onErrorReturn(e -> {
                                file.setIllegal(true);
                                file.setDes("下载失败");
                                ResourcePathUtil.clearIdDir(file.getCategory(), file.getId());
                                return "下载失败";
                            })
                            .concatMap(s -> Observable.just(file));
                })
                .concatMap(file -> {
                    if (!file.isHaveExist() && !file.isIllegal()) {
                        if(file.checkIsImage()){

                            /*图片类型*/
                            PreUtils.putObject(BaseApp.getInstance(),file.getId(),file);
                            putImageFileCache(file.getId(), file);

                            return Observable.just(file);
                        }else {
                            return Observable.just(file);
                        }
                    }
                    return Observable.just(file);
                })
                .collect((Callable<ArrayList<FileCache>>) ArrayList::new, List::add);
    }


    /**
     * Returns the text after the last dot; with no dot, the whole string comes back.
     */
    public String getSoundSuffix(String fileName) {
        String[] vector = fileName.split("\\.");
        if (vector.length > 0) {
            return vector[vector.length - 1];
        }
        return "";
    }



}
