package o;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.financialconsent.GetMedicalClaimConsentDetailsResponse;

public final class ConsentLoadResponseConsumer implements io.reactivex.functions.Consumer {
    private FinancialConsentFragment headers;

    @Override
    public final void accept(Object obj) {
        FinancialConsentFragment fragment = this.headers;
        // The response goes to the success callback on status "S"; a failure and a warning both
        // show the server's error. Both callbacks are bound to the same fragment.
        ResponseHandler.INSTANCE.handle((GetMedicalClaimConsentDetailsResponse) obj, new ConsentLoadSuccessCallback(fragment), new ConsentFailureCallback(fragment), new ConsentFailureCallback(fragment));
    }

    public ConsentLoadResponseConsumer(FinancialConsentFragment fragment) {
        this.headers = fragment;
    }
}
