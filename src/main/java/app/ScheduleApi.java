/*
 * Declares schedule calls returning RxJava Observables of summaries, slot lists and booking
 * results. Bookings come back from both submitBooking and the five-argument read, so one
 * BookingResult type serves two request shapes.
 */
package app;

import io.reactivex.Observable;

public interface ScheduleApi extends ApiService {
    Observable<ScheduleResult> fetchSchedule();

    Observable<ScheduleSummary> fetchScheduleSummary();

    Observable<SlotList> fetchSlots(int fraction);

    Observable<SlotList> fetchSlotRange(int itemHeight, int scrimStartPos);

    Observable<BookingResult> submitBooking(String before, String previousText, String findViewById, String customLegacyView);

    Observable<ActionResult> read(int itemLeft, String layout, String oldItem);

    Observable<BookingResult> read(int before, String findViewById, String indicator, String afterCellSpace, String tagKey);

    Observable<BookingDetail> read(String beforeText, String source, String first, String lastviewIndex);
}
