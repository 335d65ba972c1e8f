/*
 * Drives a RecyclerView of access-history rows: a disclaimer at position 0, a date-range row at
 * position 1, then date dividers (String items) and entry rows (AccessHistoryEntry items).
 * getItemViewType picks the row kind, onCreateViewHolder inflates the matching layout, and
 * AccessHistoryViewHolder looks up only that layout's views, so all three must agree on the type
 * numbers. selectedDates is shared state: onBindViewHolder reads it to fill the range row and
 * highlight a preset button, and applyMonthRange replaces it and reports the new range to the
 * DateRangeListener.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import com.squareup.timessquare.CalendarPickerView;
import com.squareup.timessquare.DefaultDayViewAdapter;

import sg.gov.jallelin.healthhub.R;

public final class AccessHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_DATE_RANGE = 1;
    private static final int TYPE_DISCLAIMER = 0;
    private static final int TYPE_DIVIDER_DATE = 2;
    private static final int TYPE_NORMAL = 3;
    /**
     * Set anew on every bind of every row type, from a layout inflated with no parent.
     * applyMonthRange configures whichever instance the latest bind stored, and the field is null
     * before the first bind.
     */
    private CalendarPickerView calendarView;
    private Context context;
    private String accessedBy;
    private DateRangeListener listener;
    /**
     * Index 0 is the range start and the last element is the end. When this is null or empty, the
     * range row keeps whatever texts and button states its views already hold.
     */
    private ArrayList<Date> selectedDates;
    /**
     * The range row shows its empty view with the accessedBy text only when this is set and
     * accessedBy is non-empty.
     */
    private boolean showAccessedByName;
    /**
     * Entries 0 and 1 are never read and only reserve the disclaimer and range positions. From
     * index 2, a String is a divider date and anything else must be an AccessHistoryEntry.
     */
    ArrayList<Object> items;
    private Calendar endDate;
    private Calendar startDate;

    /**
     * The lists and calendars are kept by reference, so later changes the caller makes to items
     * show up on the next bind. startDate takes the first calendar and endDate the second.
     */
    public AccessHistoryAdapter(Context paramContext, ArrayList<Object> paramArrayList, DateRangeListener paramDateRangeListener, ArrayList<Date> paramArrayList1, boolean paramBoolean, String paramString, Calendar paramCalendar1, Calendar paramCalendar2) {
        context = paramContext;
        items = paramArrayList;
        listener = paramDateRangeListener;
        selectedDates = paramArrayList1;
        showAccessedByName = paramBoolean;
        accessedBy = paramString;
        startDate = paramCalendar1;
        endDate = paramCalendar2;
    }

    /**
     * Ids equal positions, so a row's id changes whenever rows are inserted or removed before it.
     */
    @Override
    public final long getItemId(int paramInt) {
        return paramInt;
    }

    @Override
    public final int getItemCount() {
        ArrayList<Object> list = items;
        if (list != null)
            return list.size();
        return 0;
    }

    /**
     * Positions 0 and 1 always get types 0 and 1, whatever items holds. For example, items = [x,
     * y, "date", entry] gives the types 0, 1, 2, 3.
     */
    @Override
    public final int getItemViewType(int paramInt) {
        if (paramInt == 0)
            return TYPE_DISCLAIMER;
        if (paramInt == 1)
            return TYPE_DATE_RANGE;
        boolean bool;
        try {
            bool = items.get(paramInt) instanceof String;
        } catch (Exception exception) {
            // A null items list or a position past its end lands here and gives -1, which matches
            // no layout in onCreateViewHolder.
            return -1;
        }
        if (bool)
            return TYPE_DIVIDER_DATE;
        return TYPE_NORMAL;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AccessHistoryViewHolder viewHolder1 = (AccessHistoryViewHolder)viewHolder;
        calendarView = (CalendarPickerView) LayoutInflater.from(context)
                .inflate(R.layout.dialog_access_history_calendar, null)
                .findViewById(R.id.scrollCalendar);
        // The type is computed again here rather than read from the holder, so an item must not
        // change kind between create and bind; the holder has only the views for the type it was
        // created with.
        int itemViewType = this.getItemViewType(position);
        if (itemViewType != 0) {
            if (itemViewType != 1) {
                if (itemViewType != 2) {
                    if (itemViewType == 3) {
                        // Entry rows must hold AccessHistoryEntry, or the cast
                        // throws.
                        AccessHistoryEntry customActionResultReceiver = (AccessHistoryEntry)items.get(position);
                        viewHolder1.rootView.setOnClickListener(null);
                        AccessHistoryAdapter.AccessHistoryViewHolder.getAccessedByNameText(viewHolder1).setText(customActionResultReceiver.institution);
                        AccessHistoryAdapter.AccessHistoryViewHolder.getAccessedByNameText(viewHolder1).setTypeface(ObservableDoFinally$DoFinallyObserver.MediaBrowserCompat$MediaItem());
                    }
                } else {
                    viewHolder1.rootView.setOnClickListener(null);
                    // The item's toString goes through CommonUtils.parseDate and is printed again
                    // with day and month on one line and the year on the next. An unparsable
                    // string leaves the text empty.
                    AccessHistoryAdapter.AccessHistoryViewHolder.getDateText(viewHolder1).setText(formatDate(items.get(position).toString(), "dd MMM\nyyyy"));
                    AccessHistoryAdapter.AccessHistoryViewHolder.getDateText(viewHolder1).setTypeface(ObservableDoFinally$DoFinallyObserver.MediaBrowserCompat$SearchResultReceiver());
                    viewHolder1.accessedByText.setTypeface(ObservableDoFinally$DoFinallyObserver.MediaBrowserCompat$MediaItem());
                }
            } else {
                ArrayList<Date> arrayList;
                // With no selection, the date texts and button states are left untouched, so a
                // recycled range row keeps what it showed before.
                if (selectedDates != null && selectedDates.size() != 0) {
                    DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                    String currentDate = dateFormat.format(new Date());
                    // Comparing dd-MM-yyyy strings ignores the time of day, so any end time
                    // falling today counts as today.
                    String current = dateFormat.format(selectedDates.get(selectedDates.size() - 1));
                    arrayList = selectedDates;
                    // A preset button is lit only when the range ends today and getMonthsBetween
                    // returns exactly 3 or 6. For example, a range ending yesterday clears both
                    // buttons even if it spans 3 months.
                    int number = app.CommonUtils.getMonthsBetween(arrayList.get(0), selectedDates.get(selectedDates.size() - 1));
                    if (currentDate.equals(current)) {
                        if (number == 3) {
                            viewHolder1.threeMonthsButton.setSelected(true);
                            viewHolder1.sixMonthsButton.setSelected(false);
                        } else if (number == 6) {
                            viewHolder1.threeMonthsButton.setSelected(false);
                            viewHolder1.sixMonthsButton.setSelected(true);
                        } else {
                            viewHolder1.threeMonthsButton.setSelected(false);
                            viewHolder1.sixMonthsButton.setSelected(false);
                        }
                    } else {
                        viewHolder1.threeMonthsButton.setSelected(false);
                        viewHolder1.sixMonthsButton.setSelected(false);
                    }
                    AccessHistoryAdapter.AccessHistoryViewHolder.getStartDateText(viewHolder1).setText(dateFormat.format(selectedDates.get(0)));
                    viewHolder1.endDateText.setText(dateFormat.format(selectedDates.get(selectedDates.size() - 1)));
                }
                app.BaseActivity onStream = new app.BaseActivity();
                if (showAccessedByName && !TextUtils.isEmpty(accessedBy)) {
                    onStream.showEmptyView(AccessHistoryAdapter.AccessHistoryViewHolder.getEmptyView(viewHolder1), accessedBy, null, null);
                } else {
                    onStream.hideEmptyView(AccessHistoryAdapter.AccessHistoryViewHolder.getEmptyView(viewHolder1));
                }
                // The offsets are negative: applyMonthRange adds its argument to the current month
                // and checks only its absolute value, so -3 means from three months ago up to
                // today.
                viewHolder1.threeMonthsButton.setOnClickListener(new MonthRangeClickListener(this, viewHolder1, -3));
                viewHolder1.sixMonthsButton.setOnClickListener(new MonthRangeClickListener(this, viewHolder1, -6));
            }
        } else {
            viewHolder1.rootView.setOnClickListener(null);
            // The text is looked up by key. When found, it is rendered as HTML with
            // LinkMovementMethod so its links can be tapped; otherwise the view is set to GONE (8)
            // and takes no space.
            String str = common.AppUtils.translate(context, "disclaimer_access_history_summary");
            if (!TextUtils.isEmpty(str)) {
                viewHolder1.disclaimerText.setVisibility(0);
                viewHolder1.disclaimerText.setMovementMethod(LinkMovementMethod.getInstance());
                viewHolder1.disclaimerText.setText(Html.fromHtml(str));
            } else {
                viewHolder1.disclaimerText.setVisibility(8);
            }
        }
        viewHolder1.rootView.setTag(position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt) {
        Context context = paramViewGroup.getContext();
        View view = null;
        // Types 0 to 3 each get their own layout; any other value leaves view null.
        if (paramInt != 0) {
            if (paramInt != 1) {
                if (paramInt != 2) {
                    if (paramInt == 3)
                        view = LayoutInflater.from(context).inflate(R.layout.item_access_history_accessor, paramViewGroup, false);
                } else {
                    view = LayoutInflater.from(context).inflate(R.layout.item_access_history_date, paramViewGroup, false);
                }
            } else {
                view = LayoutInflater.from(context).inflate(R.layout.item_access_history_date_range, paramViewGroup, false);
            }
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_access_history_disclaimer, paramViewGroup, false);
        }
        return new AccessHistoryViewHolder(view, paramInt);
    }

    /**
     * The available span is getMonthsBetween(endDate, startDate), and a preset is accepted only if
     * the span is at least as long. For example, with i = 4, a -3 request goes ahead and a -6
     * request shows the toast. An accepted request selects from today plus monthsToAdd months up
     * to today, writes both dates to the holder and calls the listener with the list and its
     * dd-MM-yyyy strings.
     */
    final void applyMonthRange(int monthsToAdd, AccessHistoryViewHolder viewHolder) {
        int i = app.CommonUtils.getMonthsBetween(endDate.getTime(), startDate.getTime());
        if ((Math.abs(monthsToAdd) == 3 && i >= 3) || (Math.abs(monthsToAdd) == 6 && i >= 6)) {
            Calendar calendar = Calendar.getInstance();
            // Calendar.add rolls the year when needed, so -3 applied in February lands in November
            // of the previous year.
            calendar.add(Calendar.MONTH, monthsToAdd);
            calendar.getTime();
            calendarView.setCustomDayView(new DefaultDayViewAdapter());
            Calendar today = Calendar.getInstance();
            ArrayList<Date> arrayList = new ArrayList<Date>();
            arrayList.add(calendar.getTime());
            today.add(Calendar.DAY_OF_MONTH, 0);
            arrayList.add(today.getTime());
            calendarView.setDecorators(Collections.emptyList());
            // endDate and startDate are given to init in the same order as in the month count
            // above, and the selection uses RANGE mode.
            CalendarPickerView.FluentInitializer write = calendarView.init(endDate.getTime(), startDate.getTime());
            CalendarPickerView.SelectionMode selectionMode = CalendarPickerView.SelectionMode.RANGE;
            write.inMode(selectionMode);
            write.withSelectedDates(arrayList);
            // A new list replaces selectedDates. The picker was given arrayList, so the clamp
            // below changes only the copy that the texts and the listener see.
            selectedDates = new ArrayList<Date>();
            selectedDates.addAll(arrayList);
            // The range never starts before 9 November 2020.
            Date date = (new GregorianCalendar(2020, 10, 9)).getTime();
            if (date.after(selectedDates.get(0)))
                selectedDates.set(0, date);
            DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            String startDate = dateFormat.format(selectedDates.get(0));
            String endDate = dateFormat.format(selectedDates.get(selectedDates.size() - 1));
            AccessHistoryAdapter.AccessHistoryViewHolder.getStartDateText(viewHolder).setText(startDate);
            viewHolder.endDateText.setText(endDate);
            // The listener receives the adapter's own selectedDates list, so any change it makes
            // shows up on the next bind of the range row.
            listener.onDateRangeSelected(selectedDates, startDate, endDate);
        } else if (i < 3 || i < 6) {
            Toast.makeText(context, "Out of date range", Toast.LENGTH_LONG).show();
        }
    }

    /** The divider's date in the pattern; "" when the date does not parse. */
    private static String formatDate(String date, String pattern) {
        Date parsed = app.CommonUtils.parseDate(date, false);
        return parsed != null ? android.text.format.DateFormat.format(pattern, parsed).toString() : "";
    }

    /**
     * Reports an applied range; the strings are the list's first and last dates in dd-MM-yyyy
     * form.
     */
    public interface DateRangeListener {
        void onDateRangeSelected(ArrayList<Date> dates, String startDateStr, String endDateStr);
    }

    /**
     * Each holder looks up only the views of its own row type and leaves the rest null, so each
     * field may be read only for the type it belongs to. Type 3 and any unknown type take the last
     * branch.
     */
    public static final class AccessHistoryViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView disclaimerText;
        private TextView startDateText;
        private TextView dateText;
        private TextView endDateText;
        private TextView accessedByText;
        private TextView accessedByNameText;
        private Button threeMonthsButton;
        private Button sixMonthsButton;
        private View emptyView ;

        public AccessHistoryViewHolder(View paramView, int paramInt) {
            super(paramView);
            rootView = paramView;
            if (paramInt == TYPE_DISCLAIMER) {
                disclaimerText = (TextView)paramView.findViewById(R.id.tv_disclaimer);
            } else if (paramInt == TYPE_DATE_RANGE) {
                startDateText = (TextView)paramView.findViewById(R.id.textViewStartDate);
                endDateText = (TextView)rootView.findViewById(R.id.textViewEndDate);
                threeMonthsButton = (Button)rootView.findViewById(R.id.button3Months);
                sixMonthsButton = (Button)rootView.findViewById(R.id.button6Months);
                emptyView =rootView.findViewById(R.id.rel_lay_empty_view);
            } else if (paramInt == 2) {
                dateText = (TextView)paramView.findViewById(R.id.tv_date);
                accessedByText = (TextView)rootView.findViewById(R.id.tv_accessed_by);
            } else {
                accessedByNameText = (TextView)paramView.findViewById(R.id.tv_accessed_by_name);
            }
        }

        static TextView getStartDateText(AccessHistoryViewHolder param1AccessHistoryViewHolder) { return param1AccessHistoryViewHolder.startDateText; }

        static TextView getDateText(AccessHistoryViewHolder param1AccessHistoryViewHolder) { return param1AccessHistoryViewHolder.dateText; }

        static View getEmptyView(AccessHistoryViewHolder param1AccessHistoryViewHolder) { return param1AccessHistoryViewHolder.emptyView; }

        static TextView getAccessedByNameText(AccessHistoryViewHolder param1AccessHistoryViewHolder) { return param1AccessHistoryViewHolder.accessedByNameText; }
    }
}
