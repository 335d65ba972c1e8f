/*
 * Response callback of onSuccess's login chain. It formats the ApiResponse's code and message with
 * ErrorMessages.format and aborts sign-in through openUrl, with that text as the reason later
 * shown to the host.
 */
package o;

final class ZipResultConsumer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1
{
    private SingPassPresenter presenter;
    
    ZipResultConsumer(final SingPassPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final ApiResponse response = (ApiResponse)o;
        final SingPassPresenter presenter = this.presenter;
        final ErrorMessages messages = ErrorMessages.INSTANCE;
        SingPassPresenter.openUrl(presenter, ErrorMessages.format(response.code, response.message));
        return UnitValue.INSTANCE;
    }
}
