/*
 * A BytesHolder whose bytes come from the subclass's computeBytes and are cached only through a
 * WeakReference. The cache starts out as a shared empty reference, so the first getBytes call
 * always computes.
 */
package app;

import java.lang.ref.WeakReference;

abstract class WeakCachedBytes extends BytesHolder {
    private static final WeakReference<byte[]> EMPTY_REF = new WeakReference<>(null);
    private WeakReference<byte[]> cachedBytes = EMPTY_REF;

    protected abstract byte[] computeBytes();

    WeakCachedBytes(byte[] bArr) {
        super(bArr);
    }

    // Recomputes the bytes once the weakly cached copy has been collected.
    @Override
    final byte[] getBytes() {
        byte[] computeBytes;
        // Locking on the instance keeps concurrent callers from computing at the same time. The
        // local variable holds a strong reference until return, so the collector cannot clear the
        // result before the caller gets it.
        synchronized (this) {
            computeBytes = this.cachedBytes.get();
            if (computeBytes == null) {
                computeBytes = computeBytes();
                this.cachedBytes = new WeakReference<>(computeBytes);
            }
        }
        return computeBytes;
    }
}
