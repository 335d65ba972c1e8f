/*
 * Turns the emitted reply into a screen action. accept casts the untyped object and hands it to
 * the static onPmlList, which gives ResponseHandler.INSTANCE two handlers: the first opens the
 * list, the second acts on the reply's code. Each handler closes the progress dialog before
 * anything else, so it is gone before the next screen or dialog appears.
 */
package app;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetPatientMedicationListResponse;

/**
 * The downloaded PML on DailyScheduleFragment: a good reply opens the list through
 * openMedicationList (review screen, request 1006); an expired session signs in again (as
 * RefreshErrorAction), any other error reply shows its message.
 */
final class RefreshSuccessAction implements io.reactivex.functions.Consumer {
    private DailyScheduleFragment fragment;

    RefreshSuccessAction(DailyScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        // The consumer takes Object, so anything other than a GetPatientMedicationListResponse
        // fails here with a ClassCastException.
        onPmlList(this.fragment, (GetPatientMedicationListResponse) obj);
    }

    /**
     * The fragment is final because both anonymous handlers capture it.
     */
    static void onPmlList(final DailyScheduleFragment fragment, GetPatientMedicationListResponse response) {
        o.ResponseHandler.INSTANCE.handle(response, new o.ResponseHandler<GetPatientMedicationListResponse>() {
            @Override
            public void apply(GetPatientMedicationListResponse result) {
                o.AppUtils.hideProgress();
                // PmlListConsumer.toMedicationList converts the reply's list before the fragment
                // receives it.
                fragment.openMedicationList(o.PmlListConsumer.toMedicationList(result.getMedicationList()));
            }
        }, new o.ResponseHandler<GetPatientMedicationListResponse>() {
            @Override
            public void apply(GetPatientMedicationListResponse result) {
                o.AppUtils.hideProgress();
                // Only this exact code starts sign-in. Calling equals on the literal also copes
                // with a null code, which falls through to the message dialog.
                if ("RED_ZONE_TOKEN_EXPIRED".equals(result.code)) o.AuthRunnerProvider.getAuthRunner().launchActivity(fragment.requireActivity(), fragment, "IDENTIFIER_REDZONE_SESSION_EXPIRED_GET_PML_LIST");
                else o.AppUtils.showDialog(fragment.requireActivity(), "", o.ErrorMessages.format(result.code, result.message), true);
            }
        });
    }
}
