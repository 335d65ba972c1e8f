package o;

import io.reactivex.Observable;
import retrofit2.http.GET;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.notification.GetNoitificationsResponse;

/**
 * The groups of notices in the notifications screen.
 */
public interface NoticeGroupService {
    @GET("secure/v1/GetNoticeGroups")
    Observable<GetNoitificationsResponse> getNoticeGroups();
}
