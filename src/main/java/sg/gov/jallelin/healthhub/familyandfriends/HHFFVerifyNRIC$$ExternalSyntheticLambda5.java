/*
 * ResponseHandler<BaseResponse> that narrows the response to NricVerificationResponse and forwards
 * it, with the HHFFVerifyNRIC instance, to a static helper. The counters around the call drive no
 * branch.
 */
package sg.gov.jallelin.healthhub.familyandfriends;

import o.BaseResponse;
import common.NricVerificationResponse;
import o.ResponseHandler;

public final /* synthetic */ class HHFFVerifyNRIC$$ExternalSyntheticLambda5 implements ResponseHandler<BaseResponse> {
    // Counters driving opaque branch predicates.
    private static int opaqueIndex;
    private static int opaqueState = 1;
    public final /* synthetic */ HHFFVerifyNRIC f$0;

    public /* synthetic */ HHFFVerifyNRIC$$ExternalSyntheticLambda5(HHFFVerifyNRIC hHFFVerifyNRIC) {
        this.f$0 = hHFFVerifyNRIC;
    }

    @Override
    public final void apply(BaseResponse obj) {
        int zero = 2 % 2;
        int before = (opaqueIndex + 111) % 128;
        opaqueState = before;
        int beforeParity = before % 2;
        // Throws ClassCastException for a BaseResponse of another type.
        HHFFVerifyNRIC.$r8$lambda$RyI0t0ejheE4niNOY3wprzeq_EM(this.f$0, (NricVerificationResponse) obj);
        // The counters feed each other modulo 128. With opaqueIndex at 0, the first call gives 111
        // and then 156 % 128 = 28; the next call gives 139 % 128 = 11 and then 56.
        int after = (opaqueState + 45) % 128;
        opaqueIndex = after;
        int afterParity = after % 2;
    }
}
