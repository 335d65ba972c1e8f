/*
 * Hands each emitted value, cast to ParallelFilterTry, to ResponseHandler.INSTANCE.handle along
 * with a FinancialConsentSubmittedHandler and two separate ConsentFailureCallback instances for
 * the same fragment.
 */
package o;

public final class FinancialConsentSubmitConsumer implements  io.reactivex.functions.Consumer {
    private FinancialConsentFragment body;

    public FinancialConsentSubmitConsumer(FinancialConsentFragment  paramhasBody) {
        body = paramhasBody;
    }

    @Override
    public void accept(Object  t) {
        ResponseHandler.INSTANCE.handle((ParallelFilterTry)t, new FinancialConsentSubmittedHandler(body), new ConsentFailureCallback(body), new ConsentFailureCallback(body));
    }
}
