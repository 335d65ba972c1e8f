/*
 * ErrorCallback that forwards each error, with the HHFFVerifyNRIC instance held in f$0, to a
 * static helper, updating two static counters that feed each other.
 */
package sg.gov.jallelin.healthhub.familyandfriends;

import common.ErrorCallback;

public final /* synthetic */ class HHFFVerifyNRIC$$ExternalSyntheticLambda3 implements ErrorCallback {
    // Counters driving opaque branch predicates.
    private static int opaqueSeed;
    private static int opaqueIndex = 1;
    public final /* synthetic */ HHFFVerifyNRIC f$0;

    public /* synthetic */ HHFFVerifyNRIC$$ExternalSyntheticLambda3(HHFFVerifyNRIC hHFFVerifyNRIC) {
        this.f$0 = hHFFVerifyNRIC;
    }

    @Override
    public final void onError(Throwable obj) {
        int zero = 2 % 2;
        int before = (opaqueSeed + 15) % 128;
        opaqueIndex = before;
        // opaqueSeed starts at 0 and stays even, so before is odd and the else branch runs. Both
        // branches make the same helper call.
        if (before % 2 == 0) {
            HHFFVerifyNRIC.$r8$lambda$27EpL7Eqf2h4Mk3_P6GMuPqFZEA(this.f$0, obj);
            int trap = 17 / 0;
        } else {
            HHFFVerifyNRIC.$r8$lambda$27EpL7Eqf2h4Mk3_P6GMuPqFZEA(this.f$0, obj);
        }
        // opaqueIndex holds the odd before, so after = odd + 109 is even: 15 + 109 = 124 on the
        // first call, then 11 + 109 = 120 on the next. This keeps opaqueSeed even for the
        // following call.
        int after = (opaqueIndex + 109) % 128;
        opaqueSeed = after;
        int afterParity = after % 2;
    }
}
