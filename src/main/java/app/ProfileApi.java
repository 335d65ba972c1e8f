/*
 * Declares profile calls, each returning an RxJava Observable of a profile type.
 */
package app;

import io.reactivex.Observable;
import o.ProfileResult;

public interface ProfileApi extends ApiService {
    Observable<ProfileResult> fetchProfile();

    Observable<ProfileDetail> read(String first);
}
