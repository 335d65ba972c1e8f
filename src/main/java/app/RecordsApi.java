/*
 * Declares record calls, each returning an RxJava Observable of a record result, detail, page,
 * entry, status or update. The read and write overloads differ only in their parameters, and two
 * read forms both take String, int and String, so the type of the fourth argument alone picks the
 * overload.
 */
package app;

import io.reactivex.Observable;

public interface RecordsApi extends ApiService {
    Observable<RecordResult> fetchRecord(String before, String findViewById);

    Observable<RecordDetail> fetchRecordDetail(String customLegacyView, String headerTextView);

    Observable<RecordPage> fetchRecordPage(String childText, int layoutResId, int maxWidth, int parentCallback);

    Observable<RecordEntry> read(String text, int title, String originalMenuItem, int scrollIndicators);

    Observable<RecordEntryList> read(String itemView, int customLegacyView, String sheet, String heading);

    Observable<RecordStatus> read(String removedSubheader, String customId);

    Observable<RecordPage> write(int viewType, int spanSize, int bytes);

    Observable<RecordUpdate> write(int i, String string);

    Observable<RecordUpdate> write(String beforeText, int titleData, String subheaderText);
}
