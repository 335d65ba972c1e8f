/*
 * Adapts HHFFLandingFragment to ActionCallback: invoke() forwards to a static helper on the held
 * fragment and updates two shared static counters before and after the call.
 */
package sg.gov.jallelin.healthhub.familyandfriends;

import common.ActionCallback;

public final /* synthetic */ class HHFFLandingFragment$$ExternalSyntheticLambda0 implements ActionCallback {
    // Counters driving opaque branch predicates.
    private static int opaqueSeed;
    private static int opaqueState = 1;
    /**
     * Fragment passed to the helper on every invoke. It is set once in the constructor.
     */
    public final /* synthetic */ HHFFLandingFragment f$0;

    public /* synthetic */ HHFFLandingFragment$$ExternalSyntheticLambda0(HHFFLandingFragment hHFFLandingFragment) {
        this.f$0 = hHFFLandingFragment;
    }

    @Override
    public final void invoke() {
        int zero = 2 % 2;
        int before = (opaqueState + 9) % 128;
        opaqueSeed = before;
        int beforeParity = before % 2;
        HHFFLandingFragment.$r8$lambda$xzcWQ9T45Zv39W4Q9auGACWhzsE(this.f$0);
        // opaqueState starts odd, so before = odd + 9 is even and after = even + 111 is odd. For
        // example, 1 gives 10, then 121. The throw below is never reached, and opaqueState stays
        // odd.
        int after = (opaqueSeed + 111) % 128;
        opaqueState = after;
        if (after % 2 == 0) {
            throw null;
        }
    }
}
