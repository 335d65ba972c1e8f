/*
 * Reads fields from an android.media.session.PlaybackState, and from its custom actions, passed in
 * as a plain Object, so callers keep framework types out of their own signatures. Each method
 * casts its argument and returns one getter's value. An argument of any other type fails with
 * ClassCastException.
 */
package app;

import android.media.session.PlaybackState;
import android.os.Bundle;

import java.util.List;

public class PlaybackStateHelper {
    public static int getState(final Object o) {
        return ((PlaybackState)o).getState();
    }
    
    public static long getPosition(final Object o) {
        return ((PlaybackState)o).getPosition();
    }
    
    public static long getBufferedPosition(final Object o) {
        return ((PlaybackState)o).getBufferedPosition();
    }
    
    public static float getPlaybackSpeed(final Object o) {
        return ((PlaybackState)o).getPlaybackSpeed();
    }
    
    public static long getActions(final Object o) {
        return ((PlaybackState)o).getActions();
    }
    
    public static CharSequence getErrorMessage(final Object o) {
        return ((PlaybackState)o).getErrorMessage();
    }
    
    /**
     * Pair with getPosition and getPlaybackSpeed to extrapolate the current position from the time
     * the position was recorded.
     */
    public static long getLastPositionUpdateTime(final Object o) {
        return ((PlaybackState)o).getLastPositionUpdateTime();
    }
    
    public static List<Object> getCustomActions(final Object o) {
        // The double cast through a raw List changes only the static element type; the framework's
        // own list object is returned.
        return (List<Object>) (List) ((PlaybackState)o).getCustomActions();
    }
    
    public static long getActiveQueueItemId(final Object o) {
        return ((PlaybackState)o).getActiveQueueItemId();
    }
    
    /**
     * Elements of getCustomActions are PlaybackState.CustomAction objects and are read here the
     * same way.
     */
    public static final class CustomActionHelper
    {
        public static String getAction(final Object o) {
            return ((PlaybackState.CustomAction)o).getAction();
        }
        
        public static CharSequence getName(final Object o) {
            return ((PlaybackState.CustomAction)o).getName();
        }
        
        public static int getIcon(final Object o) {
            return ((PlaybackState.CustomAction)o).getIcon();
        }
        
        public static Bundle getExtras(final Object o) {
            return ((PlaybackState.CustomAction)o).getExtras();
        }
    }
}
