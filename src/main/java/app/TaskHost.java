package app;

/** Runs a task and then completes it (TaskHostCallback calls both, in that order). */
public interface TaskHost {
    void runTask();

    void completeTask();
}
