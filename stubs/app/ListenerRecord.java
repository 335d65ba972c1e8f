/* Stand-in for the measurement SDK's record of a registered listener (the SDK is not in the build): the key (app id) its stored entries are looked up under. */
package app;

public final class ListenerRecord {
    public final String key;

    public ListenerRecord(String key) {
        this.key = key;
    }
}
