package io.speak.mediator_bean.responsebean;

/**
 * One home banner: bgUrl is the picture, url the page it opens. Type 2 banners carry a prize pool
 * in extra.
 */
public class BannerBean {

    public String id;
    public int type;
    public String bgUrl;
    public String url;
    public ExtraBean extra;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public String getUrl() {
        return url;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    /**
     * Prize pool: totalCash in yuan, endTime in epoch seconds.
     */
    public static class ExtraBean {
        public String totalCash;
        public long endTime;

        public String getTotalCash() {
            return totalCash;
        }

        public long getEndTime() {
            return endTime;
        }
    }
}
