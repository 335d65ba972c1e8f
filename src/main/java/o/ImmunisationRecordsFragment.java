/*
 * Shows a child's immunisation records as a paged list, with a disclaimer row first and, when the
 * server says a summary exists, a summary PDF button last. newInstance stores the child and the
 * page size as arguments, and onCreateView reads them and builds the services, the list and a
 * scroll listener. That listener calls loadPage, and each result goes to RecordsLoadedHandler,
 * which appends records and advances the page, or to RecordsFailedHandler, which opens the login
 * screen or shows an error. The records list is state shared by these handlers and the adapter:
 * index 0 is a null placeholder for the disclaimer, and a trailing null stands for the summary
 * button while showSummaryButton is set. PDF buttons fetch a document that PdfHandler saves and
 * opens, and after a login result with request code 1001, ReloadCallback loads the current page
 * again.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateFormat;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Date;

import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetBase64PdfResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetImmunisationsResponse;

/**
 * Implements AuthFlow.Listener so that a successful authentication reloads the current page
 * through onAuthSuccess.
 */
public class ImmunisationRecordsFragment extends Fragment implements AuthFlow.Listener {
    /**
     * Packs the child and the page size into the arguments bundle. onCreateView throws if either
     * key is missing, so the fragment should be built here or given both keys some other way.
     */
    public static ImmunisationRecordsFragment newInstance(ChildInfo selectedChild, int numberOfItems) {
        ImmunisationRecordsFragment instance = new ImmunisationRecordsFragment();

        Bundle arguments = new Bundle();
        arguments.putParcelable("ARGUMENT_SELECTED_CHILD", selectedChild);
        arguments.putInt("ARGUMENT_NUMBER_OF_ITEMS", numberOfItems);
        instance.setArguments(arguments);

        return instance;
    }

    /**
     * Read from the arguments in onCreateView. Its childId is parsed as an integer for every
     * request, so an id that is not numeric throws NumberFormatException at request time.
     */
    private ChildInfo selectedChild;

