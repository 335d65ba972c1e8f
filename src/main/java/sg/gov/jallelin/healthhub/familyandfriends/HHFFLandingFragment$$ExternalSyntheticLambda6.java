/*
 * Implements ResponseHandler<BaseResponse> for HHFFLandingFragment: apply() narrows the response
 * to FamilyFriendsResponse and passes it to a static helper on the fragment.
 */
package sg.gov.jallelin.healthhub.familyandfriends;

import o.BaseResponse;
import common.FamilyFriendsResponse;
import o.ResponseHandler;

public final /* synthetic */ class HHFFLandingFragment$$ExternalSyntheticLambda6 implements ResponseHandler<BaseResponse> {
    // Counters driving opaque branch predicates.
    private static int opaqueSeed = 1;
    private static int opaqueIndex;
    public final /* synthetic */ HHFFLandingFragment f$0;

    public /* synthetic */ HHFFLandingFragment$$ExternalSyntheticLambda6(HHFFLandingFragment hHFFLandingFragment) {
        this.f$0 = hHFFLandingFragment;
    }

    @Override
    public final void apply(BaseResponse obj) {
        int zero = 2 % 2;
        int before = (opaqueIndex + 91) % 128;
        opaqueSeed = before;
        int beforeParity = before % 2;
        // The helper runs before the parity check. The cast throws ClassCastException for any
        // BaseResponse that is not a FamilyFriendsResponse.
        HHFFLandingFragment.$r8$lambda$zzu3K62MtHJusKckJj_ly_ehL_c(this.f$0, (FamilyFriendsResponse) obj);
        // opaqueIndex is never written, so before is always 91 and beforeParity is 1; the throw is
        // not reached.
        if (beforeParity == 0) {
            throw null;
        }
    }
}
