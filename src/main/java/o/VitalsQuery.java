package o;

/**
 * One vitals query: the two values ItemMapper hands to the screen's loader.
 */
public final class VitalsQuery {
    public final Object first;
    public final Object second;

    public VitalsQuery(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
