package o;

/**
 * Told that the bite-size item with this title was closed (BiteSizeFragment.onDetach).
 */
public interface OnBiteSizeClosedListener {
    void onBiteSizeClosed(String title);
}
