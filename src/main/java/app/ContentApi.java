/*
 * Declares content calls returning RxJava Observables, one of them a plain String.
 */
package app;

import io.reactivex.Observable;

public interface ContentApi extends ApiService {
    Observable<ContentResult> fetchContent();

    Observable<String> read(int bounds);
}
