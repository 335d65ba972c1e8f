/*
 * ActionCallback whose invoke() calls a static helper on the HHFFVerifyNRIC instance given to the
 * constructor.
 */
package sg.gov.jallelin.healthhub.familyandfriends;

import common.ActionCallback;

public final /* synthetic */ class HHFFVerifyNRIC$$ExternalSyntheticLambda2 implements ActionCallback {
    // Counters driving opaque branch predicates.
    private static int opaqueFlag = 1;
    private static int opaqueIndex;
    public final /* synthetic */ HHFFVerifyNRIC f$0;

    public /* synthetic */ HHFFVerifyNRIC$$ExternalSyntheticLambda2(HHFFVerifyNRIC hHFFVerifyNRIC) {
        this.f$0 = hHFFVerifyNRIC;
    }

    @Override
    public final void invoke() {
        int zero = 2 % 2;
        int before = (opaqueFlag + 109) % 128;
        opaqueIndex = before;
        int beforeParity = before % 2;
        HHFFVerifyNRIC.$r8$lambda$FW_WlSXmUVT7svQ0InBTt1Weyk0(this.f$0);
        // opaqueFlag is never written, so before is always 1 + 109 = 110 and beforeParity is 0.
        // The throw stays unreached after the helper returns.
        if (beforeParity != 0) {
            throw null;
        }
    }
}
