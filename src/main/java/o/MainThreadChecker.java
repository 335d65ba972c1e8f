/*
 * Reports whether the calling thread is the main thread by comparing its Looper with the main
 * Looper.
 */
package o;

import android.content.Context;
import android.os.Looper;

public final class MainThreadChecker {
   private final boolean enabled;

   MainThreadChecker(Context context) {
      this.enabled = false;
   }

   public static boolean isMainThread() {
      return Looper.myLooper() == Looper.getMainLooper();
   }
}
