/*
 * Shows a care receiver's health-record summary: it binds a header card from the "Dependent"
 * argument, requests the child profile, and lists per-category record rows with a trailing error
 * row. searchAllCategories sends one request per category key. The consumers get this fragment and
 * the category name, and the package-visible addSection, onCategoryFailed and checkSearchCompleted
 * update the shared sections and items lists and the searchIndex counter. SummaryAdapter renders
 * sections by position and opens the detail screen for a tapped row. Every request goes into one
 * CompositeDisposable, which onDestroyView clears.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.format.DateFormat;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.personalhealth.models.HHVitals;
import app.HealthSummary;
import sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend;

/**
 * Holds the view references, the request container and the result lists. onCreateView fills them,
 * and the adapter and the package-visible callbacks read and update them afterwards.
 */
public class ObservableMap extends app.BaseFragment {
    private TextView loadingText;
    private CompositeDisposable disposables;
    TextView nehrOptedOutText;
    private ProgressBar progressBar;
    /**
     * Created in onCreateView from the application API client. It supplies both the child-profile
     * request and the per-category record requests.
     */
    private HealthRecordsApi repository;
    private Button liveHealthyButton;
    private TextView disclaimerText;
    private TextView medicalRecordsLabel;
    private ExpandedListView listView;
    /**
     * Set by getView when a Vitals row has no parseable date, to the "vitals not available" string
     * shown in that row.
     */
    String vitalsSummary = "";
    /**
     * Created empty in onCreateView and handed to the vitals screen as the "Vital_list" extra when
     * a Vitals row is tapped.
     */
    ArrayList<HHVitals> vitalsList;
    View loadingLayout;
    private View topView;
    private ImageView childImage;
    private TextView nameText;
    private TextView nricText;
    private TextView ageText;
    private Bundle arguments;
    /**
     * The care receiver read from the arguments under "Dependent". Its member id, parsed with
     * Integer.parseInt, keys every request, and either the object or its id goes to each detail
     * screen.
     */
    HHFamilyFriend dependent;
    // Compared against the category count to detect when the search has completed.
    int searchIndex = 0;
    /**
     * One entry per failed category, holding a display title and the response code. A non-empty
     * list makes checkSearchCompleted append an ERROR row, and getView turns the list into HTML
     * bullets.
     */
    ArrayList<SummaryItem> items;
    /**
     * The rows the adapter shows; getCount returns its size. It holds "Parent" header rows,
     * category rows and at most a trailing "ERROR" row once the search completes.
     */
    ArrayList<HealthSummary> sections;
    private View noRecordsLayout;
    private TextView subTitleText;
    /**
     * Twelve fixed category keys. searchAllCategories sends one request per key, and the list size
     * (12) is the value searchIndex must reach before checkSearchCompleted acts.
     */
    private final ArrayList<String> categories = new ArrayList<>(Arrays.asList("CHAS", "DRA", "Immunisation", "ScreeningV2Mobile", "DischargeSummary", "LabTestResult", "Medications", "ScreeningEligibility", "Vitals", "MRRPMobile", "CtrMobile", "RadReportMobile"));
    private SummaryAdapter summaryAdapter;
    /**
     * When true, onCategoryFailed drops discharge and lab failures whose code contains I0012, and
     * immunisation failures whose code contains IMMU0008.
     */
    boolean hideDuplicates = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for the framework to call onCreateOptionsMenu, which supplies the edit action
        // handled in onOptionsItemSelected.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_care_receiver_details, container, false);
        try {
            // Resets the counter so checkSearchCompleted compares against a fresh count for this
            // view.
            this.searchIndex = 0;
            // The bundle is kept because onOptionsItemSelected passes the same bundle, with IsEdit
            // added, to the edit form.
            this.arguments = OnBackPressedDispatcher$LifecycleOnBackPressedCancellable();
            // If the key is absent, dependent is null. The later dereferences then throw and land
            // in the catches below, so the header and the requests are skipped.
            this.dependent = (HHFamilyFriend) this.arguments.getParcelable("Dependent");
            FragmentActivity activity = getActivity();
            ActionBar actionBar = ParcelableVolumeInfo().getActionBar();
            setShortcut();
            app.AppUtils.setActionBar(activity, actionBar, R.drawable.actionbar_personalhealth, "Care Receiver Details".toUpperCase());
            this.listView = (ExpandedListView) view.findViewById(R.id.listView_personalHealth);
            // Must exist before any subscription is added below. onDestroyView clears it.
            this.disposables = new CompositeDisposable();
            this.repository = HHApplication.getApiClient().create(HealthRecordsApi.class);
            // Both lists must exist before setAdapter, because getCount reads sections as soon as
            // the list asks for rows.
            this.sections = new ArrayList<>();
            this.items = new ArrayList<>();
            view.findViewById(R.id.container);
            this.subTitleText = (TextView) view.findViewById(R.id.textView_subTitle);
            this.medicalRecordsLabel = (TextView) view.findViewById(R.id.textView_labelMedicalrecords);
            this.disclaimerText = (TextView) view.findViewById(R.id.textView_disclaimer);
            // Makes the links in the HTML disclaimer text respond to taps.
            this.disclaimerText.setMovementMethod(LinkMovementMethod.getInstance());
            this.disclaimerText.setText(Html.fromHtml(common.AppUtils.translate(getActivity(), "disclaimer_ff_landing")));
            this.disclaimerText.setTypeface(ObservableDoFinally$DoFinallyObserver.getTextTypeface());
            this.subTitleText.setTypeface(ObservableDoFinally$DoFinallyObserver.getTextTypeface());
            this.medicalRecordsLabel.setTypeface(ObservableDoFinally$DoFinallyObserver.getLabelTypeface());
            view.findViewById(R.id.view_vitalsBorder);
            view.findViewById(R.id.view_medicalBorder);
            this.loadingLayout = view.findViewById(R.id.layout_loading);
            this.noRecordsLayout = view.findViewById(R.id.layout_norecords);
            this.loadingText = (TextView) view.findViewById(R.id.textview_loading);
            this.loadingText.setTypeface(ObservableDoFinally$DoFinallyObserver.getTextTypeface());
            this.progressBar = (ProgressBar) view.findViewById(R.id.progressbar);
            TextView noRecordsText = (TextView) view.findViewById(R.id.textview_norecords);
            noRecordsText.setTypeface(ObservableDoFinally$DoFinallyObserver.write());
            this.liveHealthyButton = (Button) view.findViewById(R.id.button_livehealthy);
            this.liveHealthyButton.setTypeface(ObservableDoFinally$DoFinallyObserver.getHeaderTypeface());
            // Opens the article listing with Type "Live Healthy" through the fragment's read
            // method.
            this.liveHealthyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Intent ifm = new Intent(ObservableMap.this.requireActivity(), app.ArticleListingDetailActivity.class);
                    ObservableMap.this.ComponentActivity$5();
                    ifm.putExtra("Type", "Live Healthy");
                    ObservableMap.this.read(ifm);
                }
            });
            // getView casts this context to Activity to get its layout inflater, so the value
            // passed here must be an Activity.
            this.summaryAdapter = new SummaryAdapter(ParcelableVolumeInfo());
            this.listView.setAdapter(this.summaryAdapter);
            this.listView.setExpanded(true);
            this.vitalsList = new ArrayList<>();
            view.findViewById(R.id.layout_healthysg);
            this.topView = view.findViewById(R.id.layout_topView);
            this.childImage = (ImageView) this.topView.findViewById(R.id.imageView_childImage);
            this.nameText = (TextView) this.topView.findViewById(R.id.textView_displayName);
            this.nricText = (TextView) this.topView.findViewById(R.id.textView_nric);
            this.ageText = (TextView) this.topView.findViewById(R.id.textView_age);
            // The header card has its own try, so a missing photo or field does not stop the
            // profile request in the next block.
            try {
                // The NRIC is masked before display and shown upper-cased, like the name.
                this.nricText.setText(app.AppUtils.maskString(this.dependent.getNRIC().toString().toUpperCase()));
                this.nameText.setText(this.dependent.getDisplayName().toString().toUpperCase());
                this.ageText.setText(this.dependent.getAge());
                this.ageText.setTypeface(ObservableDoFinally$DoFinallyObserver.getTextTypeface());
                this.nameText.setTypeface(ObservableDoFinally$DoFinallyObserver.getTitleTypeface());
                this.nricText.setTypeface(ObservableDoFinally$DoFinallyObserver.getTextTypeface());
                // Without its own photo, the dependent's image falls back to the app's profile
                // photo path, decoded from Base64. That happens only when the stored profile photo
                // is non-empty and decoding returns a bitmap. Otherwise the image view keeps its
                // layout image.
                if (this.dependent.getPhoto() == null || this.dependent.getPhoto().equals("")) {
                    if (!ObservableDoFinally$DoFinallyObserver.getProfilePhoto().equals("")) {
                        Bitmap birthBmp2 = app.CommonUtils.base64ToBitmap(HHApplication.getProfilePhotoPath());
                        if (birthBmp2 != null) {
                            this.childImage.setImageBitmap(birthBmp2);
                        }
                    }
                } else {
                    this.childImage.setImageBitmap(common.AppUtils.loadBitmap((Context) getActivity(), this.dependent.getPhoto()));
                }
            } catch (Exception e) {
                e.getMessage();
                GeneralUtils.handleException();
            }
            // Runs separately from the header block, so the request is still sent when the photo
            // or text binding failed.
            try {
                app.CommonUtils.logScreenView(getActivity(), getString(R.string.ff_screen_list));
                this.nehrOptedOutText = (TextView) view.findViewById(R.id.text_nehr_opted_out);
                // The first request is keyed on memberId parsed as an int. It is added to
                // disposables so onDestroyView can cancel it together with the category requests.
                this.disposables.add(this.repository.getChildProfile(Integer.parseInt(this.dependent.getMemberId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FamilyRecordsOverviewConsumer(this), new FamilyRecordsOverviewErrorConsumer(this)));
            } catch (Exception preLaunchException) {
                preLaunchException.getMessage();
                GeneralUtils.handleException();
            }
        } catch (Exception e2) {
            e2.getMessage();
            GeneralUtils.handleException();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() disposes every profile and category request added so far, so their consumers
        // stop running against a view that has been torn down.
        this.disposables.clear();
    }

    /**
     * Opens the dashboard with the same flags that onActivityResult uses for request code 1001.
     */
    public final void returnToHome(String message) {
        Intent ifm = new Intent(requireActivity(), HHDashboardActivity.class);
        ifm.setFlags(603979776);
        read(ifm);
    }

    /**
     * The count and the rows come from the fragment's sections list, not from the adapter's own
     * items. Callers therefore change sections and then call notifyDataSetChanged, as addSection
     * and checkSearchCompleted do.
     */
    public final class SummaryAdapter extends ArrayAdapter<String> {
        private int itemLayout = R.layout.item_personal_health;
        private Context context;

        public SummaryAdapter(Context context1) {
            super(context1, R.layout.item_personal_health);
            this.context = context1;
        }

        @Override
        public final int getCount() {
            return ObservableMap.this.sections.size();
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call. The holder is stored as the row's tag, and the
            // click listener below reads it back from the clicked view.
            View rowView = ((Activity) this.context).getLayoutInflater().inflate(this.itemLayout, parent, false);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.titleView = (TextView) rowView.findViewById(R.id.textView_title);
            viewHolder.titleView.setTypeface(ObservableDoFinally$DoFinallyObserver.getTextTypeface());
            viewHolder.disclaimerView = (TextView) rowView.findViewById(R.id.textView_disclaimer);
            viewHolder.disclaimerView.setTypeface(ObservableDoFinally$DoFinallyObserver.getTextTypeface());
            viewHolder.headerView = (TextView) rowView.findViewById(R.id.textView_header);
            viewHolder.headerView.setTypeface(ObservableDoFinally$DoFinallyObserver.getHeaderTypeface());
            viewHolder.recordCountView = (TextView) rowView.findViewById(R.id.textView_numberOfRecords);
            viewHolder.recordCountView.setTypeface(ObservableDoFinally$DoFinallyObserver.getTitleTypeface());
            viewHolder.lastUpdatedView = (TextView) rowView.findViewById(R.id.textView_lastUpdated);
            viewHolder.lastUpdatedView.setTypeface(ObservableDoFinally$DoFinallyObserver.getTextTypeface());
            viewHolder.arrowView = (ImageView) rowView.findViewById(R.id.imageView_arrowRight);
            viewHolder.borderView = rowView.findViewById(R.id.border);
            viewHolder.border1View = rowView.findViewById(R.id.border_1);
            viewHolder.containerView = rowView.findViewById(R.id.container);
            viewHolder.iconView = (ImageView) rowView.findViewById(R.id.imageView_icon);
            viewHolder.errorLayout = rowView.findViewById(R.id.layout_errormessage);
            viewHolder.tryLaterView = (TextView) rowView.findViewById(R.id.textview_pleasetrylater);
            viewHolder.tryLaterView.setTypeface(ObservableDoFinally$DoFinallyObserver.getTextTypeface());
            viewHolder.errorMessageView = (TextView) rowView.findViewById(R.id.textview_errormessage);
            viewHolder.errorMessageView.setTypeface(ObservableDoFinally$DoFinallyObserver.getTextTypeface());
            rowView.setTag(viewHolder);
            HealthSummary hs = ObservableMap.this.sections.get(position);
            // The ERROR row hides the normal container (visibility 8 is GONE) and shows the error
            // layout built from items.
            if (hs.type.equals("ERROR")) {
                viewHolder.errorLayout.setVisibility(0);
                viewHolder.containerView.setVisibility(8);
                viewHolder.tryLaterView.setText(Html.fromHtml(ObservableMap.this.getString(R.string.personal_health_try_later)));
                String errorMessage = "";
                // Builds one HTML bullet per failed category, with <br/> between entries but not
                // after the last one. For two items this gives "&#8226; A x<br/>&#8226; B y".
                for (int index = 0; index < ObservableMap.this.items.size(); index++) {
                    SummaryItem item = ObservableMap.this.items.get(index);
                    errorMessage = errorMessage + "&#8226; " + item.title + " " + item.detail;
                    if (index != ObservableMap.this.items.size() - 1) {
                        errorMessage = errorMessage + "<br/>";
                    }
                }
                viewHolder.errorMessageView.setText(Html.fromHtml(errorMessage));
            } else {
                viewHolder.errorLayout.setVisibility(8);
                viewHolder.containerView.setVisibility(0);
                // A header row shows the group name upper-cased with its border, and hides the
                // title, date, count and container.
                if (hs.type.equals("Parent")) {
                    viewHolder.headerView.setText(hs.group.toUpperCase());
                    viewHolder.headerView.setBackgroundColor(-9101);
                    viewHolder.headerView.setVisibility(0);
                    viewHolder.lastUpdatedView.setVisibility(8);
                    viewHolder.recordCountView.setVisibility(8);
                    viewHolder.titleView.setVisibility(8);
                    viewHolder.borderView.setVisibility(0);
                    viewHolder.border1View.setVisibility(8);
                    viewHolder.containerView.setVisibility(8);
                } else {
                    String displayDate = "";
                    viewHolder.titleView.setText(hs.title);
                    // The parsed date is null when lastUpdated cannot be parsed. That case decides
                    // the "unavailable" text, the Vitals message and, for most types, the arrow.
                    Date date = app.CommonUtils.parseDate(hs.lastUpdated, false);
                    // The calendar defaults to the current time, but its year only reaches the
                    // text when date is non-null.
                    Calendar cal = Calendar.getInstance();
                    if (date != null) {
                        cal.setTime(date);
                    }
                    // Pads the year (Calendar field 1) to four digits. For 2023 the length is 4
                    // and the prefix substring is empty, giving "2023". For year 815 the length is
                    // 3, "0000815".substring(0, 1) gives "0", and the result is "0815".
                    String datepart = String.valueOf(cal.get(1));
                    int length = datepart.length();
                    String datepart2 = (("0000" + "" + datepart).substring(0, 4 - length) + datepart) + "";
                    if (date == null) {
                        displayDate = ObservableMap.this.getString(R.string.last_updated_unavailable);
                    } else {
                        // Gives, for example, "05 Mar " followed by the padded year, so "05 Mar
                        // 2023".
                        displayDate = ((Object) DateFormat.format("dd MMM ", date)) + datepart2;
                    }
                    if (hs.type.equals("Vitals")) {
                        // A Vitals row without a date shows the "not available" text instead of
                        // "Last updated", and keeps that text in vitalsSummary.
                        if (date == null) {
                            ObservableMap.this.vitalsSummary = ObservableMap.this.getString(R.string.ff_vitals_not_available);
                            viewHolder.lastUpdatedView.setText(ObservableMap.this.vitalsSummary);
                        } else {
                            viewHolder.lastUpdatedView.setText("Last updated: " + displayDate);
                        }
                    } else {
                        viewHolder.lastUpdatedView.setText("Last updated: " + displayDate);
                    }
                    // The arrow is set only for types outside these six: visible with a date, gone
                    // without one. The six keep the arrow visibility of the inflated layout, and
                    // that visibility decides whether tapping them does anything.
                    if (!hs.type.equals("Vitals") && !hs.type.equals("CHAS") && !hs.type.equalsIgnoreCase("ScreeningEligibility") && !hs.type.equalsIgnoreCase("MRRPMobile") && !hs.type.equalsIgnoreCase("CtrMobile") && !hs.type.equalsIgnoreCase("RadReportMobile")) {
                        viewHolder.arrowView.setVisibility(date == null ? 8 : 0);
                    }
                    viewHolder.lastUpdatedView.setVisibility(0);
                    // Visibility 4 (INVISIBLE) hides the record count but keeps its space in the
                    // row.
                    viewHolder.recordCountView.setVisibility(4);
                    viewHolder.titleView.setVisibility(0);
                    viewHolder.headerView.setVisibility(8);
                    viewHolder.borderView.setVisibility(8);
                    viewHolder.border1View.setVisibility(8);
                    viewHolder.containerView.setVisibility(0);
                    viewHolder.iconView.setVisibility(0);
                }
                // The summary is stored on the title view so the shared click listener can recover
                // it from the row's holder.
                viewHolder.titleView.setTag(hs);
                // Picks the icon and translated disclaimer by type. The order matters because the
                // checks mix equals, equalsIgnoreCase and contains: a type containing
                // "ScreeningEligibility" or "MRRPMobile" matches those branches, and a "Parent"
                // row matches none.
                if (hs.type.equals("Immunisation")) {
                    viewHolder.iconView.setImageResource(R.drawable.immunisation);
                    viewHolder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(ObservableMap.this.getActivity(), "disclaimer_ff_immunisation")));
                } else if (hs.type.equals("Screening") || hs.type.equals("ScreeningV2Mobile")) {
                    viewHolder.iconView.setImageResource(R.drawable.healthscreening);
                    viewHolder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(ObservableMap.this.getActivity(), "disclaimer_ff_screening")));
                } else if (hs.type.equals("DischargeSummary")) {
                    viewHolder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(ObservableMap.this.getActivity(), "disclaimer_ff_discharge_summary")));
                    viewHolder.iconView.setImageResource(R.drawable.discharge);
                } else if (hs.type.equals("LabTestResult")) {
                    viewHolder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(ObservableMap.this.getActivity(), "disclaimer_ff_labresults")));
                    viewHolder.iconView.setImageResource(R.drawable.labresults);
                } else if (hs.type.equalsIgnoreCase("Vitals")) {
                    viewHolder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(ObservableMap.this.getActivity(), "ff_vitals_disclaimer_text")));
                    viewHolder.iconView.setImageResource(R.drawable.vitals);
                } else if (hs.type.equalsIgnoreCase("Medications")) {
                    viewHolder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(ObservableMap.this.getActivity(), "disclaimer_ff_medication_box")));
                    viewHolder.iconView.setImageResource(R.drawable.pml);
                } else if (hs.type.equalsIgnoreCase("CHAS")) {
                    viewHolder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(ObservableMap.this.getActivity(), "disclaimer_ph_CHAS_folder")));
                    viewHolder.iconView.setImageResource(R.drawable.chas);
                } else if (hs.type.contains("ScreeningEligibility")) {
                    viewHolder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(ObservableMap.this.getActivity(), "disclaimer_ff_screen_eligibility_folder")));
                    viewHolder.iconView.setImageResource(R.drawable.screening_eligibility);
                } else if (hs.type.contains("MRRPMobile")) {
                    viewHolder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(ObservableMap.this.getActivity(), "disclaimer_ff_mrrp_folder")));
                    viewHolder.iconView.setImageResource(R.drawable.mrrp);
                } else if (hs.type.equalsIgnoreCase("CtrMobile")) {
                    viewHolder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(ObservableMap.this.getActivity(), "disclaimer_ff_covidresult")));
                    viewHolder.iconView.setImageResource(R.drawable.ctr_folder);
                } else if (hs.type.equalsIgnoreCase("RadReportMobile")) {
                    viewHolder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(ObservableMap.this.getActivity(), "disclaimer_ff_radreport")));
                    viewHolder.iconView.setImageResource(R.drawable.rad_report);
                }
                // Attached to every non-error row. Navigation happens only when the row's arrow is
                // visible, which filters out header rows and undated categories.
                rowView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        try {
                            // The clicked view is the row itself, whose tag is the ViewHolder set
                            // in getView.
                            ViewHolder viewHolder = (ViewHolder) view.getTag();
                            HealthSummary hs = (HealthSummary) viewHolder.titleView.getTag();
                            if (viewHolder.arrowView.getVisibility() == 0) {
                                if (hs.type.equals("Immunisation")) {
                                    // Most detail screens are started for result with code 1010.
                                    // onActivityResult gives that code no special handling and
                                    // passes it to the superclass.
                                    Intent ifm = new Intent(ObservableMap.this.ParcelableVolumeInfo(), app.ImmunisationActivity.class);
                                    ifm.setFlags(65536);
                                    ifm.putExtra("Dependent", ObservableMap.this.dependent);
                                    ObservableMap.this.startActivityForResult(ifm, 1010);
                                } else if (hs.type.equals("Screening") || hs.type.equals("ScreeningV2Mobile")) {
                                    Intent ifm2 = new Intent(ObservableMap.this.getActivity(), ScreeningResultsActivity.class);
                                    ifm2.setFlags(65536);
                                    ifm2.putExtra("HealthSummary", hs);
                                    ifm2.putExtra("Dependent", ObservableMap.this.dependent);
                                    ObservableMap.this.startActivityForResult(ifm2, 1010);
                                } else if (hs.type.equals("DischargeSummary")) {
                                    Intent ifm3 = new Intent(ObservableMap.this.getActivity(), app.DischargeSummaryActivity.class);
                                    ifm3.setFlags(65536);
                                    ifm3.putExtra("Dependent", ObservableMap.this.dependent);
                                    ifm3.putExtra("HealthSummary", hs);
                                    ObservableMap.this.startActivityForResult(ifm3, 1010);
                                } else if (hs.type.equals("LabTestResult")) {
                                    Intent ifm4 = new Intent(ObservableMap.this.getActivity(), LabResultsActivity.class);
                                    ifm4.setFlags(65536);
                                    ifm4.putExtra("HealthSummary", hs);
                                    ifm4.putExtra("Dependent", ObservableMap.this.dependent);
                                    ObservableMap.this.startActivityForResult(ifm4, 1010);
                                } else if (hs.type.equalsIgnoreCase("Vitals")) {
                                    Intent ifm5 = new Intent(ObservableMap.this.getActivity(), app.VitalsActivity.class);
                                    Bundle bundle = new Bundle();
                                    // A lastUpdated of exactly "-" adds IS_EMPTY so the vitals
                                    // screen knows there is no data. The vitals list and the
                                    // dependent are sent either way.
                                    if (hs.lastUpdated.compareTo("-") == 0) {
                                        bundle.putBoolean("IS_EMPTY", true);
                                    }
                                    bundle.putParcelableArrayList("Vital_list", ObservableMap.this.vitalsList);
                                    bundle.putBoolean("IS_FF", true);
                                    bundle.putParcelable("Dependent", ObservableMap.this.dependent);
                                    ifm5.putExtras(bundle);
                                    ifm5.setFlags(65536);
                                    ObservableMap.this.startActivityForResult(ifm5, 1010);
                                } else if (hs.type.equalsIgnoreCase("Medications")) {
                                    Intent ifm6 = new Intent(ObservableMap.this.getActivity(), MedicationsActivity.class);
                                    ifm6.setFlags(65536);
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putBoolean("IS_FF", true);
                                    bundle2.putParcelable("Dependent", ObservableMap.this.dependent);
                                    ifm6.putExtras(bundle2);
                                    ObservableMap.this.startActivityForResult(ifm6, 1010);
                                } else if (hs.type.equalsIgnoreCase("CHAS")) {
                                    Intent ifm7 = new Intent(ObservableMap.this.ParcelableVolumeInfo(), ObservableRetryPredicate.class);
                                    ifm7.setFlags(65536);
                                    Bundle bundle3 = new Bundle();
                                    bundle3.putParcelable("Dependent", ObservableMap.this.dependent);
                                    ifm7.putExtras(bundle3);
                                    ObservableMap.this.startActivityForResult(ifm7, 1010);
                                } else if (hs.type.equalsIgnoreCase("ScreeningEligibility")) {
                                    Intent ifm8 = new Intent(ObservableMap.this.getActivity(), ScreeningEligibilityActivity.class);
                                    ifm8.setFlags(65536);
                                    Bundle bundle4 = new Bundle();
                                    // This screen gets a source code and the member id string
                                    // instead of the dependent object.
                                    bundle4.putString("EXTRA_SOURCE_CODE", "FHM");
                                    bundle4.putString("EXTRA_MEMBER_ID", ObservableMap.this.dependent.getMemberId());
                                    ifm8.putExtras(bundle4);
                                    ObservableMap.this.startActivityForResult(ifm8, 1010);
                                } else if (hs.type.equalsIgnoreCase("MRRPMobile")) {
                                    // The MRRP, COVID-result and radiology screens are opened
                                    // through read rather than for a result, so they never return
                                    // code 1010 here.
                                    Intent intent = new Intent(ObservableMap.this.getActivity(), MwrActivity.class);
                                    Bundle mbundle = new Bundle();
                                    mbundle.putString("Type", "MRRP");
                                    mbundle.putString("Source", "FHM");
                                    mbundle.putString("MID", ObservableMap.this.dependent.getMemberId());
                                    intent.putExtras(mbundle);
                                    ObservableMap.this.read(intent);
                                } else if (hs.type.equalsIgnoreCase("CtrMobile")) {
                                    Intent ifm9 = new Intent(ObservableMap.this.getActivity(), app.CovidTestResultSummaryActivity.class);
                                    ifm9.setFlags(65536);
                                    ifm9.putExtra("FFInfo", ObservableMap.this.dependent);
                                    ifm9.putExtra("HealthSummary", hs);
                                    ObservableMap.this.read(ifm9);
                                } else if (hs.type.equalsIgnoreCase("RadReportMobile")) {
                                    Intent ifm10 = new Intent(ObservableMap.this.getActivity(), RadiologyReportSummaryActivity.class);
                                    ifm10.setFlags(65536);
                                    ifm10.putExtra("FFInfo", ObservableMap.this.dependent);
                                    ifm10.putExtra("HealthSummary", hs);
                                    ObservableMap.this.read(ifm10);
                                }
                            }
                        } catch (Exception e) {
                            e.getMessage();
                            GeneralUtils.handleException();
                        }
                    }
                });
            }
            return rowView;
        }

        final class ViewHolder {
            View border1View;
            ImageView iconView;
            ImageView arrowView;
            TextView lastUpdatedView;
            View borderView;
            View errorLayout;
            TextView errorMessageView;
            TextView tryLaterView;
            TextView recordCountView;
            TextView headerView;
            TextView titleView;
            View containerView;
            TextView disclaimerView;

            ViewHolder() {
            }
        }
    }

    /**
     * Acts only once searchIndex equals the category count, 12. It then shows "Search completed.",
     * hides the loading layout 1500 ms later, and either shows the no-records layout or appends an
     * ERROR row.
     */
    final void checkSearchCompleted() {
        if (this.searchIndex == this.categories.size()) {
            this.progressBar.setVisibility(8);
            this.loadingText.setText("Search completed.");
            // new Handler() binds to the calling thread's Looper, so the delayed hide runs on that
            // thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    try {
                        ObservableMap.this.loadingLayout.setVisibility(8);
                    } catch (Exception e) {
                        e.getMessage();
                        GeneralUtils.handleException();
                    }
                }
            }, 1500L);
            // Without failures, the no-records layout and hidden disclaimer appear only when no
            // section arrived either. With at least one failure, the single ERROR row goes after
            // all category rows.
            if (this.items.size() == 0) {
                if (this.sections.size() == 0) {
                    this.noRecordsLayout.setVisibility(0);
                    this.disclaimerText.setVisibility(8);
                }
            } else {
                // Failed categories are listed in a trailing error row.
                HealthSummary errorSection = new HealthSummary();
                errorSection.type = "ERROR";
                this.sections.add(errorSection);
                this.summaryAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Clears earlier section rows before issuing the requests, so a repeated search does not
     * append to old results. Every category is requested.
     */
    final void searchAllCategories() {
        try {
            this.sections.clear();
            for (String str : this.categories) {
                {
                    // Each request gets its own consumer pair, built with this fragment and the
                    // category key so results and failures can be matched to their category.
                    this.disposables.add(this.repository.getRecords(str, Integer.parseInt(this.dependent.getMemberId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FamilyRecordsConsumer(this, str), new FamilyRecordsErrorConsumer(this, str)));
                }
            }
        } catch (Exception mainException) {
            mainException.getMessage();
            GeneralUtils.handleException();
        }
    }

    /**
     * Each call adds two rows, a "Parent" header carrying the summary's group followed by the
     * summary, then refreshes the list. Two summaries with the same group therefore produce two
     * headers.
     */
    final void addSection(HealthSummary hs) {
        HealthSummary newhs = new HealthSummary();
        newhs.type = "Parent";
        newhs.group = hs.group;
        this.sections.add(newhs);
        this.sections.add(hs);
        this.summaryAdapter.notifyDataSetChanged();
    }

    /**
     * Records a failed category in items for the ERROR row, except in two cases. A no-internet
     * message shows a dialog, hides the loading layout and records nothing. The per-category code
     * checks below return early so those codes are not listed.
     */
    final void onCategoryFailed(String categoryName, BaseResponse result) {
        try {
            if (result.message.equals(getString(R.string.error_no_internet))) {
                // The dialog text comes from ErrorMessages.format with the response code and
                // message.
                AppUtils.showDialog(getActivity(), "", ErrorMessages.format(result.code, result.message), true);
                this.loadingLayout.setVisibility(8);
                return;
            }
            // Each kept failure gets a display title by category and the raw code as detail. "DRA"
            // matches no branch and falls to the final else, so a DRA failure is listed as "Health
            // Screening".
            SummaryItem si = new SummaryItem();
            if (categoryName.equals("DischargeSummary")) {
                if (this.hideDuplicates && result.code.contains("I0012")) {
                    return;
                }
                si.title = "Discharge Information";
            } else if (categoryName.equals("vital")) {
                si.title = "Vitals";
            } else if (categoryName.equals("LabTestResult")) {
                if (this.hideDuplicates && result.code.contains("I0012")) {
                    return;
                }
                si.title = "Lab Test Results";
            } else if (categoryName.equals("Immunisation")) {
                if (this.hideDuplicates && result.code.contains("IMMU0008")) {
                    return;
                }
                si.title = "Immunisations";
            } else if (categoryName.equals("Vitals")) {
                si.title = "Vitals Results";
            } else if (categoryName.equals("Medications")) {
                si.title = "Medications";
            } else if (categoryName.equals("CHAS")) {
                // A CHAS failure whose code contains CHAS0005 is dropped whatever hideDuplicates
                // is, unlike the discharge, lab and immunisation checks.
                if (result.code.contains("CHAS0005")) {
                    return;
                }
                si.title = "CHAS Balance";
            } else if (categoryName.equals("ScreeningV2Mobile")) {
                if (result.code.contains("NSS1000")) {
                    return;
                }
                if (result.code.contains("NSS0001")) {
                    return;
                }
                si.title = "Health Screening";
            } else if (categoryName.equalsIgnoreCase("ScreeningEligibility")) {
                if (result.code.contains("SD1000")) {
                    return;
                }
                si.title = categoryName;
            } else if (categoryName.equalsIgnoreCase("MRRPMobile") || categoryName.equalsIgnoreCase("CtrMobile") || categoryName.equalsIgnoreCase("RadReportMobile")) {
                if (result.code.contains("SD1000")) {
                    return;
                }
                if (categoryName.equalsIgnoreCase("CtrMobile")) {
                    si.title = getString(R.string.covid_test_results_title);
                } else {
                    si.title = categoryName;
                }
            } else {
                si.title = "Health Screening";
            }
            si.detail = result.code;
            this.items.add(si);
        } catch (Exception ec) {
            ec.getMessage();
            GeneralUtils.handleException();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is inflated through the host activity's MenuInflater, not the inflater passed
        // in.
        ParcelableVolumeInfo().getMenuInflater().inflate(R.menu.medication_details_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The edit action reuses the original arguments, so the form receives the same Dependent,
        // now with IsEdit set to true. It replaces the fragment container and adds the change to
        // the back stack.
        if (item.getItemId() == R.id.action_edit) {
            Fragment fragment = new app.FamilyMemberFormFragment();
            this.arguments.putBoolean("IsEdit", true);
            fragment.setArguments(this.arguments);
            FragmentManager scroll = getActivity().getSupportFragmentManager();
            FragmentTransaction lft = scroll.beginTransaction().replace(R.id.framelayout_view_ff, fragment);
            // When the transaction disallows the back stack, nothing is committed and an
            // IllegalStateException propagates to the caller.
            if (lft.isAddToBackStackAllowed()) {
                lft.addToBackStack(null);
                lft.commit();
                return true;
            }
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1001 is handled: it restarts the dashboard with the same flags as
        // returnToHome. Detail screens use 1010, which goes to the superclass.
        if (requestCode == 1001) {
            Context context = requireActivity();
            Intent ifm = new Intent(context, HHDashboardActivity.class);
            ifm.setFlags(603979776);
            context.startActivity(ifm);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * One line of the ERROR row: title is the category's display name and detail is the response
     * code.
     */
    final class SummaryItem {
        String detail;
        String title;

        SummaryItem() {
        }
    }

    /**
     * An error callback bound to a fragment. It passes the fragment and the throwable to a shared
     * handler, calls GeneralUtils.read, then shows the generic error dialog on the fragment's
     * activity.
     */
    public static final class MapObserver implements ErrorCallback {
        private Fragment fragment;

        @Override
        public final void onError(Throwable e) {
            Fragment fdm = this.fragment;
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(fdm, e);
            GeneralUtils.read();
            AppUtils.showDialog(fdm.getActivity(), "", fdm.getString(R.string.common_generic_error), true);
        }

        public MapObserver(Fragment fragment) {
            this.fragment = fragment;
        }
    }
}
