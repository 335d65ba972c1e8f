/*
 * Shows a paged list of access-history records for a date range chosen on a calendar, with the
 * record type and id taken from a ChildInfo extra when one is present. onCreate computes the
 * picker bounds and a default range. formatDateRange turns the range into the ISO strings that
 * loadData sends and the dd-MM-yyyy strings that showCalendar parses back. Every range change
 * (swipe refresh, calendar dialog, adapter callback) trims the list to its first two rows, resets
 * pageOffset to 0 and calls loadData. populateList builds a fresh adapter at offset 0 and appends
 * rows for later pages requested by the scroll listener in steps of 10.
 */
package o;
import app.BaseActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.squareup.timessquare.CalendarPickerView;
import com.squareup.timessquare.DefaultDayViewAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.R;

/**
 * Implements the adapter's range callback so the list can push a new range, and the auth listener
 * so a successful sign-in reloads the data.
 */
public class CalendarActivity extends BaseActivity implements AccessHistoryAdapter.DateRangeListener, AuthFlow.Listener {
    private Button confirmButton;
    String label;
    /**
     * Gate checked by the scroll listener before loading another page; every fresh load clears it
     * first.
     */
    boolean shouldReload;
    SwipeRefreshLayout swipeRefresh;
    RecyclerView recyclerView;
    boolean useSecondaryMode;
    ArrayList<Object> placeholderList;
    View paginationView;
    /**
     * Current range; formatDateRange reads only its first and last elements, as start and end.
     */
    private ArrayList<Date> dateRange;
    private String endDateDisplay;
    private String startDateDisplay;
    private CalendarPickerView calendarView;
    private View calendarLayout;
    /**
     * Dates tapped since the dialog last opened; used only to decide whether the confirm button is
     * active.
     */
    private ArrayList<Date> selectedDates;
    /**
     * Kept as a field so showCalendar can scroll to it after its try block ends.
     */
    private Date parsedStart;
    /**
     * Picker bounds, also handed to the adapter in populateList.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;
    private AccessHistoryApi apiService;
    private CompositeDisposable disposables;
    /**
     * yyyy-MM-dd strings sent as the range to getAccessHistory; only formatDateRange sets them.
     */
    private String startDateIso;
    private String endDateIso;
    /**
     * Offset of the page to request: 0 for a new range, plus 10 for each load-more.
     */
    int pageOffset = 0;
    ChildInfo childInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_Details);
        setContentView(R.layout.activity_access_history);
        app.AppUtils.setActionBar(this, getActionBar(), R.drawable.actionbar_personalhealth, "NEHR Access History");

        calendarLayout = LayoutInflater.from(this).inflate(R.layout.dialog_access_history_calendar, null);
        calendarView = calendarLayout.findViewById(R.id.scrollCalendar);

        disposables = new CompositeDisposable();
        apiService = ApiClient.getInstance().create(AccessHistoryApi.class);

        try {
            AppUtils.logScreen(this, getString(R.string.access_history_screen, ""));


            progressView = findViewById(R.id.rel_lay_progress_bar);
            swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
            recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
            paginationView = findViewById(R.id.view_pagination);

            if (getIntent().hasExtra("ChildInfo")) {
                childInfo = getIntent().getParcelableExtra("ChildInfo");
            }

            // Upper bound is one day past now, which keeps today inside the range given to the
            // picker.
            endCalendar = Calendar.getInstance();
            endCalendar.add(Calendar.DATE,1);

            // Fixed earliest start; GregorianCalendar counts months from zero.
            startCalendar = new GregorianCalendar(2020, 10, 9);
            // Three months before now, used as the default range start when the fixed start lies
            // at least three months back.
            Calendar startCalendar2M = Calendar.getInstance();
            startCalendar2M.add(Calendar.MONTH, -3);
            Date oneMonthBeforeDate = startCalendar2M.getTime();

            calendarView.setCustomDayView(new DefaultDayViewAdapter());

            Calendar today = Calendar.getInstance();

            ArrayList<Date> dates = new ArrayList<>();
            // With three or more months between the fixed start and tomorrow, the default range is
            // three months ago to today. Otherwise it runs from the fixed start to today.
            if (AppUtils.monthsBetween(startCalendar.getTime(),endCalendar.getTime()) >= 3) {
                dates.add(oneMonthBeforeDate);

                today.add(Calendar.DATE, 0);
                dates.add(today.getTime());

                calendarView.setDecorators(Collections.emptyList());

                // Once today is after the fixed start, the lower bound moves to one year ago plus
                // one day, limiting how far back a range can begin.
                if(today.compareTo(startCalendar) > 0) {
                    startCalendar.clear();
                    startCalendar = Calendar.getInstance();
                    startCalendar.add(Calendar.YEAR, -1);
                    startCalendar.add(Calendar.DATE,1);
                }

                // If the start would fall after the end, both bounds and the range collapse to the
                // fixed date, and the picker is not initialised here.
                if (startCalendar.compareTo(endCalendar) > 0) {
                    startCalendar = new GregorianCalendar(2020, 10, 9);
                    endCalendar = new GregorianCalendar(2020, 10, 9);

                    dates.clear();
                    dates.add(startCalendar.getTime());
                    dates.add(endCalendar.getTime());
                } else {
                    // Sets the picker to [start, end] in range mode with the default range
                    // preselected.
                    CalendarPickerView.FluentInitializer rangeBuilder = calendarView.init(startCalendar.getTime(), endCalendar.getTime());
                    rangeBuilder.inMode(CalendarPickerView.SelectionMode.RANGE);
                    rangeBuilder.withSelectedDates(dates);

                }
            }
            else{
                dates.add(startCalendar.getTime());

                today.add(Calendar.DATE, 0);
                dates.add(today.getTime());

                calendarView.setDecorators(Collections.emptyList());

                if (startCalendar.compareTo(endCalendar) > 0) {
                    startCalendar = new GregorianCalendar(2020, 10, 9);
                    endCalendar = new GregorianCalendar(2020, 10, 9);

                    dates.clear();
                    dates.add(startCalendar.getTime());
                    dates.add(endCalendar.getTime());
                } else {
                    CalendarPickerView.FluentInitializer rangeBuilder = calendarView.init(startCalendar.getTime(), endCalendar.getTime());
                    rangeBuilder.inMode(CalendarPickerView.SelectionMode.RANGE);
                    rangeBuilder.withSelectedDates(dates);
                }
            }

            // Copied into the field so refreshes and the dialog reuse it.
            dateRange = new ArrayList<>();
            dateRange.addAll(dates);

            // Must run before loadData, which sends the ISO strings set here.
            formatDateRange(dateRange);

            // Keeps only the first two rows before reloading. subList(2, size) throws if the
            // adapter holds fewer than two items.
            if (recyclerView.getAdapter() != null) {
                final AccessHistoryAdapter adapter = (AccessHistoryAdapter) recyclerView.getAdapter();
                if (adapter.items != null) {
                    adapter.items.subList(2, adapter.items.size()).clear();
                }
                adapter.notifyDataSetChanged();
            }

            pageOffset = 0;
            shouldReload = false;
            // true shows the progress dialog for the first load.
            loadData(true);

            pageOffset = 0;
            final CalendarActivity activity = CalendarActivity.this;
            shouldReload = false;
            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public final void onRefresh() {
                    // An empty range leaves the previous ISO strings in place, so the refresh
                    // repeats the last query.
                    if (activity.dateRange == null || activity.dateRange.size() == 0) {
                        // do nothing
                    } else {
                        activity.formatDateRange(activity.dateRange);
                    }

                    if (activity.recyclerView.getAdapter() != null) {
                        final AccessHistoryAdapter adapter = (AccessHistoryAdapter) activity.recyclerView.getAdapter();
                        if (adapter.items != null) {
                            adapter.items.subList(2, adapter.items.size()).clear();
                        }
                        adapter.notifyDataSetChanged();
                    }
                    activity.pageOffset = 0;
                    activity.shouldReload = false;
                    // false skips the progress dialog, since the refresh spinner is already
                    // showing.
                    activity.loadData(false);
                }
            });


        } catch (Exception err) {
            // Any failure during setup is reported, and the screen stays as far as setup got.
            err.getMessage();
            AppUtils.reportError();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes pending API subscriptions so their consumers no longer run after the activity
        // is gone.
        disposables.clear();
    }

    /**
     * Derives both string pairs from the first and last dates. A one-element list gives start
     * equal to end, and an empty list throws.
     */
    private void formatDateRange(ArrayList<Date> dateRange) {
        // US locale keeps the API dates in ASCII digits whatever the device locale.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        startDateIso = df.format(dateRange.get(0));
        endDateIso = df.format(dateRange.get(dateRange.size() - 1));

        // Display strings use the device locale; showCalendar parses them back with the same
        // pattern and locale.
        SimpleDateFormat df2 = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        String strStartDate = df2.format(dateRange.get(0));
        String strEndDate = df2.format(dateRange.get(dateRange.size() - 1));

        startDateDisplay = strStartDate;
        endDateDisplay = strEndDate;
    }

    /**
     * Rebuilds the picker from the displayed range, tracks taps to control the confirm button,
     * then opens the dialog. A message with arg1 equal to 1 applies the picker's selection as the
     * new range.
     */
    public void showCalendar(View view) {
        if (!TextUtils.isEmpty(startDateDisplay) && !TextUtils.isEmpty(endDateDisplay)) {
            final ArrayList<Date> dates = new ArrayList<>();
            Date parsedEnd = null;

            try {
                final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                parsedStart = dateFormat.parse(startDateDisplay);
                parsedEnd = dateFormat.parse(endDateDisplay);
                dates.add(parsedStart);
                dates.add(parsedEnd);

                // A one-day range returns here, so the dialog does not open for it.
                if (parsedStart.equals(parsedEnd)) {
                    return;
                } else {
                    // Re-initialising clears earlier picker state and preselects the current
                    // range.
                    CalendarPickerView.FluentInitializer rangeBuilder = calendarView.init(startCalendar.getTime(), endCalendar.getTime());
                    rangeBuilder.inMode(CalendarPickerView.SelectionMode.RANGE);
                    rangeBuilder.withSelectedDates(dates);
                }
            } catch (ParseException e) {
                e.getMessage();
                AppUtils.reportError();
            }
        }


        calendarView.scrollToDate(parsedStart);
        // Fresh list on each opening, so the confirm button starts inactive until two taps are
        // counted.
        selectedDates = new ArrayList<>();

        final CalendarActivity activity = CalendarActivity.this;
        calendarView.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public final void onDateSelected(Date date) {
                // Example: the first tap gives size 1 and the button stays inactive; a second tap
                // gives size 2 and enables it.
                activity.selectedDates.add(date);
                activity.confirmButton = (Button) activity.calendarLayout.findViewById(R.id.buttonOK);
                // set next/confirm to be inactive if fewer than two dates are selected
                if(activity.selectedDates.size() <= 1) {
                    activity.confirmButton.setClickable(false);
                    activity.confirmButton.setTextColor(0xffacacac);
                } else {
                    activity.confirmButton.setClickable(true);
                    activity.confirmButton.setTextColor(0xff00aeef);
                }
            }

            @Override
            public final void onDateUnselected(Date date) {
                // Any unselection empties the tally, so the next tap counts as the first again.
                activity.selectedDates.clear();
            }
        });

        AppUtils.showCalendarDialog(this, calendarLayout, new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                if(msg.arg1 == 1) {
                    activity.dateRange = new ArrayList<>();
                    // The first and last picker selections become the range ends; dates in between
                    // are dropped.
                    activity.dateRange.add(activity.calendarView.getSelectedDates().get(0));
                    activity.dateRange.add(activity.calendarView.getSelectedDates().get(activity.calendarView.getSelectedDates().size()-1));

                    activity.formatDateRange(activity.dateRange);

                    if (activity.recyclerView.getAdapter() != null) {
                        final AccessHistoryAdapter adapter = (AccessHistoryAdapter) activity.recyclerView.getAdapter();
                        if (adapter.items != null) {
                            adapter.items.subList(2, adapter.items.size()).clear();
                        }
                        adapter.notifyDataSetChanged();
                    }
                    activity.pageOffset = 0;
                    activity.shouldReload = false;
                    // Same reset and reload as a swipe refresh, but with the progress dialog.
                    activity.loadData(true);
                }
            }
        });
    }

    @Override
    public final void onDateRangeSelected(ArrayList<Date> dateRange, String startDateDisplay, String endDateDisplay) {
        this.dateRange = dateRange;
        this.startDateDisplay = startDateDisplay;
        this.endDateDisplay = endDateDisplay;

        formatDateRange(dateRange);

        if (recyclerView.getAdapter() != null) {
            final AccessHistoryAdapter adapter = (AccessHistoryAdapter) recyclerView.getAdapter();
            if (adapter.items != null) {
                adapter.items.subList(2, adapter.items.size()).clear();
            }
            adapter.notifyDataSetChanged();
        }

        pageOffset = 0;
        shouldReload = false;
        loadData(true);
    }

    final void loadData(boolean useProgDialog) {
        // Offline: stops all loading indicators, alerts, and leaves the list unchanged.
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.dismissProgress();
            paginationView.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);

            AppUtils.showAlert(CalendarActivity.this, "", "No internet connection.", true);
            return;
        }
        if (useProgDialog)AppUtils.showProgress(this);

        // Two null slots, matching the two leading rows that range changes keep.
        placeholderList = new ArrayList<>();
        placeholderList.add(0, null);
        placeholderList.add(1, null);

        // Without ChildInfo the request uses type "PH" and id 0; with it, "FH" and the child's id.
        String relType = "PH";
        if (childInfo != null) relType = "FH";
        int relId = 0;
        // parseInt throws NumberFormatException if childId is not a plain integer.
        if (childInfo != null) relId = Integer.parseInt(childInfo.childId);
        // The network call runs on the io scheduler; both consumers run on the main thread.
        Disposable disposable = apiService.getAccessHistory(relType, relId, startDateIso, endDateIso, pageOffset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AccessHistoryPageConsumer(this), new AccessHistoryErrorConsumer(this));
        // Tracked so onDestroy can dispose it.
        disposables.add(disposable);

    }

    static void dismissDialog(DialogInterface dialog) {
        dialog.dismiss();
    }

    final void populateList(ArrayList<Object> list) {
        // A null or empty page leaves the current rows untouched.
        if (list == null || list.size() == 0) {
            // nothing
        } else if (pageOffset == 0) {
            // At offset 0 a new adapter replaces any earlier one, carrying the range and picker
            // bounds.
            AccessHistoryAdapter adapter = new AccessHistoryAdapter(this, list, this, dateRange, useSecondaryMode, label, endCalendar, startCalendar);

            recyclerView.setAdapter(adapter);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            recyclerView.setLayoutManager(layoutManager);
            final CalendarActivity activity = CalendarActivity.this;
            // A new scroll listener is attached with each new adapter and layout manager.
            recyclerView.setOnScrollListener(new EndlessScrollListener(layoutManager) {
                @Override
                public final void onLoadMore() {
                    if (activity.shouldReload) {
                        // Advances one page of 10 before fetching, e.g. 0 then 10 then 20.
                        activity.pageOffset = activity.pageOffset + 10;
                        activity.paginationView.setVisibility(View.VISIBLE);
                        activity.loadData(false);
                    }
                }
            });
        } else {
            final AccessHistoryAdapter adapter = (AccessHistoryAdapter) recyclerView.getAdapter();
            for (Object object : list) {
                // Null entries are skipped, so placeholder slots are not appended as rows.
                if (object == null) {
                    // nothing
                } else {
                    // Inserts at the current end. With 12 items the new row goes to index 12 and
                    // only that position is redrawn.
                    int location = adapter.items.size();
                    adapter.items.add(location, object);
                    adapter.notifyItemInserted(location);
                }
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Only request code 1001 is handled here; all others go to the superclass.
            if (requestCode != 1001) {
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }

            final Interceptor.Chain cleaner = new Interceptor.Chain(this);
            // Without a child, the result goes to Interceptor.Chain. With a child, data
            // reloads only on RESULT_OK.
            if (this.childInfo == null) {
                cleaner.handleResult(resultCode, new HistoryResultCallback(this));
                return;
            }

            if (resultCode == RESULT_OK) {
                loadData(true);
            }
        } catch (Exception err) {
            // Any exception while handling the result is passed to this writer instead of
            // propagating.
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, err);
        }

    }

    @Override
    public final void onAuthSuccess(String location) {
        // The location argument is ignored; success simply reloads with the progress dialog.
        loadData(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_access_history, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The info item fetches info text in the background behind a progress dialog, and the
        // consumers handle the reply. Returning true marks the item as handled.
        if (item.getItemId() == R.id.action_info) {
            AppUtils.showProgress(this);
            Disposable disposable = apiService.getInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new InfoConsumer(this), new InfoErrorConsumer(this));
            disposables.add(disposable);

            return true;
        } else {
            // Items other than info fall through to the default handling.
            return super.onOptionsItemSelected(item);
        }
    }

    public final class Holder {
        String value;

        public Holder() {
        }
    }
}
