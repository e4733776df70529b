/*
 * Holds URL fragments and reports whether a URL contains any of them.
 */
package io.heart.config.http.model;

import java.util.ArrayList;
import java.util.List;

public class URLWhiteList {
    public List<String> urlList = new ArrayList<>();

    public URLWhiteList() {
        addToWhiteList();
    }

    public void addToWhiteList() {
        urlList.add("verifycode/getcode");
        urlList.add("user/login");
    }

    /**
     * Matches by substring, so "api/user/login?x=1" passes because it contains "user/login"; an
     * empty list makes every URL fail.
     */
    public boolean checkInWhiteList(String url) {
        for (String whiteItem : urlList) {
            if (url.contains(whiteItem)) return true;
        }
        return false;
    }

}
