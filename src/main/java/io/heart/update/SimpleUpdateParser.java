/*
 * Turns the update-check response text into an Update for the update kit. A failed or empty answer
 * yields a blank Update, while a good one copies every field and compares the version code with
 * the installed package's.
 */
package io.heart.update;

import android.content.Context;
import android.content.pm.PackageManager;

import io.heart.kit_update.UpdateBuilder;
import io.heart.kit_update.model.Update;
import io.heart.kit_update.util.ActivityManager;

import org.json.JSONObject;

/**
 * Reads the appVersion response: {"resultCode":0,"msg":..,"data":{"version","versionCode","desc",
 * "isForce","isPrompt","url","length"}}. It is an update when the result code is 0 and data names a
 * version code above the installed one.
 */
public class SimpleUpdateParser implements UpdateBuilder.UpdateParser {

    @Override
    public Update parse(String response) throws Exception {
        // Text that is not JSON throws JSONException out of parse.
        JSONObject root = new JSONObject(response);
        JSONObject data = root.optJSONObject("data");
        Update update = new Update();
        // A missing resultCode defaults to -1, so it counts as failure just like a nonzero code.
        if (root.optInt("resultCode", -1) != 0 || data == null) {
            return update;
        }
        update.setVersion(data.optString("version"));
        update.setVersionCode(data.optInt("versionCode"));
        update.setDesc(data.optString("desc"));
        // The flags are read as ints, and an absent key gives 0.
        update.setForce(data.optInt("isForce"));
        update.setPrompt(data.optInt("isPrompt"));
        update.setUpdateUrl(data.optString("url"));
        update.setLength(data.optLong("length"));
        // An offered versionCode of 12 against an installed 11 marks an update; an equal code does
        // not.
        update.setUpdate(update.getVersionCode() > installedVersionCode());
        return update;
    }

    /**
     * Uses the application context held by the kit's ActivityManager, and throws
     * NameNotFoundException if the package lookup fails.
     */
    private int installedVersionCode() throws PackageManager.NameNotFoundException {
        Context context = ActivityManager.get().getApplicationContext();
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    }
}
