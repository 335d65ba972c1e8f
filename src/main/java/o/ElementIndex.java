/*
 * Maps strings read from a TokenReader to fixed integer indexes, with the names rebuilt at class
 * load from an 801-byte table rather than held as literals. The static initializer fills data,
 * then calls decode once per entry with a length, an offset and a start byte, and puts each
 * resulting string into a HashMap with its index. read is the only runtime path: it pulls one
 * string from the reader and looks it up in that map. All state is static and set during class
 * initialization, so read needs no setup beyond the class loading successfully.
 */
package o;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds no per-instance state; every instance reads the same static map, so any instance answers
 * the same way.
 */
public final class ElementIndex implements IndexReader {
    /**
     * Table of encoded bytes that decode walks; it stays referenced after initialization, though
     * decode is called only from the static initializer.
     */
    private static byte[] data;
    // Maps each decoded name to its index.
    private static final Map<String, Integer> indexByName;
    /**
     * Mixed into several offsets with OR and used directly as a length or start byte; for example
     * SEED | 0x301 is 12 | 769 = 781, so decode starts at index 793 - 781 = 12.
     */
    public static final int SEED;

    // Returns the index of the next string read, or -1 if it is not known.
    @Override // o.IndexReader
    public final int read(TokenReader reader) throws IOException {
        // An IOException from the reader propagates before the map is consulted.
        String str = reader.readString();
        // If two entries decode to the same string, the later put overwrote the earlier one, so
        // only the index put last for that string can be returned.
        Integer num = indexByName.get(str);
        // Unknown strings give -1 instead of throwing, so callers must check for a negative result
        // before using it as an index.
        if (num == null) {
            return -1;
        }
        return num.intValue();
    }

