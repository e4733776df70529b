package io.heart.kit_update.model;

/**
 * One release as the update check reports it. force and prompt keep the server's 0/1 values;
 * ignore is set by UpdateBuilder when the user chose to ignore this version code before.
 */
public class Update {
    /** True when the server offers a version newer than the installed one. */
    public boolean update;
    public String updateUrl;
    public String version;
    public int versionCode;
    public String desc;
    public int force;
    public int prompt;
    /** Size of the apk in bytes; 0 when unknown. */
    public long length;
    public boolean ignore;

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /** 1 marks a forced update. */
    public int isForce() {
        return force;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public int isPrompt() {
        return prompt;
    }

    public void setPrompt(int prompt) {
        this.prompt = prompt;
    }

    /** The server asks to tell the user about this release (prompt == 1). */
    public boolean isAlert() {
        return prompt == 1;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public boolean isIgnore() {
        return ignore;
    }

    public void setIgnore(boolean ignore) {
        this.ignore = ignore;
    }
}
