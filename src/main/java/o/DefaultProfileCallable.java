package o;

import java.util.concurrent.Callable;

// Supplies an empty, successful profile result when no profile is to be loaded.
final class DefaultProfileCallable<V> implements Callable<Object> {
   public static final DefaultProfileCallable INSTANCE = new DefaultProfileCallable();

   /**
    * Name and email are empty strings rather than null, and each call builds a new result.
    */
   @Override
   public final Object call() {
      ProfileData data = new ProfileData();
      data.name = "";
      data.email = "";
      ProfileResult result = (ProfileResult)(new ProfileResponse(data));
      result.status = "S";
      result.code = "S0000";
      result.message = "";
      return result;
   }
}
