package o;

/**
 * A task told when its timeout, scheduled at a given time, has run out (TimeoutRunnable).
 */
public interface TimeoutTask {
    void onTimeout(long time);

    static void handleTimeout(TimeoutTask task, long time) {
        task.onTimeout(time);
    }
}
