/*
 * As a Kotlin Function0, runs the PML update check only when a network is available; otherwise it
 * shows an offline dialog.
 */
package o;

import kotlin.Unit;

public final class PmlUpdateCheckWhenOnlineAction implements kotlin.jvm.functions.Function0 {
    private PmlListActivity host;

    public PmlUpdateCheckWhenOnlineAction(PmlListActivity landingActivity) {
        this.host = landingActivity;
    }

    @Override
    public final Object invoke() {
        if (Analytics.isNetworkAvailable(this.host)) {
            this.host.checkPmlUpdate();
        } else {
            // The offline dialog gets a fixed request identifier, along with 0 and false.
            Analytics.showOfflineDialog(this.host, "REQUEST_PML_LANDING_CHECK_PML_UPDATE", 0, false);
        }
        return FlowableWithLatestFrom$WithLatestFromSubscriber.VALUE;
    }
}
