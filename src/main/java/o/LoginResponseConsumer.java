package o;

public final class LoginResponseConsumer implements io.reactivex.functions.Consumer {
    private LoginFragment fragment;

    @Override
    public final void accept(Object obj) {
        LoginFragment loginFragment = fragment;
        // Fresh handlers bound to the same fragment are built for every response passed to
        // dispatch.
        ResponseHandler.INSTANCE.handle((ApiResponse) obj, new LoginResultHandler(loginFragment), new LoginErrorHandler(loginFragment), new LoginSessionAction(loginFragment));
    }

    public LoginResponseConsumer(LoginFragment loginFragment) {
        fragment = loginFragment;
    }
}
