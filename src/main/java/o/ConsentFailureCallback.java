package o;

/** The saved consent could not be loaded: the server's error is shown. */
final class ConsentFailureCallback implements ResponseHandler<ParallelFilterTry> {
    private final FinancialConsentFragment fragment;

    ConsentFailureCallback(FinancialConsentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void apply(ParallelFilterTry response) {
        AppUtils.hideProgress();
        AppUtils.showDialog(fragment.requireActivity(), "", ErrorMessages.format(response.code, response.message), true);
    }
}
