/*
 * Drives RecordListPresenterImpl with a view that only collects the records it shows, and a page
 * loader that records each offset it is asked for and returns the next queued reply. Two pages are
 * queued: two rows flagged as having more, then one row flagged as the last. Rx io and main
 * schedulers run inline, so each presenter call has delivered its rows before the next starts.
 * Once the last page is in, a further onLoadMore must not fetch: pages.remove(0) on the empty
 * queue would throw.
 */
package o;

import static org.junit.Assert.assertEquals;

import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetOrderedMedicationSummaryResponse;

/** The prescription list pages on from the rows it has while the server says there are more. */
@RunWith(RobolectricTestRunner.class)
public class RecordListPresenterImplTest {

    @Before
    public void runRxInline() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * One row per clinic name; the clinic goes into the record id as "R-" plus the name and is
     * read back below as the summary's facility.
     */
    private static GetOrderedMedicationSummaryResponse page(boolean hasMore, String... clinics) {
        List<GetOrderedMedicationSummaryResponse.OrderedMedicationList> rows = new ArrayList<>();
        for (String clinic : clinics) {
            rows.add(new GetOrderedMedicationSummaryResponse.OrderedMedicationList("R-" + clinic, "G", "2020-01-01", "I", clinic, "Dr A", Collections.emptyList()));
        }
        GetOrderedMedicationSummaryResponse response = new GetOrderedMedicationSummaryResponse(hasMore, rows);
        response.status = "S";
        return response;
    }

    @Test
    public void loadsTheNextPageFromItsOffsetOnlyWhileMoreRecordsRemain() {
        List<Integer> offsets = new ArrayList<>();
        List<GetOrderedMedicationSummaryResponse> pages = new ArrayList<>();
        pages.add(page(true, "A", "B"));
        pages.add(page(false, "C"));
        ArrayList<PrescriptionSummary> shown = new ArrayList<>();
        RecordListView view = new RecordListView() {
            public void showRecords(ArrayList<PrescriptionSummary> records) { shown.addAll(records); }
            public void notifyListChanged() { }
            public void showErrorMessage(String error) { }
            public void showLoading(Boolean show) { }
            public void showTopView() { }
            public void hideArrow() { }
            public void showNric(String nric) { }
            public void showName(String name) { }
            public void showAge(String age) { }
            public void showChildImage(String base64) { }
            public void openDetail(PrescriptionSummary summary) { }
            public void openSession() { }
        };
        // The loader receives (offset, limit); only the offset is recorded and checked.
        RecordListPresenterImpl presenter = new RecordListPresenterImpl(view, (offset, limit) -> {
            offsets.add(offset);
            return Observable.just(pages.remove(0));
        });

        // The first load starts at offset 0.
        presenter.onLoad(null);
        presenter.onLoadMore();
        presenter.onLoadMore();

        // Trace: the first load asks for 0 and gets two rows, so the next offset is 2. That page
        // says no more, so the third call asks for nothing, leaving [0, 2].
        assertEquals(List.of(0, 2), offsets);
        assertEquals(3, shown.size());
        // Rows are shown in arrival order, so index 2 is the second page's only row.
        assertEquals("C", shown.get(2).facility);
    }
}
