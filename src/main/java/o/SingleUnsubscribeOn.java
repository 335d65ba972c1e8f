package o;

/** What a screen does when a call fails because the session expired (sign in again, retry). */
public interface SingleUnsubscribeOn {
    void run();
}
