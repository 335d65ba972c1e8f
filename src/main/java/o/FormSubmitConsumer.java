package o;

public final class FormSubmitConsumer implements io.reactivex.functions.Consumer {
    private FinancialConsentFragment headers;

    @Override
    public final void accept(Object obj) {
        FinancialConsentFragment fragment = this.headers;
        // The response goes to exactly one of three callbacks for success, failure or expired
        // session, all bound to the same fragment.
        ResponseHandler.INSTANCE.handle((SubmitResponse) obj, new FormSubmitSuccessCallback(fragment), new FormSubmitFailureCallback(fragment), new FormSubmitSessionCallback(fragment));
    }

    public FormSubmitConsumer(FinancialConsentFragment fragment) {
        this.headers = fragment;
    }
}
