/*
 * Looks for an item, reached by reflection from a Context, whose transformed bytes equal a fixed
 * expected buffer. probe fills an eight-int buffer and passes it to findMatch. findMatch takes
 * class, method and field names from decodeChars or decodeBlocks and calls a chain of methods that
 * starts on the context. It then walks an array of items, turns each item into bytes and
 * transforms them through a processor built from a decoded name. Each output is compared with the
 * buffer. The static counter and toggle fields are rewritten by almost every method as mod-128
 * sums, so each call's branch arithmetic depends on all earlier calls.
 */
package app;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;

public final class MatchProbe {
    // Branch state, mixed on every call.
    private static int counter;
    private static int toggle = 1;
    /**
     * The lookup table for decodeChars: each output char is table[byte + offset] minus charOffset.
     */
    private static char[] charTable = {};
    private static int charOffset = 243;
    /**
     * The key for decodeBlocks, cloned on each call before it is given to
     * CharBlockCipher.transform.
     */
    private static int[] keyTable = {};

    public static int probe(Context context) {
        // On the first call, toggle 1 gives counter (1 + 85) % 128 = 86 and step 86 + 93 = 179,
        // and toggle then becomes 179 % 128 = 51.
        int step = (counter = (toggle + 85) % 128) + 94 - 1;
        toggle = step % 128;
        // Capacity is 8 when step is odd and 71 when it is even. Eight ints are put either way,
        // and findMatch chooses its name-decoding branch from that capacity.
        CheckStatus status = findMatch(context,
                IntBuffer.allocate((step % 2 == 0 ? 0 : 1) != 1 ? 71 : 8).put(1292535232).put(-254927456).put(-143608760)
                .put(-1511477309).put(926366605).put(1140824155).put(-142323098).put(477081402), 1);
        int next = counter + 45;
        toggle = next % 128;
        int parity = next % 2;
        int code = status.code();
        int current = toggle;
        // (a ^ b) + ((a & b) << 1) equals a + b, so mixed is toggle + 13. This identity and its
        // variants ((a | b) << 1) - (a ^ b) and (a & b) + (a | b) recur below as plain additions.
        int mixed = (current ^ 0xd) + ((current & 0xd) << 1);
        counter = mixed % 128;
        if ((mixed % 2 == 0 ? 1 : 0) != 1) {
            try {
                ((MatchProbe) null).superHashCode();
                return code;
            } catch (Throwable e) {
                throw e;
            }
        }
        return code;
    }

