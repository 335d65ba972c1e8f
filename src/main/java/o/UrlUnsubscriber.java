/*
 * On run, hands the held fragment to the auth runner's launchFragment as both of its first two
 * arguments, with null as the third.
 */
package o;

import androidx.fragment.app.Fragment;

public final class UrlUnsubscriber implements SingleUnsubscribeOn {
    private Fragment url;

    public UrlUnsubscriber(Fragment source) {
        this.url = source;
    }

    @Override
    public final void run() {
        Fragment source = this.url;
        AuthRunnerProvider.getAuthRunner().launchFragment(source, source, null);
    }
}
