/*
 * A plain holder pairing a public key string with a value string.
 */
package o;

public final class ObservableSubscribeOn$SubscribeTask {
    public String key;
    public String value;
}
