/*
 * Reloads the PML list as a Kotlin Function0: it shows progress on the activity first, then asks
 * it to load the list again.
 */
package o;

import kotlin.Unit;

public final class PmlListReloadFunction implements kotlin.jvm.functions.Function0 {
    private PmlListActivity host;

    public PmlListReloadFunction(PmlListActivity landingActivity) {
        this.host = landingActivity;
    }

    @Override
    public final Object invoke() {
        Analytics.showProgress(this.host);
        // Null is passed as the only argument to loadPmlList.
        this.host.loadPmlList(null);
        return FlowableWithLatestFrom$WithLatestFromSubscriber.VALUE;
    }
}
