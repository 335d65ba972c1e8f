/*
 * ResponseHandler<BaseResponse> that narrows the response to FamilyFriendsResponse and forwards
 * it, with HHFFLandingFragment, to a static helper. The counter updates around the call feed no
 * branch.
 */
package sg.gov.jallelin.healthhub.familyandfriends;

import o.BaseResponse;
import common.FamilyFriendsResponse;
import o.ResponseHandler;

public final /* synthetic */ class HHFFLandingFragment$$ExternalSyntheticLambda7 implements ResponseHandler<BaseResponse> {
    // Counters driving opaque branch predicates.
    private static int opaqueSeed;
    private static int opaqueState = 1;
    public final /* synthetic */ HHFFLandingFragment f$0;

    public /* synthetic */ HHFFLandingFragment$$ExternalSyntheticLambda7(HHFFLandingFragment hHFFLandingFragment) {
        this.f$0 = hHFFLandingFragment;
    }

    @Override
    public final void apply(BaseResponse obj) {
        int zero = 2 % 2;
        int before = (opaqueSeed + 49) % 128;
        opaqueState = before;
        int beforeParity = before % 2;
        // The response must be a FamilyFriendsResponse or null, or the cast throws
        // ClassCastException.
        HHFFLandingFragment.$r8$lambda$ztTID052KThJ_uUtpAVwbogZ5Bc(this.f$0, (FamilyFriendsResponse) obj);
        // The counters step modulo 128 and feed each other: opaqueSeed 0 gives before 49, then
        // after 130 % 128 = 2.
        int after = (opaqueState + 81) % 128;
        opaqueSeed = after;
        int afterParity = after % 2;
    }
}
