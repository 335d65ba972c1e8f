package o;

/**
 * The submitted form's reply has status "S": the progress is hidden and the host is told the
 * form was submitted (as ConsentSubmitConsumer's success).
 */
final class FormResponseSuccessCallback implements ResponseHandler<ParallelFilterTry> {
    private final FinancialConsentFragment fragment;

    FormResponseSuccessCallback(FinancialConsentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void apply(ParallelFilterTry response) {
        AppUtils.hideProgress();
        fragment.host.onFormSubmitted();
    }
}
