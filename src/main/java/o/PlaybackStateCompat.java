package o;

/**
 * What OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.P_() supplies. No caller reads a
 * member of it.
 */
public interface PlaybackStateCompat {
}
