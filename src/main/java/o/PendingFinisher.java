/*
 * Runnable that finishes a broadcast's PendingResult and does nothing when none was given.
 */
package o;

import android.content.BroadcastReceiver;

final class PendingFinisher implements Runnable {
  private final BroadcastReceiver.PendingResult result;

  @Override
  public final void run() {
    BroadcastReceiver.PendingResult pendingResult = result;
    if (pendingResult != null) {
      // Calling finish a second time on the same result throws IllegalStateException, so this
      // runnable should run once.
      pendingResult.finish();
    }
  }

  PendingFinisher(SingleExecutor singleExecutor, BroadcastReceiver.PendingResult pendingResult) {
    this.result = pendingResult;
  }
}
