package o;

import java.util.ArrayList;

/**
 * Names of the listener types a paged list request reports to (written from the ReplaySubject
 * handlers and FilterErrorCodeHandler).
 */
public interface SerializedSubscriber {

    /**
     * Receives one page of a list request: the items (a copy), an error text, or a plain
     * notification when the request ends without data.
     */
    interface CustomActionResultReceiver {
        void MediaBrowserCompat$CustomActionResultReceiver(ArrayList<ListReplyTextItem> items);

        void IconCompatParcelizer();

        void write(String message);
    }

    /** Told when a request is done, before its subscription is released. */
    interface Callback {
        void onDone();
    }
}
