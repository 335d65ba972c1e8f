package o;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of HCSA records: groups, each a title with its entries, and where the next page
 * starts (HcsaRecordsListener lists them).
 */
public class HcsaRecordsResponse extends ApiResponse {
    public static class Group {
        public String title;
        public List<String> entries = new ArrayList<>();
    }

    public List<Group> groups = new ArrayList<>();
    public String pageCursor;
}
