/*
 * Turns the Uri in a gallery result Intent into a file path. Media and Downloads rows are found
 * and their DATA column is read; file Uris give their path directly. Unknown document providers,
 * unknown schemes and failed queries all give null.
 */
package com.fenvenix.modulemain.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * 相册选图结果转文件路径
 */
public class UriUtils {

    /**
     * 取不到时返回 null
     */
    public static String getImagePath(Activity activity, Intent data) {
        if (data == null || data.getData() == null) {
            return null;
        }
        Uri uri = data.getData();
        // Document Uris carry a provider-specific id rather than a row Uri, so each provider needs
        // its own lookup.
        if (DocumentsContract.isDocumentUri(activity, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Media document ids have the form type:id, so "image:42" gives "42", which is
                // then matched against the images table _ID.
                String id = docId.split(":")[1];
                return getDataColumn(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media._ID + "=?", new String[]{id});
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                long downloadId;
                try {
                    // Download ids are plain numbers, and a non-numeric id returns null without
                    // running any query.
                    downloadId = Long.parseLong(docId);
                } catch (NumberFormatException e) {
                    return null;
                }
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), downloadId);
                return getDataColumn(activity, contentUri, null, null);
            }
            return null;
        }
        if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(activity, uri, null, null);
        }
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * Queries only the DATA column and returns the value from the first row. No row, a null cursor
     * or any exception gives null, and try-with-resources closes the cursor on every path.
     */
    private static String getDataColumn(Activity activity, Uri uri, String selection, String[] args) {
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = activity.getContentResolver().query(uri, projection, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
