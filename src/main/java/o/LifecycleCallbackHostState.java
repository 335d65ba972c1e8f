package o;

import android.os.Bundle;

/**
 * The lifecycle fragment holding an activity's Play services lifecycle callbacks, as LifecycleCallbackReplayer
 * reads it when it replays the steps already reached to a callback added late (written from it):
 * the lifecycle state (0 before creation, 1 created, 2 started, 3 resumed, 4 stopped, 5
 * destroyed) and the state it was created from, holding one bundle per callback key.
 */
public abstract class LifecycleCallbackHostState {
    public int state;
    public Bundle savedState;
}
