package o;

import java.io.IOException;
import java.io.Writer;

/**
 * Translates text one position at a time: a subclass writes the replacement for what starts at
 * index and returns how many characters it consumed (0 when nothing there is its to replace).
 */
public abstract class TextTranslator {
    public abstract int translate(CharSequence input, int index, Writer writer) throws IOException;
}
