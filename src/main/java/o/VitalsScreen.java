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

    /** Fetches a page of vitals for a query's two values, a title, a page size and a mode (VitalsMapper). */
    public interface Repository {
        Object fetch(Object first, Object second, String title, int pageSize, int mode);
    }

    public Loader vitalsLoader;
    public Repository repository;
    public int pageSize;
    public String title;
    public Object filters;

    public abstract void loadVitals(String title, Object filters);

    /** The view shown while the vitals load (VitalsParser hides it). */
    public android.view.View loadingView;

    /** The rows the screen lists; VitalsParser adds the server's message as one. */
    public final java.util.List<Entry> entries = new java.util.ArrayList<>();

    /** One listed row: a title and its text. */
    public static class Entry {
        public String title;
        public String message;
    }
}
