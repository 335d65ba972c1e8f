/*
 * RxJava consumer for login results. For each result it builds error, failed-login and
 * invalid-number actions bound to the same controller.
 */
package o;

import io.reactivex.functions.Consumer;

public final class LoginResultConsumer implements Consumer {
    private TestObserver loginController;

    @Override
    public final void accept(Object obj) {
        LoginErrorAction loginErrorAction = new LoginErrorAction(this.loginController);
        LoginFailedAction onLoginFailedAction = new LoginFailedAction(this.loginController);
        InvalidNumberAction invalidMobileNumberAction = new InvalidNumberAction(this.loginController);
        // The consumer casts the value to ParallelFilterTry, which throws ClassCastException for
        // any other type. The shared ResponseHandler then chooses which of the three actions
        // reacts.
        ResponseHandler.INSTANCE.handle(
                (ParallelFilterTry) obj, loginErrorAction, onLoginFailedAction, invalidMobileNumberAction);
    }

    public LoginResultConsumer(TestObserver loginController) {
        this.loginController = loginController;
    }
}
