package app;

/** A reply of ScheduleApi's four-string read: one booking's details, with the reply's status, code and message. */
public class BookingDetail extends o.BaseResponse {
}
