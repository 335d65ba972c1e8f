/*
 * Task that dismisses the progress indicator and then has the auth runner open a screen from the
 * stored fragment, using the health-record identifier when the type is exactly "PML" and the
 * URL-screen identifier for any other type.
 */
package o;
import app.BaseFragment;

public final class NavigationTask implements SingleUnsubscribeOn {

    private BaseFragment screen;
    private String type;

    @Override
    public final void run() {
        BaseFragment fragment = screen;
        String typeTmp = type;
        AppUtils.dismissProgress();

        // The match is exact and case-sensitive, and a null type throws here because equals is
        // called on it.
        if (!typeTmp.equals("PML")) {
            AuthRunnerProvider.getAuthRunner().launchFragment(fragment, fragment,
                    "IDENTIFIER_GOTO_SCREEN_WITH_URL");
        } else {
            AuthRunnerProvider.getAuthRunner().launchFragment(fragment, fragment,
                    "IDENTIFIER_GET_HEALTH_RECORD_PH_PML");
        }
    }

    public NavigationTask(final BaseFragment screen, final String type) {
        this.screen = screen;
        this.type = type;
    }
}
