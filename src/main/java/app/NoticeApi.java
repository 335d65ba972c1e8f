package app;

import io.reactivex.Observable;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.notification.GetNoitificationsResponse;

public interface NoticeApi extends ApiService {
    Observable<GetNoitificationsResponse> fetchNotices(int start);

    /**
     * Writing yields a single ApiResult, while fetchNotices yields the notifications response.
     */
    Observable<o.ApiResult> write(int index, String viewIndex, String tagKey);
}
