package o;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class OneWayCallback {

  private static final Object LOCK = new Object();
  /**
   * Entries drop once their key object is no longer strongly reachable.
   */
  private static final Map<Object, OneWayCallback> CACHE = new WeakHashMap<Object, OneWayCallback>();

  public abstract void accept(int value);
}
