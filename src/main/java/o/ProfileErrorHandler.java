/*
 * Throwable callback of the fetchSecuredProfile subscription. After a non-null check, the
 * throwable goes to write.write with the presenter. The attempt then ends through openUrl with the
 * generic error text, which becomes postLoginFailure's reason for onSignout and onFailure.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import sg.gov.jallelin.healthhub.R;

final class ProfileErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1
{
    private SingPassPresenter presenter;
    
    ProfileErrorHandler(final SingPassPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final Throwable t = (Throwable)o;
        NullChecks.checkParameterNotNull((Object)t, "it");
        final SingPassPresenter presenter = this.presenter;
        NullChecks.checkParameterNotNull((Object)presenter, "$this$logError");
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write((Object)presenter, t);
        SingPassPresenter.openUrl(this.presenter, this.presenter.getString(R.string.common_generic_error));
        return UnitValue.INSTANCE;
    }
}
