/*
 * Singleton that exposes four static boolean checks, each read from the upperCaseFirstLetter value
 * its delegate returns. The public constructor wraps a new fromJsonTree in two
 * setCloseIconContentDescription helpers and stores the result as the delegate, and read forwards
 * to that delegate.
 */
package o;

public final class SendException
    implements setCloseIcon
{
    /**
     * Created once when the class loads; every static check goes through this instance.
     */
    private static SendException instance = new SendException();
    private final setCloseIcon<upperCaseFirstLetter> delegate;

    public static boolean MediaBrowserCompat$CustomActionResultReceiver()
    {
        return ((upperCaseFirstLetter)instance.read()).MediaBrowserCompat$CustomActionResultReceiver();
    }

    public static boolean write()
    {
        return ((upperCaseFirstLetter)instance.read()).RemoteActionCompatParcelizer();
    }

    public static boolean IconCompatParcelizer()
    {
        return ((upperCaseFirstLetter)instance.read()).read();
    }

    public static boolean RemoteActionCompatParcelizer()
    {
        return ((upperCaseFirstLetter)instance.read()).IconCompatParcelizer();
    }

    private SendException(setCloseIcon<upperCaseFirstLetter> setcloseicon)
    {
        delegate = setCloseIconContentDescription.MediaBrowserCompat$CustomActionResultReceiver(setcloseicon);
    }

    public SendException()
    {
        this(setCloseIconContentDescription.RemoteActionCompatParcelizer(new fromJsonTree()));
    }

    @Override
    public final Object read()
    {
        return (upperCaseFirstLetter)delegate.read();
    }
}
