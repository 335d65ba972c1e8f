/*
 * Runnable that asks the holder's current RemoteService to send the measurement-enabled state to a
 * callback, logging instead of throwing when no service is set or the remote call fails.
 */
package o;

import android.os.RemoteException;

final class ReadTask implements Runnable {
   private final ServiceClient holder;
   private final ClientInfo callback;

   ReadTask(ServiceClient holder, ClientInfo callback) {
      this.holder = holder;
      this.callback = callback;
   }

   public final void run() {
      // Copied to a local so the null check and the call see the same reference.
      RemoteService service = this.holder.service;
      if (service == null) {
         this.holder.getLogger().error().log("Failed to send measurementEnabled to service");
      } else {
         try {
            service.sendMeasurementEnabled(this.callback);
            // Reached only when the remote call returns normally, unlike in EventTask.
            ServiceClient.onServiceCalled(this.holder);
         } catch (RemoteException e) {
            this.holder.getLogger().error().logException("Failed to send measurementEnabled to the service", e);
            return;
         }

      }
   }
}
