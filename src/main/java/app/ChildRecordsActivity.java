/*
 * Shows one child's details and a list of their records, taken from the launching intent's extras,
 * with a disclaimer row at the top and a button on each record that fetches and opens its PDF.
 * onCreate fills the header views and the records list, which RecordsAdapter reads directly for
 * its count and rows. A download runs its request on an IO thread and delivers the result or
 * failure on the main thread to PdfDownloadConsumer or PdfDownloadErrorConsumer. Each subscription
 * is kept in disposables, which onDestroy clears.
 */
package app;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.R;
import o.ChildInfo;
import o.HHApplication;
import o.ImmunisationPdfService;
import o.RecordItem;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetBase64PdfResponse;
import o.AppGlobals;
import o.ActivityHelper;

public class ChildRecordsActivity extends BaseActivity {

    private RecordsAdapter adapter;
    private ActionBar actionBar;
    /**
     * Backs the adapter; after onCreate index 0 holds null as the disclaimer placeholder, so real
     * records start at index 1.
     */
    ArrayList<RecordItem> records;
    ChildInfo childInfo;

    private ImageView childImage;
    private TextView ageView;
    private TextView displayNameView;
    private TextView nricView;
    private ImageView arrowRight;

    private ListView listView;
    private TextView disclaimerView;

