package app;

import io.reactivex.Observable;

public interface MessageApi extends ApiService {
    Observable<MessageList> fetchMessages(int position);

    /**
     * Writing takes the int plus two strings and yields a MessageResult rather than a list.
     */
    Observable<MessageResult> write(int position, String horizontalBias, String cyclePosition);
}
