/*
 * Copies six fields of the consent-details response into a new HHMCAFDetailResponse and stores it
 * on the fragment. It then builds the form, applies the MHA visibility and only then reveals the
 * container.
 */
package o;

import android.view.View;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.financialconsent.GetMedicalClaimConsentDetailsResponse;
import sg.gov.jallelin.healthhub.personalhealth.financialconscent.model.HHMCAFDetailResponse;

/**
 * The saved consent is loaded: its details are kept for the form (the residency fallback reads
 * them), and the form is built and shown.
 */
final class ConsentLoadSuccessCallback implements ResponseHandler<GetMedicalClaimConsentDetailsResponse> {
    private final FinancialConsentFragment fragment;

    ConsentLoadSuccessCallback(FinancialConsentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void apply(GetMedicalClaimConsentDetailsResponse response) {
        // Hides the progress indicator before any of the form work starts.
        AppUtils.hideProgress();
        HHMCAFDetailResponse details = new HHMCAFDetailResponse();
        details.name = response.name;
        details.finOrPassport = response.finOrPassport;
        details.residencyStatus = response.residencyStatus;
        details.dateOfBirth = response.dateOfBirth;
        details.cpfNumber = response.cpfNumber;
        details.startDate = response.startDate;
        // Assigned before setupForm and applyMhaVisibility run, so both find the new details on
        // the fragment.
        fragment.detailResponse = details;
        fragment.setupForm();
        fragment.applyMhaVisibility();
        // The container becomes visible only once the form is set up.
        fragment.container.setVisibility(View.VISIBLE);
    }
}
