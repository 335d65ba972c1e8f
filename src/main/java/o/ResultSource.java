/*
 * Extends ResultSourceBase with a request write that may throw IOException, and reads of a
 * resource, a status and an error.
 */
package o;

import com.google.android.gms.internal.icing.zzdk;

import java.io.IOException;

public interface ResultSource extends ResultSourceBase {
    public void writeRequest(zzdk redirect) throws IOException;

    public ResourceHandle getResource();

    public int getStatus();

    ResultError getError();
}
