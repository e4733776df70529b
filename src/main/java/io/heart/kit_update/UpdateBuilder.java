/*
 * Coordinates an app update run: setters fill in the collaborators, check() starts a check worker,
 * and the worker's result comes back through onCheckResult or onCheckError, which move to the main
 * thread. handleUpdate drops the no-update and ignored cases, then either shows the check
 * notifier's dialog or calls download(). download() reuses a file that passes the pre-download
 * check or starts a download worker, whose completion arrives at onDownloadComplete for the
 * install step. The check worker class, download worker class, fileCreator and fileChecker have no
 * defaults here and are set before a run; notifiers and workers get this builder as a field before
 * use.
 */
package io.heart.kit_update;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import io.heart.kit_update.base.CheckWorker;
import io.heart.kit_update.base.DownloadNotifier;
import io.heart.kit_update.base.DownloadWorker;
import io.heart.kit_update.base.FileChecker;
import io.heart.kit_update.base.FileCreator;
import io.heart.kit_update.base.UpdateStrategy;
import io.heart.kit_update.impl.DefaultInstallNotifier;
import io.heart.kit_update.impl.DefaultInstallStrategy;
import io.heart.kit_update.impl.DefaultUpdateNotifier;
import io.heart.kit_update.impl.WifiFirstStrategy;
import io.heart.kit_update.model.CheckEntity;
import io.heart.kit_update.model.Update;
import io.heart.kit_update.util.ActivityManager;
import io.heart.kit_update.util.L;
import io.heart.kit_update.util.UpdatePreference;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One update run: check() fetches and parses the check URL; a newer version goes to the listener
 * and, as the strategy says, to the update dialog or straight to download(). The downloaded file
 * is verified and then installed or offered for install. Workers run on background threads;
 * everything else runs on the main thread.
 */
public class UpdateBuilder {
    /**
     * Every callback and dialog step is posted to the main looper through this handler.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * A cached pool starts a new thread when none is idle, so check and download workers can run
     * at the same time.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /** Told about every newer version found, before any dialog. */
    public interface UpdateListener {
        void onUpdate(Update update);
    }

    /** Turns the check response body into an Update. */
    public interface UpdateParser {
        Update parse(String response) throws Exception;
    }

    /** Outcomes of a check that end the run. */
    public interface CheckCallback {
        void noUpdate();

        void onCheckError(Throwable t);

        void onUserCancel();

        void onCheckIgnore(Update update);
    }

    private CheckEntity entity = new CheckEntity();
    private UpdateListener updateListener;
    private UpdateParser updateParser;
    private Class<? extends CheckWorker> checkWorker;
    private DefaultUpdateNotifier checkNotifier = new DefaultUpdateNotifier();
    private Class<? extends DownloadWorker> downloadWorker;
    private DownloadNotifier downloadNotifier;
    private CheckCallback checkCallback;
    private UpdateStrategy updateStrategy = new WifiFirstStrategy();
    private DefaultInstallStrategy installStrategy = new DefaultInstallStrategy();
    private DefaultInstallNotifier installNotifier = new DefaultInstallNotifier();
    private FileCreator fileCreator;
    private FileChecker fileChecker;
    /**
     * True from the start of a download worker until onDownloadComplete or onDownloadError; a
     * second download() in that time does nothing.
     */
    private boolean downloading;

    public static UpdateBuilder create() {
        return new UpdateBuilder();
    }

    public static void runOnMain(Runnable runnable) {
        MAIN.post(runnable);
    }

    public UpdateBuilder setUrl(String url) {
        entity.setUrl(url);
        return this;
    }

