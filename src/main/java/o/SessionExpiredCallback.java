package o;

import android.content.Intent;

public final class SessionExpiredCallback implements ResponseHandler, Unsubscriber {
    private resetNextInetSocketAddress activity;

    @Override
    public final void apply(ParallelFilterTry paramITodoView) {
        resetNextInetSocketAddress resetNextInetSocketAddress1 = activity;
        resetNextInetSocketAddress1.N_();
        // 8 is GONE. Hiding this view and stopping the refresh indicator come before the message
        // and the new activity.
        resetNextInetSocketAddress1.MediaBrowserCompat$ItemReceiver.setVisibility(8);
        resetNextInetSocketAddress1.MediaMetadataCompat.setRefreshing(false);
        AppUtils.showDialog(resetNextInetSocketAddress1, "", "Session expired! Please login again.");
        deleteContents.MediaBrowserCompat$CustomActionResultReceiver(resetNextInetSocketAddress1, true);
        // Launched without extra flags, and the result comes back with code 1001.
        resetNextInetSocketAddress1.startActivityForResult(new Intent(resetNextInetSocketAddress1, encodedFragment.class), 1001);
    }

    public SessionExpiredCallback(resetNextInetSocketAddress paramresetNextInetSocketAddress) {
        activity = paramresetNextInetSocketAddress;
    }

    private SessionHost headers;

    public SessionExpiredCallback(SessionHost host) {
        this.headers = host;
    }

    @Override
    public final void unsubscribe() {
        // Clears the session before loading the expired-session form for the host.
        SessionHost host = this.headers;
        SessionCleaner.clear();
        AuthRunnerProvider.getAuthRunner().launchFragment(host, host, "IDENTIFIER_REDZONE_SESSION_EXPIRED_LOAD_FORM");
    }
}
