package o;

import android.content.Context;

/**
 * The signed-in session's profile, as the sign-in sequence (SingPassPresenter) receives it.
 */
public final class SessionUtils {

    private SessionUtils() {
    }

    /** The profile becomes the session's current one (HHApplication.SINGPASSPROFILE). */
    public static void saveProfile(Context context, SingPassProfile profile) {
        HHApplication.SINGPASSPROFILE = profile;
    }
}
