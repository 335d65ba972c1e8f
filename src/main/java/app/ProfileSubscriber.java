/*
 * Receives the profile to show; ProfilePresenter implements it.
 */
package app;

public interface ProfileSubscriber {
    void onSubscribe(UserProfile profile);
}
