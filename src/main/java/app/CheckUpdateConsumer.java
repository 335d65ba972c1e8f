package app;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhtrusted.responses.health.IsPatientMedicationListChangedResponse;

/**
 * The answer to the update check on PmlLatestFragment: a newer list is offered for download
 * through PmlUpdateDialogHandler (which loads it); an expired session signs in again (as
 * CheckUpdateErrorConsumer), any other error reply shows its message.
 */
final class CheckUpdateConsumer implements io.reactivex.functions.Consumer {
    private PmlLatestFragment fragment;

    CheckUpdateConsumer(PmlLatestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        if ("RED_ZONE_TOKEN_EXPIRED".equals(((IsPatientMedicationListChangedResponse) obj).code)) {
            o.AppUtils.hideProgress();
            o.AuthRunnerProvider.getAuthRunner().launchActivity(this.fragment.requireActivity(), this.fragment, "IDENTIFIER_REDZONE_SESSION_EXPIRED_CHECK_PML_UPDATE");
        } else o.PmlUpdateConsumer.onUpdateChecked(this.fragment.requireActivity(), (IsPatientMedicationListChangedResponse) obj, new PmlUpdateDialogHandler(this.fragment));
    }
}
