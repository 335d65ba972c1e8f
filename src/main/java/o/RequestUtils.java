package o;

/**
 * How the requests of ObservableSwitchMap$SwitchMapObserver are authorised.
 */
public final class RequestUtils {

    private RequestUtils() {
    }

    /**
     * Whether requests carry the fixed "sp" authorization instead of the session's token. Nothing
     * in this app turns that mode on, so requests carry the registration id or the access token.
     */
    public static boolean usesSpAuthorization() {
        return false;
    }
}
