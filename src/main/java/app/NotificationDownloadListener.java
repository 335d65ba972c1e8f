package app;

import android.app.Activity;

/**
 * The download listener of a notification row (the second listener of NotificationScreen's
 * ItemHolder): it reaches the row's holder through this$1 and the screen through the holder's
 * this$0, where the attachment is saved and opened (NotificationFileCallback).
 */
public abstract class NotificationDownloadListener {
    public ItemHolder this$1;

    /** A notification row's holder; this$0 is the screen the row is shown on. */
    public abstract static class ItemHolder {
        public Activity this$0;
    }
}
