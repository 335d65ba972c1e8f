package app;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhtrusted.responses.health.IsPatientMedicationListChangedResponse;

/**
 * The answer to the update check on DailyScheduleFragment: a newer list is offered for download
 * through DailyScheduleFragment.DialogHandler (which loads it with its dialog open); an error reply
 * shows its message.
 */
final class ScheduleSuccessAction implements io.reactivex.functions.Consumer {
    private DailyScheduleFragment fragment;

    ScheduleSuccessAction(DailyScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        o.PmlUpdateConsumer.onUpdateChecked(this.fragment.requireActivity(), (IsPatientMedicationListChangedResponse) obj, new DailyScheduleFragment.DialogHandler(this.fragment));
    }
}
