package app;

/**
 * A failed update check on DailyScheduleFragment: an expired session goes to the sign-in prompt
 * under IDENTIFIER_REDZONE_SESSION_EXPIRED_CHECK_PML_UPDATE (the fragment's onAuthSuccess checks
 * again), any other failure shows the connectivity message.
 */
final class ScheduleErrorAction implements io.reactivex.functions.Consumer {
    private DailyScheduleFragment fragment;

    ScheduleErrorAction(DailyScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        o.PmlUpdateErrorConsumer.onPmlError(this.fragment.requireActivity(), this.fragment, "IDENTIFIER_REDZONE_SESSION_EXPIRED_CHECK_PML_UPDATE", (Throwable) obj);
    }
}
