package o;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.financialconsent.SubmitMedicalClaimConsentResponse;

/**
 * The answer to the submitted form: on status "S" the host is told the form was submitted,
 * otherwise the server's error is shown.
 */
final class ConsentSubmitConsumer implements io.reactivex.functions.Consumer<SubmitMedicalClaimConsentResponse> {
    private final FinancialConsentFragment fragment;

    ConsentSubmitConsumer(FinancialConsentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(SubmitMedicalClaimConsentResponse response) {
        AppUtils.hideProgress();
        ResponseHandler.INSTANCE.handle(response, submitted -> fragment.host.onFormSubmitted(),
                submitted -> AppUtils.showDialog(fragment.requireActivity(), "", ErrorMessages.format(submitted.code, submitted.message), true));
    }
}
