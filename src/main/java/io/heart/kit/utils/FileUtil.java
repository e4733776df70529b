package io.heart.kit.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File and directory helpers.
 */
public class FileUtil {

    /**
     * Makes the directory and any missing parents; returns it.
     */
    public static File createDir(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Deletes a file, or a directory with everything in it.
     */
    public static boolean deleteDir(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        return file.delete();
    }

    public static boolean fileIsExists(String path) {
        return new File(path).exists();
    }

    /**
     * Absolute path of name inside dir.
     */
    public static String getPath(File dir, String name) {
        return new File(dir, name).getAbsolutePath();
    }

    /**
     * Writes the bitmap as JPEG to dirPath + fileName (fileName starts with its separator) and
     * returns that path, or null when it cannot be written.
     */
    public static String saveImage(String dirPath, String fileName, Bitmap bitmap) {
        createDir(dirPath);
        String path = dirPath + fileName;
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out) ? path : null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
