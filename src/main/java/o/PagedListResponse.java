package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the list request the PagedList... handlers receive: the status part (code and
 * message) and the rows.
 */
public class PagedListResponse extends ParallelFilterTry {
    public List<Object> items = new ArrayList<>();
}
