/*
 * RxJava consumer for login responses. It casts each item to ApiResponse and passes it to
 * ResponseHandler.INSTANCE.handle with three fragment-bound callbacks: LoginResultHandler,
 * SingPassLoginCallback and DataLoader.
 */
package o;

public final class LoginResponseConsumer implements io.reactivex.functions.Consumer {
    private SingPassLoginFragment fragment;

    @Override
    public final void accept(Object obj) {
        SingPassLoginFragment loginFragment = fragment;
        ResponseHandler.INSTANCE.handle((ApiResponse) obj, new LoginResultHandler(loginFragment), new SingPassLoginCallback(loginFragment), new DataLoader(loginFragment));
    }

    public LoginResponseConsumer(SingPassLoginFragment loginFragment) {
        fragment = loginFragment;
    }
}
