package o;

/**
 * A dashboard notification as its item binding (DashboardNotificationItemBindingImpl) shows it: the title as
 * plain text and the message (read) as HTML.
 */
public class DashboardNotificationItem {
    public String title;
    public String read;
}
