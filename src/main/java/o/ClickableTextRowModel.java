package o;

import kotlin.jvm.functions.Function1;

/**
 * Holder of the clickable one-text row's model (ClickableTextRowBindingImpl binds it).
 */
public final class ClickableTextRowModel {
    private ClickableTextRowModel() {
    }

    /**
     * One row: the text it shows (MediaBrowserCompat$CustomActionResultReceiver) and what a click
     * on it runs, given the row (MediaMetadataCompat).
     */
    public static final class write {
        public final String MediaBrowserCompat$CustomActionResultReceiver;
        public final Function1<write, ?> MediaMetadataCompat;

        public write(String text, Function1<write, ?> onClick) {
            this.MediaBrowserCompat$CustomActionResultReceiver = text;
            this.MediaMetadataCompat = onClick;
        }
    }
}
