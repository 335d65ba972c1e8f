package o;

/**
 * Takes a single result whose type is bounded by CursorResult.
 */
public interface CursorCallback<R extends CursorResult> {

    void handle(R response);

}
