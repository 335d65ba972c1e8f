package app;

/**
 * The app package's name for what a screen does when a call fails because the session expired
 * (o.SingleUnsubscribeOn: sign in again). Its callers name the call run or perform.
 */
public interface ErrorAction extends o.SingleUnsubscribeOn {
    default void perform() {
        run();
    }
}
