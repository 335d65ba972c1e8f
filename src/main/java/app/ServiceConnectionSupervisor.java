/*
 * Provides one shared supervisor for bound service connections, created lazily under a lock from
 * the application context. Callers unbind by action, package and flags, which are wrapped in a
 * ServiceKey, and subclasses carry out the bind and unbind for that key. ServiceKey is a value
 * object whose equals and hashCode cover all four fields, so equal keys built separately match in
 * hash-based collections.
 */
package app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.text.TextUtils;

import java.util.Arrays;

public abstract class ServiceConnectionSupervisor {
   /**
    * Guards the lazy creation of the shared instance.
    */
   private static final Object instanceLock = new Object();
   private static ServiceConnectionSupervisor instance;

   public static ServiceConnectionSupervisor getInstance(Context context) {
      synchronized(instanceLock) {
         if(instance == null) {
            // The application context avoids keeping a shorter-lived context, such as an Activity,
            // alive for the life of the shared instance.
            instance = new DefaultServiceConnectionSupervisor(context.getApplicationContext());
         }
      }

      // Later calls return the instance built from the first context passed, whatever context they
      // give.
      return instance;
   }

   public final void unbindService(String action, String packageName, int flags, ServiceConnection connection, String callerName) {
      // The ServiceKey constructor throws IllegalArgumentException for a null or empty action or
      // package, so unbind isn't reached.
      this.unbind(new ServiceConnectionSupervisor.ServiceKey(action, packageName, flags), connection, callerName);
   }

   protected abstract boolean bind(ServiceConnectionSupervisor.ServiceKey key, ServiceConnection connection, String callerName);

   protected abstract void unbind(ServiceConnectionSupervisor.ServiceKey key, ServiceConnection connection, String callerName);

   public static final class ServiceKey {
      private final String action;
      private final String packageName;
      private final ComponentName componentName;
      private final int flags;

      public ServiceKey(String action, String packageName, int flags) {
         if(TextUtils.isEmpty(action)) {
            throw new IllegalArgumentException("Given String is empty or null");
         } else {
            this.action = action;
            if(TextUtils.isEmpty(packageName)) {
               throw new IllegalArgumentException("Given String is empty or null");
            } else {
               this.packageName = packageName;
               // The component is always null for keys built here and the action is never null, so
               // toString and asIntent always take the action branch.
               this.componentName = null;
               this.flags = flags;
            }
         }
      }

      @Override
      public final String toString() {
         String text = this.action;
         if(text == null) {
            text = this.componentName.flattenToString();
         }

         return text;
      }

      public final String getPackageName() {
         return this.packageName;
      }

      public final ComponentName getComponent() {
         return this.componentName;
      }

      public final int getFlags() {
         return this.flags;
      }

      public final Intent asIntent(Context context) {
         Intent intent;
         if(this.action != null) {
            // Builds an intent restricted to the key's package, so only that package can resolve
            // the action.
            intent = (new Intent(this.action)).setPackage(this.packageName);
         } else {
            intent = (new Intent()).setComponent(this.componentName);
         }

         return intent;
      }

      @Override
      public final int hashCode() {
         // Hashes the same four fields that equals compares, so equal keys always share a hash.
         return Arrays.hashCode(new Object[]{this.action, this.packageName, this.componentName, Integer.valueOf(this.flags)});
      }

      @Override
      public final boolean equals(Object other) {
         boolean result = true;
         if(this == other) {
            result = true;
         } else {
            if(!(other instanceof ServiceConnectionSupervisor.ServiceKey)) {
               return false;
            }

            ServiceConnectionSupervisor.ServiceKey key = (ServiceConnectionSupervisor.ServiceKey)other;
            String mine = this.action;
            String theirs = key.action;
            // The same reference, including both null, passes; otherwise both strings must be
            // non-null and equal.
            if(mine != theirs && (mine == null || !mine.equals(theirs))) {
               return false;
            }

            mine = this.packageName;
            theirs = key.packageName;
            if(mine != theirs && (mine == null || !mine.equals(theirs))) {
               return false;
            }

            ComponentName myComponent = this.componentName;
            ComponentName theirComponent = key.componentName;
            if(myComponent != theirComponent && (myComponent == null || !myComponent.equals(theirComponent))) {
               return false;
            }

            // Flags must match exactly, so keys that differ only in flags are distinct.
            if(this.flags != key.flags) {
               result = false;
            }
         }

         return result;
      }
   }
}
