/*
 * Replaces text at a position with the longest matching key from a fixed lookup table, writes the
 * mapped value and reports how many characters it consumed.
 */
package o;

import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.HashSet;

public final class PrefixReplacer extends TextTranslator {
    private final int longest;
    private final HashMap<String, String> lookup = new HashMap<>();
    private final HashSet<Character> prefixStarts = new HashSet<>();
    private final int shortest;

    /**
     * Each pair is a key then a value. Keys must be non-empty because their first character is
     * stored, and a repeated key keeps the last value. With no pairs, prefixStarts is empty, so
     * translate always returns 0.
     */
    public PrefixReplacer(CharSequence[]... lookupPairs) {
        int shortestLength = Integer.MAX_VALUE;
        int i = 0;
        if (lookupPairs != null) {
            for (CharSequence[] pair : lookupPairs) {
                this.lookup.put(pair[0].toString(), pair[1].toString());
                this.prefixStarts.add(Character.valueOf(pair[0].charAt(0)));
                int length = pair[0].length();
                if (length < shortestLength) {
                    shortestLength = length;
                }
                if (length > i) {
                    i = length;
                }
            }
        }
        this.shortest = shortestLength;
        this.longest = i;
    }

    @Override // o.TextTranslator
    public final int translate(CharSequence input, int index, Writer writer) throws IOException {
        if (this.prefixStarts.contains(Character.valueOf(input.charAt(index)))) {
            int length = this.longest;
            // Caps the attempt at the characters left, so the substring never runs past the input.
            if (index + length > input.length()) {
                length = input.length() - index;
            }
            // try the longest key first, then shorter ones
            while (true) {
                int shortestLength = this.shortest;
                if (length < shortestLength) {
                    break;
                }
                // With keys ab and abc and input abd at index 0, abd misses and ab matches, so its
                // value is written and 2 is returned; a return of 0 means nothing was consumed.
                String str = this.lookup.get(input.subSequence(index, index + length).toString());
                if (str != null) {
                    writer.write(str);
                    return length;
                }
                length--;
            }
        }
        return 0;
    }
}
