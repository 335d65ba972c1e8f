/*
 * ResponseHandler<BaseResponse> bound to an HHFFLandingFragment and an HHFamilyFriend: apply()
 * passes both, with the uncast response, to a static helper on the fragment.
 */
package sg.gov.jallelin.healthhub.familyandfriends;

import o.BaseResponse;
import o.ResponseHandler;

import sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend;

public final /* synthetic */ class HHFFLandingFragment$$ExternalSyntheticLambda8 implements ResponseHandler<BaseResponse> {
    // Counters driving opaque branch predicates.
    private static int opaqueFlag;
    private static int opaqueState = 1;
    public final /* synthetic */ HHFFLandingFragment f$0;
    /**
     * HHFamilyFriend fixed when the handler is built and reused for every response.
     */
    public final /* synthetic */ HHFamilyFriend f$1;

    public /* synthetic */ HHFFLandingFragment$$ExternalSyntheticLambda8(HHFFLandingFragment hHFFLandingFragment, HHFamilyFriend hHFamilyFriend) {
        this.f$0 = hHFFLandingFragment;
        this.f$1 = hHFamilyFriend;
    }

    @Override
    public final void apply(BaseResponse obj) {
        int zero = 2 % 2;
        int before = (opaqueFlag + 109) % 128;
        opaqueState = before;
        int beforeParity = before % 2;
        // The response goes through as a BaseResponse with no narrowing cast, so any BaseResponse
        // is accepted here.
        HHFFLandingFragment.$r8$lambda$_NrjkXZs3lmubSlNPLF0_224_EQ(this.f$0, this.f$1, obj);
        // Both counters derive from opaqueFlag, which is never written. So after is always 69,
        // which is odd, and the branch below is skipped.
        int after = (opaqueFlag + 69) % 128;
        opaqueState = after;
        if (after % 2 == 0) {
            int trap = 47 / 0;
        }
    }
}
