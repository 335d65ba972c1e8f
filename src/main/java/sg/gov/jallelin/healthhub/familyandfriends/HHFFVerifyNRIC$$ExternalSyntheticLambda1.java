/*
 * Consumer that treats each item as a Throwable and passes it, with the HHFFVerifyNRIC instance,
 * to a static helper.
 */
package sg.gov.jallelin.healthhub.familyandfriends;

import io.reactivex.functions.Consumer;

public final /* synthetic */ class HHFFVerifyNRIC$$ExternalSyntheticLambda1 implements Consumer {
    // Counters driving opaque branch predicates.
    private static int opaqueSeed;
    private static int opaqueIndex = 1;
    public final /* synthetic */ HHFFVerifyNRIC f$0;

    public /* synthetic */ HHFFVerifyNRIC$$ExternalSyntheticLambda1(HHFFVerifyNRIC hHFFVerifyNRIC) {
        this.f$0 = hHFFVerifyNRIC;
    }

    @Override
    public final void accept(Object obj) {
        int zero = 2 % 2;
        int before = (opaqueIndex + 29) % 128;
        opaqueSeed = before;
        // opaqueIndex stays 1, so before is always 30, which is even, and the final call is the
        // path taken.
        if (before % 2 != 0) {
            HHFFVerifyNRIC.$r8$lambda$aKxOOxsC_LwbjEkvny0qbwg2jHg(this.f$0, (Throwable) obj);
            ((Object) null).hashCode();
            throw null;
        }
        // A non-Throwable item fails the cast with ClassCastException before the helper runs.
        HHFFVerifyNRIC.$r8$lambda$aKxOOxsC_LwbjEkvny0qbwg2jHg(this.f$0, (Throwable) obj);
    }
}