    public UpdateBuilder setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
        return this;
    }

    public UpdateBuilder setUpdateParser(UpdateParser updateParser) {
        this.updateParser = updateParser;
        return this;
    }

    public UpdateBuilder setCheckWorker(Class<? extends CheckWorker> checkWorker) {
        this.checkWorker = checkWorker;
        return this;
    }

    public UpdateBuilder setCheckNotifier(DefaultUpdateNotifier checkNotifier) {
        this.checkNotifier = checkNotifier;
        return this;
    }

    public UpdateBuilder setDownloadWorker(Class<? extends DownloadWorker> downloadWorker) {
        this.downloadWorker = downloadWorker;
        return this;
    }

    public UpdateBuilder setDownloadNotifier(DownloadNotifier downloadNotifier) {
        this.downloadNotifier = downloadNotifier;
        return this;
    }

    public UpdateBuilder setCheckCallback(CheckCallback checkCallback) {
        this.checkCallback = checkCallback;
        return this;
    }

    public UpdateBuilder setUpdateStrategy(UpdateStrategy updateStrategy) {
        this.updateStrategy = updateStrategy;
        return this;
    }

    public UpdateBuilder setInstallStrategy(DefaultInstallStrategy installStrategy) {
        this.installStrategy = installStrategy;
        return this;
    }

    public UpdateBuilder setFileCreator(FileCreator fileCreator) {
        this.fileCreator = fileCreator;
        return this;
    }

    public UpdateBuilder setFileChecker(FileChecker fileChecker) {
        this.fileChecker = fileChecker;
        return this;
    }

    public UpdateParser getUpdateParser() {
        return updateParser;
    }

    public CheckCallback getCheckCallback() {
        return checkCallback;
    }

    public void check() {
        try {
            // The worker class is instantiated reflectively through its no-argument constructor.
            // Any failure, including an unset class, goes to onCheckError instead of being thrown.
            CheckWorker worker = checkWorker.newInstance();
            worker.builder = this;
            worker.entity = entity;
            EXECUTOR.execute(worker);
        } catch (Exception e) {
            onCheckError(e);
        }
    }

    /** Called by the check worker, on any thread. */
    public void onCheckResult(Update update) {
        // handleUpdate touches dialogs and callbacks, so it is posted to the main thread.
        runOnMain(() -> handleUpdate(update));
    }

    /** Called by the check worker, on any thread. */
    public void onCheckError(Throwable t) {
        L.e(t, "update check failed: %s", entity.getUrl());
        runOnMain(() -> {
            if (checkCallback != null) checkCallback.onCheckError(t);
        });
    }

    private void handleUpdate(Update update) {
        if (update == null || !update.isUpdate()) {
            if (checkCallback != null) checkCallback.noUpdate();
            return;
        }
        // Ignored versions are kept as strings of the version code, so code 42 matches a stored
        // "42".
        update.setIgnore(UpdatePreference.getIgnoreVersions().contains(String.valueOf(update.getVersionCode())));
        // An ignored version is skipped unless it is forced; the notifier decides about those.
        if (update.isIgnore() && update.isForce() != 1) {
            if (checkCallback != null) checkCallback.onCheckIgnore(update);
            return;
        }
        if (updateListener != null) updateListener.onUpdate(update);
        // The strategy chooses between asking the user through the notifier's dialog and going
        // straight to download.
        if (updateStrategy.isShowUpdateDialog(update)) {
            // These fields are set before create so that the dialog is built for this run's
            // update.
            checkNotifier.builder = this;
            checkNotifier.update = update;
            show(checkNotifier.create(ActivityManager.get().topActivity()));
        } else {
            download(update);
        }
    }

    /** Downloads the update's apk unless it is already there; ignored while a download runs. */
    public void download(Update update) {
        if (downloading) {
            return;
        }
        boolean showDownload = updateStrategy.isShowDownloadDialog();
        // The file location depends on whether a visible download is wanted: create is used for a
        // download dialog, createForDaemon otherwise.
        File file = showDownload ? fileCreator.create(update) : fileCreator.createForDaemon(update);
        fileChecker.attach(update, file);
        // A file that already passes the check skips the download and goes straight to the install
        // step.
        if (fileChecker.onCheckBeforeDownload()) {
            onDownloadComplete(update, file);
            return;
        }
        try {
            DownloadWorker worker = downloadWorker.newInstance();
            Activity activity = ActivityManager.get().topActivity();
            worker.builder = this;
            worker.update = update;
            worker.url = update.getUpdateUrl();
            worker.file = file;
            // There is no progress callback when the strategy hides the download, when there is no
            // top activity, or when no download notifier is set.
            worker.callback = showDownload && activity != null && downloadNotifier != null
                    ? downloadNotifier.create(update, activity) : null;
            // The flag is set just before execution so that a second download() call returns
            // early.
            downloading = true;
            EXECUTOR.execute(worker);
        } catch (Exception e) {
            L.e(e, "can not start download of %s", update.getUpdateUrl());
        }
    }

    /** Main thread: the file is complete; verify it, then install or ask. */
    public void onDownloadComplete(Update update, File file) {
        // The flag is cleared first, so a rejected file still leaves room for a new download.
        downloading = false;
        try {
            fileChecker.attach(update, file);
            // A check that throws rejects the file: it is logged, and the run stops without an
            // install or a prompt.
            fileChecker.onCheckBeforeInstall();
        } catch (Exception e) {
            L.e(e, "downloaded file rejected: %s", file);
            return;
        }
        // Auto-install skips the install notifier; otherwise the notifier's dialog carries the
        // update and file for a later install().
        if (updateStrategy.isAutoInstall()) {
            install(update, file);
        } else {
            installNotifier.builder = this;
            installNotifier.update = update;
            installNotifier.file = file;
            show(installNotifier.create(ActivityManager.get().topActivity()));
        }
    }

    /** Main thread. */
    public void onDownloadError(Throwable t) {
        // Clearing the flag lets a later download() start again.
        downloading = false;
        L.e(t, "download failed");
    }

    public void install(Update update, File file) {
        // Hands the install strategy the application context and the file's absolute path.
        installStrategy.install(ActivityManager.get().getApplicationContext(), file.getAbsolutePath(), update);
    }

    private void show(Dialog dialog) {
        // A notifier may hand back no dialog; in that case nothing is shown.
        if (dialog != null) {
            dialog.show();
        }
    }
}
