/*
 * ResponseHandler<BaseResponse> that forwards each response, uncast, with HHFFLandingFragment to a
 * static helper. No branch depends on the counters.
 */
package sg.gov.jallelin.healthhub.familyandfriends;

import o.BaseResponse;
import o.ResponseHandler;

public final /* synthetic */ class HHFFLandingFragment$$ExternalSyntheticLambda9 implements ResponseHandler<BaseResponse> {
    // Counters driving opaque branch predicates.
    private static int opaqueSeed = 1;
    private static int opaqueIndex;
    public final /* synthetic */ HHFFLandingFragment f$0;

    public /* synthetic */ HHFFLandingFragment$$ExternalSyntheticLambda9(HHFFLandingFragment hHFFLandingFragment) {
        this.f$0 = hHFFLandingFragment;
    }

    @Override
    public final void apply(BaseResponse obj) {
        int zero = 2 % 2;
        int before = (opaqueSeed + 101) % 128;
        opaqueIndex = before;
        int beforeParity = before % 2;
        HHFFLandingFragment.$r8$lambda$rrWhW8CTBw93_qgQx6l4E4ERkmM(this.f$0, obj);
        // opaqueSeed never changes, so on every call opaqueIndex is set to 102 by the first step
        // and overwritten with 96 here.
        int after = (opaqueSeed + 95) % 128;
        opaqueIndex = after;
        int afterParity = after % 2;
    }
}
