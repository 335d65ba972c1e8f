package o;

/**
 * The target TargetInvoker calls: it is handed one of its own fields (MediaSessionCompat$QueueItem).
 */
public abstract class getFirstConnectException {
    public Object MediaSessionCompat$QueueItem;

    public abstract void read(Object value);
}
