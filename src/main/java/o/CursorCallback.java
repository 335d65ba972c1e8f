package o;

import app.StatusResult;

/**
 * Takes a single result whose type is bounded by StatusResult.
 */
public interface CursorCallback<R extends StatusResult> {

    void handle(R response);

}