    private HealthSummary healthSummary;
    /**
     * Holds every PDF download subscription so they can all be disposed together when the activity
     * is destroyed.
     */
    CompositeDisposable disposables;
    ImmunisationPdfService pdfRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_records);
        AppUtils.setupActionBar(this, actionBar = getActionBar(), R.drawable.actionbar_familyhealth);
        // Starts as an empty list so getCount returns 0 when no extras arrive.
        this.records = new ArrayList<>();
        disposables = new CompositeDisposable();

        // Created once per activity; every download button in the list uses this instance.
        pdfRepository = HHApplication.getApiClient().create(ImmunisationPdfService.class);
        listView = (ListView) findViewById(R.id.listView_records);
        adapter = new RecordsAdapter(this);
        listView.setAdapter(adapter);
        findViewById(R.id.textView_norecordsfound);
        ageView = (TextView) findViewById(R.id.textView_age);
        displayNameView = (TextView)findViewById(R.id.textView_displayName);
        nricView = (TextView) findViewById(R.id.textView_nric);
        childImage = (ImageView)findViewById(R.id.imageView_childImage);
        arrowRight = (ImageView)findViewById(R.id.imageView_arrowRight);
        disclaimerView = (TextView)findViewById(R.id.textView_disclaimer);
        // The translated disclaimer string is parsed as HTML, so markup in it is rendered as
        // styled text.
        disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(this, "disclaimer_fh_noticesreminders_details")));
        disclaimerView.setTypeface(AppGlobals.getRegularTypeface());

        Bundle bundle = getIntent().getExtras();
        if(bundle!=null) {
            ChildInfo childInfo = (ChildInfo)bundle.getParcelable("ChildInfo");
            this.childInfo = childInfo;
            // Any exception in this block, such as a null field on childInfo, goes to
            // AppUtils.handleException and onCreate carries on with the title and records.
            try {
                nricView.setText(AppUtils.formatNric(childInfo.nric.toString().toUpperCase()));
                displayNameView.setText(childInfo.name.toString().toUpperCase());
                ageView.setText(CommonUtils.describeAge(CommonUtils.parseDate(childInfo.dateOfBirth, false)));
                ageView.setTypeface(AppGlobals.getRegularTypeface());
                displayNameView.setTypeface(AppGlobals.getBoldTypeface());
                nricView.setTypeface(AppGlobals.getRegularTypeface());

                arrowRight.setVisibility(View.GONE);
                // A child-specific photo takes priority; the profile image is used only when the
                // child has none, and if both are empty the layout's default image stays.
                if(!childInfo.photoPath.equals("")) {
                    childImage.setImageBitmap(common.AppUtils.loadBitmap((Context) this, childInfo.photoPath));
                }
                else if(!AppGlobals.getProfileImage().equals("")) {
                    childImage.setImageBitmap(CommonUtils.base64ToBitmap(HHApplication.getProfilePhotoPath()));
                }
            } catch (Exception e) {
                e.getMessage();
                AppUtils.handleException();
            }

            healthSummary = (HealthSummary)bundle.getParcelable("HealthSummary");
            String title = "";
            try {
                if (bundle.containsKey("HealthSummary")) {
                    healthSummary = (HealthSummary)bundle.getParcelable("HealthSummary");
                }
                // A HealthSummary extra supplies the title first; the "Title" string is used only
                // without one, and with neither the action bar title is set to an empty string.
                if(healthSummary != null) {
                    title = healthSummary.title;
                }
                else if(bundle.containsKey("Title")){
                    title = bundle.getString("Title");
                }
                AppUtils.setActionBarTitle(actionBar, title);
            } catch (Exception e) {
                e.getMessage();
                AppUtils.handleException();
            }
            // Replaces the empty list created earlier with the list the extras carry.
            records = bundle.getParcelableArrayList("RecordsListing");

            // Position 0 is reserved for the disclaimer row
            if(records != null) {
                // Inserting at 0 shifts every record up by one to match getView, which treats
                // position 0 as the disclaimer; with three records getCount becomes 4.
                records.add(0, null);
            }
        }

        // Needed because getCount reads the records field directly, so the list view must be told
        // the field now points at the loaded list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called right after super.onBackPressed finishes the activity, so these animations
        // replace the default exit transition.
        overridePendingTransition(R.anim.directory_back_enter, R.anim.directory_back_exit);

    }
    @Override
    public void onDestroy() {
        // Clearing first disposes any pending download, so neither consumer runs against an
        // activity that is being torn down.
        disposables.clear();
        ActivityHelper.release(this);
        super.onDestroy();
    }

    /**
     * Although typed as ArrayAdapter<String>, the adapter never uses its own item list: getCount
     * and getView read the activity's records field.
     */
    public final class RecordsAdapter extends ArrayAdapter<String> {

        private int layoutId = R.layout.item_child_record;
        private Context context;

        public RecordsAdapter(Context context) {
            super(context, R.layout.item_child_record);
            this.context = context;
        }

        @Override
        public final int getCount() {
            // Includes the disclaimer placeholder, so a list of n records shows n + 1 rows.
            return records.size();
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;

            // Rows are recycled: a new row is inflated and its ViewHolder stored as the tag only
            // when convertView is null; otherwise the stored holder is reused.
            if (convertView == null) {
                convertView = ((Activity) context).getLayoutInflater().inflate(layoutId, parent, false);
                holder = new ViewHolder();

                holder.previousTitle = (TextView)convertView.findViewById(R.id.textView_previousTitle);
                holder.nextTitle = (TextView)convertView.findViewById(R.id.textView_nextTitle);
                holder.previousTitle.setTypeface(AppGlobals.getRegularTypeface());
                holder.nextTitle.setTypeface(AppGlobals.getRegularTypeface());
                holder.referralDate = (TextView)convertView.findViewById(R.id.textView_referralDate);
                holder.referralDate.setTypeface(AppGlobals.getRegularTypeface());
                holder.venue = (TextView)convertView.findViewById(R.id.textView_venue);
                holder.venue.setTypeface(AppGlobals.getRegularTypeface());
                holder.time = (TextView)convertView.findViewById(R.id.textView_time);
                holder.time.setTypeface(AppGlobals.getRegularTypeface());
                holder.venuePrev = (TextView)convertView.findViewById(R.id.textView_venuePrev);
                holder.venuePrev.setTypeface(AppGlobals.getRegularTypeface());
                holder.timePrev = (TextView)convertView.findViewById(R.id.textView_timePrev);
                holder.timePrev.setTypeface(AppGlobals.getRegularTypeface());
                holder.nextDate = (TextView)convertView.findViewById(R.id.textView_nextDate);
                holder.nextDate.setTypeface(AppGlobals.getBoldTypeface());
                holder.previousDate = (TextView)convertView.findViewById(R.id.textView_previousDate);
                holder.previousDate.setTypeface(AppGlobals.getBoldTypeface());
                holder.arrowRight = (ImageView)convertView.findViewById(R.id.imageView_arrowRight);
                holder.nextLayout = convertView.findViewById(R.id.layout_nextrecord);
                holder.previousLayout = convertView.findViewById(R.id.layout_previousrecord);

                holder.nextRecord = (TextView)convertView.findViewById(R.id.textView_nextRecord);
                holder.nextRecord.setTypeface(AppGlobals.getMediumTypeface());

                holder.downloadPdf = (Button)convertView.findViewById(R.id.button_downloadPdf);
                holder.downloadPdf.setTypeface(AppGlobals.getMediumTypeface());

                holder.disclaimerHeader =(TextView)convertView.findViewById(R.id.textView_disclaimerHeader);
                holder.disclaimerHeader.setTypeface(AppGlobals.getRegularTypeface());

                holder.row = convertView.findViewById(R.id.view_row);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Both branches set the visibility of row and disclaimerHeader explicitly, because a
            // recycled view may come from the other kind of row.
            if(position ==0) {
                holder.row.setVisibility(View.GONE);
                holder.disclaimerHeader.setVisibility(View.VISIBLE);
                holder.disclaimerHeader.setText(Html.fromHtml(common.AppUtils.translate(ChildRecordsActivity.this, "disclaimer_fh_noticesreminders_details")));
            }
            else {
                holder.row.setVisibility(View.VISIBLE);
                holder.disclaimerHeader.setVisibility(View.GONE);
                RecordItem record = records.get(position);
                // startDate is parsed once and reused for the date block, the time line and the
                // referral sentence.
                Date apptDate = CommonUtils.parseDate(record.startDate, false);

                // Shows the day and the upper-cased short month name, with the four-digit year on
                // a second line.
                holder.previousDate.setText(DateFormat.format("d", apptDate) + DateFormat.format(" MMM", apptDate).toString().toUpperCase() + "\n" + DateFormat.format("yyyy", apptDate));
                holder.previousTitle.setText(record.title);
                // The "hh:mm aa" pattern gives a 12-hour clock time with its AM/PM marker.
                holder.timePrev.setText("Time: " + DateFormat.format("hh:mm aa", apptDate));

                // The venue line is hidden when location is null or empty and shown again on a
                // recycled row when it is present.
                if (record.location != null && !record.location.isEmpty()) {
                    holder.venuePrev.setVisibility(View.VISIBLE);
                    holder.venuePrev.setText("Appointment Venue: " + record.location);
                }
                else {
                    holder.venuePrev.setVisibility(View.GONE);
                }
                // The button appears only when the record has a non-empty pdfId.
                holder.downloadPdf.setVisibility(record.pdfId != null && !record.pdfId.equals("") ? View.VISIBLE : View.GONE);
                // The record travels in the button's tag, so the click handler reads the record
                // bound by the latest getView call for this row.
                holder.downloadPdf.setTag(record);
                holder.downloadPdf.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(final View v) {
                        RecordItem record = (RecordItem)v.getTag();
                        // Checked again at click time; a record without a pdfId gets a "No PDF
                        // available" alert instead of a request.
                        if(record.pdfId != null && !record.pdfId.equals("")) {
                            AppUtils.showProgress(ChildRecordsActivity.this);
                            // childInfo.childId must be a decimal integer string for
                            // Integer.parseInt; the request runs on an IO thread, its callbacks
                            // run on the main thread, and whichever consumer runs hides the
                            // progress shown just above.
                            Disposable disposable = pdfRepository.getPdf(Integer.parseInt(childInfo.childId), record.pdfId, record.pdfName)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new PdfDownloadConsumer(ChildRecordsActivity.this, record), new PdfDownloadErrorConsumer(ChildRecordsActivity.this));
                            // Registering the subscription lets onDestroy dispose it.
                            ChildRecordsActivity.this.disposables.add(disposable);
                        }
                        else {
                            AppUtils.showAlert(ChildRecordsActivity.this, "", "No PDF available");
                        }
                    }
                });

                holder.referralDate.setText("On " + DateFormat.format("dd MMM yyyy", apptDate) + ", you received a ");

                // Every data row uses the previous-record layout; the next-record layout and the
                // arrow are always hidden here.
                holder.previousLayout.setVisibility(View.VISIBLE);
                holder.nextLayout.setVisibility(View.GONE);
                holder.arrowRight.setVisibility(View.GONE);
            }

            return convertView;
        }

        /**
         * Caches a row's child views so findViewById runs only when the row is first inflated.
         */
        final class ViewHolder {
            TextView nextTitle;
            TextView referralDate;
            TextView nextRecord;
            TextView disclaimerHeader;
            TextView time;
            TextView venue;
            TextView venuePrev;
            TextView timePrev;
            TextView nextDate;

            TextView previousTitle;
            TextView previousDate;
            Button downloadPdf;

            View nextLayout;
            View previousLayout;
            ImageView arrowRight;
            View row;

        }
    }

    /**
     * Saves the downloaded letter as "noticesreminders_" plus its PDF id and opens it.
     */
    static final class PdfDownloadConsumer implements io.reactivex.functions.Consumer<GetBase64PdfResponse> {
        private final ChildRecordsActivity activity;
        private final RecordItem record;

        PdfDownloadConsumer(ChildRecordsActivity activity, RecordItem record) {
            this.activity = activity;
            this.record = record;
        }

        @Override
        public final void accept(GetBase64PdfResponse response) {
            // Hidden before the checks so the progress indicator closes even when the response has
            // no content.
            o.AppUtils.hideProgress();
            GetBase64PdfResponse.PdfBase64Result result = response.getResult();
            // A missing result or content ends the download silently, with no file and no message.
            if (result == null || result.getContent() == null) {
                return;
            }
            java.io.File pdf = o.FileUtils.saveFile(activity, "noticesreminders_" + record.pdfId, result.getContent());
            // The file is opened only when saving returned a file.
            if (pdf != null) {
                o.FileUtils.openFile(activity, pdf);
            }
        }
    }

    /**
     * A failed download: an expired session asks for login again (request 1001), any other failure
     * is reported and shown.
     */
    static final class PdfDownloadErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
        private final ChildRecordsActivity activity;

        PdfDownloadErrorConsumer(ChildRecordsActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void accept(Throwable error) {
            // Hidden first so the progress indicator closes on every failure path.
            o.AppUtils.hideProgress();
            if (o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
                activity.startActivityForResult(new android.content.Intent(activity, o.SingpassLoginActivity.class), 1001);
                // Returning here keeps a session failure from also being reported and shown as a
                // generic error.
                return;
            }
            o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(activity, error);
            o.AppUtils.showDialog(activity, "", activity.getString(R.string.common_generic_error), true);
        }
    }
}
