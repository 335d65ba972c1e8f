package app;

/** A reply of ScheduleApi.submitBooking (and the five-argument read): the booking made, with the reply's status, code and message. */
public class BookingResult extends o.BaseResponse {
}
