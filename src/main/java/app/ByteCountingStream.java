/*
 * An OutputStream that discards every byte written and only counts them, per request key and in
 * total. setCurrentRequest selects the key and looks up its ProgressTracker, and all three write
 * overloads go through addBytes, which adds to that tracker's rate and to totalBytes.
 */
package app;

import android.os.Handler;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import o.ProgressTracker;
import o.TransferSource;

final class ByteCountingStream extends OutputStream implements RequestStream {
    final Map<TransferSource, ProgressTracker> counts = new HashMap<>();
    private final Handler handler;
    private TransferSource key;
    private ProgressTracker current;
    int totalBytes;

    @Override
    public final void setCurrentRequest(TransferSource request) {
        this.key = request;
        this.current = request != null ? this.counts.get(this.key) : null;
    }

    ByteCountingStream(Handler handler) {
        this.handler = handler;
    }

    /**
     * The tracker is created and stored lazily on the first bytes for a key that has none. For
     * example, writing 10 and then 4 bytes under a new key leaves its rate at 14.
     */
    final void addBytes(long j) {
        if (this.current == null) {
            this.current = new ProgressTracker(this.handler, this.key);
            this.counts.put(this.key, this.current);
        }
        this.current.rate += j;
        this.totalBytes = (int) (((long) this.totalBytes) + j);
    }

    @Override
    public final void write(byte[] bArr) {
        addBytes((long) bArr.length);
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        addBytes((long) i2);
    }

    @Override
    public final void write(int i) {
        addBytes(1);
    }
}
