/*
 * Holds a fixed key and value pair, passed to the view's showCardInfo by the CHAS claims
 * presenter.
 */
package o;

public final class ChasCardInfo {
    public final String key;
    public final String value;

    public ChasCardInfo(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
