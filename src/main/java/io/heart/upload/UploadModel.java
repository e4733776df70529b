/*
 * Describes one file to upload: its local path, type code, operation name, extra string parameters
 * and target URL. The Builder collects the first four fields. It either builds directly or first
 * adds platform, app name and version entries to the parameter map. getUploadUrl prefers an
 * explicit full URL and otherwise assembles an https URL from host and key.
 */
package io.heart.upload;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;

public class UploadModel implements Serializable {

    /**
     * Type codes for fileType; the builder accepts any int, and its default of 0 equals IMAGE.
     */
    public static final int IMAGE = 0;
    public static final int AUDIO = 1;
    public static final int VIDEO = 2;
    public static final int FILE = 3;
    public String localPath;
    public int fileType;
    public String operation;
    /**
     * Extra string parameters; null when the model was built with no parameters and without app
     * info.
     */
    public Map<String, String> map;
    /* 文件完整的上传 Url */
    public String uploadUrl;
    /* 文件上传的 host */
    public String host;
    /* 上传文件的 key */
    public String uploadKey;

    public String getUploadKey() {
        return uploadKey;
    }

    public void setUploadKey(String uploadKey) {
        this.uploadKey = uploadKey;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getHost() {
        return host;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }

    /**
     * 组装文件的上传路径
     *
     * @return 上传路径
     */
    public String getUploadUrl() {
        // 如果存在上传的完整路径上传连接，使用该连接上传
        if (!TextUtils.isEmpty(uploadUrl)) {
            return uploadUrl;
        }
        // 如果 host 或上传的 Key 不存在，那么上传的路径为空
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(uploadKey)) {
            return "";
        }
        // 生成上传的链接
        try {
            // A key such as "a/b.jpg" becomes two path segments, "a" and "b.jpg", after the host,
            // because addPathSegments splits on slashes.
            HttpUrl httpUrl = new HttpUrl.Builder()
                    .scheme("https")
                    .host(host)
                    .addPathSegments(uploadKey)
                    .build();
            return httpUrl.toString();
        } catch (Exception ex) {
            // An invalid host makes the builder throw, and that is reported as an empty URL, the
            // same as a missing host or key.
            return "";
        }

    }

    /**
     * Reads this app's versionName from the package manager and returns an empty string when the
     * lookup fails.
     */
    public static String versionName(Context context) {
        PackageManager manager = context.getPackageManager();
        String name = "";
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            name = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * Unset fields keep their defaults: fileType 0, and null path, operation and map.
     */
    public static final class Builder {

        public int fileType;
        public String localPath;
        public String operation;
        public Map<String, String> map;

        public Builder() {
        }

        public Builder withFileType(int fileType) {
            this.fileType = fileType;
            return this;
        }

        public Builder withLocalPath(String localPath) {
            this.localPath = localPath;
            return this;
        }

        public Builder withOperation(String operation) {
            this.operation = operation;
            return this;
        }

        /**
         * The first non-empty map is kept by reference, not copied. Later calls and buildWithAppInfo
         * therefore write into that caller's map.
         */
        public Builder withParameters(Map<String, String> map) {
            if (this.map == null || this.map.isEmpty())
                this.map = map;
            else
                this.map.putAll(map);
            return this;
        }

        public UploadModel build() {
            return new UploadModel(this);
        }

        /**
         * Creates a map if none was set, then adds the three app-info keys, overwriting any
         * same-named entries the caller passed.
         */
        public UploadModel buildWithAppInfo(Context context) {
            if (map == null) {
                map = new HashMap<>();
            }
            map.put("__plat", "android");
            map.put("__app", "freedomspeak");
            map.put("__version", versionName(context));
            return new UploadModel(this);
        }
    }

    /**
     * Copies only path, type, operation and map. uploadUrl, host and uploadKey start null and must
     * be set afterwards, so getUploadUrl returns an empty string until then.
     */
    private UploadModel(Builder builder) {
        setLocalPath(builder.localPath);
        setFileType(builder.fileType);
        setOperation(builder.operation);
        setMap(builder.map);
    }
}
