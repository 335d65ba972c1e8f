package o;

import java.util.List;

/**
 * One group of a child's records (e.g. a class of notices and reminders): its title and the
 * records listed under it.
 */
public final class RecordGroup {
    public String title;
    public List<RecordItem> records;
}
