package app;

/** A reply of ScheduleApi.fetchSchedule: the schedule, with the reply's status, code and message. */
public class ScheduleResult extends o.BaseResponse {
}
