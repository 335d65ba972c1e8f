package o;

/**
 * When invoked, passes the stored target as both event arguments to the global event handler.
 */
public final class verifyAsIpAddress
    implements SingleUnsubscribeOn
{

	 private addConnectException target;

	    public verifyAsIpAddress(addConnectException addconnectexception)
	    {
	        target = addconnectexception;
	    }


    @Override
    public final void run()
    {
    	addConnectException addconnectexception = target;
    	AppUtils.hideProgress();
        AppGlobals.getEventHandler().handle(
        		addconnectexception, addconnectexception, null);
    }
}
