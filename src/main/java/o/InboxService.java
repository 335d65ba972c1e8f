package o;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.notification.GetAccessHistoryNotificationChildResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.notification.GetImmunisationNotificationChildrenResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.notification.GetInboxMessageResponse;

/**
 * The user's inbox (paged) and the children a notice group names.
 */
public interface InboxService {
    @GET("secure/v1/GetInboxMessage")
    Observable<GetInboxMessageResponse> getInboxMessages(@Query("UserId") String userId, @Query("Page") int page);

    @GET("secure/v1/GetImmunisationNotificationChildren")
    Observable<GetImmunisationNotificationChildrenResponse> getChildrenWithImmunisation(@Query("GroupId") String groupId);

    @GET("secure/v1/GetAccessHistoryNotificationChild")
    Observable<GetAccessHistoryNotificationChildResponse> getChildWithAccessHistory(@Query("GroupId") String groupId);
}
