/*
 * Declares one method, P_, which returns a PlaybackStateCompat.
 */
package o;

public interface OnBackPressedDispatcher$LifecycleOnBackPressedCancellable {
    PlaybackStateCompat P_();
}
