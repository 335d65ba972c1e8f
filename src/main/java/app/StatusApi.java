/*
 * Declares status calls; both yield a StatusResult Observable, and one takes an int state.
 */
package app;

import io.reactivex.Observable;

public interface StatusApi extends ApiService {
    Observable<StatusResult> fetchStatus();

    Observable<StatusResult> fetchStatusFor(int state);
}
