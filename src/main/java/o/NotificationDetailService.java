package o;

import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Marks a notice group as read.
 */
public interface NotificationDetailService {
    @POST("secure/v1/AcknowledgeNotification")
    Observable<ApiResponse> acknowledge(@Query("GroupId") String groupId);
}
