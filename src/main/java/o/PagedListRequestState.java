package o;

import io.reactivex.disposables.Disposable;

/**
 * State of a paged list request, shared by the ReplaySubject handlers: the offset (raised by the
 * page size, 10, on each page), the paging value of the last page and the running request's
 * subscription, released once its outcome is delivered.
 */
public class PagedListRequestState {
    public int RemoteActionCompatParcelizer;
    public Object write;
    public Disposable IconCompatParcelizer;
}
