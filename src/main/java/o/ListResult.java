package o;

import java.util.ArrayList;

/**
 * The reply an ItemListActivity loads: two batches of items, plus the status text its session
 * error path shows.
 */
public class ListResult extends ApiResult {
    public ArrayList<Object> items = new ArrayList<>();

    public ArrayList<Object> moreItems = new ArrayList<>();

    public String statusMessage;
}
