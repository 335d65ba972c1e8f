/*
 * Abstract callback that subclasses implement to receive a single int value through accept.
 */
package o;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class IntCallback {

  private static final Object LOCK = new Object();
  private static final Map<Object, IntCallback> CACHE = new WeakHashMap<Object, IntCallback>();

  public abstract void accept(int value);
}
