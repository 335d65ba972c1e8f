/*
 * Reports the error and source captured at construction and logs them, whatever throwable the
 * caller later passes in.
 */
package app;

import o.ErrorCallback;

public final class StoredErrorCallback implements ErrorCallback {
   private Object source;
   private Throwable error;

   // Reports the stored error, not the one passed in.
   @Override
   public final void onError(Throwable ignored) {
      Object source = this.source;
      Throwable error = this.error;
      o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(source, error);
      AppUtils.logDebug();
      // The error must not be null at construction, or this dereference throws
      // NullPointerException.
      error.getMessage();
      AppUtils.logError();
   }

   public StoredErrorCallback(Object source, Throwable error) {
      this.source = source;
      this.error = error;
   }
}
