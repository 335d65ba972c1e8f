package o;

/**
 * Immutable key and value pair that load passes to the view.
 */
public final class ObservableScalarXMap$ScalarXMapObservable {
    public final String key;
    public final String value;

    public ObservableScalarXMap$ScalarXMapObservable(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
