/*
 * ResponseHandler<BaseResponse> that narrows the response to NricVerificationResponse and passes
 * it, with the HHFFVerifyNRIC instance, to a static helper.
 */
package sg.gov.jallelin.healthhub.familyandfriends;

import o.BaseResponse;
import common.NricVerificationResponse;
import o.ResponseHandler;

public final /* synthetic */ class HHFFVerifyNRIC$$ExternalSyntheticLambda4 implements ResponseHandler<BaseResponse> {
    // Counters driving opaque branch predicates.
    private static int opaqueCounter;
    private static int opaqueFlag = 1;
    public final /* synthetic */ HHFFVerifyNRIC f$0;

    public /* synthetic */ HHFFVerifyNRIC$$ExternalSyntheticLambda4(HHFFVerifyNRIC hHFFVerifyNRIC) {
        this.f$0 = hHFFVerifyNRIC;
    }

    @Override
    public final void apply(BaseResponse obj) {
        int zero = 2 % 2;
        int before = (opaqueCounter + 75) % 128;
        opaqueFlag = before;
        // opaqueCounter is never written, so before is always 75, which is odd, and this branch is
        // skipped.
        if (before % 2 == 0) {
            HHFFVerifyNRIC.$r8$lambda$pTYiU4j0wUhUyMh2aVweXA1_AjQ(this.f$0, (NricVerificationResponse) obj);
            ((Object) null).hashCode();
            throw null;
        }
        // Any BaseResponse that is not an NricVerificationResponse makes this cast throw
        // ClassCastException before the helper runs.
        HHFFVerifyNRIC.$r8$lambda$pTYiU4j0wUhUyMh2aVweXA1_AjQ(this.f$0, (NricVerificationResponse) obj);
        // With opaqueCounter still 0, after is 105, which is odd, so the check below never passes.
        int after = (opaqueCounter + 105) % 128;
        opaqueFlag = after;
        if (after % 2 == 0) {
            int trap = 50 / 0;
        }
    }
}
