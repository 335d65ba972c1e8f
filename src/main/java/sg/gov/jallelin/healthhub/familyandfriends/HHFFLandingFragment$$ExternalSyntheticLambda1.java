/*
 * Adapts HHFFLandingFragment to an RxJava Consumer: accept() casts the emitted item to
 * FamilyFriendsResponse and hands it, with the fragment, to a static helper, updating two static
 * counters around the call.
 */
package sg.gov.jallelin.healthhub.familyandfriends;

import io.reactivex.functions.Consumer;

import common.FamilyFriendsResponse;

public final /* synthetic */ class HHFFLandingFragment$$ExternalSyntheticLambda1 implements Consumer {
    // Counters driving opaque branch predicates.
    private static int opaqueCounter = 1;
    private static int opaqueFlag;
    public final /* synthetic */ HHFFLandingFragment f$0;

    public /* synthetic */ HHFFLandingFragment$$ExternalSyntheticLambda1(HHFFLandingFragment hHFFLandingFragment) {
        this.f$0 = hHFFLandingFragment;
    }

    @Override
    public final void accept(Object obj) {
        int zero = 2 % 2;
        int before = (opaqueFlag + 3) % 128;
        opaqueCounter = before;
        int beforeParity = before % 2;
        // The cast throws ClassCastException for an item of another type; null passes through.
        HHFFLandingFragment.$r8$lambda$TlMAOgSGawYhuW_GxmkseTa_mKg(this.f$0, (FamilyFriendsResponse) obj);
        // opaqueFlag starts at 0 and stays even: before = even + 3 is odd, and after = odd + 19 is
        // even. For example, 0 gives 3, then 22, so the branch below is not entered.
        int after = (opaqueCounter + 19) % 128;
        opaqueFlag = after;
        if (after % 2 != 0) {
            int trap = 75 / 0;
        }
    }
}
