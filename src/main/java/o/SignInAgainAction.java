package o;

import androidx.fragment.app.FragmentActivity;

/**
 * When invoked, hides the progress dialog and signs in again from the stored activity (as both
 * arguments of the sign-in).
 */
public final class SignInAgainAction
    implements SingleUnsubscribeOn
{

	 private FragmentActivity target;

	    public SignInAgainAction(FragmentActivity addconnectexception)
	    {
	        target = addconnectexception;
	    }


    @Override
    public final void run()
    {
    	FragmentActivity addconnectexception = target;
    	AppUtils.hideProgress();
        AuthRunnerProvider.getAuthRunner().launchActivity(
        		addconnectexception, addconnectexception, null);
    }
}
