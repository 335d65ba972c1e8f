package app;

import io.reactivex.Observable;

public interface NoticeApi extends ApiService {
    Observable<NoticeList> fetchNotices(int start);

    /**
     * Writing yields a single NoticeResult, while fetchNotices yields a NoticeList.
     */
    Observable<NoticeResult> write(int index, String viewIndex, String tagKey);
}
