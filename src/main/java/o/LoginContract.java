package o;

/**
 * The screens a sign-in (SingPassPresenter) reports to once its sequence is done.
 */
public interface LoginContract {

    /** A waiting screen that takes the user home itself instead of the dashboard being opened. */
    interface HomeListener extends AuthFlow.Listener {
        void onProceedToHome(String args);
    }
}
