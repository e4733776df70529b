package io.heart.kit_update.model;

/**
 * Where the update check is sent: a plain GET of this URL.
 */
public class CheckEntity {
    public String url;

    public String getUrl() {
        return url;
    }

    public CheckEntity setUrl(String url) {
        this.url = url;
        return this;
    }
}
