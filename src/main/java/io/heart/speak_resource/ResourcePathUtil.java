/*
 * Path helpers for image resources. Most read resType, category, id and extension from a FileCache
 * and pass them, with the app context, to PathUtil. The class also renames files on disk and
 * deletes a per-id image directory.
 */
package io.heart.speak_resource;

import android.text.TextUtils;

import com.socks.library.KLog;

import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.FileUtil;
import io.heart.kit.utils.StorageUtil;

import java.io.File;

//这里统一管理图片文件路径
public class ResourcePathUtil {
    /**
     * Log tag used by clearIdDir.
     */
    public static final String tag = "resource";

    /**
     * 修改后缀名 添加.9
     */
    public static String renameTo9Patch(String fileName) {
        // Names that already contain .9. are returned untouched.
        if (fileName.contains(".9.")) {
            return fileName;
        }
        // The name must contain a dot, or substring throws. For example, bg.png becomes bg.9.png;
        // the rename result is not checked and the new path is returned either way.
        String ext = fileName.substring(fileName.lastIndexOf("."), fileName.length());
        String newPath = fileName.replace(ext, ".9" + ext);
        File file = new File(fileName);
        File newFile = new File(newPath);
        file.renameTo(newFile);
        return newPath;
    }

    /**
     * Recursively deletes data/image/category/id_res. Nothing happens if the path could not be
     * built or does not exist.
     */
    public static void clearIdDir(String category, String id) {
        String idPath = getIdDir(category, id);
        if (TextUtils.isEmpty(idPath)) {
            return;
        }
        File del = new File(idPath);
        if (!del.exists()) {
            return;
        }
        KLog.d(tag, "clear path:" + del.getAbsolutePath());
        FileUtil.deleteDir(del);
        KLog.d(tag, "clear 商品成功,id:" + id);
    }

    /**
     * Hard-codes image as the first directory level. If reading the data directory throws, the
     * empty string is returned, and clearIdDir then skips.
     */
    public static String getIdDir(String category, String id) {
        String resp;
        try {
            resp = StorageUtil.getAbleDataDir(BaseApp.getInstance())
                    + File.separator
                    + "image"
                    + File.separator
                    + category
                    + File.separator
                    + id
                    + "_res";
        } catch (Exception e) {
            e.printStackTrace();
            resp = "";
        }
        return resp;
    }


    public static String getImageAbsolutePath(FileCache f) {
        return PathUtil.getImageAbsolutePath(BaseApp.getInstance(),
                f.getResType(), f.getCategory(), f.getId(), f.getFileExtension());
    }

    public static String getResAbsulutePath(FileCache f) {
        return PathUtil.getResAbsolutePath(BaseApp.getInstance(),
                f.getResType(), f.getCategory(), f.getId());
    }

    public static String getResTempDir(FileCache f) {
        return PathUtil.getResTempDir(BaseApp.getInstance(),
                f.getResType(), f.getCategory(), f.getId());
    }

    public static String getZipAbsolutePath(FileCache f) {
        return PathUtil.getZipAbsolutePath(BaseApp.getInstance(),
                f.getResType(), f.getCategory(), f.getId());
    }

    public static String addTimestamp(String fileName) {
        // Puts the current time in milliseconds before the last extension, so a.png becomes a,
        // then the millis, then .png. It renames the file and returns the new path; the name must
        // contain a dot, as in renameTo9Patch.
        String ext = fileName.substring(fileName.lastIndexOf("."), fileName.length());
        String newPath = fileName.replace(ext, System.currentTimeMillis() + ext);
        File file = new File(fileName);
        File newFile = new File(newPath);
        file.renameTo(newFile);
        return newPath;
    }
}
