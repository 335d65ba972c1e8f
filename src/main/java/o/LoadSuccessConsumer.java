package o;

/**
 * The loaded sign-in result (after consent, or after a "W" sign-in reply): success stores the user
 * and closes the login through LoginResultHandler; anything else shows the error through
 * SingPassLoginCallback.
 */
public final class LoadSuccessConsumer implements io.reactivex.functions.Consumer {
    private SingPassLoginFragment fragment;

    public LoadSuccessConsumer(SingPassLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        ResponseHandler.INSTANCE.handle((ApiResponse) obj, new LoginResultHandler(this.fragment), new SingPassLoginCallback(this.fragment));
    }
}
