/*
 * Success callback of fetchLowRiskToken. It copies the low-risk access token into the in-memory
 * HHApplication.SINGPASSPROFILE as its regId, and stores the same token under the RegId key of
 * AccountStore.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.auth.LowRiskTokenResponse;

final class RegIdSaveHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    
    private SingPassPresenter presenter;
    
    RegIdSaveHandler(final SingPassPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final LowRiskTokenResponse response = (LowRiskTokenResponse)o;
        final SingPassProfile profile = HHApplication.SINGPASSPROFILE;
        // SaveProfileHandler assigns SINGPASSPROFILE before it starts this fetch, so the profile
        // is set by the time this runs.
        NullChecks.checkValueNotNull((Object)profile, "HHApplication.SINGPASSPROFILE");
        profile.regId = response.getLowRiskAccessToken();
        final AccountStore current = AccountStore.instance;
        if (current == null) {
            // AccountStore.instance is created on first use here, as it is at every other read.
            AccountStore.instance = new AccountStore();
        }
        AccountStore.instance.put((Context)this.presenter.getActivity(), "RegId", response.getLowRiskAccessToken());
        return UnitValue.INSTANCE;
    }
}
