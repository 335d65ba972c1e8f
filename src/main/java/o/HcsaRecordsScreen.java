package o;

/**
 * The HCSA records list screen as ReloadRecordsAction uses it: its records can be loaded again.
 */
public abstract class HcsaRecordsScreen extends app.BaseActivity {
    /** Loads the records again; true as ReloadRecordsAction passes it. */
    public abstract void reload(boolean refresh);
}
