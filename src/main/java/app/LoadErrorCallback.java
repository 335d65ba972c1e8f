/*
 * When a load fails, records the tracker's current state under the stored key, counts the error
 * and notifies the tracker of the change.
 */
package app;

import o.ErrorCallback;

public final class LoadErrorCallback implements ErrorCallback {
   private String key;
   private LoadTracker tracker;

   @Override
   public final void onError(Throwable error) {
      LoadTracker tracker = this.tracker;
      String key = this.key;
      o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(tracker, error);
      tracker.record(key, tracker.currentState());
      // The count is raised before notifyChanged, so anything notified already sees the new count.
      tracker.errorCount++;
      tracker.notifyChanged();
   }

   public LoadErrorCallback(LoadTracker tracker, String key) {
      this.tracker = tracker;
      this.key = key;
   }
}
