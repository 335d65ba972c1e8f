/*
 * Base for a callback that holds an enabled flag and a list of registration handles. Subclasses
 * supply handle, and releaseAll calls release on each registered handle.
 */
package o;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class SwitchableCallback {
   public CopyOnWriteArrayList<Registrations.Handle> listeners;
   public boolean enabled;

   public SwitchableCallback() {
   }

   // The callback starts in the state given by the flag.
   public SwitchableCallback(boolean initiallyEnabled) {
      this.listeners = new CopyOnWriteArrayList<>();
      this.enabled = initiallyEnabled;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public abstract void handle();

   public final void releaseAll() {
      // The copy-on-write list iterates over a snapshot, so handles added or removed during
      // release do not disturb the loop. The list itself is not cleared.
      Iterator<Registrations.Handle> iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         iterator.next().release();
      }

   }
}
