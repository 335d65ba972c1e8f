/*
 * Wraps a PmlListReloadFunction as a DataSource, exposing it through a public final field.
 */
package o;

public final class CallbackDataSource implements DataSource {
    public final PmlListReloadFunction callback;

    public CallbackDataSource(PmlListReloadFunction callback) {
        this.callback = callback;
    }
}
