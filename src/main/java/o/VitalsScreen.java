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
