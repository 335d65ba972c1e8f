/*
 * Defines results that expose a Play services Status; it is the bound that StatusResultCallbacks
 * requires.
 */
package app;

import com.google.android.gms.common.api.Status;

public interface StatusResult {
    Status getStatus();
}
