package o;

/**
 * The screen-side receiver of a data request's reply; DataResultForwarder hides the loading
 * indicator before handing the reply to it.
 */
public interface DataResultTarget {
    void handleResult(DataResult result);
}
