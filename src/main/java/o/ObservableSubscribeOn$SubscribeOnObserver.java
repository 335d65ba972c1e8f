/*
 * A plain holder for three public strings: extra, name and value.
 */
package o;

public final class ObservableSubscribeOn$SubscribeOnObserver {
    public String extra;
    public String name;
    public String value;
}
