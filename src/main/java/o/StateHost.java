package o;

import androidx.lifecycle.LifecycleOwner;

/**
 * A host with a lifecycle (DumpableState.of takes one that is also a StoreHost).
 */
public interface StateHost extends LifecycleOwner {
}
