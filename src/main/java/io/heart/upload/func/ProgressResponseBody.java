/*
 * Wraps a response body so that reads from it are counted and reported to a listener. source
 * lazily builds a counting source over the wrapped one. Each read adds the bytes read and reports
 * the total against the content length. Finish is signalled when the wrapped source reports end of
 * stream.
 */
package io.heart.upload.func;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    public final ResponseBody mResponseBody;

    public final OnResponseProgressListener mProgressListener;

    public BufferedSource bufferedSource;

    public ProgressResponseBody(@NonNull ResponseBody responseBody, OnResponseProgressListener progressListener) {
        mResponseBody = responseBody;
        mProgressListener = progressListener;
    }

    /**
     * 返回实际的 ResponseBody 的字节数
     */
    @Override
    public long contentLength() {
        return mResponseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return mResponseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        // The counting source is built once and reused, so every source() call shares the
        // same buffer and progress count.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new DownloadProgressSource(mResponseBody.source()));
        }
        return bufferedSource;
    }

    /**
     * 重写 ForwardingSource，实现下载进度的监听器
     */
    public final class DownloadProgressSource extends ForwardingSource {

        public long mCurrentLength = 0L;
        public long contentLength = 0L;

        public DownloadProgressSource(Source delegate) {
            super(delegate);
        }

        @Override
        public long read(Buffer sink, long byteCount) throws IOException {
            long bytesRead = super.read(sink, byteCount);

            // Read lazily from the outer body. When the length is unknown, OkHttp gives -1, and
            // that is what the listener receives as the total.
            if (contentLength == 0) {
                contentLength = contentLength();
            }

            // End of stream yields -1, which must not be added; for example, reads of 512, 300 and
            // then -1 report 512, 812 and 812, followed by onFinish.
            mCurrentLength += bytesRead != -1 ? bytesRead : 0;
            if (mProgressListener != null) {
                mProgressListener.onResponseProgress(mCurrentLength, contentLength);
                if (bytesRead == -1) {
                    mProgressListener.onFinish();
                }
            }

            // The -1 is passed back unchanged so callers still see the end of the stream.
            return bytesRead;
        }
    }
}
