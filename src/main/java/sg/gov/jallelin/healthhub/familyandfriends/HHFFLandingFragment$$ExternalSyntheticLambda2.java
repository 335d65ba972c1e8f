/*
 * Consumer that casts each item to Throwable and forwards it, with HHFFLandingFragment, to a
 * static helper on the fragment.
 */
package sg.gov.jallelin.healthhub.familyandfriends;

import io.reactivex.functions.Consumer;

public final /* synthetic */ class HHFFLandingFragment$$ExternalSyntheticLambda2 implements Consumer {
    // Counters driving opaque branch predicates.
    private static int opaqueFlag;
    private static int opaqueState = 1;
    public final /* synthetic */ HHFFLandingFragment f$0;

    public /* synthetic */ HHFFLandingFragment$$ExternalSyntheticLambda2(HHFFLandingFragment hHFFLandingFragment) {
        this.f$0 = hHFFLandingFragment;
    }

    @Override
    public final void accept(Object obj) {
        int zero = 2 % 2;
        int before = (opaqueState + 21) % 128;
        opaqueFlag = before;
        int beforeParity = before % 2;
        // A non-Throwable item makes the cast throw ClassCastException before the helper runs.
        HHFFLandingFragment.$r8$lambda$3w_oAyQlQ9geu5FoGAINfRkQ0Vs(this.f$0, (Throwable) obj);
        // opaqueState is never assigned, so after is always 1 + 15 = 16 and the branch below is
        // skipped. The value stored from before is overwritten here.
        int after = (opaqueState + 15) % 128;
        opaqueFlag = after;
        if (after % 2 != 0) {
            int trap = 26 / 0;
        }
    }
}
