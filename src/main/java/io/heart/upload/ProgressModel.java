package io.heart.upload;

/**
 * One progress report: bytes done so far out of totalLength (-1 when unknown).
 */
public class ProgressModel {
    public final long progress;
    public final long totalLength;

    public ProgressModel(long progress, long totalLength) {
        this.progress = progress;
        this.totalLength = totalLength;
    }

    public long getProgress() {
        return progress;
    }

    public long getTotalLength() {
        return totalLength;
    }
}
