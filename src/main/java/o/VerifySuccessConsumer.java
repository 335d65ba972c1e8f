package o;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.consent.ValidateFamilyMemberResponse;

/**
 * The NRIC check's reply on VerifyChildActivity: it succeeds only for status "S" with
 * IsValidFamilyMember true; the result is handed to the activity through VerifyResultHandler. An
 * expired session signs in again, as VerifyErrorConsumer does for a thrown 401.
 */
public final class VerifySuccessConsumer implements io.reactivex.functions.Consumer {
    private VerifyChildActivity activity;

    public VerifySuccessConsumer(VerifyChildActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        ValidateFamilyMemberResponse response = (ValidateFamilyMemberResponse) obj;
        AppUtils.hideProgress();
        if ("RED_ZONE_TOKEN_EXPIRED".equals(response.code)) {
            AuthRunnerProvider.getAuthRunner().resumeActivity(this.activity, this.activity, null);
            return;
        }
        boolean success = "S".equalsIgnoreCase(response.status) && Boolean.TRUE.equals(response.isValidFamilyMember());
        new VerifyResultHandler(this.activity, new VerifyResult(success, response.code, response.message)).sendEmptyMessage(0);
    }
}
