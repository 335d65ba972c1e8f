package app;

import io.reactivex.Observable;

public interface MessageApi extends ApiService {
    Observable<MessageList> fetchMessages(int position);

    /**
     * Writing takes the int plus two strings and yields an ApiResult rather than a list.
     */
    Observable<o.ApiResult> write(int position, String horizontalBias, String cyclePosition);
}
