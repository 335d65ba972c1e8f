/*
 * Reports whether the current user's storage is unlocked, and treats releases before Android N as
 * always unlocked. On N and later, a volatile flag caches a true answer behind a double-checked
 * lock. Only a true result is stored, so a locked answer is checked again on every call. The
 * UserManager is fetched lazily, fetched again after a NullPointerException, and released once the
 * user is unlocked.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.os.UserManager;
import android.util.Log;

public class DirectBootUtils
{
   private static UserManager userManager;
   /**
    * Once set to true it is never reset, which lets unlockedCached read it without taking the
    * lock.
    */
   private static volatile boolean unlocked;
   private static boolean checkedOnce;

   private DirectBootUtils()
   {
   }

   public static boolean isNougatOrLater()
   {
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
   }

   public static boolean isUnlocked(Context context)
   {
      return !isNougatOrLater() || unlockedCached(context);
   }

   private static boolean checkUserUnlocked(Context context)
   {
      boolean unlocked = false;
      // Two passes: if the first throws a NullPointerException, the cached manager is cleared and
      // the second pass fetches a fresh one.
      for (int i = 1; i <= 2; i++)
      {
         if (userManager == null)
         {
            userManager = context.getSystemService(UserManager.class);
         }
         UserManager userManager = DirectBootUtils.userManager;
         if (userManager == null)
         {
            // If no UserManager service is available, the user is assumed to be unlocked.
            return true;
         }
         try
         {
            // A user that is not running also counts as unlocked.
            unlocked = (userManager.isUserUnlocked()) || !userManager.isUserRunning(Process.myUserHandle());
            break;
         }
         catch (NullPointerException e)
         {
            Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e);
            DirectBootUtils.userManager = null;
         }
      }

      if (unlocked)
      {
         // After unlock the manager is no longer needed, because the cached flag answers every
         // later call.
         userManager = null;
      }
      return unlocked;
   }

   private static boolean unlockedCached(Context context)
   {
      if (unlocked)
      {
         return true;
      }
      synchronized (DirectBootUtils.class)
      {
         // Checked again under the lock, so a thread that waited here does not query UserManager
         // once another thread has already seen the unlock.
         if (unlocked)
         {
            return true;
         }

         boolean userUnlocked = checkUserUnlocked(context);

         if (userUnlocked)
         {
            unlocked = userUnlocked;
         }

         return userUnlocked;
      }
   }

   static
   {
      // Releases before N start out unlocked.
      unlocked = !isNougatOrLater();
      checkedOnce = false;
   }
}
