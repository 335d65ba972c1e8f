package o;

public final class CustomTabsManagerActivity {
    public final AuthUserSession session;
    public final int value;
    public final createUniqueDefinition<?> definition;

    /**
     * Values are stored as given, with no null checks.
     */
    public CustomTabsManagerActivity(AuthUserSession session, int value, createUniqueDefinition<?> definition) {
        this.session = session;
        this.value = value;
        this.definition = definition;
    }
}
