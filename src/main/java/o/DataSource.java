package o;

/**
 * A source of data. Its one caller, CallbackDataSource, uses no members of it.
 */
public interface DataSource {
}
