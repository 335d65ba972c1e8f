/*
 * Receives an appointment submission reply and passes it to one of two handlers, each built on the
 * same fragment. A type of "S", in any letter case, goes to the success handler; any other type
 * goes to the failure handler.
 */
package o;

public final class AppointmentSubmitConsumer implements io.reactivex.functions.Consumer {
    private AppointmentFragment fragment;

    @Override
    public final void accept(Object item) {
        AppointmentFragment fragment = this.fragment;
        ApiResponse appointment = (AppointmentResponse) item;
        ResponseHandler appointmentSubmitSuccess = new AppointmentSubmitSuccessHandler(fragment);
        ResponseHandler appointmentSubmitFail = new AppointmentSubmitFailHandler(fragment);
        if (appointment.type.equalsIgnoreCase("S")) {
            appointmentSubmitSuccess.apply(appointment);
        } else {
            appointmentSubmitFail.apply(appointment);
        }
    }

    public AppointmentSubmitConsumer(AppointmentFragment fragment) {
        this.fragment = fragment;
    }
}
