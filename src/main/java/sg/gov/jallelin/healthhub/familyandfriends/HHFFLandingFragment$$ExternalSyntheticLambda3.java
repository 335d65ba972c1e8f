/*
 * ErrorCallback that hands each received error, together with the HHFFLandingFragment given to the
 * constructor, to a static helper on the fragment.
 */
package sg.gov.jallelin.healthhub.familyandfriends;

import common.ErrorCallback;

public final /* synthetic */ class HHFFLandingFragment$$ExternalSyntheticLambda3 implements ErrorCallback {
    // Counters driving opaque branch predicates.
    private static int opaqueCounter;
    private static int opaqueIndex = 1;
    public final /* synthetic */ HHFFLandingFragment f$0;

    public /* synthetic */ HHFFLandingFragment$$ExternalSyntheticLambda3(HHFFLandingFragment hHFFLandingFragment) {
        this.f$0 = hHFFLandingFragment;
    }

    @Override
    public final void onError(Throwable obj) {
        int zero = 2 % 2;
        int before = (opaqueCounter + 91) % 128;
        opaqueIndex = before;
        int beforeParity = before % 2;
        HHFFLandingFragment.$r8$lambda$KNXyk9_ebDni4gL_WFlHgK_px1I(this.f$0, obj);
        // Reads opaqueCounter, not the just-written opaqueIndex. opaqueCounter stays 0, so after
        // is 13, which is odd, and the throw is never reached.
        int after = (opaqueCounter + 13) % 128;
        opaqueIndex = after;
        if (after % 2 == 0) {
            throw null;
        }
    }
}
