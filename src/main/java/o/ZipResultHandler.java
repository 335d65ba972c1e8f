/*
 * Response callback of fetchPersonalInfo. It reads the LoginResult's code and message as
 * ApiResponse fields, formats them with ErrorMessages.format, and aborts sign-in through openUrl
 * with that text as the reason.
 */
package o;

final class ZipResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1
{
    private SingPassPresenter presenter;
    
    ZipResultHandler(final SingPassPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final ApiResponse response = (LoginResult)o;
        final SingPassPresenter presenter = this.presenter;
        final ErrorMessages messages = ErrorMessages.INSTANCE;
        SingPassPresenter.openUrl(presenter, ErrorMessages.format(response.code, response.message));
        return UnitValue.INSTANCE;
    }
}
