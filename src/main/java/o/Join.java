/*
 * Callback contract with one method taking a ResultData, so it can be implemented as a lambda.
 */
package o;

public interface Join {
    void onResult(ResultData resultData);
}
