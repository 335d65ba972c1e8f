package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

final class RegIdSaveHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    
    private SingPassPresenter presenter;
    
    RegIdSaveHandler(final SingPassPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // Assumes HHApplication.SINGPASSPROFILE is already set. The regId is kept both on that
        // profile and in the account store under "RegId".
        final LowRiskTokenResponse response = (LowRiskTokenResponse)o;
        final SingPassProfile profile = HHApplication.SINGPASSPROFILE;
        Intrinsics.checkNotNullExpressionValue((Object)profile, "HHApplication.SINGPASSPROFILE");
        profile.regId = response.regId;
        final HHAccountStore current = HHAccountStore.instance;
        if (current == null) {
            HHAccountStore.instance = new HHAccountStore();
        }
        HHAccountStore.instance.putString((Context)this.presenter.getActivity(), "RegId", response.regId);
        return kotlin.Unit.INSTANCE;
    }
}
