/*
 * Consumer that casts each item to NricVerificationResponse and hands it, with the HHFFVerifyNRIC
 * instance, to a static helper on that class.
 */
package sg.gov.jallelin.healthhub.familyandfriends;

import io.reactivex.functions.Consumer;

import common.NricVerificationResponse;

public final /* synthetic */ class HHFFVerifyNRIC$$ExternalSyntheticLambda0 implements Consumer {
    // Counters driving opaque branch predicates.
    private static int opaqueIndex = 1;
    private static int opaqueState;
    public final /* synthetic */ HHFFVerifyNRIC f$0;

    public /* synthetic */ HHFFVerifyNRIC$$ExternalSyntheticLambda0(HHFFVerifyNRIC hHFFVerifyNRIC) {
        this.f$0 = hHFFVerifyNRIC;
    }

    @Override
    public final void accept(Object obj) {
        int zero = 2 % 2;
        int before = (opaqueIndex + 31) % 128;
        opaqueState = before;
        int beforeParity = before % 2;
        // An item of any other type throws ClassCastException here; null passes the cast.
        HHFFVerifyNRIC.$r8$lambda$T3sAti2IV70a0oE0p_veO2XMbBE(this.f$0, (NricVerificationResponse) obj);
        // opaqueIndex is never written, so opaqueState ends every call at 1 + 89 = 90. No branch
        // reads it.
        int after = (opaqueIndex + 89) % 128;
        opaqueState = after;
        int afterParity = after % 2;
    }
}
