/*
 * Response callback of fetchSecuredProfile. It reads the SingPassProfile's code and message as
 * ApiResponse fields, formats them with ErrorMessages.format, and aborts sign-in through openUrl
 * with that text as the reason.
 */
package o;

final class ResultMapperHandlerAlt extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1
{
    private SingPassPresenter presenter;
    
    ResultMapperHandlerAlt(final SingPassPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final ApiResponse response = (SingPassProfile)o;
        final SingPassPresenter presenter = this.presenter;
        final ErrorMessages messages = ErrorMessages.INSTANCE;
        SingPassPresenter.openUrl(presenter, ErrorMessages.format(response.code, response.message));
        return UnitValue.INSTANCE;
    }
}
