/*
 * Two boolean queries, canFinish and isFinished, for implementers to answer.
 */
package o;

public interface Finishable {
    boolean canFinish();

    boolean isFinished();
}
