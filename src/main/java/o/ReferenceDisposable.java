/*
 * A receiver that stores nothing: read always passes the callback a fresh empty list, and save
 * ignores the items and time it gets.
 */
package o;

import java.util.ArrayList;
import java.util.List;

final class ReferenceDisposable implements Disposable.CustomActionResultReceiver {
    @Override
    public final void read(FutureDisposable callback) {
        callback.read(new ArrayList<Disposable.RemoteActionCompatParcelizer>());
    }

    @Override
    public final void save(List<Disposable.RemoteActionCompatParcelizer> items, long time) {
    }

}
