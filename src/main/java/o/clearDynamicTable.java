package o;

import common.ErrorCallback;
import sg.gov.jallelin.healthhub.pushnotification.MyFirebaseInstanceIDService;

/**
 * Error callback of an inbox subscription that failed for a reason other than the network.
 */
public final class clearDynamicTable implements ErrorCallback {
    public static final clearDynamicTable write = new clearDynamicTable();

    private clearDynamicTable() {
    }

    @Override
    public final void onError(Throwable error) {
        MyFirebaseInstanceIDService.onSubscribeInboxNetworkError();
    }
}
