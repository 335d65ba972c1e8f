package o;

/**
 * The screens a sign-in (SingPassPresenter) reports to once its sequence is done.
 */
public interface LoginContract {

    /** The screen that asked for the sign-in: it carries on with what it was doing. */
    interface Listener {
        void onLoginComplete(String args);
    }

    /** A listener that takes the user home itself instead of the dashboard being opened. */
    interface HomeListener extends Listener {
        void onProceedToHome(String args);
    }
}