    // Compares each byte array obtained via reflection with the expected buffer:
    // 1 = match, 0 = no match, 3 = failure.
    private static CheckResult findMatch(Context context, IntBuffer intBuffer, int i) {
        failed: {
            String name;
            Throwable error;
            resolved: {
                try {
                    // Capacity 8 yields 6 and skips this branch, so the name comes from
                    // decodeChars below. Any other capacity decodes the name with decodeBlocks
                    // instead.
                    if ((intBuffer.capacity() == 8 ? 6 : 81) != 6) {
                        int shift = -(ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        name = decodeBlocks(new int[]{},
                                ((shift | 3) << 1) - (shift ^ 3));
                        break resolved;
                    }
                } catch (Throwable thrown) {
                    error = thrown;
                    // Each break out of the failed block skips to the final return, which reports
                    // code 3.
                    break failed;
                }
                int current = counter;
                // This is toggle = (counter + 95) % 128.
                toggle = (((current | 0x5f) << 1) - (current ^ 0x5f)) % 128;
                try {
                    name = decodeChars(127 - ~(ViewConfiguration.getFadingEdgeLength() >> 16) - 1, null,
                            "");
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
            }
            Object contextObject;
            try {
                try {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int sign = -(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    Class<?> type = Class.forName(decodeBlocks(new int[]{}, (sign & 0x18) + (sign | 0x18)));
                    int argb = Color.argb(0, 0, 0, 0);
                    // Color.argb(0, 0, 0, 0) is 0, so the offset is 127. The method is called on
                    // the context with no arguments.
                    contextObject = type.getMethod(decodeChars(((argb | 0x7f) << 1) - (argb ^ 0x7f), null,
                            ""),
                            null).invoke(context, null);
                } catch (Throwable thrown) {
                    // A reflective call wraps the exception of the method it calls, so the cause
                    // is rethrown when present, and the recorded error is the method's own
                    // failure, not the wrapper.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            } catch (Throwable thrown) {
                error = thrown;
                break failed;
            }
            int state = toggle;
            // This is counter = (toggle + 61) % 128.
            counter = (((state | 0x3d) << 1) - (state ^ 0x3d)) % 128;
            Object contextValue;
            try {
                int deadChar = KeyEvent.getDeadChar(0, 0);
                Class<?> type = Class.forName(decodeBlocks(new int[]{}, deadChar + 23));
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int sign = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
                contextValue = type.getMethod(decodeChars(((sign | 0x7f) << 1) - (sign ^ 0x7f), null,
                        ""), null)
                        .invoke(context, null);
            } catch (Throwable thrown) {
                try {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                } catch (Throwable unwrapped) {
                    error = unwrapped;
                    break failed;
                }
            }
            Object lookupResult;
            try {
                int size = View.MeasureSpec.getSize(0);
                // MeasureSpec.getSize(0) is 0, so the class-name offset is 127. The method takes a
                // String and an int, and it is called on the first object with the second value
                // and the constant 64.
                lookupResult = Class.forName(decodeChars((size ^ 0x7f) + ((size & 0x7f) << 1), null,
                        ""))
                        .getMethod(decodeChars(127 - ~-TextUtils.indexOf("", "") - 1, null,
                        ""),
                        String.class, int.class).invoke(contextObject, contextValue, 64);
            } catch (Throwable thrown) {
                try {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                } catch (Throwable unwrapped) {
                    error = unwrapped;
                    break failed;
                }
            }
            Object[] items;
            int length;
            int index;
            try {
                int indexOf = TextUtils.indexOf("", '0', 0, 0);
                // An array-typed field is read from the lookup result. Its length bounds the scan,
                // which starts at index 0.
                items = (Object[]) Class.forName(decodeBlocks(new int[]{},
                        (indexOf ^ 0x1f) + ((indexOf & 0x1f) << 1)))
                        .getField(decodeChars(127 - (ViewConfiguration.getTouchSlop() >> 8), null,
                        "")).get(lookupResult);
                length = items.length;
                index = 0;
            } catch (Throwable thrown) {
                error = thrown;
                break failed;
            }
            while (true) {
                CheckResult result;
                done: {
                    Object item;
                    Object processor;
                    try {
                        // When index reaches length with no match, the scan ends with code 0. An
                        // empty array ends it at once.
                        if ((index < length ? 72 : 9) == 9) {
                            result = new CheckResult(1, 0);
                            break done;
                        }
                        item = items[index];
                        try {
                            int shift = ViewConfiguration.getScrollDefaultDelay() >> 16;
                            // A new processor is obtained for every item through a static call
                            // that takes the decoded name.
                            processor = Class.forName(decodeChars((shift ^ 0x7f) + ((shift & 0x7f) << 1), null,
                                    ""))
                                    .getMethod(decodeChars(128 - ~TextUtils.indexOf("", '0', 0, 0) - 1,
                                    null, ""),
                                    String.class).invoke(null, name);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    } catch (Throwable thrown) {
                        error = thrown;
                        // A plain break leaves the while loop, which ends the failed block, so it
                        // reaches the same code-3 return as break failed.
                        break;
                    }
                    toggle = (counter + 27) % 128;
                    Object itemData;
                    try {
                        float minVolume = AudioTrack.getMinVolume();
                        int sign = -(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        // 28 - ~sign - 1 equals 28 + sign.
                        Class<?> type = Class.forName(decodeBlocks(new int[]{}, 28 - ~sign - 1));
                        int threadPriority = android.os.Process.getThreadPriority(0);
                        // This adds 20 to the thread priority and shifts right by 6, and the
                        // method-name length is then shift + 11.
                        int shift = (threadPriority ^ 0x14) + ((threadPriority & 0x14) << 1) >> 6;
                        itemData = type.getMethod(decodeBlocks(new int[]{}, (shift ^ 0xb) + ((shift & 0xb) << 1)), null)
                                .invoke(item, null);
                    } catch (Throwable thrown) {
                        try {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        } catch (Throwable unwrapped) {
                            error = unwrapped;
                            break;
                        }
                    }
                    int mixState = toggle;
                    // This sets counter to (toggle + 63) % 128 and then toggle to (counter + 39) %
                    // 128.
                    toggle = ((counter = ((mixState ^ 0x3f) + ((mixState & 0x3f) << 1))
                            % 128) + 39) % 128;
                    byte[] computed;
                    try {
                        int shift = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                        Class<?> type = Class.forName(decodeChars(((shift | 0x7f) << 1) - (shift ^ 0x7f), null,
                                ""));
                        int deadChar = -KeyEvent.getDeadChar(0, 0);
                        // The item's bytes go to a method of the processor that takes a byte[],
                        // and the byte[] it returns is compared next.
                        computed = (byte[]) type.getMethod(decodeBlocks(new int[]{}, (deadChar ^ 6) + ((deadChar & 6) << 1)), byte[].class)
                                .invoke(processor, itemData);
                    } catch (Throwable thrown) {
                        try {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        } catch (Throwable unwrapped) {
                            error = unwrapped;
                            break;
                        }
                    }
                    try {
                        // rewind resets the position that the eight puts advanced. IntBuffer
                        // equality compares the remaining elements, so with capacity 8 a 32-byte
                        // result, read big-endian as 8 ints, must equal the 8 ints put in probe.
                        if (ByteBuffer.wrap(computed).asIntBuffer().equals(intBuffer.rewind())) {
                            return new CheckResult(1, 1);
                        }
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    index++;
                    int nextState = toggle;
                    counter = ((nextState ^ 0x2f) + ((nextState & 0x2f) << 1)) % 128;
                    continue;
                }
                int last = counter;
                int mixed = (last & 0x3b) + (last | 0x3b);
                toggle = mixed % 128;
                if (mixed % 2 == 0) {}
                return result;
            }
        }
        return new CheckResult(1, 3);
    }

    /**
     * Decodes in reverse: output char i comes from the byte at length - 1 - i, offset into
     * charTable and reduced by charOffset. Every call shown passes a null marker, so counter is
     * left alone here.
     */
    private static String decodeChars(int offset, String marker, String encoded) {
        try {
            byte[] bytes = (byte[]) encoded.getBytes("");
            if (marker != null) {
                counter = (toggle + 3) % 128;
            }
            char[] table = charTable;
            int shift = charOffset;
            int length = bytes.length;
            char[] decoded = new char[length];
            for (int index = 0; (index < length ? 0 : 1) != 1; index++) {
                decoded[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
            }
            return new String(decoded);
        } catch (Throwable thrown) {
            // rethrow never returns. The throw keyword only satisfies the compiler's flow check
            // while the original throwable propagates.
            throw rethrow(thrown);
        }
    }

    /**
     * Each pair of ints becomes four chars, the high and low 16 bits of each, which
     * CharBlockCipher.transform rewrites in place. For example, 4 ints give 8 chars, of which only
     * the first length are returned. blocks[index + 1] is read on every step, so blocks needs an
     * even count.
     */
    private static String decodeBlocks(int[] blocks, int length) {
        char[] block = new char[4];
        char[] decoded = new char[blocks.length << 1];
        // Cloned so the transform gets its own copy and keyTable itself is not handed out.
        int[] key = (int[]) keyTable.clone();
        counter = (toggle + 73) % 128;
        for (int index = 0; (index < blocks.length ? 61 : 14) != 14; index += 2) {
            counter = (toggle + 109) % 128;
            block[0] = (char) (blocks[index] >> 16);
            block[1] = (char) blocks[index];
            int next = index + 1;
            block[2] = (char) (blocks[next] >> 16);
            block[3] = (char) blocks[next];
            CharBlockCipher.transform(block, key);
            int position = index << 1;
            decoded[position] = block[0];
            decoded[position + 1] = block[1];
            decoded[position + 2] = block[2];
            decoded[position + 3] = block[3];
        }
        return new String(decoded, 0, length);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        // Returns the identity-based Object.hashCode.
        return super.hashCode();
    }
}
