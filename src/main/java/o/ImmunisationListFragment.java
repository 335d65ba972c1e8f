/*
 * Lists a child's upcoming immunisations in a RecyclerView, grouped under month headers.
 * onCreateView demands the child argument, seeds the shared items list with a disclaimer slot,
 * shows the progress view and calls loadUpcoming. loadUpcoming requests the child's records on an
 * io thread and switches to the main thread. It expands each response through
 * ImmunisationResponseFunction, collects the groups into one list and hands it to ListMapper, then
 * to ListLoadConsumer or ErrorConsumer. A session-expiry login returns through onActivityResult,
 * and onAuthSuccess reloads; every subscription lives in one CompositeDisposable that is cleared
 * with the view.
 */
package o;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.security.InvalidParameterException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetUpcomingImmunisationsResponse;

public class ImmunisationListFragment extends Fragment implements AuthFlow.Listener {
    /**
     * Package-private so ImmunisationResponseFunction can hide the progress view when a response
     * fails.
     */
    View progressLayout;
    /**
     * Holds the child read when this instance created its view. loadUpcoming reads it.
     */
    private ChildInfo child;
    /**
     * Created in onCreateView; onDestroyView clears it, which disposes pending loads without
     * retiring the container.
     */
    private CompositeDisposable disposables;
    private ImmunisationService service;

    /**
     * Used as the log tag when a record date fails to parse.
     */
    private final String tag = ImmunisationListFragment.class.getName();

    RecyclerView recyclerView;
    /**
     * The same list object is handed to the adapter, so the adapter sees any change made to it;
     * index 0 is seeded with the disclaimer slot.
     */
    List<Object> items;
    ImmunisationAdapter adapter;

    public ImmunisationListFragment() {
    }

    /**
     * The child is stored under ARGUMENT_SELECTED_CHILD, the one key onCreateView refuses to run
     * without.
     */
    public static ImmunisationListFragment newInstance(ChildInfo subscription) {
        ImmunisationListFragment res = new ImmunisationListFragment();
        Bundle a = new Bundle();
        a.putParcelable("ARGUMENT_SELECTED_CHILD", subscription);
        res.setArguments(a);
        return res;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_upcoming_immunisation, container, false);
        Bundle args = this.getArguments();
        String parameter = "ARGUMENT_SELECTED_CHILD";
        String message;
        // A fragment built with the no-argument constructor alone has no arguments and fails here,
        // while its view is being inflated.
        if(args == null) {
            message = "Fragment required arguments";
            throw new InvalidParameterException(message);
        }

        if(!this.getArguments().containsKey(parameter)) {
            message = String.format("Fragment requires argument %s", parameter);
            throw new InvalidParameterException(message);
        }

        child = (ChildInfo) this.getArguments().getParcelable(parameter);
        this.disposables = new CompositeDisposable();
        // A fresh service is created for each view, from the shared API client.
        this.service = AppGlobals.getApiClient().create(ImmunisationService.class);

