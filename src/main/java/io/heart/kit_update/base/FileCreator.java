package io.heart.kit_update.base;

import io.heart.kit_update.model.Update;

import java.io.File;

/**
 * Names the file an update is downloaded to: create() for a download shown to the user,
 * createForDaemon() for one that runs without UI.
 */
public abstract class FileCreator {
    public abstract File create(Update update);

    public abstract File createForDaemon(Update update);
}
