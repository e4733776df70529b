/*
 * Downloads the update synchronously over HTTP into the destination file. It streams in 8 KB
 * chunks, reports progress to the base class at most about once a second, and then reports
 * completion. Non-2xx responses and IO errors are thrown to the caller.
 */
package io.heart.update;

import io.heart.kit_update.base.DownloadWorker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpDownloadWorker extends DownloadWorker {
    public static OkHttpClient sOkClient = new OkHttpClient();

    @Override
    public void download(String downloadUrl, File destFile) throws Exception {
        Request request = new Request.Builder()
                .url(downloadUrl)
                .get()
                .build();
        Call call = sOkClient.newCall(request);
        // Removes any earlier copy first; the stream below also opens without append.
        destFile.delete();
        Response response = call.execute();
        try {
            if (response.code() >= 200 && response.code() < 300) {
                // OkHttp gives -1 when the server sends no length, and that value is passed
                // unchanged into progress reports.
                long totalSize = response.body().contentLength();
                int downloadedSize = 0;

                InputStream is = response.body().byteStream();
                OutputStream os = new FileOutputStream(destFile, false);
                try {
                    byte[] bud = new byte[8192];
                    int len;

                    long lastTime = System.currentTimeMillis();
                    while ((len = is.read(bud)) != -1) {
                        os.write(bud, 0, len);
                        os.flush();
                        downloadedSize += len;
                        // 每秒最多上报一次进度
                        if (System.currentTimeMillis() - lastTime > 1000) {
                            // Nothing is reported during the first second. Bytes read after the
                            // last report show up only through sendDownloadComplete.
                            sendDownloadProgress(downloadedSize, totalSize);
                            lastTime = System.currentTimeMillis();
                        }
                    }
                } finally {
                    // Closed on failure too; the body's input stream is released by response.close
                    // in the outer finally.
                    os.close();
                }
                sendDownloadComplete(destFile);
            } else {
                // Thrown inside the outer try, so the response is still closed.
                throw new RuntimeException("下载失败");
            }
        } finally {
            response.close();
        }
    }
}
