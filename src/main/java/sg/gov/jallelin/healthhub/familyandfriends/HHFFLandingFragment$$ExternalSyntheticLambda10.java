/*
 * Wraps HHFFLandingFragment as an ActionCallback whose invoke() calls a static helper on the
 * fragment between two updates of shared static counters.
 */
package sg.gov.jallelin.healthhub.familyandfriends;

import common.ActionCallback;

public final /* synthetic */ class HHFFLandingFragment$$ExternalSyntheticLambda10 implements ActionCallback {
    // Counters driving opaque branch predicates.
    private static int opaqueCounter = 1;
    private static int opaqueIndex;
    public final /* synthetic */ HHFFLandingFragment f$0;

    public /* synthetic */ HHFFLandingFragment$$ExternalSyntheticLambda10(HHFFLandingFragment hHFFLandingFragment) {
        this.f$0 = hHFFLandingFragment;
    }

    @Override
    public final void invoke() {
        int zero = 2 % 2;
        int before = (opaqueIndex + 77) % 128;
        opaqueCounter = before;
        int beforeParity = before % 2;
        HHFFLandingFragment.$r8$lambda$B2HITdICnsBdn21eflN8H5mhlUc(this.f$0);
        // opaqueIndex begins at 0 and remains even: 0 + 77 gives 77, and 77 + 105 = 182 wraps to
        // 54. So after is always even and the branch below is skipped.
        int after = (opaqueCounter + 105) % 128;
        opaqueIndex = after;
        if (after % 2 != 0) {
            int trap = 12 / 0;
        }
    }
}
