package o;

/**
 * What a record fragment asks of its host screen (BirthInfoActivity for BirthInfoFragment): leave
 * without the unsaved-changes check, sign in again, or close after a failed sign-in with its
 * message.
 */
public interface SessionNavigator {
    void goBack();

    void authenticate();

    void onAuthenticationFailed(String message);
}
