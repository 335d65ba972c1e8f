package o;

import android.view.View;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.financialconsent.GetFinancialConsentResponse;
import sg.gov.jallelin.healthhub.personalhealth.financialconscent.model.HHDisclaimerText;
import sg.gov.jallelin.healthhub.personalhealth.financialconscent.model.HHFinancialConsentForm;

/**
 * The consents are loaded: on status "S" the list gets the financial consent disclaimer, then the
 * medical claims authorisation form and the data sharing consent, each given or not with its last
 * update date; an expired session asks for sign-in again (as ConsentsErrorHandler), otherwise the
 * server's error is shown.
 */
final class ConsentsSuccessHandler implements io.reactivex.functions.Consumer<GetFinancialConsentResponse> {
    private final FinancialConsentActivity activity;

    ConsentsSuccessHandler(FinancialConsentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(GetFinancialConsentResponse response) {
        activity.progressBar.setVisibility(View.GONE);
        ResponseHandler.INSTANCE.handle(response, consents -> {
            activity.items.add(new HHDisclaimerText(common.AppUtils.translate(activity, "disclaimer_ph_financialconsent")));
            activity.items.add(new HHFinancialConsentForm(HHFinancialConsentForm.FormType.MCAF, "Medical Claims Authorisation Form", "",
                    Boolean.TRUE.equals(consents.isMedicalClaimConsented()) ? HHFinancialConsentForm.Status.GIVEN : HHFinancialConsentForm.Status.NOT_GIVEN,
                    consents.getMedicalClaimUpdatedDate()));
            activity.items.add(new HHFinancialConsentForm(HHFinancialConsentForm.FormType.NEFR, "Consent for Data Sharing", "",
                    Boolean.TRUE.equals(consents.isDataSharingConsented()) ? HHFinancialConsentForm.Status.GIVEN : HHFinancialConsentForm.Status.NOT_GIVEN,
                    consents.getDataSharingUpdatedDate()));
            activity.adapter.notifyDataSetChanged();
        }, consents -> {
            if ("RED_ZONE_TOKEN_EXPIRED".equals(consents.code)) activity.startActivityForResult(new android.content.Intent(activity, SingpassLoginActivity.class), 1001);
            else AppUtils.showDialog(activity, "", ErrorMessages.format(consents.code, consents.message), true);
        });
    }
}
