/*
 * Holds a ManagedApiCall, an int value and the GoogleApi it belongs to, each set once through the
 * constructor.
 */
package o;

import com.google.android.gms.common.api.GoogleApi;

public final class ManagedApiCallEntry {
    public final ManagedApiCall session;
    public final int value;
    public final GoogleApi<?> definition;

    public ManagedApiCallEntry(ManagedApiCall session, int value, GoogleApi<?> definition) {
        this.session = session;
        this.value = value;
        this.definition = definition;
    }
}