        this.progressLayout = v.findViewById(R.id.layout_progress);
        this.recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView_upcoming_immunisation);

        // The first row is reserved for the disclaimer
        this.items = new ArrayList<>();
        // A null element is enough, because getItemViewType gives position 0 type 0 without
        // looking at its value.
        this.items.add(0, null);

        Context context = this.requireActivity();
        this.adapter = new ImmunisationAdapter(context, this.items);
        this.recyclerView.setAdapter(this.adapter);

        Context context1 = this.requireActivity();
        // Orientation 1 is vertical, and false keeps the layout from being reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context1, 1, false);
        this.recyclerView.setLayoutManager(layoutManager);

        // Value 0 is VISIBLE and 8 is GONE: the progress view shows and the list stays hidden
        // while the first load runs.
        this.progressLayout.setVisibility(0);
        this.recyclerView.setVisibility(8);

        this.loadUpcoming();

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes every pending load, so no callback reaches views of the destroyed layout.
        this.disposables.clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1001 is the login started when the session token expires. The result goes to
        // Interceptor.Chain along with a RefreshCallable for this fragment.
        if(requestCode == 1001) {
            new Interceptor.Chain(this.requireActivity()).handleResult(resultCode, new RefreshCallable(this));
        }
        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onAuthSuccess(String value) {
        // The value is ignored; the list is simply fetched again.
        this.loadUpcoming();
    }

    final void loadUpcoming() {
        // child.childId must be a decimal integer string, or parseInt throws NumberFormatException
        // before any request is made.
        int childId = Integer.parseInt(child.childId);
        Observable upcoming = this.service.getUpcomingImmunisations(childId);
        Scheduler ioScheduler = Schedulers.io();
        // subscribeOn moves the request onto the io scheduler. observeOn on the next line brings
        // results back to the main thread before the response function touches views or starts the
        // login activity.
        Observable subscribed = upcoming.subscribeOn(ioScheduler);
        Observable observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        ImmunisationResponseFunction responseFunction = new ImmunisationResponseFunction(this);
        // Each response becomes its record groups, or no items at all when it failed or the
        // session expired.
        Observable records = observed.flatMap(responseFunction);
        // toList waits for completion, so a failed or expired response still yields one empty
        // list, which ListMapper then receives.
        Single recordList = records.toList();
        ListMapper listMapper = new ListMapper(this);
        Single mapped = recordList.map(listMapper);
        ListLoadConsumer loadConsumer = new ListLoadConsumer(this);
        ErrorConsumer errorConsumer = new ErrorConsumer(this);
        // Errors anywhere in the chain, including from the mapper, are delivered to ErrorConsumer.
        Disposable disposable = mapped.subscribe(loadConsumer, errorConsumer);
        // Adding the subscription here lets onDestroyView cancel it. Each refresh adds another one.
        this.disposables.add(disposable);
    }

    // Flattens the records into a list of month dates, each followed by the records due in that month
    private static List<Object> groupByMonth(List<GetUpcomingImmunisationsResponse.GroupedImmunization> immunizations) throws Exception {
        // A TreeMap keeps the dates ascending, so headers come out in chronological order whatever
        // order the server sent.
        Map<Date, List<GetUpcomingImmunisationsResponse.ImmunisationRecord>> recordsByMonth = new TreeMap<>();
        // The pattern has no zone, so values are read in the device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss", Locale.getDefault());
        Iterator<GetUpcomingImmunisationsResponse.GroupedImmunization> iterator = immunizations.iterator();
        while(iterator.hasNext()) {
            GetUpcomingImmunisationsResponse.GroupedImmunization immunization = iterator.next();
            Date dueMonth = null;
            try {
                dueMonth = format.parse(immunization.getDueMonth());
            } catch (ParseException e) {
                // The ParseException is kept as the cause of a plain Exception, which groupRecords
                // rethrows unchecked.
                throw new Exception("Date in field \'DueMonth\' is in invalid format", e);
            }

            List<GetUpcomingImmunisationsResponse.ImmunisationRecord> records = immunization.getRecords();
            // Keys are full timestamps, so two groups merge only on the exact same instant; two
            // different days in one month give two headers with the same month name.
            if(!recordsByMonth.containsKey(dueMonth)) {
                recordsByMonth.put(dueMonth, records);
            } else {
                // A later group with the same timestamp has its records appended after the earlier
                // group's, keeping input order.
                recordsByMonth.get(dueMonth).addAll(records);
            }
        }

        List<Object> result = new ArrayList<>();
        Iterator<Map.Entry<Date, List<GetUpcomingImmunisationsResponse.ImmunisationRecord>>> entries = recordsByMonth.entrySet().iterator();
        while(entries.hasNext()) {
            Map.Entry<Date, List<GetUpcomingImmunisationsResponse.ImmunisationRecord>> entry = entries.next();
            // Example: groups (A: r1, r2), (B: r4), (A: r3), with B earlier than A, flatten to B,
            // r4, A, r1, r2, r3.
            result.add(entry.getKey());
            result.addAll(entry.getValue());
        }

        return result;
    }

    /**
     * Takes and returns raw lists; the cast is unchecked, so a wrong element type only fails
     * inside groupByMonth when elements are read.
     */
    public static List groupRecords(List list) {
        try {
            return ImmunisationListFragment.groupByMonth((List<GetUpcomingImmunisationsResponse.GroupedImmunization>) list);
        } catch (Throwable e) {
            // sneakyRethrow throws itself and never returns; the outer throw only tells the
            // compiler that this path ends.
            throw ImmunisationListFragment.sneakyRethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no runtime check runs and the original Throwable, checked or
        // not, propagates as it is.
        throw (T) thrown;
    }

    /**
     * Renders the shared items list with three row types: 0 for the disclaimer, 1 for a month
     * header Date and 2 for an immunisation record.
     */
    public final class ImmunisationAdapter extends RecyclerView.Adapter {
        private Context context;
        private List<Object> items;

        public ImmunisationAdapter(Context context, List<Object> items) {
            super();

            this.items = items;
            this.context = context;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            // Type 0 reuses the record layout; onBindViewHolder hides its content and shows only
            // the disclaimer text.
            if(viewType != 0) {
                switch(viewType) {
                    case 1: {
                        holder = new MonthHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month_header, parent, false));
                        break;
                    }
                    case 2: {
                        holder = new RecordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upcoming_immunisation, parent, false));
                        break;
                    }
                    default: {
                        // Any view type outside 0 to 2 is rejected.
                        throw new InvalidParameterException();
                    }
                }
            }
            else {
                holder = new RecordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upcoming_immunisation, parent, false));
            }

            return holder;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int noRecords;
            switch(holder.getItemViewType()) {
                case 0: {
                    RecordViewHolder disclaimerHolder = (RecordViewHolder)holder;
                    // Only the disclaimer slot being present means no records were loaded, so the
                    // no-records text is shown too.
                    if(ImmunisationListFragment.this.items.size() != 1) {
                        noRecords = 0;
                    }
                    else {
                        noRecords = 1;
                    }

                    disclaimerHolder.contentView.setVisibility(8);
                    disclaimerHolder.emptyView.setVisibility(0);
                    // The translated disclaimer text is interpreted as HTML before display.
                    disclaimerHolder.emptyView.setText(Html.fromHtml(common.AppUtils.translate(this.context, "disclaimer_fh_upcoming_immunisation_details")));
                    if(noRecords != 0) {
                        disclaimerHolder.noRecordsText.setVisibility(0);
                    }
                    break;
                }
                case 1: {
                    // Only the full month name in the default locale is shown, so the same month
                    // of two different years gets identical headers.
                    String monthName = new SimpleDateFormat("MMMM", Locale.getDefault()).format((Date) this.items.get(position)).toUpperCase();
                    ((MonthHeaderViewHolder)holder).headerText.setText(monthName);
                    break;
                }
                case 2: {
                    RecordViewHolder recordHolder = (RecordViewHolder)holder;
                    GetUpcomingImmunisationsResponse.ImmunisationRecord record = (GetUpcomingImmunisationsResponse.ImmunisationRecord)this.items.get(position);
                    recordHolder.contentView.setVisibility(0);
                    recordHolder.emptyView.setVisibility(8);
                    recordHolder.titleText.setText(record.getImmunisationName());
                    // A null type is set to empty text, so a recycled holder does not keep the
                    // previous row's type.
                    if(record.getImmunisationType() != null) {
                        recordHolder.typeText.setText(record.getImmunisationType());
                    }
                    else {
                        recordHolder.typeText.setText("");
                    }

                    // If the date cannot be parsed, the error is logged and the day and due texts
                    // are cleared.
                    Date vaccinationDate = null;
                    try {
                        vaccinationDate = new SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss", Locale.getDefault()).parse(record.getImmunisationDate());
                    } catch (ParseException e) {
                        e.getMessage();
                        Log.e(ImmunisationListFragment.this.tag, "Could not parse immunisation date", e);
                        AppUtils.logError();
                    }

                    if(vaccinationDate != null) {
                        // Gives the day, a space and the upper-case short month, then the year on
                        // a second line.
                        recordHolder.dayText.setText(new StringBuilder().append(DateFormat.format("d", vaccinationDate)).append(DateFormat.format(" MMM", vaccinationDate).toString().toUpperCase()).append("\n").append(DateFormat.format("yyyy", vaccinationDate)).toString());
                        // Builds the word Due followed by the day, the upper-case short month and
                        // the year, separated by spaces.
                        recordHolder.dueText.setText(new StringBuilder().append("Due").append(DateFormat.format(" d", vaccinationDate)).append(DateFormat.format(" MMM", vaccinationDate).toString().toUpperCase()).append(DateFormat.format(" yyyy", vaccinationDate)).toString());
                    }
                    else {
                        recordHolder.dayText.setText("");
                        recordHolder.dueText.setText("");
                    }

                    recordHolder.remarksText.setText(record.getRemarks());
                    break;
                }
                default: {
                    throw new InvalidParameterException();
                }
            }
        }

        @Override
        public final int getItemCount() {
            // Includes the disclaimer slot, so with no records loaded the count is 1.
            return this.items.size();
        }

        @Override
        public final int getItemViewType(int position) {
            Object item = this.items.get(position);
            int ret;
            // Position 0 is type 0 even if it held a record; other records are type 2, and any
            // other object, such as the Date keys from groupByMonth, is type 1.
            if(position == 0) {
                ret = 0;
            }
            else if(item instanceof GetUpcomingImmunisationsResponse.ImmunisationRecord) {
                ret = 2;
            }
            else {
                ret = 1;
            }

            return ret;
        }

        /**
         * Serves both the disclaimer row and record rows, so the layout must contain every view
         * looked up here; a missing text view throws when its typeface is set.
         */
        public final class RecordViewHolder extends RecyclerView.ViewHolder {
            TextView emptyView;
            View contentView;
            TextView titleText;
            TextView typeText;
            TextView dueText;
            TextView remarksText;
            TextView dayText;
            TextView noRecordsText;

            public RecordViewHolder(View view) {
                super(view);

                this.emptyView = (TextView)view.findViewById(R.id.textView_disclaimerHeader);
                this.emptyView.setTypeface(AppGlobals.getDefaultTypeface());

                this.contentView = view.findViewById(R.id.view_row);

                this.titleText = (TextView)view.findViewById(R.id.textView_title);
                this.titleText.setTypeface(AppGlobals.getDefaultTypeface());

                this.typeText = (TextView)view.findViewById(R.id.textView_immunisationType);
                this.typeText.setTypeface(AppGlobals.getSecondaryTypeface());

                this.dueText = (TextView)view.findViewById(R.id.textView_dueDate);
                this.dueText.setTypeface(AppGlobals.getDefaultTypeface());

                this.remarksText = (TextView)view.findViewById(R.id.textView_remarks);
                this.remarksText.setTypeface(AppGlobals.getDefaultTypeface());

                this.dayText = (TextView)view.findViewById(R.id.textView_circle_dueDate);
                this.dayText.setTypeface(AppGlobals.getEmphasisTypeface());

                this.noRecordsText = (TextView)view.findViewById(R.id.textView_norecordsfound);
            }
        }

        /**
         * Holds only the section header text that the month name is written to.
         */
        public final class MonthHeaderViewHolder extends RecyclerView.ViewHolder {
            TextView headerText;

            public MonthHeaderViewHolder(View view) {
                super(view);
                this.headerText = (TextView)view.findViewById(R.id.textView_labelSectionHeader);
            }
        }

    }
}
