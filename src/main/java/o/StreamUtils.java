/*
 * Reads a whole InputStream into one byte array. It fills a queue of buffers that double in size,
 * then copies them in order into an array of exactly the length read. Reading stops at a fixed
 * cap, and data beyond it raises OutOfMemoryError. A limit helper delegates to Guava's
 * ByteStreams.limit.
 */
package o;

import app.NullOutputStream;
import com.google.common.io.ByteStreams;
import com.google.common.math.IntMath;
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Queue;

public final class StreamUtils {
    private static final OutputStream NULL_OUTPUT_STREAM = new NullOutputStream();

    /**
     * Copies buffers from the head of the queue until totalLength bytes are placed. The last
     * buffer may be only partly filled, so only the remaining count is copied from it.
     */
    private static byte[] concatenate(Queue<byte[]> parts, int totalLength) {
        byte[] result = new byte[totalLength];
        int remaining = totalLength;
        int offset = 0;
        while (remaining > 0) {
            byte[] part = parts.remove();
            int copyLength = Math.min(remaining, part.length);
            System.arraycopy(part, 0, result, offset, copyLength);
            offset += copyLength;
            remaining -= copyLength;
        }

        return result;
    }

    public static byte[] toByteArray(InputStream inputStream) throws IOException {
        Checks.checkNotNull(inputStream);
        Queue<byte[]> buffers = new ArrayDeque<>(20);
        int bufSize = 8192;
        int totalRead = 0;
        // Buffer sizes run 8192, 16384, 32768 and so on. For example, a 20000-byte stream fills
        // the first buffer and reaches end-of-stream after 11808 bytes of the second.
        while (totalRead < 2147483639) {
            // The final buffer is trimmed so the running total never passes the cap.
            int bytesToRead =  Math.min(bufSize, 2147483639 - totalRead);
            byte[] buffer = new byte[bytesToRead];
            buffers.add(buffer);
            int bytesReadInBuffer = 0;
            while (bytesReadInBuffer < bytesToRead) {
                int curRead = inputStream.read(buffer, bytesReadInBuffer, bytesToRead - bytesReadInBuffer);
                // At end-of-stream, totalRead counts only the bytes actually read, so the unused
                // tails of buffers are dropped.
                if (curRead == -1) {
                    return concatenate(buffers, totalRead);
                }
                bytesReadInBuffer += curRead;
                totalRead += curRead;
            }
            // saturatedMultiply stops at Integer.MAX_VALUE instead of overflowing. The min above
            // still bounds each buffer to the cap.
            bufSize = IntMath.saturatedMultiply(bufSize, 2);
        }
        // At the cap, one extra read tells whether the stream ended exactly there or still holds
        // data. Remaining data throws OutOfMemoryError.
        if (inputStream.read() == -1) {
            return concatenate(buffers, 2147483639);
        } else {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
    }

    public static InputStream limit(InputStream in, long limit) {
        // The returned stream reports end of stream after limit bytes, even if the underlying
        // stream holds more.
        return ByteStreams.limit(in, limit);
    }

}
