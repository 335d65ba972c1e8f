/*
 * Translates the single code point at the index through writeCodePoint, returning 1 if it was
 * handled and 0 if not, even for a two-char surrogate pair.
 */
package o;

import java.io.IOException;
import java.io.Writer;

public abstract class CodePointTranslator extends TextTranslator {
    @Override
    public final int translate(CharSequence charSequence, int i, Writer writer) throws IOException {
        return writeCodePoint(Character.codePointAt(charSequence, i), writer) ? 1 : 0;
    }

    public abstract boolean writeCodePoint(int i, Writer writer) throws IOException;
}
