/*
 * A serializable record for one downloadable resource. It carries the source URL, local path, id
 * and status flags, which the cache pipelines read and write as a file moves from the server list
 * onto disk.
 */
package io.heart.speak_resource;

import android.text.TextUtils;

import java.io.Serializable;

public class FileCache implements Serializable {

    public String id;
    public String url;
    public String dataPath;
    public String fileName;
    public String des;
    public String resType;
    /**
     * Set when the computed path already held a file before any download; such records skip the
     * download and are not counted as new.
     */
    public boolean haveExist;
    public String md5;
    /**
     * Set when a download fails. Such records stay in the results but are not saved or counted as
     * new.
     */
    public boolean illegal; // 下载失败时标记
    public String digital;
    public String scheme;
    public String fileExtension; //文件后缀
    /**
     * Category directory for image resources, used by the image path helpers and by clearIdDir.
     */
    public String category; //大类
    /**
     * type and scheme are copied from the ControllerBean by AppImageResCache.
     */
    public int type;
    /**
     * Deprecated records are filtered out by both pipelines, and AppResCache also deletes their
     * existing file.
     */
    public boolean deprecated;
    public FileCache() {
    }

    /**
     * An exact, case-sensitive match, so PNG or a null extension gives false.
     */
    public boolean checkIsImage(){
        return TextUtils.equals("png",getFileExtension())
                || TextUtils.equals("jpg",getFileExtension())
                || TextUtils.equals("jpeg",getFileExtension());
    }

    public boolean checkIsZip(){
        // Same exact match as checkIsImage; only a lowercase zip passes.
        return TextUtils.equals("zip",getFileExtension());
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getDigital() {
        return digital;
    }

    public void setDigital(String digital) {
        this.digital = digital;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getResType() {
        return resType;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isDeprecated() {
        return deprecated;
    }

    public void setDeprecated(boolean deprecated) {
        this.deprecated = deprecated;
    }

    public boolean isHaveExist() {
        return haveExist;
    }

    public void setHaveExist(boolean haveExist) {
        this.haveExist = haveExist;
    }

    public boolean isIllegal() {
        return illegal;
    }

    public void setIllegal(boolean illegal) {
        this.illegal = illegal;
    }

    /**
     * Leaves out scheme, fileExtension, category, type and deprecated, so the pipelines' logged
     * lists show only the fields listed here.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("FileCache{");
        sb.append("id='").append(id).append('\'');
        sb.append(", url='").append(url).append('\'');
        sb.append(", dataPath='").append(dataPath).append('\'');
        sb.append(", fileName='").append(fileName).append('\'');
        sb.append(", des='").append(des).append('\'');
        sb.append(", resType='").append(resType).append('\'');
        sb.append(", haveExist=").append(haveExist);
        sb.append(", md5='").append(md5).append('\'');
        sb.append(", illegal=").append(illegal);
        sb.append(", digital='").append(digital).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
