/*
 * Runnable that delivers one event to the holder's current RemoteService, reading the service
 * field only when run. Without a service it logs and drops the event; otherwise it either hands
 * off to the holder's sendData or calls the remote method itself, then notifies the holder through
 * onServiceCalled.
 */
package o;

import android.os.RemoteException;
import android.text.TextUtils;

final class EventTask implements Runnable {
   private final ClientInfo callback;
   private final EventData event;
   private final String name;
   private final boolean nullData;
   private final boolean useWrite;
   private final ServiceClient holder;

   EventTask(ServiceClient holder, boolean useWrite, boolean nullData, EventData event, ClientInfo callback, String name) {
      this.holder = holder;
      this.useWrite = useWrite;
      this.nullData = nullData;
      this.event = event;
      this.callback = callback;
      this.name = name;
   }

   public final void run() {
      // Read into a local once so the null check and every later call use the same reference.
      RemoteService service = this.holder.service;
      if (service == null) {
         this.holder.getLogger().error().log("Discarding data. Failed to send event to service");
      } else {
         if (this.useWrite) {
            // Let the client send it; the event itself is left out when nullData is set
            this.holder.sendData(service, this.nullData ? null : this.event, this.callback);
         } else {
            try {
               // A null or empty name picks sendEvent with the callback; any other name picks
               // sendNamedEvent, which gets the logger's tag instead of the callback.
               if (TextUtils.isEmpty(this.name)) {
                  service.sendEvent(this.event, this.callback);
               } else {
                  service.sendNamedEvent(this.event, this.name, this.holder.getLogger().getLogTag());
               }
            } catch (RemoteException e) {
               this.holder.getLogger().error().logException("Failed to send event to the service", e);
            }
         }

         // Also reached after a caught RemoteException, since the catch only logs.
         ServiceClient.onServiceCalled(this.holder);
      }
   }
}
