/*
 * Turns a Codabar message into a row of booleans, where true is a bar and false is a space.
 * write() first settles the start and end guard characters and adds 'A' at both ends when the
 * input has no guards. It then sizes the output by summing a width for each character. Finally it
 * walks the characters and expands each looked-up code into bars and spaces, with a one-module gap
 * between characters.
 */
package app;

public final class CodabarEncoder extends LinearBarcodeWriter {
    private static final char START_GUARD;
    private static final char[] SPECIAL_CHARS = {'/', ':', '+', '.'};
    private static final char[] GUARDS_ABCD = {'A', 'B', 'C', 'D'};
    private static final char[] GUARDS_TN_STAR_E = {'T', 'N', '*', 'E'};

    @Override // app.LinearBarcodeWriter
    public final boolean[] write(String data) {
        String contents;
        // A string shorter than two characters cannot carry both guards, so it is always wrapped;
        // an empty string becomes "AA".
        if (data.length() < 2) {
            contents = START_GUARD + data + START_GUARD;
        } else {
            char start = Character.toUpperCase(data.charAt(0));
            char end = Character.toUpperCase(data.charAt(data.length() - 1));
            boolean startsWithAbcd = CodabarTables.contains(GUARDS_ABCD, start);
            boolean endsWithAbcd = CodabarTables.contains(GUARDS_ABCD, end);
            boolean startsWithTnStarE = CodabarTables.contains(GUARDS_TN_STAR_E, start);
            boolean endsWithTnStarE = CodabarTables.contains(GUARDS_TN_STAR_E, end);
            // Both guards must come from the same set: "A123B" passes, while "A123T" and "123A"
            // throw.
            if (startsWithAbcd) {
                if (!endsWithAbcd) {
                    throw new IllegalArgumentException("Invalid start/end guards: ".concat(String.valueOf(data)));
                }
                contents = data;
            } else if (startsWithTnStarE) {
                if (!endsWithTnStarE) {
                    throw new IllegalArgumentException("Invalid start/end guards: ".concat(String.valueOf(data)));
                }
                contents = data;
            } else {
                if (!endsWithAbcd && !endsWithTnStarE) {
                    contents = START_GUARD + data + START_GUARD;
                } else {
                    throw new IllegalArgumentException("Invalid start/end guards: ".concat(String.valueOf(data)));
                }
            }
        }
        // The 20 covers the start and end guards. Each interior digit, '-' or '$' adds 9, each of
        // the four special characters adds 10, and any other interior character, letters included,
        // throws.
        int len = 20;
        for (int i = 1; i < contents.length() - 1; i++) {
            if (Character.isDigit(contents.charAt(i)) || contents.charAt(i) == '-' || contents.charAt(i) == '$') {
                len += 9;
            } else if (CodabarTables.contains(SPECIAL_CHARS, contents.charAt(i))) {
                len += 10;
            } else {
                throw new IllegalArgumentException("Cannot encode : '" + contents.charAt(i) + '\'');
            }
        }
        // Adds one gap between each pair of neighbouring characters. For example, "123" becomes
        // "A123A", len is 20 + 3*9 = 47, and the array holds 4 + 47 = 51 elements.
        boolean[] result = new boolean[contents.length() - 1 + len];
        int pos = 0;
        int index = 0;
        while (index < contents.length()) {
            char c = Character.toUpperCase(contents.charAt(index));
            // Only the two end positions map T, N, * and E onto A to D; the sizing loop has
            // already limited the interior characters.
            if (index == 0 || index == contents.length() - 1) {
                if (c == '*') {
                    c = 'C';
                } else if (c == 'E') {
                    c = 'D';
                } else if (c == 'N') {
                    c = 'B';
                } else if (c == 'T') {
                    c = 'A';
                }
            }
            // bar pattern of the character, 0 when it is not in the alphabet
            int code = 0;
            int k = 0;
            while (true) {
                if (k >= CodabarTables.ALPHABET.length) {
                    break;
                }
                if (c == CodabarTables.ALPHABET[k]) {
                    code = CodabarTables.ENCODINGS[k];
                    break;
                }
                k++;
            }
            int counter = 0;
            int bit = 0;
            boolean color = true;
            // The low seven code bits are read from the highest down. A clear bit emits one
            // element and flips the color, while a set bit emits the same color twice before
            // flipping, so a code with k set bits fills 7 + k elements.
            while (bit < 7) {
                result[pos] = color;
                pos++;
                if (((code >> (6 - bit)) & 1) == 0 || counter == 1) {
                    color = !color;
                    bit++;
                    counter = 0;
                } else {
                    counter++;
                }
            }
            // No gap follows the final character, which matches the length - 1 gaps counted in the
            // array size.
            if (index < contents.length() - 1) {
                result[pos] = false;
                pos++;
            }
            index++;
        }
        return result;
    }

    static {
        // START_GUARD is 'A', the first element of GUARDS_ABCD, which is already assigned because
        // its initializer appears earlier in the class.
        char[] guards = GUARDS_ABCD;
        START_GUARD = guards[0];
    }
}
