/*
 * Closes the progress dialog, then asks the auth runner to launch its fragment flow, tagged with
 * the IDENTIFIER_GET_VITALS key.
 */
package o;

import common.CommonFunctions;

public final class GetVitalsAction implements SingleUnsubscribeOn {
    private MyHealthFragment reply;

    @Override
    public final void run() {
        MyHealthFragment fragment = this.reply;
        CommonFunctions.dismissProgressDialog();
        AuthRunnerProvider.getAuthRunner().launchFragment(fragment, fragment, "IDENTIFIER_GET_VITALS");
    }

    public GetVitalsAction(MyHealthFragment fragment) {
        this.reply = fragment;
    }
}
