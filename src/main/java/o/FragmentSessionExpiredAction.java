/*
 * Hides the progress indicator, then asks the shared auth runner to launch its flow for the
 * fragment. The fragment goes in two argument positions, together with a fixed identifier string.
 */
package o;

public final class FragmentSessionExpiredAction
    implements SingleUnsubscribeOn
{

    private app.PmlLatestFragment fragment;

    public FragmentSessionExpiredAction(app.PmlLatestFragment medicationsFragment)
    {
        fragment = medicationsFragment;
    }

    @Override
    public final void run()
    {
        app.PmlLatestFragment mainHost = fragment;
        AppUtils.hideProgress();
        AuthRunner utils = AuthRunnerProvider.getAuthRunner();
        String idz = "IDENTIFIER_REDZONE_SESSION_EXPIRED_GET_PML_LIST";
        utils.launchFragment(mainHost, mainHost, idz);
    }
}
