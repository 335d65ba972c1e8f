/*
 * A Retrofit service: getMessages sends GET secure/v1/GetNoitifications with GroupId as a query
 * parameter and emits the parsed reply through an RxJava Observable.
 */
package o;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.notification.GetNoitificationsResponse;

/**
 * The messages of one notice group.
 */
public interface MessageService {
    @GET("secure/v1/GetNoitifications")
    Observable<GetNoitificationsResponse> getMessages(@Query("GroupId") String groupId);
}
