/*
 * Wraps a multipart body so that bytes written during an upload are counted and reported to a
 * listener. writeTo routes the body through a counting sink. After each write, that sink passes
 * the running total and the full length to the listener, and signals finish when the two match.
 * Content length and type come from the wrapped body.
 */
package io.heart.upload.func;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {

    public final MultipartBody mMultipartBody;

    // 进度回调接口
    public final OnRequestProgressListener mProgressListener;
    public BufferedSink bufferedSink;

    public ProgressRequestBody(@NonNull MultipartBody multipartBody, OnRequestProgressListener progressListener) {
        mMultipartBody = multipartBody;
        mProgressListener = progressListener;
    }

    @Override
    public long contentLength() throws IOException {
        // 返回文件总字节数
        return mMultipartBody.contentLength();
    }

    @Override
    public MediaType contentType() {

        Log.e("Upload", "contentType --> " + mMultipartBody.contentType().toString());

        return mMultipartBody.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {

        // A new counting sink is made on each writeTo call, so a repeated write starts its count
        // from zero.
        bufferedSink = Okio.buffer(new UploadProgressSink(sink));
        // 写入
        mMultipartBody.writeTo(bufferedSink);
        // 必须调用flush，否则最后一部分数据可能不会被写入
        bufferedSink.flush();

    }

    /**
     * 重写 ForwardingSink 实现上传监听
     */
    public final class UploadProgressSink extends ForwardingSink {
        // 当前写入字节数
        public long mCurrentLength = 0L;

        public long contentLength = 0L;

        public UploadProgressSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer buffer, long byteCount) throws IOException {
            // Forwarding comes first, so progress is reported only after the bytes have reached
            // the delegate.
            super.write(buffer, byteCount);

            if (contentLength == 0) {
                contentLength = contentLength();
            }

            // For a 1000-byte body written as 600 and then 400, the listener sees (600, 1000),
            // then (1000, 1000) followed by onFinish.
            mCurrentLength += byteCount;
            if (mProgressListener != null) {
                mProgressListener.onRequestProgress(mCurrentLength, contentLength);
                if (mCurrentLength == contentLength) {
                    mProgressListener.onFinish();
                }
            }
        }
    }

}
