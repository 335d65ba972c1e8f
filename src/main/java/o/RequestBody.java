package o;

import androidx.fragment.app.Fragment;

/**
 * Chooses a form fragment by type, fills its argument bundle and shows it in the add-vitals
 * container.
 */
public final class RequestBody implements ResponseHandler {
    private RouteDatabase read;

    public RequestBody(RouteDatabase routeDatabase) {
        this.read = routeDatabase;
    }

    @Override // o.ResponseHandler
    public final void apply(ParallelFilterTry pft) {
        // Any other result type throws ClassCastException.
        SingleDoOnError result = (SingleDoOnError) pft;
        consumeNextRead();
        Fragment fragment = null;
        String date = result.MediaBrowserCompat$CustomActionResultReceiver;
        // Types are matched ignoring case, so "bp" also selects the first branch. An unknown type
        // leaves fragment null.
        if (this.read.MediaSessionCompat$QueueItem.equalsIgnoreCase("BP")) {
            fragment = new isMultiplexed();
        } else if (this.read.MediaSessionCompat$QueueItem.equalsIgnoreCase("BG")) {
            fragment = new onSettings();
        } else if (this.read.MediaSessionCompat$QueueItem.equalsIgnoreCase("BMI")) {
            fragment = new newWebSocketStreams();
        }
        // The date is stored even when no fragment is shown.
        this.read.MediaDescriptionCompat.putString("Date", date);
        if (this.read.MediaBrowserCompat$ItemReceiver) {
            this.read.setContentView.setActiveItemId(sg.gov.jallelin.healthhub.R.id.bottom_nav_item_vhb);
            this.read.MediaDescriptionCompat.putString("CurrentHeight", this.read.MediaMetadataCompat);
            this.read.MediaDescriptionCompat.putString("CurrentWeight", this.read.MediaSessionCompat$ResultReceiverWrapper);
            // The stored value is always true here, because this block only runs when the flag is
            // set.
            this.read.MediaDescriptionCompat.putBoolean("bmiUpdate", this.read.MediaBrowserCompat$ItemReceiver);
        }
        // The bundle must be complete before it is attached. With an unmatched type nothing is
        // shown.
        if (fragment != null) {
            fragment.setArguments(this.read.MediaDescriptionCompat);
            new onNestedFling(this.read.getSupportFragmentManager()).RemoteActionCompatParcelizer(sg.gov.jallelin.healthhub.R.id.framelayout_add_vitals_container, fragment).MediaBrowserCompat$CustomActionResultReceiver();
        }
    }

    private static void consumeNextRead() {
        AppUtils.hideProgress();
    }
}
