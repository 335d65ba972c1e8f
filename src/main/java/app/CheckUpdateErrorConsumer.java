package app;

/**
 * A failed update check on PmlLatestFragment: an expired session goes to the prompt under
 * IDENTIFIER_REDZONE_SESSION_EXPIRED_CHECK_PML_UPDATE (the fragment's onAuthSuccess retries),
 * any other failure shows the connectivity message.
 */
final class CheckUpdateErrorConsumer implements io.reactivex.functions.Consumer {
    private PmlLatestFragment fragment;

    CheckUpdateErrorConsumer(PmlLatestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        o.PmlUpdateErrorConsumer.onPmlError(this.fragment.requireActivity(), this.fragment, "IDENTIFIER_REDZONE_SESSION_EXPIRED_CHECK_PML_UPDATE", (Throwable) obj);
    }
}
