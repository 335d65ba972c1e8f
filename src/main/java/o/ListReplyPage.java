package o;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a list reply (the status part as for every response): the page's items and the
 * paging value the next request continues from.
 */
public class ListReplyPage extends ParallelFilterTry {
    public Object IconCompatParcelizer;
    public List<ListReplyTextItem> MediaBrowserCompat$CustomActionResultReceiver = new ArrayList<>();
}
