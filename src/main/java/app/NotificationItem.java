package app;

/**
 * A notification row whose attachment can be downloaded: the attachment is saved as
 * "notification_" plus {@link #id} (NotificationFileCallback).
 */
public class NotificationItem {
    public String id;
}
