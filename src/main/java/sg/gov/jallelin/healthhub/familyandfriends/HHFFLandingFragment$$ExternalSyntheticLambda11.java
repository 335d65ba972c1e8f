/*
 * Binds HHFFLandingFragment and a Throwable captured at creation to an ErrorCallback. onError
 * passes both, plus the error it receives, to a static helper on the fragment.
 */
package sg.gov.jallelin.healthhub.familyandfriends;

import common.ErrorCallback;

public final /* synthetic */ class HHFFLandingFragment$$ExternalSyntheticLambda11 implements ErrorCallback {
    // Counters driving opaque branch predicates.
    private static int opaqueSeed = 1;
    private static int opaqueState;
    public final /* synthetic */ HHFFLandingFragment f$0;
    /**
     * Throwable fixed at construction, separate from the one onError is given later; both reach
     * the helper.
     */
    public final /* synthetic */ Throwable f$1;

    public /* synthetic */ HHFFLandingFragment$$ExternalSyntheticLambda11(HHFFLandingFragment hHFFLandingFragment, Throwable th) {
        this.f$0 = hHFFLandingFragment;
        this.f$1 = th;
    }

    @Override
    public final void onError(Throwable obj) {
        int zero = 2 % 2;
        // opaqueSeed is never written, so before is always (1 + 1) % 128 = 2, which is even. The
        // call on the last line is therefore the one that runs.
        int before = (opaqueSeed + 1) % 128;
        opaqueState = before;
        if (before % 2 != 0) {
            HHFFLandingFragment.$r8$lambda$LbKQxQKhlz7NATbG_h2dVWBMEPk(this.f$0, this.f$1, obj);
            int trap = 50 / 0;
            return;
        }
        HHFFLandingFragment.$r8$lambda$LbKQxQKhlz7NATbG_h2dVWBMEPk(this.f$0, this.f$1, obj);
    }
}
