package o;

import java.io.Closeable;

/**
 * What a ModelScanner opens; closing the scanner closes it.
 */
public interface Source extends Closeable {
}
