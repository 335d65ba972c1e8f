/*
 * An abstract Closeable whose subclasses supply a Source and a Serializer; closing the scanner
 * closes whatever open returns.
 */
package o;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

@ModelMarker
public abstract class ModelScanner implements Closeable {
    abstract Source open();

    public abstract Serializer serializer();

    @Override
    public void close() throws IOException {
        // Calls open again instead of using a stored reference, so close acts on whatever Source
        // open returns at that moment.
        open().close();
    }

    interface Factory {
        ModelScanner create();

        Factory withContext(Context context);
    }

    ModelScanner() {
    }
}
