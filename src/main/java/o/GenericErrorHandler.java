/*
 * No-argument callback of the fetchLowRiskToken subscription; unlike that subscription's other
 * error callbacks, it aborts sign-in through openUrl with the connectivity error text.
 */
package o;

import sg.gov.jallelin.healthhub.R;

final class GenericErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{
    private SingPassPresenter presenter;
    
    GenericErrorHandler(final SingPassPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }
    
    @Override
    public final Object invoke() {
        SingPassPresenter.openUrl(this.presenter, this.presenter.getString(R.string.login_connectivity_error));
        return UnitValue.INSTANCE;
    }
}
