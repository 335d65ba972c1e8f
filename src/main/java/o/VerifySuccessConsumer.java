package o;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.consent.ValidateFamilyMemberResponse;

/**
 * The NRIC check's reply on VerifyChildActivity: it succeeds only for status "S" with
 * IsValidFamilyMember true; the result is handed to the activity through VerifyResultHandler.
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
        boolean success = "S".equalsIgnoreCase(response.status) && Boolean.TRUE.equals(response.isValidFamilyMember());
        new VerifyResultHandler(this.activity, new VerifyResult(success, response.code, response.message)).sendEmptyMessage(0);
    }
}