    private final String TAG = ImmunisationRecordsFragment.class.getName();
    /**
     * Both services are created from the shared API client in each onCreateView: recordsService
     * pages the records, and summaryService fetches PDFs for single records and for the summary.
     */
    private ImmunisationRecordsService recordsService;
    private ImmunisationPdfService summaryService;
    /**
     * Holds every request that is still running. onDestroyView clears it, which disposes them, so
     * no handler runs against a view that is gone.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;
    RecordsAdapter adapter;
    ListView listView;
    /**
     * Backing list for the adapter. Index 0 is always the null disclaimer placeholder, and while
     * showSummaryButton is true the last entry is a null for the summary button. Real records lie
     * between these two.
     */
    ArrayList<ImmunisationRecord> records;
    View progressLayout;
    /**
     * Page size sent with each request.
     */
    int numberOfItems;
    /**
     * Zero-based page number for the next request. Only RecordsLoadedHandler increments it, so
     * after a failure a retry asks for the same page again.
     */
    int page = 0;
    /**
     * Set by RecordsLoadedHandler to whether the last page added any record. The scroll listener
     * asks for further pages only while it is true, and RecordsFailedHandler sets it to false.
     */
    boolean isLoading = false;
    /**
     * Mirrors the hasPdf flag of the most recent page. While it is true, the last entry of records
     * is the summary placeholder.
     */
    boolean showSummaryButton = false;
    /**
     * Spinner inside the list footer, shown while a further page loads.
     */
    ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_immunisation_records, container, false);

        // Arguments are checked up front. A missing bundle or a missing key stops creation with
        // InvalidParameterException instead of failing later on a null value.
        if(getArguments() == null) {
            throw new InvalidParameterException("Fragment required arguments");
        }

        if(!getArguments().containsKey("ARGUMENT_SELECTED_CHILD")) {
            throw new InvalidParameterException(String.format("Fragment requires argument %s", "ARGUMENT_SELECTED_CHILD"));
        }

        selectedChild = getArguments().getParcelable("ARGUMENT_SELECTED_CHILD");

        if(!getArguments().containsKey("ARGUMENT_NUMBER_OF_ITEMS")) {
            throw new InvalidParameterException(String.format("Fragment requires argument %s", "ARGUMENT_NUMBER_OF_ITEMS"));
        }

        numberOfItems = getArguments().getInt("ARGUMENT_NUMBER_OF_ITEMS");

        disposables = new io.reactivex.disposables.CompositeDisposable();
        recordsService = AppResources.getApiClient().createService(ImmunisationRecordsService.class);
        summaryService = AppResources.getApiClient().createService(ImmunisationPdfService.class);


        // The first row is reserved for the disclaimer header
        records = new ArrayList<>();
        // The scroll listener's size() < 2 test and getView's size()==1 test both count on this
        // one placeholder, so no real record may ever sit at index 0.
        records.add(0, null);

        progressLayout = fragmentView.findViewById(R.id.layout_progress);
        // The full-screen progress stays visible and the list stays hidden until
        // RecordsLoadedHandler receives a page.
        progressLayout.setVisibility(View.VISIBLE);

        listView = fragmentView.findViewById(R.id.listView_records);
        listView.setVisibility(View.GONE);
        // The context must be an Activity, because getView casts it to one to reach its layout
        // inflater.
        adapter = new RecordsAdapter(requireActivity());
        listView.setAdapter(adapter);

        // Inflated without a parent and added as the list footer; paging only toggles its visibility.
        View footerView = LayoutInflater.from(requireActivity()).inflate(R.layout.list_footer_progress, null);
        // The footer is added with no data and is marked as not selectable, so taps on the spinner
        // are ignored. The adapter's count does not include it.
        listView.addFooterView(footerView, null, false);
        progressBar = footerView.findViewById(R.id.progressBar);

        // Captured so that the anonymous scroll listener can reach the records list.
        final ImmunisationRecordsFragment fragment = this;

        // onLoadMore returns true when it has started a request and false when it has not.
        listView.setOnScrollListener(new EndlessListScrollListener(3) {
            @Override
            public boolean onLoadMore() {
                // Only the disclaimer row is present yet, so load the first page
                if (fragment.records.size() < 2) {
                    loadPage();

                    return true;
                }

                // After the first page, another page is requested only while the last one brought
                // records, with the footer spinner shown meanwhile. For example, a page that adds
                // 4 rows keeps isLoading true, so one more request follows; an empty page makes it
                // false, the spinner is hidden and paging stops.
                if (isLoading) {
                    progressBar.setVisibility(View.VISIBLE);
                    loadPage();

                    return true;
                } else {
                    progressBar.setVisibility(View.GONE);

                    return false;
                }
            }
        });

        return fragmentView;
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();

        // Disposes every request that is still running, so their handlers cannot touch views from
        // the destroyed layout.
        disposables.clear();
    }

    /**
     * Requests the current page with numberOfItems rows for the selected child on the io scheduler
     * and delivers the outcome on the main thread. A response goes to RecordsLoadedHandler and an
     * error goes to RecordsFailedHandler.
     */
    void loadPage() {
        io.reactivex.disposables.Disposable recordsDisposable = recordsService.getRecords(Integer.valueOf(selectedChild.childId), page, numberOfItems)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RecordsLoadedHandler(this),
                        new RecordsFailedHandler(this));

        // Tracked here so that onDestroyView can dispose it.
        disposables.add(recordsDisposable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1001 is the request code RecordsFailedHandler uses to start the login screen. Its result
        // goes to Interceptor.Chain.handleResult together with a ReloadCallback, whose invoke
        // calls loadPage. Other request codes fall through to the default handling.
        if (requestCode == 1001) {
            new Interceptor.Chain(requireActivity()).handleResult(resultCode, new ReloadCallback(this));

            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The message is not used, and the page that is still current is requested again.
     */
    @Override
    public final void onAuthSuccess(String message) {
        loadPage();
    }

    /**
     * Takes its rows from the fragment's records list rather than from ArrayAdapter's own storage,
     * which stays empty; that is why getCount is overridden. getView chooses one of three row
     * kinds by position.
     */
    public final class RecordsAdapter extends ArrayAdapter<String> {
        /**
         * One layout serves every row kind, and parts of it are shown or hidden per row.
         */
        private int itemLayout = R.layout.item_child_record;
        private Context context;
        final ImmunisationRecordsFragment fragment;

        public RecordsAdapter(Context context) {
            super(context, R.layout.item_child_record);
            fragment = ImmunisationRecordsFragment.this;
            this.context = context;
        }

        @Override
        public int getCount() {
            // The count includes the disclaimer placeholder and, when present, the summary
            // placeholder. For example, two records plus the summary button give 4.
            return fragment.records.size();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view;
            final ViewHolder holder;

            // A new row looks up its child views once and keeps them in a ViewHolder stored as its
            // tag, and a recycled row reuses that holder. Because every row kind shares one
            // layout, each branch below has to set the visibility of every part it relies on, or a
            // recycled row keeps the previous kind's state.
            if (convertView == null) {
                view = ((Activity) context).getLayoutInflater().inflate(itemLayout, parent, false);

                holder = new ViewHolder();
                holder.previousTitle = view.findViewById(R.id.textView_previousTitle);
                holder.nextTitle = view.findViewById(R.id.textView_nextTitle);
                holder.previousTitle.setTypeface(AppResources.getTextTypeface());
                holder.nextTitle.setTypeface(AppResources.getTextTypeface());

                holder.referralDate = view.findViewById(R.id.textView_referralDate);
                holder.referralDate.setTypeface(AppResources.getTextTypeface());
                holder.venue = view.findViewById(R.id.textView_venue);
                holder.venue.setTypeface(AppResources.getTextTypeface());
                holder.time = view.findViewById(R.id.textView_time);
                holder.time.setTypeface(AppResources.getTextTypeface());
                holder.sequenceNo = view.findViewById(R.id.textView_sequenceNo);
                holder.sequenceNo.setTypeface(AppResources.getDetailTypeface());
                holder.sequenceNoPrev = view.findViewById(R.id.textView_sequenceNoPrev);
                holder.sequenceNoPrev.setTypeface(AppResources.getDetailTypeface());

                holder.venuePrev = view.findViewById(R.id.textView_venuePrev);
                holder.venuePrev.setTypeface(AppResources.getTextTypeface());
                holder.timePrev = view.findViewById(R.id.textView_timePrev);
                holder.timePrev.setTypeface(AppResources.getTextTypeface());

                holder.nextDate = view.findViewById(R.id.textView_nextDate);
                holder.nextDate.setTypeface(AppResources.getDateTypeface());
                holder.previousDate = view.findViewById(R.id.textView_previousDate);
                holder.previousDate.setTypeface(AppResources.getDateTypeface());

                holder.arrowRight = view.findViewById(R.id.imageView_arrowRight);
                holder.nextRecordLayout = view.findViewById(R.id.layout_nextrecord);
                holder.previousRecordLayout = view.findViewById(R.id.layout_previousrecord);

                holder.nextRecord = view.findViewById(R.id.textView_nextRecord);
                holder.nextRecord.setTypeface(AppResources.getButtonTypeface());
                holder.downloadPdf = view.findViewById(R.id.button_downloadPdf);
                holder.downloadPdf.setTypeface(AppResources.getButtonTypeface());

                holder.disclaimerHeader = view.findViewById(R.id.textView_disclaimerHeader);
                holder.disclaimerHeader.setTypeface(AppResources.getTextTypeface());
                holder.row = view.findViewById(R.id.view_row);

                holder.warningLayout = view.findViewById(R.id.layout_warning);
                holder.warningText = view.findViewById(R.id.textView_immunisation_warning);
                holder.warningText.setTypeface(AppResources.getTextTypeface());
                holder.immunisationTitle = view.findViewById(R.id.textView_immunisation_title);
                holder.immunisationTitle.setTypeface(AppResources.getTextTypeface());
                holder.immunisationDosage = view.findViewById(R.id.textView_immunisation_dosage);
                holder.immunisationDosage.setTypeface(AppResources.getDetailTypeface());

                holder.nirDownloadPdf = view.findViewById(R.id.button_nir_downloadPdf);
                holder.nirDownloadPdf.setTypeface(AppResources.getButtonTypeface());

                holder.noRecordsFound = view.findViewById(R.id.textView_norecordsfound);

                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }

            // The disclaimer row hides the record views and shows the translated disclaimer text
            // as HTML.
            if (position == 0) {
                holder.nirDownloadPdf.setVisibility(View.GONE);
                holder.row.setVisibility(View.GONE);
                holder.disclaimerHeader.setVisibility(View.VISIBLE);
                holder.disclaimerHeader.setText(Html.fromHtml(common.AppUtils.translate(getContext(), "disclaimer_fh_immunisation_details")));
                // A size of 1 means only the disclaimer placeholder is present, for example before
                // the first page or after a page that brought no records and no summary, so the
                // no-records text is shown.
                if(fragment.records.size()==1)
                    holder.noRecordsFound.setVisibility(View.VISIBLE);
                else
                    holder.noRecordsFound.setVisibility(View.GONE);
            } else if (position == fragment.records.size()-1 && fragment.showSummaryButton) {
                // At the last position, while showSummaryButton is set, the entry is the null
                // summary placeholder, so this branch draws it as the summary download button.
                holder.noRecordsFound.setVisibility(View.GONE);
                holder.row.setVisibility(View.GONE);
                holder.disclaimerHeader.setVisibility(View.GONE);
                holder.nirDownloadPdf.setVisibility(View.VISIBLE);

                holder.nirDownloadPdf.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        app.CommonUtils.logScreenView(fragment.getActivity(), fragment.getString(R.string.immunisation_download_pdf_screen));
                        // Both handlers of the request below call AppUtils.hideProgress when it
                        // ends.
                        Utils.showLoading(getContext());

                        // The child id is passed twice, once parsed as an int and once as the
                        // string, together with the fixed type NirImmunisationSummaryData. The
                        // file name adds the child id, so child 42 gives immunisation_summary_42.
                        io.reactivex.disposables.Disposable summaryDisposable = fragment.summaryService.getPdf(Integer.parseInt(fragment.selectedChild.childId), fragment.selectedChild.childId, "NirImmunisationSummaryData")
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new PdfHandler(fragment, "immunisation_summary_" + fragment.selectedChild.childId),
                                        new RecordsFailedHandler(fragment));

                        fragment.disposables.add(summaryDisposable);
                    }
                });
            } else {
                // Every other position holds a real record. Any exception while binding it is
                // caught below and passed to Utils.handleError, so one record cannot stop the list
                // from drawing.
                holder.noRecordsFound.setVisibility(View.GONE);
                holder.nirDownloadPdf.setVisibility(View.GONE);
                holder.row.setVisibility(View.VISIBLE);
                holder.disclaimerHeader.setVisibility(View.GONE);

                try {
                    // Not null here, because the only null entries sit at position 0 and at the
                    // summary position, and both are handled above.
                    ImmunisationRecord currVaccination = fragment.records.get(position);

                    // A record with no date becomes a warning row that shows its remarks as HTML
                    // with clickable links, plus its title and dose. Recommended records never set
                    // warning or dose, so those fields show empty text.
                    if (currVaccination.date == null || currVaccination.date.equals("")) {
                        holder.warningLayout.setVisibility(View.VISIBLE);
                        holder.previousRecordLayout.setVisibility(View.GONE);
                        holder.nextRecordLayout.setVisibility(View.GONE);

                        holder.warningText.setText(Html.fromHtml(currVaccination.warning == null ? "" : currVaccination.warning));
                        holder.warningText.setMovementMethod(LinkMovementMethod.getInstance());

                        holder.immunisationTitle.setText(currVaccination.title);
                        holder.immunisationDosage.setText(currVaccination.dose);
                    } else {
                        holder.warningLayout.setVisibility(View.GONE);
                        holder.previousRecordLayout.setVisibility(View.VISIBLE);
                        holder.nextRecordLayout.setVisibility(View.VISIBLE);


                        // When parseDate returns null, the date, title and time text are not set
                        // for this bind.
                        Date installationDate = Utils.parseDate(currVaccination.date,false);
                        // Only type "PreviousImmunisations" uses the past-dose layout; every other
                        // type is shown as an upcoming dose. A null type is shown as an upcoming
                        // dose too.
                        if ("PreviousImmunisations".equals(currVaccination.type)) {
                            if (installationDate != null) {
                                // Shows the day without padding, a space and the short month in
                                // upper case, then the year on a second line. The time uses a
                                // 12-hour clock with an AM/PM marker.
                                holder.previousDate.setText(DateFormat.format("d", installationDate) + (String.valueOf(DateFormat.format(" MMM", installationDate))).toUpperCase() + "\n" + DateFormat.format("yyyy", installationDate));
                                holder.previousTitle.setText(currVaccination.title);
                                holder.timePrev.setText("Time: " + DateFormat.format("hh:mm aa", installationDate));
                                // Builds the sentence that leads into the vaccine name.
                                holder.referralDate.setText("On " + DateFormat.format("dd MMM yyyy", installationDate) + ", your child took the ");
                            }

                            // The venue line is hidden when the venue is null or empty.
                            if (currVaccination.venue == null || currVaccination.venue.isEmpty() || currVaccination.venue.equals("")) {
                                holder.venuePrev.setVisibility(View.GONE);
                            } else {
                                holder.venuePrev.setText("Venue: " + currVaccination.venue);
                                holder.venuePrev.setVisibility(View.VISIBLE);
                            }
                            if (currVaccination.dose == null || currVaccination.dose.equals("")) {
                                holder.sequenceNoPrev.setVisibility(View.GONE);
                            } else {
                                holder.sequenceNoPrev.setText(currVaccination.dose);
                                holder.sequenceNoPrev.setVisibility(View.VISIBLE);
                            }
                            holder.previousRecordLayout.setVisibility(View.VISIBLE);
                            holder.nextRecordLayout.setVisibility(View.GONE);

                            // The download button is shown only when the record has a pdfId. The
                            // record is stored as the button's tag, and the listener reads it back
                            // from there.
                            holder.downloadPdf.setVisibility(((currVaccination.pdfId == null || currVaccination.pdfId.equals("")) ? View.GONE : View.VISIBLE));
                            holder.downloadPdf.setTag(currVaccination);
                            holder.downloadPdf.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ImmunisationRecord immunisation = (ImmunisationRecord) v.getTag();

                                    // The checks run in order: no pdfId shows a dialog, a dose of
                                    // Parent or NORECORDS does nothing, and otherwise a
                                    // previous-immunisation record fetches its PDF by pdfId and
                                    // pdfType and saves it as immunisation_ followed by the pdfId.
                                    if (immunisation.pdfId == null || immunisation.pdfId.equals("")) {
                                        AppUtils.showDialog(fragment.getActivity(),"","No PDF available");
                                    } else if ("Parent".equals(immunisation.dose) || "NORECORDS".equals(immunisation.dose)) {
                                        return;
                                    } else if (immunisation.type.equals("PreviousImmunisations")) {

                                        Utils.showLoading(getContext());

                                        io.reactivex.disposables.Disposable summaryDisposable = fragment.summaryService.getPdf(Integer.parseInt(fragment.selectedChild.childId), immunisation.pdfId, immunisation.pdfType)
                                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                                .subscribe(new PdfHandler(fragment, "immunisation_" + immunisation.pdfId),
                                                        new RecordsFailedHandler(fragment));

                                        fragment.disposables.add(summaryDisposable);
                                    }
                                }
                            });
                        } else {
                            if (installationDate != null) {
                                holder.nextDate.setText(DateFormat.format("d", installationDate) + (String.valueOf(DateFormat.format(" MMM", installationDate))).toUpperCase() + "\n" + DateFormat.format("yyyy", installationDate));
                                holder.nextTitle.setText(currVaccination.title);
                                holder.time.setText("Time: " + DateFormat.format("hh:mm aa", installationDate));
                            }

                            // The text is set first and then hidden when the venue is null or
                            // empty.
                            holder.venue.setText("Venue: " + currVaccination.venue);
                            if (currVaccination.venue == null || currVaccination.venue.isEmpty()) {
                                holder.venue.setVisibility(View.GONE);
                            } else {
                                holder.venue.setVisibility(View.VISIBLE);
                            }
                            if (currVaccination.dose == null || currVaccination.dose.equals("")) {
                                holder.sequenceNo.setVisibility(View.GONE);
                            } else {
                                holder.sequenceNo.setText(currVaccination.dose);
                                holder.sequenceNo.setVisibility(View.VISIBLE);
                            }
                            // An upcoming dose shows only the next-record layout.
                            holder.previousRecordLayout.setVisibility(View.GONE);
                            holder.nextRecordLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    // The arrow is hidden on every record row, both warning and dated.
                    holder.arrowRight.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.getMessage();
                    Utils.handleError();
                }
            }

            return view;
        }

        /**
         * Caches a row's child views, so getView looks them up only when the row is first
         * inflated.
         */
        final class ViewHolder {
            TextView previousTitle;
            TextView nextTitle;

            TextView referralDate;
            TextView venue;
            TextView time;
            TextView sequenceNo;

            TextView venuePrev;
            TextView timePrev;
            TextView sequenceNoPrev;

            TextView previousDate;
            TextView nextDate;

            ImageView arrowRight;
            View nextRecordLayout;
            View previousRecordLayout;

            TextView nextRecord;
            Button downloadPdf;

            TextView disclaimerHeader;
            View row;

            View warningLayout;
            TextView warningText;
            TextView immunisationTitle;
            TextView immunisationDosage;

            Button nirDownloadPdf;
            TextView noRecordsFound;
        }
    }

    /**
     * A loaded page: previous doses then recommended ones are appended, the page number moves on,
     * and loading continues while a page brings records. With hasPdf the last row is the summary
     * button.
     */
    static final class RecordsLoadedHandler implements io.reactivex.functions.Consumer<GetImmunisationsResponse> {
        /**
         * The fragment whose list, page and flags this handler updates on the main thread.
         */
        private final ImmunisationRecordsFragment fragment;

        RecordsLoadedHandler(ImmunisationRecordsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void accept(GetImmunisationsResponse response) {
            // Each response hides both progress views and shows the list, whether or not it brings
            // any records.
            fragment.progressLayout.setVisibility(View.GONE);
            fragment.progressBar.setVisibility(View.GONE);
            fragment.listView.setVisibility(View.VISIBLE);
            // The summary button row is kept last, so it is taken off before the page is added.
            if (fragment.showSummaryButton && fragment.records.size() > 1) {
                // The size() > 1 test keeps the disclaimer placeholder from being removed.
                fragment.records.remove(fragment.records.size() - 1);
            }
            // The size before appending, used to tell whether this page added anything.
            int before = fragment.records.size();
            GetImmunisationsResponse.PreviousImmunisationInfo previous = response.getPreviousImmunisations();
            // Previous doses are appended before recommended ones, each with its type string set.
            // getView chooses its layout by that string.
            if (previous != null && previous.getRecords() != null) {
                for (GetImmunisationsResponse.PreviousImmunisation item : previous.getRecords()) {
                    ImmunisationRecord record = new ImmunisationRecord();
                    record.type = "PreviousImmunisations";
                    record.title = item.getImmunisationName();
                    record.date = item.getImmunisationDate();
                    record.dose = item.getSequenceNo();
                    record.venue = item.getVenue();
                    record.warning = item.getRemarks();
                    record.pdfId = item.getRecordId();
                    record.pdfType = item.getRecordType();
                    fragment.records.add(record);
                }
            }
            GetImmunisationsResponse.RecommendedImmunisationInfo recommended = response.getRecommendedImmunisations();
            if (recommended != null && recommended.getRecords() != null) {
                // The recommended period is stored as the date and parsed later by
                // Utils.parseDate. Recommended records carry no dose and no remarks.
                for (GetImmunisationsResponse.RecommendedImmunisation item : recommended.getRecords()) {
                    ImmunisationRecord record = new ImmunisationRecord();
                    record.type = "RecommendedImmunisations";
                    record.title = item.getImmunisationName();
                    record.date = item.getRecommendedPeriod();
                    record.venue = item.getVenue();
                    record.pdfId = item.getRecordId();
                    record.pdfType = item.getRecordType();
                    fragment.records.add(record);
                }
            }
            // With only the disclaimer present (size 1), a page of 3 previous and 2 recommended
            // records gives size 6, which is more than 1, so paging goes on. An empty next page
            // leaves the size unchanged and stops it.
            fragment.isLoading = fragment.records.size() > before;
            // The page number advances even when the page was empty.
            fragment.page++;
            // hasPdf is read only from the previous-immunisation info. A page without it turns the
            // summary button off, even if an earlier page had turned it on.
            fragment.showSummaryButton = previous != null && Boolean.TRUE.equals(previous.getHasPdf());
            if (fragment.showSummaryButton) {
                // The null goes last so that getView's last-position branch draws it as the
                // button, and the next response removes it before it appends.
                fragment.records.add(null);
            }
            fragment.adapter.notifyDataSetChanged();
        }
    }

    /**
     * A failed request: an expired session asks for login again (request 1001), any other failure
     * is reported and shown.
     */
    static final class RecordsFailedHandler implements io.reactivex.functions.Consumer<Throwable> {
        /**
         * The fragment this handler resets and reports through.
         */
        private final ImmunisationRecordsFragment fragment;

        RecordsFailedHandler(ImmunisationRecordsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void accept(Throwable error) {
            // This handler serves both page requests and PDF downloads, so it hides the loading
            // indicator as well as the list progress.
            AppUtils.hideProgress();
            fragment.progressLayout.setVisibility(View.GONE);
            // Stops scroll paging. Only onAuthSuccess or the login result starts another load.
            fragment.isLoading = false;
            // When FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write returns
            // true for the error, the login screen opens with request code 1001 and no dialog is
            // shown. onActivityResult picks up that code.
            if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
                fragment.startActivityForResult(new Intent(fragment.requireActivity(), SingpassLoginActivity.class), 1001);
                return;
            }
            // Any other error is passed on with the activity and then shown as the generic error
            // dialog.
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(fragment.requireActivity(), error);
            AppUtils.showDialog(fragment.requireActivity(), "", fragment.getString(R.string.common_generic_error), true);
        }
    }

    /**
     * A downloaded PDF is saved under the given name and opened.
     */
    static final class PdfHandler implements io.reactivex.functions.Consumer<GetBase64PdfResponse> {
        private final ImmunisationRecordsFragment fragment;
        /**
         * The name the PDF is saved under, built by the caller from the child id or the record id.
         */
        private final String fileName;

        PdfHandler(ImmunisationRecordsFragment fragment, String fileName) {
            this.fragment = fragment;
            this.fileName = fileName;
        }

        @Override
        public final void accept(GetBase64PdfResponse response) {
            // Hidden first, so that a response without content still clears the indicator.
            AppUtils.hideProgress();
            GetBase64PdfResponse.PdfBase64Result result = response.getResult();
            // A response with no result or no content ends here without a message.
            if (result == null || result.getContent() == null) {
                return;
            }
            // saveFile receives the content as it arrived. A null file means there is nothing to
            // open.
            java.io.File pdf = FileUtils.saveFile(fragment.requireActivity(), fileName, result.getContent());
            if (pdf != null) {
                FileUtils.openFile(fragment.requireActivity(), pdf);
            }
        }
    }

    /**
     * After login the current page is loaded again.
     */
    static final class ReloadCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private final ImmunisationRecordsFragment fragment;

        ReloadCallback(ImmunisationRecordsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final kotlin.Unit invoke() {
            // Loads the page number that was current when login was needed, since failures never
            // advance page.
            fragment.loadPage();
            return kotlin.Unit.INSTANCE;
        }
    }
}
