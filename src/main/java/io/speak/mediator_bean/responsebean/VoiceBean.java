/*
 * Describes one voice item: its url, an index, the owning userId, a highlightId with its
 * highlightDuration, and a nextDutation value.
 */
package io.speak.mediator_bean.responsebean;

public class VoiceBean {
    /**
     * nextDutation and highlightDuration are longs, unlike index, so they can hold values beyond
     * the int range.
     */
    public long nextDutation;
    public String url;
    /**
     * index defaults to 0 when it is not set.
     */
    public int index;
    public String userId;
    public String highlightId;
    public long highlightDuration;

    public long getHighlightDuration() {
        return highlightDuration;
    }

    public String getHighlightId() {
        return highlightId;
    }

    public int getIndex() {
        return index;
    }

    public long getNextDutation() {
        return nextDutation;
    }

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }

    public void setHighlightDuration(long highlightDuration) {
        this.highlightDuration = highlightDuration;
    }

    public void setHighlightId(String highlightId) {
        this.highlightId = highlightId;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setNextDutation(long nextDutation) {
        this.nextDutation = nextDutation;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
