/*
 * Exposes a start time, an end time and a duration, each as a long.
 */
package o;

public interface TimingInfo
{
    long getDuration();
    
    long getEndTime();
    
    long getStartTime();
}
