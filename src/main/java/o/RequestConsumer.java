package o;

public final class RequestConsumer implements  io.reactivex.functions.Consumer {
    private FinancialConsentFragment body;

    public RequestConsumer(FinancialConsentFragment  paramhasBody) {
        body = paramhasBody;
    }

    @Override
    public void accept(Object  t) {
        // The item must be a ParallelFilterTry. All three callbacks wrap the same body.
        ResponseHandler.INSTANCE.handle((ParallelFilterTry)t, new StreamAllocation$StreamAllocationReference(body), new FormSubmitFailureCallback(body), new FormSubmitFailureCallback(body));
    }
}
