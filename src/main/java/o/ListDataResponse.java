package o;

import java.util.List;

/**
 * A web API response carrying a list (LoadedListResponseHandler keeps it as its screen's items).
 */
public class ListDataResponse extends ParallelFilterTry {
    public Data data;

    /** The response's data part: the list itself. */
    public static class Data {
        public List<?> read;
    }
}
