/*
 * Holds a fixed table of 95 strings, built once when the class initializes by decoding slices of a
 * shared byte array, and serves them by slot number through read. Each decode call takes a start
 * value, a length and an offset into the byte array, and the result is stored at a chosen slot.
 * Callers of read refer to strings only by slot, so slot numbers must stay stable.
 */
package o;

import java.io.IOException;

/**
 * The itemDelay read method is the only public way to reach the decoded strings.
 */
public final class StringTable implements itemDelay {
    /**
     * Shared input for every decode call; decode reads it but never changes it.
     */
    private static byte[] bytes;
    public static final int KEY = 59;
    /**
     * Read by slot in read; a slot that no statement here assigns stays null.
     */
    private static final String[] strings;

    static {
        try {
            // This must be assigned before any decode call, because decode reads the array at
            // every step after the first char.
            bytes = new byte[801];
            System.arraycopy("".getBytes("ISO-8859-1"), 0, bytes, 0, bytes.length);
            strings = new String[95];
            strings[35] = decode(bytes[202], bytes[433], (short) bytes[6]);
            strings[63] = decode(bytes[346], bytes[28], (short) bytes[433]);
            strings[6] = decode(bytes[288], bytes[69], (short) bytes[588]);
            strings[55] = decode(bytes[170], bytes[324], (short) bytes[202]);
            // Unary minus promotes the byte to int, so the negation cannot wrap before the short
            // cast.
            strings[83] = decode(bytes[324], bytes[346], (short) -bytes[26]);
            // Negating a byte and casting back wraps for -128: -(-128) is 128, which casts back to
            // -128.
            strings[5] = decode((byte) -bytes[52], bytes[288], (short) (bytes[288] | 28));
            strings[46] = decode(bytes[719], bytes[778], (short) bytes[219]);
            strings[91] = decode(bytes[28], (byte) -bytes[27], (short) -bytes[4]);
            strings[39] = decode(bytes[202], bytes[433], (short) (bytes[433] | 55));
            strings[59] = decode(bytes[778], bytes[288], 72);
            strings[32] = decode(bytes[28], (byte) -bytes[27], 75);
            strings[29] = decode(bytes[487], bytes[778], 91);
            strings[15] = decode(bytes[487], bytes[114], 105);
            strings[34] = decode((byte) -bytes[39], bytes[69], 113);
            strings[13] = decode(bytes[288], bytes[69], (short) (bytes[69] | 114));
            strings[3] = decode(bytes[69], bytes[114], 125);
            strings[0] = decode(bytes[170], bytes[588], 133);
            strings[27] = decode(bytes[346], bytes[46], 146);
            strings[71] = decode(bytes[433], bytes[487], (short) (bytes[487] | 156));
            strings[92] = decode(bytes[324], bytes[778], (short) (bytes[778] | 144));
            strings[7] = decode(bytes[487], (byte) -bytes[27], 171);
            strings[37] = decode(bytes[28], bytes[324], (short) (KEY | 128));
            strings[44] = decode(bytes[433], bytes[324], 194);
            strings[87] = decode((byte) -bytes[27], bytes[324], 201);
            strings[74] = decode(bytes[202], bytes[346], 208);
            strings[60] = decode(bytes[433], bytes[114], 213);
            strings[62] = decode((byte) -bytes[4], bytes[69], (short) (bytes[69] | 216));
            strings[2] = decode(bytes[69], (byte) -bytes[126], 227);
            strings[54] = decode(bytes[288], bytes[433], (short) (bytes[433] | 230));
            strings[88] = decode(bytes[487], bytes[324], (short) (bytes[324] | 241));
            strings[40] = decode(bytes[60], bytes[324], (short) (bytes[324] | 248));
            strings[86] = decode(bytes[170], (byte) -bytes[126], 261);
            strings[21] = decode(bytes[170], bytes[114], 272);
            strings[23] = decode(bytes[202], bytes[324], 280);
            strings[75] = decode(bytes[105], bytes[28], (short) (bytes[28] | 284));
            strings[84] = decode(bytes[170], bytes[114], 291);
            strings[69] = decode(bytes[288], (byte) bytes[288], (short) (bytes[288] | 297));
            strings[57] = decode(bytes[170], (byte) bytes[170], 302);
            // The negated byte is sign-extended before the OR, so a negative value keeps its high
            // bits; for example -1 | 304 is still -1.
            strings[1] = decode(bytes[695], (byte) -bytes[126], (short) ((byte) -bytes[126] | 304));
            strings[79] = decode(bytes[170], bytes[433], 325);
            strings[38] = decode(bytes[346], bytes[433], (short) (bytes[433] | 326));
            strings[90] = decode(bytes[288], bytes[46], 343);
            strings[14] = decode(bytes[149], bytes[170], 353);
            strings[51] = decode(bytes[487], bytes[433], (short) (bytes[433] | 357));
            strings[93] = decode((byte) -bytes[39], bytes[28], 374);
            strings[20] = decode(bytes[63], bytes[28], 378);
            strings[82] = decode(bytes[105], bytes[346], (short) (bytes[346] | 378));
            strings[33] = decode(bytes[288], bytes[105], 387);
            strings[24] = decode(bytes[185], bytes[433], 405);
            strings[77] = decode(bytes[105], bytes[288], (short) (bytes[288] | 412));
            strings[73] = decode(bytes[288], bytes[433], 417);
            strings[43] = decode(bytes[202], bytes[46], 426);
            strings[25] = decode(bytes[149], bytes[324], 436);
            strings[4] = decode(bytes[202], bytes[433], (short) (bytes[433] | 435));
            strings[9] = decode(bytes[487], bytes[346], (short) (bytes[346] | 448));
            strings[78] = decode(bytes[69], bytes[46], (short) (bytes[46] | 448));
            strings[85] = decode(bytes[28], bytes[46], 467);
            strings[68] = decode((byte) -bytes[126], bytes[324], 477);
            strings[12] = decode(bytes[28], bytes[588], 484);
            strings[31] = decode(bytes[288], bytes[324], 497);
            strings[42] = decode(bytes[588], bytes[69], 504);
            strings[89] = decode(bytes[63], (byte) -bytes[126], (short) ((byte) -bytes[126] | 500));
            strings[52] = decode((byte) -bytes[27], bytes[433], (short) (bytes[433] | 513));
            strings[70] = decode(bytes[202], bytes[46], 530);
            strings[16] = decode(bytes[337], bytes[69], 540);
            strings[48] = decode(bytes[354], bytes[28], 546);
            strings[56] = decode(bytes[185], bytes[63], 550);
            strings[10] = decode(bytes[170], bytes[46], 552);
            strings[80] = decode(bytes[202], bytes[778], 562);
            strings[94] = decode(bytes[170], (byte) bytes[170], 576);
            strings[47] = decode(bytes[105], bytes[433], (short) (bytes[433] | 580));
            strings[61] = decode(bytes[149], bytes[170], 597);
            strings[58] = decode(bytes[28], bytes[105], 609);
            strings[76] = decode(bytes[288], bytes[170], 627);
            strings[22] = decode((byte) -bytes[47], bytes[28], (short) (bytes[28] | 636));
            strings[65] = decode((byte) -bytes[27], bytes[324], 643);
            strings[30] = decode(bytes[69], bytes[28], 650);
            strings[50] = decode(bytes[202], bytes[149], (short) (bytes[149] | 640));
            strings[26] = decode(bytes[288], bytes[28], 669);
            strings[64] = decode(bytes[170], bytes[433], 673);
            strings[81] = decode(bytes[719], bytes[28], 682);
            strings[36] = decode(bytes[433], (byte) -bytes[126], (short) ((byte) -bytes[126] | 676));
            strings[66] = decode(bytes[28], bytes[288], 697);
            strings[67] = decode(bytes[337], bytes[170], 700);
            strings[11] = decode(bytes[324], bytes[149], 712);
            strings[17] = decode(bytes[149], bytes[69], (short) (bytes[69] | 722));
            strings[28] = decode((byte) -bytes[52], bytes[346], (short) (bytes[346] | 729));
            strings[19] = decode(bytes[719], bytes[288], (short) (bytes[288] | 736));
            strings[49] = decode(bytes[185], bytes[433], 741);
            strings[41] = decode(bytes[185], bytes[324], (short) (bytes[324] | 744));
            strings[18] = decode((byte) -bytes[52], bytes[346], (short) (bytes[346] | 753));
            strings[8] = decode((byte) -bytes[52], bytes[346], 762);
            strings[53] = decode(bytes[337], (byte) -bytes[126], (short) ((byte) -bytes[126] | 757));
            strings[45] = decode(bytes[288], (byte) -bytes[126], (short) ((byte) -bytes[126] | 768));
            strings[72] = decode(bytes[73], bytes[324], 789);
        } catch (Throwable th) {
            // A throw here lets the compiler accept that the final strings field is assigned on
            // every path; at runtime a non-Error throwable leaving a static initializer becomes
            // ExceptionInInitializerError.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it, via an unchecked generic cast.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final void read(FlowableElementAtMaybe$ElementAtSubscriber serializer, int i) throws IOException {
        // i must lie in 0..94, or the array access throws ArrayIndexOutOfBoundsException before
        // write is called.
        serializer.write(strings[i]);
    }

    // Builds a string of (length + 2) chars: each char is the previous one minus the next table byte minus 14.
    private static String decode(short start, int length, int index) {
        // Local copy of the shared array, read once per step in the loop.
        byte[] table = bytes;
        // Two more chars than length; length must be at least -1, because size 0 would fail on the
        // first store.
        int size = length + 2;
        // Without the null branch, the first char is simply start + 65; for example start 0 gives
        // 65.
        int value = start + 65;
        // position is incremented before each store, so the first table byte read is table[index +
        // 5] and the last is table[index + length + 5].
        int position = index + 4;
        byte[] bArr = new byte[size];
        int last = size - 1;
        int pos;
        if (table == null) {
            value = value - position - 14;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            position++;
            // The (byte) cast keeps only the low 8 bits, so the running value may go negative or
            // past 255 and still wraps modulo 256.
            bArr[pos] = (byte) value;
            int next = pos + 1;
            // The check comes after the store, so the last slot is filled before returning and no
            // table byte is read past it.
            if (pos == last) {
                // With hibyte 0, each byte b becomes char (b & 0xFF), so a stored -20 becomes char
                // 236.
                return new String(bArr, 0);
            }
            // Worked example with start 0, length 1 and index 10: size 3, char 0 is 65, char 1 is
            // 65 - table[15] - 14, and char 2 subtracts table[16] and 14 again.
            value = value - table[position] - 14;
            pos = next;
        }
    }
}
