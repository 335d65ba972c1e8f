package o;

/**
 * What the last sign-in found: whether the user who signed in is the one whose id was stored
 * before (SingPassUserId).
 */
public final class LoginState {
    private boolean sameUser;

    public final void setSameUser(boolean sameUser) {
        this.sameUser = sameUser;
    }
}
