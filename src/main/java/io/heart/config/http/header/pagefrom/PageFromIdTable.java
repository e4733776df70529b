package io.heart.config.http.header.pagefrom;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * Maps page class names to the page ids sent in the __from_id and __current_id parameters. A
 * page's id is its simple class name, e.g. "com.x.MainActivity" gives "MainActivity"; an empty name
 * gives "". Ids are kept in the table once worked out.
 */
public class PageFromIdTable {

    public HashMap<String, String> table = new HashMap<>();

    public String getPageId(String className) {
        if (TextUtils.isEmpty(className)) {
            return "";
        }
        String id = table.get(className);
        if (id == null) {
            id = className.substring(className.lastIndexOf('.') + 1);
            table.put(className, id);
        }
        return id;
    }
}
