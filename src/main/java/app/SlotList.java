package app;

/** A reply of ScheduleApi.fetchSlots/fetchSlotRange: the slots asked for, with the reply's status, code and message. */
public class SlotList extends o.BaseResponse {
}
