package app;

/**
 * A failed PML download on DailyScheduleFragment: an expired session goes to the sign-in prompt
 * under IDENTIFIER_REDZONE_SESSION_EXPIRED_GET_PML_LIST (the fragment's onAuthSuccess downloads
 * again), any other failure shows the connectivity message.
 */
final class RefreshErrorAction implements io.reactivex.functions.Consumer {
    private DailyScheduleFragment fragment;

    RefreshErrorAction(DailyScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        o.PmlUpdateErrorConsumer.onPmlError(this.fragment.requireActivity(), this.fragment, "IDENTIFIER_REDZONE_SESSION_EXPIRED_GET_PML_LIST", (Throwable) obj);
    }
}
