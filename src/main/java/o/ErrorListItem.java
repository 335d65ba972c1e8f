package o;

import java.util.ArrayList;
import java.util.List;

/** A list row that shows its errors together (FolderListAdapter renders them as bullets). */
public class ErrorListItem {
    public final List<ErrorEntry> entries = new ArrayList<>();
}
