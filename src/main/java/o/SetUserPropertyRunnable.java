/*
 * Sends user-property data to the client's service when one is set, and otherwise logs that the
 * data was discarded. After a send, it reports the service use back to the client.
 */
package o;

final class SetUserPropertyRunnable implements Runnable {
   private final RemoteServiceClient publisher;
   private final boolean skipEmitter;
   private final UserPropertyData emitter;
   private final RequestMetadata subscriber;

   SetUserPropertyRunnable(RemoteServiceClient publisher, boolean skipEmitter, UserPropertyData emitter, RequestMetadata subscriber) {
      this.publisher = publisher;
      this.skipEmitter = skipEmitter;
      this.emitter = emitter;
      this.subscriber = subscriber;
   }

   @Override
   public void run() {
      // The service is read once, so the null check and the send use the same reference.
      RemoteService val = this.publisher.service;
      if (val == null) {
         this.publisher.getLogger().error().log("Discarding data. Failed to set user property");
      } else {
         // When skipEmitter is true, null is sent in place of the property data, along with the
         // request metadata.
         this.publisher.sendData(val, this.skipEmitter ? null : this.emitter, this.subscriber);
         RemoteServiceClient.onServiceUsed(this.publisher);
      }
   }
}
