package o;

import java.util.ArrayList;

/**
 * The reply a list screen loads: an ItemListActivity reads two batches of items plus the status
 * text its session error path shows; MenuUpdateAction reads the items of {@link #data}.
 */
public class ListResult extends ApiResult {
    public ArrayList<Object> items = new ArrayList<>();

    public ArrayList<Object> moreItems = new ArrayList<>();

    public String statusMessage;

    public Data data;

    /** The reply's payload: the listed items (raw, as the screens that read it keep their own row types). */
    @SuppressWarnings("rawtypes")
    public static class Data {
        public ArrayList items = new ArrayList();
    }
}
