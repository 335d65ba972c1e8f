package app;

/**
 * The check before the financial consent screen: the device's Android version (-1 when unknown)
 * and whether MHA data is available for the user.
 */
public class MhaStatusResult extends o.ApiResponse {
    public int version = -1;
    public boolean dataAvailable;
}
