package o;

/**
 * One disclaimer text as the sync service reads it from the server's "Data" array, and as
 * DisclaimerDbHelper stores it: its key, the module it belongs to, and its text.
 */
public class DisclaimerItem {
    public String key;
    public String module;
    public String value;
}
