/*
 * No-argument callback that SingPassPresenter.onSuccess hands to subscribeWithFinally for the
 * login chain; it ends the attempt through openUrl with the connectivity error text as its reason.
 */
package o;

import sg.gov.jallelin.healthhub.R;

final class GenericErrorDismissHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{
    private SingPassPresenter presenter;
    
    GenericErrorDismissHandler(final SingPassPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }
    
    @Override
    public final Object invoke() {
        SingPassPresenter.openUrl(this.presenter, this.presenter.getString(R.string.login_connectivity_error));
        return UnitValue.INSTANCE;
    }
}
