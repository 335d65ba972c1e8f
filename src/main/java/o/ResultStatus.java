package o;

/**
 * The outcome of a request, given to its result handler: whether it succeeded.
 */
public class ResultStatus {
    public boolean success;

    public ResultStatus(boolean success) {
        this.success = success;
    }
}
