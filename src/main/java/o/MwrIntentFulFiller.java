package o;

/**
 * Carries out what a web page of the app asks for (open a screen or a link, pick a file, sign in
 * with Singpass, ...), as the page's URL handlers describe it in an MwrIntent.
 */
public interface MwrIntentFulFiller {
    void fulfill(MwrIntent intent);
}
