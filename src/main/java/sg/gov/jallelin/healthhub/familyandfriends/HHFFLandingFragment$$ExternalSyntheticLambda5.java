/*
 * Consumer that casts each item to Throwable and passes it, with HHFFLandingFragment, to a static
 * helper, stepping two static counters that each feed the other.
 */
package sg.gov.jallelin.healthhub.familyandfriends;

import io.reactivex.functions.Consumer;

public final /* synthetic */ class HHFFLandingFragment$$ExternalSyntheticLambda5 implements Consumer {
    // Counters driving opaque branch predicates.
    private static int opaqueCounter;
    private static int opaqueState = 1;
    public final /* synthetic */ HHFFLandingFragment f$0;

    public /* synthetic */ HHFFLandingFragment$$ExternalSyntheticLambda5(HHFFLandingFragment hHFFLandingFragment) {
        this.f$0 = hHFFLandingFragment;
    }

    @Override
    public final void accept(Object obj) {
        int zero = 2 % 2;
        int before = (opaqueCounter + 39) % 128;
        opaqueState = before;
        // opaqueCounter starts at 0 and stays even, so before = even + 39 is always odd and this
        // branch is skipped.
        if (before % 2 == 0) {
            HHFFLandingFragment.$r8$lambda$wdF4rjZThWU0YTd_QMFBp0Y6ncg(this.f$0, (Throwable) obj);
            throw null;
        }
        HHFFLandingFragment.$r8$lambda$wdF4rjZThWU0YTd_QMFBp0Y6ncg(this.f$0, (Throwable) obj);
        // opaqueState now holds the odd before, so after = odd + 75 is even. For example, 39 + 75
        // = 114 on the first call, then 25 + 75 = 100 on the next. The check below never passes,
        // and opaqueCounter stays even.
        int after = (opaqueState + 75) % 128;
        opaqueCounter = after;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
