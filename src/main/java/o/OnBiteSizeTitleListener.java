package o;

/**
 * Told the title of the bite-size item when its fragment leaves (BiteSizeFragment.onDetach).
 */
public interface OnBiteSizeTitleListener {
    void onBiteSizeTitle(String title);
}
