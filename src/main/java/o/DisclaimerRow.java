package o;

/** The disclaimer text at the top of the medications list. */
final class DisclaimerRow {
    String title;
}
