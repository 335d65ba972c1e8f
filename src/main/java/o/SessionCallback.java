package o;

/**
 * Told the result of a sign-in: the reply's code and message are what the session is saved with
 * (FragmentResultHandler, ActivityResultHandler: report, save, mark active, open the dashboard).
 */
public interface SessionCallback {
    void onSessionResult(ApiResult result);
}
