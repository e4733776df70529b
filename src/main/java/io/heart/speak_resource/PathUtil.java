/*
 * Builds, and partly creates, file-system paths for cached resources under the data and cache
 * directories that StorageUtil provides. Most methods create parent directories with
 * FileUtil.createDir and return a child path that is not itself created. The layout is resType,
 * then optionally fileType, then a name based on the id. findAllKV and
 * getCacheAbsolutePathByParentAndFileName index the files under a directory by base name, with one
 * index per parent kept in a static map.
 */
package io.heart.speak_resource;

import android.content.Context;
import android.text.TextUtils;

import io.heart.kit.utils.FileUtil;
import io.heart.kit.utils.RandomUtil;
import io.heart.kit.utils.StorageUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class PathUtil {

    /**
     * Maps each parent directory name to a map from file base name to absolute path. It is built
     * on the first lookup for that parent and then reused without rescanning, so files added later
     * are not found until the map is reset.
     */
    public static Map<String, Map<String, String>> mCacheFilePathMap;

    /**
     * Creates the audio folder under the cache directory and returns a random name with postfix
     * appended as given, so the caller must include the dot, for example .aac.
     */
    public static String createAudioFile(Context context, String postfix) {
        File file = new File(StorageUtil.getAbleCacheDir(context) + "/audio/");
        file.mkdirs();
        String name = RandomUtil.getRandomStr();
        return new File(file, name + postfix).getAbsolutePath();
    }


    /**
     * Walks the path recursively and records base name to absolute path in mapContainer, creating
     * the map if it is null; a missing path returns it unchanged. When two files share a base
     * name, the one visited later overwrites the earlier, and File.list gives no fixed order.
     */
    public static Map<String, String> findAllKV(String path, Map<String, String> mapContainer) {
        if (mapContainer == null) {
            mapContainer = new HashMap<>();
        }
        File needFile = new File(path);
        if (!needFile.exists()) {
            return mapContainer;
        }
        if (needFile.isDirectory()) {
            String[] fileList = needFile.list();
            if (fileList == null) {// 读取目录失败
                return mapContainer;
            }
            File tempFile;
            for (String name : fileList) {
                tempFile = new File(needFile.getPath(), name);
                String absolutePath = tempFile.getAbsolutePath();
                if (tempFile.isFile()) {
                    mapContainer.put(getNameNoSuffix(tempFile.getName()), absolutePath);
                } else {
                    findAllKV(absolutePath, mapContainer);
                }
            }
        } else if (needFile.isFile()) {
            mapContainer.put(getNameNoSuffix(needFile.getName()), needFile.getAbsolutePath());
        }
        return mapContainer;
    }

    public static String getCacheAbsoluteParentPath(Context context, String parentName) {
        File dir = FileUtil.createDir(StorageUtil.getAbleDataDir(context) + File.separator + parentName);
        return dir.getAbsolutePath();
    }

    public static String getCacheAbsolutePathByParentAndFileName(Context context, String parentName, String fileName) {
        if (mCacheFilePathMap == null) {
            mCacheFilePathMap = new HashMap<>();
        }
        Map<String, String> kvMaps;
        if (mCacheFilePathMap.containsKey(parentName)) {
            kvMaps = mCacheFilePathMap.get(parentName);
        } else {
            File parent = FileUtil.createDir(StorageUtil.getAbleDataDir(context) + File.separator + parentName);
            kvMaps = findAllKV(parent.getAbsolutePath(), null);
            mCacheFilePathMap.put(parentName, kvMaps);
        }
        // Returns the empty string when the name is not indexed. fileName must be the base name
        // without its extension, matching the keys findAllKV writes.
        if (Objects.requireNonNull(kvMaps).containsKey(fileName)) {
            return kvMaps.get(fileName);
        }
        return "";
    }

    public static String getImageAbsolutePath(Context context, String resType, String fileType, String id, String ext) {
        // getResAbsolutePath creates resType and resType/fileType; mkdir here adds only the id_res
        // directory. The file is named id.ext inside it, so id 12 with ext png gives
        // 12_res/12.png.
        String resRootDir = getResAbsolutePath(context, resType, fileType, id);
        File rootDir = new File(resRootDir);
        if (!rootDir.exists()) {
            rootDir.mkdir();
        }
        return FileUtil.getPath(rootDir, id + "." + ext);
    }


    /**
     * Cuts at the first dot, so a.9.png gives a; a name with no dot comes back whole, and null or
     * empty gives empty.
     */
    public static String getNameNoSuffix(String file) {
        if (TextUtils.isEmpty(file)) {
            return "";
        }
        int i = file.indexOf(".");
        if (-1 == i) {
            return file;
        } else {
            return file.substring(0, i);
        }
    }

    public static String getResAbsolutePath(Context context, String resType, String fileType) {
        File dataRoot = FileUtil.createDir(StorageUtil.getAbleDataDir(context) + File.separator + resType);
        // Creates the resType directory and returns fileType + _res inside it without creating
        // that path.
        return FileUtil.getPath(dataRoot, fileType + "_res");
    }

    public static String getResTempDir(Context context, String resType, String fileType) {
        // resType and fileType are joined with no separator; for example, image and gift give
        // imagegift_data_temp directly in the data directory.
        String path = StorageUtil.getAbleDataDir(context)
                + File.separator
                + resType
                + fileType
                + "_data_temp";
        FileUtil.createDir(path);
        return path;
    }

    public static String getSoundAbsolutePath(Context context, String resType, String id, String ext) {
        // The flat layout used by both cache classes: a file named id.ext in the resType
        // directory, so speak_hi with mp3 gives speak_hi.mp3 there.
        File dataRoot = FileUtil.createDir(StorageUtil.getAbleDataDir(context) + File.separator + resType);
        return FileUtil.getPath(dataRoot, id + "." + ext);
    }

    public static String getZipAbsolutePath(Context context, String resType, String fileType) {
        File dataRoot = FileUtil.createDir(StorageUtil.getAbleDataDir(context) + File.separator + resType);
        return FileUtil.getPath(dataRoot, fileType + "_zip");
    }


    public static String getResTempDir(Context context, String resType, String fileType, String id) {
        // Like the three-argument version, but the id is also appended with no separator before
        // _data_temp.
        String path = StorageUtil.getAbleDataDir(context)
                + File.separator
                + resType
                + fileType
                + id
                + "_data_temp";
        FileUtil.createDir(path);
        return path;
    }

    public static String getResAbsolutePath(Context context, String resType, String fileType, String id) {
        // Creates resType and then resType/fileType, and returns the id_res path inside the latter
        // without creating it.
        FileUtil.createDir(StorageUtil.getAbleDataDir(context) + File.separator + resType);
        File dataRoot = FileUtil.createDir(StorageUtil.getAbleDataDir(context) + File.separator + resType + File.separator + fileType);
        return FileUtil.getPath(dataRoot, id + "_res");
    }

    public static String getZipAbsolutePath(Context context, String resType, String fileType, String id) {
        // Same directory creation as getResAbsolutePath, but returns id_zip.
        FileUtil.createDir(StorageUtil.getAbleDataDir(context) + File.separator + resType);
        File dataRoot = FileUtil.createDir(StorageUtil.getAbleDataDir(context) + File.separator + resType + File.separator + fileType);
        return FileUtil.getPath(dataRoot, id + "_zip");
    }


}
