package o;

/**
 * A vitals screen as ItemMapper and UnitProvider use it: its loader fetches the vitals for a
 * query's two values, and loadVitals loads them for its title and filters.
 */
public abstract class VitalsScreen extends app.BaseActivity {
    /** Fetches the vitals for a query's first and second values (ItemMapper). */
    public interface Loader {
        Object load(Object first, Object second);
    }

    public Loader vitalsLoader;
    public String title;
    public Object filters;

    public abstract void loadVitals(String title, Object filters);
}
