package o;

import io.reactivex.Observable;
import retrofit2.http.GET;

/**
 * The app-version check LifecycleTracker runs on every resume; UpdateConsumer compares the
 * returned version codes with the installed one. The path follows the web API's naming of its
 * other public endpoints.
 */
public interface AppVersionService {
    @GET("public/v1/GetAppVersion")
    Observable<UpdateEvent> getAppVersion();
}
