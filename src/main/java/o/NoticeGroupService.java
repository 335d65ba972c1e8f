package o;

import io.reactivex.Observable;
import retrofit2.http.GET;

/**
 * The groups of notices in the notifications screen.
 */
public interface NoticeGroupService {
    @GET("secure/v1/GetNoticeGroups")
    Observable<NoticeGroupsResponse> getNoticeGroups();
}
