/*
 * File creator that gives the normal download and the daemon download the same target file, built
 * by createMyFile.
 */
package io.heart.update;

import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.StorageUtil;
import io.heart.kit_update.base.FileCreator;
import io.heart.kit_update.model.Update;

import java.io.File;

public class MusicApkFileCreator extends FileCreator {

    @Override
    public File create(Update update) {
        return createMyFile(update);
    }

    @Override
    public File createForDaemon(Update update) {
        return createMyFile(update);
    }

    public File createMyFile(Update update) {
        // The file sits in the app's usable data directory, and its name is the fixed prefix plus
        // the update's version: version 2.1.0 gives com.example.heartmusic_2.1.0.
        return new File(StorageUtil.getAbleDataDir(BaseApp.getInstance())
                , String.format("com.example.heartmusic_%s", update.getVersion()));
    }
}