    static {
        try {
            // Exactly 801 bytes, so the largest index decode may touch is 800; every offset and
            // length below must keep its slice inside that range.
            byte[] d = new byte[801];
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, d, 0, 801);
            // data must be set before the first decode call, because decode reads the static field
            // rather than taking the table as a parameter.
            data = d;
            SEED = 12;
            // Filled locally and published to indexByName only after every entry is added, which
            // also gives the final field a single definite assignment.
            Map<String, Integer> map = new HashMap<>();
            byte[] table;
            byte first;
            // Each entry reloads table from data and takes its length and start bytes from fixed
            // table positions, some negated; the offset is mostly a literal or SEED-derived value
            // that falls down the list, so successive slices start further into data.
            table = data;
            map.put(decode((byte) table[433], (short) 790, (byte) table[202]), 23);
            table = data;
            map.put(decode((byte) table[28], (short) (SEED | 0x301), (byte) table[346]), 71);
            table = data;
            map.put(decode((byte) table[69], (short) 777, (byte) table[288]), 48);
            table = data;
            map.put(decode((byte) table[324], (short) 771, (byte) table[170]), 21);
            table = data;
            // When first is reused in the offset, the result depends on that byte: a first of 3
            // gives 3 | 0x2f8 = 763 and a start index of 30, while a negative byte sign-extends
            // and makes the offset negative, moving the start past 793.
            first = (byte) table[346];
            map.put(decode(first, (short) (first | 0x2f8), (byte) table[324]), 85);
            table = data;
            first = (byte) table[288];
            map.put(decode(first, (short) (first | 0x2f5), (byte) -table[52]), 92);
            table = data;
            map.put(decode((byte) table[778], (short) 756, (byte) table[719]), 19);
            table = data;
            map.put(decode((byte) -table[27], (short) 742, (byte) table[28]), 2);
            table = data;
            map.put(decode((byte) table[433], (short) 726, (byte) table[202]), 90);
            table = data;
            map.put(decode((byte) table[288], (short) (SEED | 0x2c1), (byte) table[778]), 17);
            table = data;
            map.put(decode((byte) -table[27], (short) 714, (byte) table[28]), 28);
            table = data;
            map.put(decode((byte) table[778], (short) 698, (byte) table[487]), 58);
            table = data;
            map.put(decode((byte) table[114], (short) (SEED | 0x2a0), (byte) table[487]), 46);
            table = data;
            map.put(decode((byte) table[69], (short) 676, (byte) -table[39]), 61);
            table = data;
            map.put(decode((byte) table[69], (short) (SEED | 0x292), (byte) table[288]), 35);
            table = data;
            map.put(decode((byte) table[114], (short) 664, (byte) table[69]), 0);
            // Here the length is SEED itself, so the string is 12 + 2 = 14 characters long.
            map.put(decode((byte) SEED, (short) 656, (byte) data[170]), 88);
            table = data;
            map.put(decode((byte) table[46], (short) 643, (byte) table[346]), 66);
            table = data;
            first = (byte) table[487];
            map.put(decode(first, (short) (first | 0x279), (byte) table[433]), 29);
            table = data;
            map.put(decode((byte) table[778], (short) 632, (byte) table[324]), 38);
            table = data;
            map.put(decode((byte) -table[27], (short) 618, (byte) table[487]), 36);
            table = data;
            map.put(decode((byte) table[324], (short) 602, (byte) table[28]), 25);
            table = data;
            map.put(decode((byte) table[324], (short) 595, (byte) table[433]), 12);
            table = data;
            map.put(decode((byte) table[324], (short) (SEED | 0x240), (byte) -table[27]), 42);
            table = data;
            first = (byte) table[346];
            map.put(decode(first, (short) (first | 0x241), (byte) table[202]), 6);
            table = data;
            map.put(decode((byte) table[114], (short) 576, (byte) table[433]), 31);
            table = data;
            map.put(decode((byte) table[69], (short) 568, (byte) -table[4]), 52);
            table = data;
            map.put(decode((byte) -table[126], (short) 562, (byte) table[69]), 75);
            table = data;
            map.put(decode((byte) table[433], (short) 551, (byte) table[288]), 82);
            table = data;
            first = (byte) table[324];
            map.put(decode(first, (short) (first | 0x218), (byte) table[487]), 3);
            table = data;
            first = (byte) table[324];
            map.put(decode(first, (short) (first | 0x211), (byte) table[60]), 39);
            table = data;
            map.put(decode((byte) -table[126], (short) 528, (byte) table[170]), 11);
            table = data;
            map.put(decode((byte) table[114], (short) 517, (byte) table[170]), 20);
            table = data;
            map.put(decode((byte) table[324], (short) (SEED | 0x1f1), (byte) table[202]), 14);
            table = data;
            map.put(decode((byte) table[28], (short) 502, (byte) table[105]), 54);
            table = data;
            map.put(decode((byte) table[114], (short) 498, (byte) table[170]), 79);
            table = data;
            first = (byte) table[288];
            map.put(decode(first, (short) (first | 0x1e8), (byte) table[288]), 4);
            table = data;
            map.put(decode((byte) table[170], (short) 487, (byte) table[170]), 27);
            table = data;
            first = (byte) -table[126];
            map.put(decode(first, (short) (first | 0x1d1), (byte) table[695]), 34);
            table = data;
            map.put(decode((byte) table[433], (short) 464, (byte) table[170]), 76);
            table = data;
            map.put(decode((byte) table[433], (short) 455, (byte) table[346]), 74);
            table = data;
            map.put(decode((byte) table[46], (short) (SEED | 0x1b2), (byte) table[288]), 47);
            table = data;
            map.put(decode((byte) table[170], (short) 436, (byte) table[149]), 64);
            table = data;
            first = (byte) table[433];
            map.put(decode(first, (short) (first | 0x1a0), (byte) table[487]), 5);
            table = data;
            first = (byte) table[28];
            map.put(decode(first, (short) (first | 0x19c), (byte) -table[39]), 70);
            table = data;
            first = (byte) table[28];
            map.put(decode(first, (short) (first | 0x198), (byte) table[63]), 32);
            table = data;
            first = (byte) table[346];
            map.put(decode(first, (short) (first | 0x193), (byte) table[105]), 24);
            table = data;
            map.put(decode((byte) table[105], (short) 402, (byte) table[288]), 67);
            table = data;
            map.put(decode((byte) table[433], (short) 384, (byte) table[185]), 41);
            table = data;
            first = (byte) table[288];
            map.put(decode(first, (short) (first | 0x175), (byte) table[105]), 50);
            table = data;
            map.put(decode((byte) table[433], (short) 372, (byte) table[288]), 93);
            table = data;
            first = (byte) table[46];
            map.put(decode(first, (short) (first | 0x162), (byte) table[202]), 89);
            table = data;
            map.put(decode((byte) table[324], (short) 353, (byte) table[149]), 84);
            table = data;
            first = (byte) table[433];
            map.put(decode(first, (short) (first | 0x152), (byte) table[202]), 78);
            table = data;
            map.put(decode((byte) table[346], (short) 337, (byte) table[487]), 83);
            table = data;
            map.put(decode((byte) table[46], (short) (SEED | 0x140), (byte) table[69]), 9);
            table = data;
            map.put(decode((byte) table[46], (short) 322, (byte) table[28]), 55);
            table = data;
            map.put(decode((byte) table[324], (short) 312, (byte) -table[126]), 43);
            map.put(decode((byte) SEED, (short) 305, (byte) data[28]), 8);
            table = data;
            map.put(decode((byte) table[324], (short) 292, (byte) table[288]), 10);
            first = (byte) data[69];
            map.put(decode(first, (short) (first | 0x118), (byte) SEED), 13);
            table = data;
            map.put(decode((byte) -table[126], (short) 279, (byte) table[63]), 15);
            table = data;
            first = (byte) table[433];
            map.put(decode(first, (short) (first | 0x104), (byte) -table[27]), 81);
            table = data;
            map.put(decode((byte) table[46], (short) 259, (byte) table[202]), 33);
            table = data;
            map.put(decode((byte) table[69], (short) 249, (byte) table[337]), 59);
            table = data;
            first = (byte) table[28];
            map.put(decode(first, (short) (first | 0xf0), (byte) table[354]), 53);
            table = data;
            first = (byte) table[63];
            map.put(decode(first, (short) (first | 0xee), (byte) table[185]), 56);
            table = data;
            first = (byte) table[46];
            map.put(decode(first, (short) (first | 0xe4), (byte) table[170]), 37);
            table = data;
            map.put(decode((byte) table[778], (short) 227, (byte) table[202]), 44);
            table = data;
            map.put(decode((byte) table[170], (short) 213, (byte) table[170]), 45);
            table = data;
            first = (byte) table[433];
            map.put(decode(first, (short) (first | 0xc1), (byte) table[105]), 72);
            table = data;
            map.put(decode((byte) table[170], (short) 192, (byte) table[149]), 49);
            table = data;
            map.put(decode((byte) table[105], (short) 180, (byte) table[28]), 63);
            table = data;
            map.put(decode((byte) table[170], (short) 162, (byte) table[288]), 40);
            table = data;
            map.put(decode((byte) table[28], (short) 150, (byte) -table[47]), 51);
            table = data;
            map.put(decode((byte) table[324], (short) 146, (byte) -table[27]), 18);
            table = data;
            first = (byte) table[28];
            map.put(decode(first, (short) (first | 0x88), (byte) table[69]), 91);
            table = data;
            map.put(decode((byte) table[149], (short) 135, (byte) table[202]), 65);
            table = data;
            map.put(decode((byte) table[28], (short) 120, (byte) table[288]), 57);
            table = data;
            map.put(decode((byte) table[433], (short) 116, (byte) table[170]), 7);
            table = data;
            first = (byte) table[28];
            map.put(decode(first, (short) (first | 0x68), (byte) table[719]), 60);
            table = data;
            map.put(decode((byte) -table[126], (short) 103, (byte) table[433]), 1);
            table = data;
            map.put(decode((byte) table[288], (short) (SEED | 0x50), (byte) table[28]), 62);
            table = data;
            map.put(decode((byte) table[170], (short) 89, (byte) table[337]), 16);
            table = data;
            map.put(decode((byte) table[149], (short) (SEED | 0x41), (byte) table[324]), 80);
            table = data;
            map.put(decode((byte) table[69], (short) (SEED | 0x32), (byte) table[149]), 87);
            table = data;
            // From here offsets come from table bytes, so the slice starts at 793 minus that
            // byte's value, or 793 plus it when the byte is negated.
            map.put(decode((byte) table[346], (short) -table[218], (byte) -table[52]), 68);
            table = data;
            map.put(decode((byte) table[288], (short) -table[52], (byte) table[719]), 30);
            table = data;
            map.put(decode((byte) table[433], (short) -table[17], (byte) table[185]), 69);
            table = data;
            map.put(decode((byte) table[324], (short) table[399], (byte) table[185]), 73);
            table = data;
            map.put(decode((byte) table[346], (short) table[695], (byte) -table[52]), 94);
            table = data;
            map.put(decode((byte) table[346], (short) table[531], (byte) -table[52]), 86);
            table = data;
            first = (byte) -table[126];
            // The same table byte supplies both the offset and, cast down, the start value.
            short second = (short) table[337];
            map.put(decode(first, second, (byte) second), 77);
            table = data;
            map.put(decode((byte) -table[126], (short) table[170], (byte) table[288]), 22);
            table = data;
            map.put(decode((byte) table[324], (short) table[487], (byte) table[73]), 26);
            indexByName = map;
        } catch (Throwable t) {
            // Any failure, including the checked UnsupportedEncodingException from getBytes or an
            // out-of-range table index, is rethrown unchanged; the JVM wraps a non-Error throwable
            // in ExceptionInInitializerError, and the throw keyword lets the compiler treat this
            // path as abrupt for the final fields.
            throw sneakyThrow(t);
        }
    }

    // Builds a string from the encoded table, starting at the given offset.
    private static String decode(byte length, short offset, byte start) {
        // The string is two characters longer than length, so a length of 4 yields 6 characters; a
        // length of -2 fails at the first write, and anything lower fails at allocation.
        int size = length + 2;
        // index is incremented before its first use, so table reads run from 794 - offset up to
        // 792 - offset + size; offset 790 reads from index 4 onward.
        int index = 793 - offset;
        byte[] source = data;
        // start + 65 becomes the first character before any table byte is used; a start of 5 gives
        // 70.
        int value = start + 65;
        byte[] out = new byte[size];
        int last = size - 1;
        int pos;
        if (source == null) {
            pos = 0;
            value = value - last - 14;
        } else {
            pos = 0;
        }
        while (true) {
            // The int is truncated to its low 8 bits, so values wrap modulo 256.
            out[pos] = (byte) value;
            index++;
            // The check follows the write, so exactly size bytes are written and size - 1 table
            // bytes are consumed.
            if (pos == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to the
                // char of its unsigned value, 0 to 255, with no charset involved.
                return new String(out, 0);
            }
            pos++;
            // Each next character is the previous value minus the next table byte minus 14; with a
            // previous value of 70 and a table byte of 3, the next is 53.
            value = value - source[index] - 14;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter erases to Throwable, so the original object is thrown as
        // is and checked exceptions escape without a throws clause; the declared RuntimeException
        // is never returned and lets callers write throw before the call.
        throw (T) thrown;
    }
}
