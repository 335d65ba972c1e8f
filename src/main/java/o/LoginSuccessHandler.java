/*
 * Success step of the login-then-authenticate chain built in onSuccess; it ignores the emitted
 * value and starts fetchPersonalInfo, the next call in the sign-in sequence.
 */
package o;

final class LoginSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    
    private SingPassPresenter presenter;
    
    LoginSuccessHandler(final SingPassPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
    
    @Override
    public final Object invoke(final Object o) {
        SingPassPresenter.fetchPersonalInfo(this.presenter);
        return UnitValue.INSTANCE;
    }
}
