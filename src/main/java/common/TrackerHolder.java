/*
 * Keeps one Tracker for the process, assigned a DefaultTracker at class load.
 */
package common;

public final class TrackerHolder
{

    public static Tracker getTracker()
    {
        return instance;
    }

    private static final Tracker DEFAULT_TRACKER = new DefaultTracker();
    private static volatile Tracker instance;

    static 
    {
        instance = DEFAULT_TRACKER;
    }
}
