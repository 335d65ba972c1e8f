package app;

/**
 * A failed PML download on PmlLatestFragment: an expired session goes to the prompt under
 * IDENTIFIER_REDZONE_SESSION_EXPIRED_GET_PML_LIST (the fragment's onAuthSuccess reloads), any
 * other failure shows the connectivity message.
 */
final class ListErrorConsumer implements io.reactivex.functions.Consumer {
    private PmlLatestFragment fragment;

    ListErrorConsumer(PmlLatestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        o.PmlUpdateErrorConsumer.onPmlError(this.fragment.requireActivity(), this.fragment, "IDENTIFIER_REDZONE_SESSION_EXPIRED_GET_PML_LIST", (Throwable) obj);
    }
}
