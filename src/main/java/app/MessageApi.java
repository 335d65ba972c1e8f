package app;

import io.reactivex.Observable;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.notification.GetInboxMessageResponse;

public interface MessageApi extends ApiService {
    Observable<GetInboxMessageResponse> fetchMessages(int position);

    /**
     * Writing takes the int plus two strings and yields an ApiResult rather than a list.
     */
    Observable<o.ApiResult> write(int position, String horizontalBias, String cyclePosition);
}
