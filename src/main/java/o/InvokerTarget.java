package o;

/**
 * The target TargetInvoker calls: it is handed one of its own fields (MediaSessionCompat$QueueItem).
 */
public abstract class InvokerTarget {
    public Object MediaSessionCompat$QueueItem;

    public abstract void read(Object value);
}
